package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class AgilityBankTask implements ScriptTask {
    public static boolean running;
    public static int stackableId;
    private static int[] numbers;
    public static int spareCount;
    static WorldArea startAreaA;
    private static String[] strings;
    private static WorldPoint startPoint;
    static WorldArea startAreaB;
    static WorldArea startAreaC;
    public static List<ItemTally> bankEntries;
    public static int spareId;

    static {
        initNumbers();
        initStrings();
        bankEntries = new ArrayList<>();
        spareId = numbers[27];
        stackableId = numbers[23];
        startAreaA = new WorldArea(numbers[235], numbers[52], numbers[69], numbers[72], numbers[0]);
        startAreaB = new WorldArea(numbers[235], numbers[52], numbers[69], numbers[72], numbers[1]);
        startAreaC = new WorldArea(numbers[235], numbers[52], numbers[69], numbers[72], numbers[3]);
        startPoint = new WorldPoint(numbers[236], numbers[237], numbers[0]);
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    @Override
    public boolean isValid() {
        return isAtLeast(Skills.getLevel(Skill.AGILITY), numbers[2]);
    }

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    private static void runCourseOne() {
        WorldArea courseGround = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[107], numbers[0]);
        WorldArea coursePlane1 = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[107], numbers[1]);
        WorldArea coursePlane2 = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[107], numbers[3]);
        WorldArea coursePlane3 = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[107], numbers[10]);
        WorldArea obstacleArea1 = new WorldArea(numbers[127], numbers[128], numbers[49], numbers[12], numbers[3]);
        WorldArea obstacleArea2 = new WorldArea(numbers[129], numbers[127], numbers[49], numbers[24], numbers[3]);
        WorldArea obstacleArea3 = new WorldArea(numbers[130], numbers[131], numbers[63], numbers[49], numbers[3]);
        WorldArea obstacleArea4 = new WorldArea(numbers[132], numbers[133], numbers[12], numbers[64], numbers[10]);
        WorldArea obstacleArea5 = new WorldArea(numbers[134], numbers[9], numbers[49], numbers[26], numbers[3]);
        WorldArea obstacleArea6 = new WorldArea(numbers[135], numbers[136], numbers[68], numbers[53], numbers[10]);
        WorldArea obstacleArea7 = new WorldArea(numbers[137], numbers[138], numbers[63], numbers[64], numbers[3]);
        WorldPoint courseStart = new WorldPoint(numbers[137], numbers[139], numbers[0]);

        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isFalse(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[numbers[140]];
            Movement.walkTo(courseStart);
            Time.sleepTicks(numbers[1]);
        }

        if (isTrue(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isAbove(Players.getLocal().getWorldLocation().distanceTo(courseStart), numbers[20])) {
                AccBuilderEasyClues.status = strings[numbers[6]];
                Movement.walkTo(courseStart);
                Time.sleepTicks(numbers[1]);
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(courseStart), numbers[20])) {
                AccBuilderEasyClues.status = strings[numbers[141]];

                int experience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[numbers[142]]).interact(strings[numbers[143]]);
                Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                Time.sleepTicks(numbers[1]);
            }
        }

        TileItem groundItem = TileItems.getNearest(strings[numbers[144]]);

        if (isNotNull(groundItem) && isTrue(isNearLootArea() ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[numbers[145]];
            System.out.println(strings[numbers[146]]);
            groundItem.interact(strings[numbers[147]]);
            Time.sleepTicks(numbers[10]);
        }

        if (isFalse(isNearLootArea() ? 1 : 0)) {
            if (isTrue(obstacleArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[233]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[234], numbers[131], numbers[3])), numbers[3]));

                if (isNotNull(obstacle)) {
                    int experience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = strings[numbers[148]];
                    obstacle.interact(strings[numbers[149]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }

            if (isTrue(obstacleArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[232]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[131], numbers[225], numbers[3])), numbers[3]));

                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[150]];

                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[151]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }

            if (isTrue(obstacleArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[230]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[139], numbers[231], numbers[3])), numbers[3]));

                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[152]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[153]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }

            if (isTrue(obstacleArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[227]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[228], numbers[229], numbers[10])), numbers[3]));

                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[154]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[155]]);

                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }

            if (isTrue(obstacleArea5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[226]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[9], numbers[130], numbers[3])), numbers[3]));

                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[156]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[157]]);

                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }

            if (isTrue(obstacleArea6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[224]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[225], numbers[215], numbers[10])), numbers[3]));

                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[158]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[159]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }

            if (isTrue(obstacleArea7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[221]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[222], numbers[223], numbers[3])), numbers[3]));

                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[160]];

                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[161]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }
        }
    }

    private static void runCourseTwo() {
        WorldArea coursePlane1 = new WorldArea(numbers[76], numbers[77], numbers[78], numbers[79], numbers[1]);
        WorldArea coursePlane2 = new WorldArea(numbers[76], numbers[77], numbers[78], numbers[79], numbers[3]);
        WorldArea coursePlane3 = new WorldArea(numbers[76], numbers[77], numbers[78], numbers[79], numbers[10]);
        WorldArea courseGround = new WorldArea(numbers[80], numbers[81], numbers[69], numbers[64], numbers[0]);
        WorldArea obstacleArea1 = new WorldArea(numbers[82], numbers[81], numbers[12], numbers[64], numbers[10]);
        WorldArea obstacleArea2 = new WorldArea(numbers[83], numbers[84], numbers[63], numbers[49], numbers[10]);
        WorldArea obstacleArea3 = new WorldArea(numbers[85], numbers[86], numbers[26], numbers[22], numbers[1]);
        WorldArea obstacleArea4 = new WorldArea(numbers[85], numbers[87], numbers[12], numbers[24], numbers[10]);
        WorldArea obstacleArea5 = new WorldArea(numbers[88], numbers[89], numbers[75], numbers[40], numbers[10]);
        WorldArea obstacleArea6 = new WorldArea(numbers[90], numbers[91], numbers[66], numbers[64], numbers[10]);
        WorldArea obstacleArea7 = new WorldArea(numbers[92], numbers[93], numbers[22], numbers[26], numbers[10]);
        WorldArea obstacleArea8 = new WorldArea(numbers[92], numbers[94], numbers[12], numbers[22], numbers[10]);

        if (isFalse(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[numbers[95]];
            if (isTrue(Bank.isOpen() ? 1 : 0)) {
                Bank.close();
            }
            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }
            Movement.walkTo(new WorldPoint(numbers[96], numbers[52], numbers[0]));
            Time.sleepTicks(numbers[1]);
        }

        if (isEqual(Players.getLocal().getAnimation(), numbers[62])
                && isFalse(Players.getLocal().isMoving() ? 1 : 0)) {
            TileItem groundItem = TileItems.getNearest(strings[numbers[97]]);
            if (isNotNull(groundItem) && isTrue(isNearLootArea() ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[98]];
                System.out.println(strings[numbers[99]]);
                groundItem.interact(strings[numbers[100]]);
                Time.sleepTicks(numbers[10]);
            }
            if (isFalse(isNearLootArea() ? 1 : 0)) {
                if (isTrue(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[101]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[numbers[102]]).interact(strings[numbers[103]]);
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[37]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[numbers[105]]).interact(strings[numbers[106]]);
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[107]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[numbers[108]]).interact(strings[numbers[109]]);
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[110]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[numbers[111]]).interact(strings[numbers[112]]);
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[113]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[numbers[39]]).interact(strings[numbers[7]]);
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[114]];

                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(numbers[115]).interact(strings[numbers[116]]);

                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[117]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(numbers[118]).interact(strings[numbers[119]]);

                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[120]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(numbers[121]).interact(strings[numbers[122]]);

                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isTrue(obstacleArea8.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isFalse(isNearLootArea() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[123]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[numbers[124]]).interact(strings[numbers[44]]);
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static void runCourseThree() {
        WorldArea courseGround = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[0]);
        WorldArea coursePlane1 = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[1]);
        WorldArea coursePlane2 = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[3]);
        WorldArea coursePlane3 = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[10]);
        WorldArea obstacleArea1 = new WorldArea(numbers[164], numbers[133], numbers[64], numbers[12], numbers[10]);
        WorldArea obstacleArea2 = new WorldArea(numbers[165], numbers[139], numbers[38], numbers[53], numbers[3]);
        WorldArea obstacleArea3 = new WorldArea(numbers[166], numbers[134], numbers[49], numbers[26], numbers[3]);
        WorldArea obstacleArea4 = new WorldArea(numbers[167], numbers[136], numbers[70], numbers[64], numbers[10]);
        WorldArea obstacleArea5 = new WorldArea(numbers[168], numbers[169], numbers[54], numbers[63], numbers[3]);
        WorldPoint courseStart = new WorldPoint(numbers[170], numbers[171], numbers[0]);

        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isFalse(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(coursePlane3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[numbers[172]];
            Movement.walkTo(courseStart);
            Time.sleepTicks(numbers[1]);
        }
        if (isTrue(courseGround.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isAbove(Players.getLocal().getWorldLocation().distanceTo(courseStart), numbers[20])) {
                AccBuilderEasyClues.status = strings[numbers[173]];
                Movement.walkTo(courseStart);
                Time.sleepTicks(numbers[1]);
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(courseStart), numbers[20])) {
                AccBuilderEasyClues.status = strings[numbers[174]];
                int experience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[numbers[175]]).interact(strings[numbers[35]]);
                Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                Time.sleepTicks(numbers[1]);
            }
        }

        TileItem groundItem = TileItems.getNearest(strings[numbers[176]]);
        if (isNotNull(groundItem) && isTrue(isNearLootArea() ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[numbers[177]];
            System.out.println(strings[numbers[178]]);
            groundItem.interact(strings[numbers[179]]);
            Time.sleepTicks(numbers[10]);
        }
        if (isFalse(isNearLootArea() ? 1 : 0)) {
            if (isTrue(obstacleArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[218]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[219], numbers[220], numbers[10])), numbers[3]));
                if (isNotNull(obstacle)) {
                    int experience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = strings[numbers[180]];
                    obstacle.interact(strings[numbers[79]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }
            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }
            if (isTrue(obstacleArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[216]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[217], numbers[128], numbers[3])), numbers[3]));
                if (isNotNull(obstacle)) {

                    AccBuilderEasyClues.status = strings[numbers[181]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[182]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }
            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }
            if (isTrue(obstacleArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[213]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[214], numbers[215], numbers[3])), numbers[3]));
                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[183]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[184]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }
            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }
            if (isTrue(obstacleArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[211]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[209], numbers[212], numbers[10])), numbers[3]));
                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[185]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[186]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }
            if (isTrue(isNearLootArea() ? 1 : 0)) {
                return;
            }
            if (isTrue(obstacleArea5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject obstacle = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[208]]) ? 1 : 0)
                        && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[209], numbers[210], numbers[3])), numbers[3]));
                if (isNotNull(obstacle)) {
                    AccBuilderEasyClues.status = strings[numbers[187]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[numbers[188]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isAbove(Skills.getExperience(Skill.AGILITY), experience), numbers[104]);
                    Time.sleepTicks(numbers[1]);
                }
            }
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), numbers[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], keySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initNumbers() {
        numbers = new int[239];
        numbers[0] = (0x1d ^ 0x3c) & ~(0x48 ^ 0x69);
        numbers[1] = " ".length();
        numbers[2] = 0x22 ^ 0x27;
        numbers[3] = "  ".length();
        numbers[4] = -(~0x90a & 0x5b5b) & (~0x2000 & 0x7fd7);
        numbers[5] = ~0x20 & 0xda5;
        numbers[6] = 0x63 ^ 0x5d;
        numbers[7] = 0x35 ^ 6;
        numbers[8] = -(~0x298e & 0x3bcf) & (~0x2007 & 0x3fff);
        numbers[9] = -(~0x518 & 0x6579) & (~0x1204 & 0x7ffc);
        numbers[10] = "   ".length();
        numbers[11] = ~0x2c13 & 0x3f9b;
        numbers[12] = 0xd1 ^ 0xa2 ^ (0x38 ^ 0x41);
        numbers[13] = ~0x2098 & 0x3fdf;
        numbers[14] = ~0x31 & 0x1f79;
        numbers[15] = -(~0x1cf2 & 0x5cf3) & (~0x2026 & 0x7f6f);
        numbers[16] = -(140 + 131 - 185 + 61) & (~0x1000 & 0x1f9f);
        numbers[17] = 0x96 ^ 0x92;
        numbers[18] = -(~0x6aa9 & 0x6bad) & (~0x20 & 0x2fef);
        numbers[19] = ~0x4a28 & 0x7b79;
        numbers[20] = 0x51 ^ 0x57;
        numbers[21] = ~0x6091 & 0x7fdb;
        numbers[22] = 150 + 118 - 190 + 102 ^ 161 + 27 - 134 + 125;
        numbers[23] = ~0x726a & 0x73eb;
        numbers[24] = 0x4b ^ 0x43;
        numbers[25] = ~0x1300 & 0x5fa3;
        numbers[26] = 70 + 107 - 55 + 80 ^ 133 + 64 - 116 + 114;
        numbers[27] = -(0xa7 ^ 0x82) & (~0x2800 & 0x7abe);
        numbers[28] = -(~0x4c5 & 0x5cf) & (~0x5080 & 0x7fdd);
        numbers[29] = ~0x410d & 0x6f5d;
        numbers[30] = ~0x30 & 0x2e7e;
        numbers[31] = -(~0x4618 & 0x57b9) & (~2 & 0x3fee);
        numbers[32] = -(~0x4210 & 0x5335) & (~1 & 0x3f77);
        numbers[33] = ~0x4034 & 0x6e7e;
        numbers[34] = -(~0x26c0 & 0x67ef) & (~0x1011 & 0x7fff);
        numbers[35] = 176 + 157 - 311 + 213 ^ 144 + 120 - 127 + 42;
        numbers[36] = -(~0x52c & 0x35fd) & (~0x20 & 0x7ffb);
        numbers[37] = 0x3b ^ 0x51 ^ (0x54 ^ 0x16);
        numbers[38] = 0x58 ^ 0x57;
        numbers[39] = 0x5b ^ 0x69;
        numbers[40] = 144 + 118 - 159 + 70 ^ 0 + 45 - -10 + 130;
        numbers[41] = 0x9c ^ 0xb6 ^ (0xa8 ^ 0x9b);
        numbers[42] = 0xda ^ 0x94 ^ (0xee ^ 0xbe);
        numbers[43] = -(~0x204e & 0x38df) & (~0x6240 & 0x7bfe);
        numbers[44] = 0x8c ^ 0xb0;
        numbers[45] = ~0x1ccc & 0x1dff;
        numbers[46] = ~0x420a & 0x4baf;
        numbers[47] = ~0x1280 & 0x1feb;
        numbers[48] = ~0x709b & 0x7dfb;
        numbers[49] = 0x85 ^ 0x8e;
        numbers[50] = -(~0x2558 & 0x37fb) & (~0x4000 & 0x5fff);
        numbers[51] = ~0x241c & 0x2dbd;
        numbers[52] = -(~0x6916 & 0x7bb7) & (~0x4000 & 0x5ff7);
        numbers[53] = 0x20 ^ 0x56 ^ (0xdf ^ 0xa7);
        numbers[54] = 0x1b ^ 0x68 ^ (0x15 ^ 0x74);
        numbers[55] = -(~0x19b8 & 0x7dbd) & (~0x1000 & 0x7db7);
        numbers[56] = -(0x51 ^ 0x70) & (~0x2086 & 0x2dfe);
        numbers[57] = ~0x6449 & 0x6dfb;
        numbers[58] = -(~0x293c & 0x7bbd) & (~0x2026 & 0x7fff);
        numbers[59] = -(~0x2b8 & 0x36fb) & (~0x204 & 0x3ff7);
        numbers[60] = ~0x3200 & 0x3f63;
        numbers[61] = 0xa3 ^ 0xb5;
        numbers[62] = -" ".length();
        numbers[63] = 0x39 ^ 0x30 ^ (0xc ^ 9);
        numbers[64] = 108 + 95 - 16 + 16 ^ 69 + 90 - 141 + 180;
        numbers[65] = 0x31 ^ 0x21;
        numbers[66] = 0xa0 ^ 0xb1;
        numbers[67] = 139 + 92 - 80 + 19 ^ 135 + 79 - 177 + 148;
        numbers[68] = 26 + 37 - 31 + 117 ^ 120 + 66 - 90 + 32;
        numbers[69] = 0xbe ^ 0xa9;
        numbers[70] = 130 + 80 - 146 + 156 ^ 162 + 62 - 173 + 145;
        numbers[71] = 0x7b ^ 0x61;
        numbers[72] = 0x70 ^ 0x6b;
        numbers[73] = 16 + 20 - 14 + 126 ^ 16 + 92 - 86 + 114;
        numbers[74] = 0x42 ^ 0x3e ^ (0x39 ^ 0x58);
        numbers[75] = 40 + 95 - 55 + 48 ^ 117 + 51 - 120 + 111;
        numbers[76] = -(~0x14c & 0x736d) & (~0x180 & 0x7fff);
        numbers[77] = ~0x3000 & 0x3d16;
        numbers[78] = 9 + 85 - 86 + 129;
        numbers[79] = 0xee ^ 0xb0;
        numbers[80] = ~0x700c & 0x7c9f;
        numbers[81] = ~0x42a0 & 0x4ff1;
        numbers[82] = -(~0xc1e & 0x7e3f) & (~0x53 & 0x7eff);
        numbers[83] = ~0x2101 & 0x2d7f;
        numbers[84] = -(~0x1584 & 0x75af) & (~0x1000 & 0x7d7e);
        numbers[85] = -(~0x2492 & 0x6793) & (~0x3001 & 0x7f77);
        numbers[86] = -(~0x4250 & 0x627b) & (~0x80 & 0x2dff);
        numbers[87] = -(~0x448 & 0x567f) & (~0x2080 & 0x7fff);
        numbers[88] = -(~0x1050 & 0x3055) & (~0x200 & 0x2e6f);
        numbers[89] = -(~0x1d00 & 0x7fc9) & (~0x1001 & 0x7fff);
        numbers[90] = ~0x5062 & 0x5cf3;
        numbers[91] = -(~0x200 & 0x62b6) & (~0x202 & 0x6ff7);
        numbers[92] = -(~0xdaa & 0x5dbf) & (~0x2248 & 0x7efe);
        numbers[93] = ~0x7004 & 0x7d4e;
        numbers[94] = ~0x1008 & 0x1d5a;
        numbers[95] = 198 + 131 - 211 + 108 ^ 108 + 102 - 95 + 79;
        numbers[96] = -(~0x1802 & 0x796a) & (~0x1000 & 0x7dff);
        numbers[97] = 0x83 ^ 0xa2;
        numbers[98] = 0x27 ^ 5;
        numbers[99] = 0x32 ^ 0x11 ^ (0x35 ^ 0x28) & ~(0x56 ^ 0x4b);
        numbers[100] = 0x50 ^ 0x1e ^ (0x3c ^ 0x56);
        numbers[101] = 0x8f ^ 0xaa;
        numbers[102] = 0x26 ^ 0;
        numbers[103] = 0x22 ^ 5;
        numbers[104] = -(~0x194 & 0x1bd7) & (~0x89 & 0x3bff);
        numbers[105] = 0x6d ^ 0x33 ^ (0x76 ^ 1);
        numbers[106] = 0x89 ^ 0xa3;
        numbers[107] = 38 + 64 - 10 + 52 ^ 149 + 109 - 123 + 52;
        numbers[108] = 0x84 ^ 0xa8;
        numbers[109] = 0xb1 ^ 0x9c;
        numbers[110] = 0x4c ^ 0x62;
        numbers[111] = 0x3c ^ 0x13;
        numbers[112] = 0x1e ^ 0x2e;
        numbers[113] = 103 + 44 - 50 + 40 ^ 142 + 178 - 258 + 122;
        numbers[114] = 0x68 ^ 0x56 ^ (0x80 ^ 0x8a);
        numbers[115] = ~0x4000 & 0x79f2;
        numbers[116] = 0xa5 ^ 0x90;
        numbers[117] = 154 + 124 - 152 + 38 ^ 102 + 132 - 221 + 133;
        numbers[118] = -(~0x71dc & 0x75dd) & (~0x4008 & 0x7dfb);
        numbers[119] = 0x2d ^ 0x1a;
        numbers[120] = 0x3d ^ 5;
        numbers[121] = -(~0x20c4 & 0x66cf) & (~1 & 0x7fff);
        numbers[122] = 27 + 107 - 44 + 81 ^ 17 + 94 - 30 + 65;
        numbers[123] = 0x48 ^ 0x72;
        numbers[124] = 0xf9 ^ 0xc2;
        numbers[125] = -(~0xb18 & 0x6b59) & (~0x1010 & 0x7ddf);
        numbers[126] = ~0x210 & 0xf9a;
        numbers[127] = ~1 & 0xdaf;
        numbers[128] = -(~0x6861 & 0x787b) & (~0x6244 & 0x7fff);
        numbers[129] = ~0x5200 & 0x5fa7;
        numbers[130] = -(~0xc60 & 0x7c65) & (~0x220 & 0x7fbf);
        numbers[131] = -(~0x44a8 & 0x56ed) & (~0x10 & 0x1ffd);
        numbers[132] = -(~0x4289 & 0x62cf) & (~0x2a & 0x2dff);
        numbers[133] = ~0x224a & 0x2feb;
        numbers[134] = -(~0x4c42 & 0x5e6f) & (~0x6000 & 0x7fbf);
        numbers[135] = -"   ".length() & (~0x1020 & 0x1dbf);
        numbers[136] = -(~0x5310 & 0x7331) & (~0x50 & 0x2dfb);
        numbers[137] = -(~0xc74 & 0x5e7e) & (~0x2044 & 0x7fff);
        numbers[138] = -(~0x1f90 & 0x5fb9) & (~0x1042 & 0x5dfb);
        numbers[139] = -(~0x920 & 0x7b61) & (~1 & 0x7fdf);
        numbers[140] = 0xb3 ^ 0x8e;
        numbers[141] = 0xe4 ^ 0x8d ^ (0x14 ^ 0x42);
        numbers[142] = 0x27 ^ 0x67;
        numbers[143] = 0x57 ^ 0x16;
        numbers[144] = 0xd2 ^ 0x90;
        numbers[145] = 0x4e ^ 0xd;
        numbers[146] = 0xe8 ^ 0xac;
        numbers[147] = 0xf0 ^ 0x97 ^ (0x95 ^ 0xb7);
        numbers[148] = 0xe8 ^ 0xae;
        numbers[149] = 0xb ^ 0x4c;
        numbers[150] = 0xe6 ^ 0xae;
        numbers[151] = 0x58 ^ 0x11;
        numbers[152] = 0x75 ^ 0x5f ^ (0xc1 ^ 0xa1);
        numbers[153] = 0xa8 ^ 0xb8 ^ (0x1d ^ 0x46);
        numbers[154] = 0x55 ^ 0x19;
        numbers[155] = 0x55 ^ 0x18;
        numbers[156] = 0x69 ^ 0x4d ^ (0x5d ^ 0x37);
        numbers[157] = 0x72 ^ 0x3d;
        numbers[158] = 0xe1 ^ 0xb0 ^ " ".length();
        numbers[159] = 0xec ^ 0xbd;
        numbers[160] = 0xd ^ 0x66 ^ (0x89 ^ 0xb0);
        numbers[161] = 0xc4 ^ 0x97;
        numbers[162] = ~0x3180 & 0x3bff;
        numbers[163] = -(~0xa28 & 0x6aa9) & (~0x200 & 0x6ffe);
        numbers[164] = ~0x7400 & 0x7e9f;
        numbers[165] = -(~0x508 & 0x556b) & (~0x2410 & 0x7eff);
        numbers[166] = -(~0x22e4 & 0x73ed) & (~0x2024 & 0x7bbf);
        numbers[167] = ~0x3112 & 0x3b9b;
        numbers[168] = ~0x4576 & 0x4ff6;
        numbers[169] = ~0x701e & 0x7d9f;
        numbers[170] = ~0x2442 & 0x2eeb;
        numbers[171] = ~0x604b & 0x6deb;
        numbers[172] = 57 + 222 - 123 + 89 ^ 66 + 117 - 62 + 40;
        numbers[173] = 0x7e ^ 0x2b;
        numbers[174] = 0x25 ^ 0x3c ^ (0xe8 ^ 0xa7);
        numbers[175] = 0x44 ^ 0x16 ^ (0x6d ^ 0x68);
        numbers[176] = 0x40 ^ 0x6b ^ (0x3a ^ 0x48);
        numbers[177] = 0x5c ^ 6;
        numbers[178] = 0x16 ^ 0x4d;
        numbers[179] = 92 + 61 - 65 + 143 ^ 33 + 156 - 45 + 43;
        numbers[180] = 0x12 ^ 0x31 ^ (0x16 ^ 0x68);
        numbers[181] = 0x24 ^ 0x7b;
        numbers[182] = 180 + 63 - 174 + 147 ^ 120 + 48 - -2 + 14;
        numbers[183] = 0xec ^ 0x99 ^ (8 ^ 0x1c);
        numbers[184] = 0xe7 ^ 0x85;
        numbers[185] = 24 + 46 - -5 + 142 ^ 122 + 39 - 10 + 35;
        numbers[186] = 0x77 ^ 0x69 ^ (0x1b ^ 0x61);
        numbers[187] = 0x6f ^ 0xa;
        numbers[188] = 157 + 40 - 186 + 191 ^ 81 + 4 - -22 + 65;
        numbers[189] = -(~0x100 & 0x7181) & (~0x308 & 0x7fff);
        numbers[190] = -(~0x620d & 0x722f) & (~0x6208 & 0x7f7f);
        numbers[191] = ~0x191 & 0xdff;
        numbers[192] = -(~0xc7e & 0x6e7f) & (~0x1044 & 0x7f7f);
        numbers[193] = ~0x51a0 & 0x7fe9;
        numbers[194] = 0x25 ^ 0x42;
        numbers[195] = ~0x6a01 & 0x7f7d;
        numbers[196] = ~0x1242 & 0x73ea;
        numbers[197] = ~0x5009 & 0x538d;
        numbers[198] = ~0x4840 & 0x4bf6;
        numbers[199] = -(~0x58e & 0x65af) & (~1 & 0x67bf);
        numbers[200] = -(~0x3645 & 0x7f47) & (~0x408 & 0x6fff);
        numbers[201] = ~0x115 & 0x2fdf;
        numbers[202] = -(~0x7100 & 0x7b22) & (~0 & 0x6f7f);
        numbers[203] = 0x98 ^ 0xa3 ^ (0x2d ^ 0x7e);
        numbers[204] = 0x52 ^ 0x32 ^ (0xa4 ^ 0xad);
        numbers[205] = 99 + 207 - 211 + 125 ^ 168 + 172 - 266 + 108;
        numbers[206] = 0x54 ^ 0x3f;
        numbers[207] = 0x6b ^ 7;
        numbers[208] = 0x4e ^ 0x23;
        numbers[209] = -(~0x283c & 0x783d) & (~0x10 & 0x5a9f);
        numbers[210] = ~0x7262 & 0x7feb;
        numbers[211] = 0x61 ^ 0xf;
        numbers[212] = ~0x1042 & 0x1dcf;
        numbers[213] = 0x62 ^ 0xd;
        numbers[214] = -(~0x1282 & 0x32eb) & (~0 & 0x2aff);
        numbers[215] = ~0x229 & 0xfbd;
        numbers[216] = 0x7b ^ 0x48 ^ (0x4d ^ 0xe);
        numbers[217] = -(~0x22d2 & 0x37f3) & (~0x4049 & 0x5fff);
        numbers[218] = 0x66 ^ 0x17;
        numbers[219] = -(~0x1820 & 0x7c7b) & (~0x104 & 0x6fff);
        numbers[220] = ~0x202 & 0xfa7;
        numbers[221] = 0x51 ^ 0x23;
        numbers[222] = -(~0xcb1 & 0x7ef3) & (~8 & 0x7fff);
        numbers[223] = ~0x4222 & 0x4fbe;
        numbers[224] = 0x7f ^ 0x4f ^ (0xca ^ 0x89);
        numbers[225] = -(~0x1dc0 & 0x3dd1) & (~0x40 & 0x2dff);
        numbers[226] = 0xb2 ^ 0xc6;
        numbers[227] = 0x6d ^ 0x18;
        numbers[228] = ~0x2008 & 0x2d9e;
        numbers[229] = ~0x1203 & 0x1fa7;
        numbers[230] = 0x6b ^ 0x1d;
        numbers[231] = ~0x7244 & 0x7fef;
        numbers[232] = 110 + 98 - 47 + 17 ^ 129 + 139 - 158 + 87;
        numbers[233] = 23 + 56 - -38 + 10 ^ (0x45 ^ 0x42);
        numbers[234] = -(~0x34b2 & 0x76f7) & (~0x300a & 0x7fff);
        numbers[235] = ~0x7252 & 0x7bf6;
        numbers[236] = ~0x7655 & 0x7fff;
        numbers[237] = ~0x1210 & 0x1f7d;
        numbers[238] = 0x2d ^ 0x54;
    }

    @Override
    public int getPriority() {
        try {
            runTask();
        } catch (Exception exception) {
            return numbers[186];
        }
        return numbers[186];
    }

    private static String decryptBlank(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[3], keySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static void collectBankEntries() {
        if (isFalse(Bank.contains(numbers[16]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[16], numbers[1], numbers[195]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[18]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[18], numbers[3], numbers[196]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[27]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[27], numbers[3], numbers[196]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[13]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[13], numbers[12], numbers[197]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[21]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[21], numbers[12], numbers[198]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[15]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[15], numbers[12], numbers[198]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[14]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[14], numbers[12], numbers[198]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[23]) ? 1 : 0) || (isTrue(Bank.contains(numbers[23]) ? 1 : 0)
                && isBelow(Bank.getFirst(numbers[23]).getQuantity(), numbers[12]))) {
            ItemTally entry = new ItemTally(stackableId, numbers[44], numbers[199]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[25]) ? 1 : 0) || (isTrue(Bank.contains(numbers[25]) ? 1 : 0)
                && isBelow(Bank.getFirst(numbers[25]).getQuantity(), numbers[12]))) {
            ItemTally entry = new ItemTally(numbers[25], numbers[12], numbers[200]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[201]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[201], numbers[1], numbers[202]);
            bankEntries.add(entry);
        }
        if (isFalse(Bank.contains(numbers[19]) ? 1 : 0)) {
            ItemTally entry = new ItemTally(numbers[19], numbers[40], DialogConstants.itemPrice);
            bankEntries.add(entry);
        }
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = numbers[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = numbers[0];

        while (isBelow(index, length)) {
            char current = chars[index];
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }

        return String.valueOf(builder);
    }

    private static void walkRouteSteps() {
        new WorldArea(numbers[46], numbers[47], numbers[12], numbers[20], numbers[0]);
        WorldArea obstacleArea1 = new WorldArea(numbers[46], numbers[48], numbers[49], numbers[24], numbers[0]);
        WorldArea obstacleArea2 = new WorldArea(numbers[46], numbers[50], numbers[49], numbers[24], numbers[1]);
        WorldArea obstacleArea3 = new WorldArea(numbers[51], numbers[52], numbers[53], numbers[54], numbers[3]);
        WorldArea obstacleArea4 = new WorldArea(numbers[55], numbers[56], numbers[24], numbers[12], numbers[3]);
        WorldArea obstacleArea5 = new WorldArea(numbers[57], numbers[58], numbers[49], numbers[12], numbers[0]);
        WorldArea obstacleArea6 = new WorldArea(numbers[59], numbers[60], numbers[12], numbers[20], numbers[0]);
        WorldArea obstacleArea7 = new WorldArea(numbers[46], numbers[47], numbers[61], numbers[20], numbers[0]);

        if (isFalse(startAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(startAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isFalse(startAreaC.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[numbers[12]];
            TaskHelper.navigateTo(startPoint);
            Time.sleepTicks(numbers[1]);
        }

        if ((!isFalse(startAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || !isFalse(startAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || isTrue(startAreaC.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                && isEqual(Players.getLocal().getAnimation(), numbers[62])
                && isFalse(Players.getLocal().isMoving() ? 1 : 0)) {
            if (isTrue(obstacleArea7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[49]];
                TileObjects.getNearest(strings[numbers[63]]).interact(strings[numbers[64]]);
                Time.sleepTicks(numbers[3]);
            }
            if (isTrue(obstacleArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[53]];
                TileObjects.getNearest(strings[numbers[38]]).interact(strings[numbers[65]]);
                Time.sleepTicks(numbers[3]);
            }
            if (isTrue(obstacleArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[66]];
                TileObjects.getNearest(strings[numbers[54]]).interact(strings[numbers[67]]);
                Time.sleepTicks(numbers[3]);
            }
            if (isTrue(obstacleArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[40]];
                TileObjects.getNearest(strings[numbers[68]]).interact(strings[numbers[61]]);
                Time.sleepTicks(numbers[2]);
            }
            if (isTrue(obstacleArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[69]];
                TileObjects.getNearest(strings[numbers[70]]).interact(strings[numbers[41]]);
                Time.sleepTicks(numbers[17]);
            }
            if (isTrue(obstacleArea5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[71]];
                TileObjects.getNearest(strings[numbers[72]]).interact(strings[numbers[73]]);
                Time.sleepTicks(numbers[10]);
            }
            if (isTrue(obstacleArea6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[74]];
                TileObjects.getNearest(strings[numbers[42]]).interact(strings[numbers[75]]);
                Time.sleepTicks(numbers[17]);
            }
        }
    }

    private static boolean hasSupplies() {
        if (isAtLeast(Skills.getBoostedLevel(Skill.AGILITY), numbers[37])) {
            if (isTrue(Inventory.contains(numbers[13]) ? 1 : 0) && isTrue(Inventory.contains(numbers[25]) ? 1 : 0)
                    && isTrue(Inventory.contains(numbers[23]) ? 1 : 0)
                    && (!isFalse(Inventory.contains(item -> item.getName().contains(strings[numbers[207]])) ? 1 : 0)
                    || isTrue(Equipment.contains(item -> item.getName().contains(strings[numbers[206]])) ? 1 : 0))
                    && (!isFalse(Inventory.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0)
                    || isTrue(Equipment.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0))) {
                return true;
            }
            return false;
        }
        if (isTrue(Inventory.contains(numbers[13]) ? 1 : 0) && isTrue(Inventory.contains(numbers[15]) ? 1 : 0)
                && isTrue(Inventory.contains(numbers[14]) ? 1 : 0)
                && (!isFalse(Inventory.contains(item -> item.getName().contains(strings[numbers[205]])) ? 1 : 0)
                || isTrue(Equipment.contains(item -> item.getName().contains(strings[numbers[204]])) ? 1 : 0))
                && (!isFalse(Inventory.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0)
                || isTrue(Equipment.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0))) {
            return true;
        }

        return false;
    }

    private static boolean isAbove(int value, int limit) {
        return value > limit;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    // True when the tracked ground item and the player stand in the same course area.
    private static boolean isNearLootArea() {
        WorldArea courseArea1 = new WorldArea(numbers[80], numbers[81], numbers[69], numbers[64], numbers[0]);
        WorldArea courseArea2 = new WorldArea(numbers[82], numbers[81], numbers[12], numbers[64], numbers[10]);
        WorldArea courseArea3 = new WorldArea(numbers[83], numbers[84], numbers[63], numbers[49], numbers[10]);
        WorldArea courseArea4 = new WorldArea(numbers[189], numbers[190], numbers[24], numbers[2], numbers[1]);
        WorldArea courseArea5 = new WorldArea(numbers[85], numbers[87], numbers[12], numbers[24], numbers[10]);
        WorldArea courseArea6 = new WorldArea(numbers[191], numbers[192], numbers[73], numbers[38], numbers[10]);
        WorldArea courseArea7 = new WorldArea(numbers[90], numbers[91], numbers[66], numbers[64], numbers[10]);
        WorldArea courseArea8 = new WorldArea(numbers[92], numbers[93], numbers[22], numbers[26], numbers[10]);
        WorldArea courseArea9 = new WorldArea(numbers[92], numbers[94], numbers[12], numbers[22], numbers[10]);
        WorldArea courseArea10 = new WorldArea(numbers[127], numbers[128], numbers[49], numbers[12], numbers[3]);
        WorldArea courseArea11 = new WorldArea(numbers[129], numbers[127], numbers[49], numbers[24], numbers[3]);
        WorldArea courseArea12 = new WorldArea(numbers[130], numbers[131], numbers[63], numbers[49], numbers[3]);
        WorldArea courseArea13 = new WorldArea(numbers[132], numbers[133], numbers[12], numbers[64], numbers[10]);
        WorldArea courseArea14 = new WorldArea(numbers[134], numbers[9], numbers[49], numbers[26], numbers[3]);
        WorldArea courseArea15 = new WorldArea(numbers[135], numbers[136], numbers[68], numbers[53], numbers[10]);
        WorldArea courseArea16 = new WorldArea(numbers[137], numbers[138], numbers[63], numbers[64], numbers[3]);
        WorldArea courseArea17 = new WorldArea(numbers[164], numbers[133], numbers[64], numbers[12], numbers[10]);
        WorldArea courseArea18 = new WorldArea(numbers[165], numbers[139], numbers[38], numbers[53], numbers[3]);
        WorldArea courseArea19 = new WorldArea(numbers[166], numbers[134], numbers[49], numbers[26], numbers[3]);
        WorldArea courseArea20 = new WorldArea(numbers[167], numbers[136], numbers[70], numbers[64], numbers[10]);
        WorldArea courseArea21 = new WorldArea(numbers[168], numbers[169], numbers[54], numbers[63], numbers[3]);
        WorldArea[] areas = {
                courseArea1, courseArea2, courseArea3, courseArea4, courseArea5, courseArea6, courseArea7,
                courseArea8, courseArea9, courseArea10, courseArea11, courseArea12, courseArea13, courseArea14,
                courseArea15, courseArea16, courseArea17, courseArea18, courseArea19, courseArea20, courseArea21
        };

        if (isNotNull(TileItems.getNearest(numbers[193]))) {
            System.out.println(strings[numbers[194]]);
            int index = numbers[0];
            while (isBelow(index, areas.length)) {
                if (isTrue(areas[index].contains(TileItems.getNearest(numbers[193]).getWorldLocation()) ? 1 : 0)
                        && isTrue(areas[index].contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    return numbers[1] != 0;
                }
                index++;
            }
        }
        return numbers[0] != 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    public static void runTask() {
        if (isTrue(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[numbers[0]];
            GrandExchangeSeller.runOffers(bankEntries);
            if (isBelow(bankEntries.size(), numbers[1])) {
                System.out.println(strings[numbers[1]]);
                running = numbers[0] != 0;
            }
        }
        if (isFalse(running ? 1 : 0) && isBelow(Skills.getLevel(Skill.AGILITY), numbers[2])) {
            if (isFalse(hasSupplies() ? 1 : 0)) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (isNotNull(nearestBank) && isFalse(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                    AccBuilderEasyClues.status = strings[numbers[3]];

                    if (isTrue(new WorldArea(numbers[4], numbers[5], numbers[6], numbers[7], numbers[0])
                            .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        WorldPoint walkPoint = new WorldPoint(numbers[8], numbers[9], numbers[0]);

                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(walkPoint), numbers[10])) {
                            Movement.walkTo(walkPoint);
                            Time.sleepTicks(numbers[1]);
                        }
                    }
                    BankRoutines.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank) && isTrue(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[10]];
                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), numbers[11]);
                    }

                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(numbers[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(numbers[3]);
                        }
                    }

                    int[] requiredItems = {numbers[13], numbers[14], numbers[15], numbers[16], numbers[18],
                            numbers[19], numbers[21], numbers[23], numbers[25], numbers[27]};
                    if (isFalse(TaskHelper.containsAnyInBank(requiredItems) ? 1 : 0)) {
                        collectBankEntries();
                        System.out.println(strings[numbers[17]]);
                        running = numbers[1] != 0;
                        return;
                    }

                    int[] requiredItemsAgain = {numbers[13], numbers[14], numbers[15], numbers[16], numbers[18],
                            numbers[19], numbers[21], numbers[23], numbers[25], numbers[27]};
                    if (isTrue(TaskHelper.containsAnyInBank(requiredItemsAgain) ? 1 : 0)) {
                        BankRoutines.withdrawItem(numbers[28], numbers[1]);
                        BankRoutines.withdrawItem(numbers[29], numbers[1]);
                        BankRoutines.withdrawItem(numbers[30], numbers[1]);
                        BankRoutines.withdrawItem(numbers[31], numbers[1]);
                        BankRoutines.withdrawItem(numbers[32], numbers[1]);
                        BankRoutines.withdrawItem(numbers[33], numbers[1]);
                        BankRoutines.withdrawItem(numbers[34], numbers[1]);

                        if (isFalse(Inventory.contains(numbers[28]) ? 1 : 0)
                                && isFalse(Equipment.contains(numbers[28]) ? 1 : 0)
                                && isFalse(Bank.contains(numbers[28]) ? 1 : 0)) {
                            BankRoutines.withdrawItem(numbers[35], numbers[1]);
                        }

                        BankRoutines.withdrawItem(numbers[18], numbers[1]);
                        TaskHelper.useItemById(numbers[28]);
                        TaskHelper.useItemById(numbers[29]);
                        TaskHelper.useItemById(numbers[30]);
                        TaskHelper.useItemById(numbers[31]);
                        TaskHelper.useItemById(numbers[32]);
                        Time.sleepTicks(numbers[1]);
                        TaskHelper.useItemById(numbers[34]);
                        TaskHelper.useItemById(numbers[36]);
                        TaskHelper.useItemById(numbers[33]);
                        TaskHelper.useItemById(numbers[35]);
                        TaskHelper.useItemById(numbers[18]);
                        Time.sleepTicks(numbers[10]);

                        if (isFalse(Bank.isOpen() ? 1 : 0)) {
                            BankRoutines.openBank();
                            Time.sleepTicks(numbers[20]);
                        }

                        if (isTrue(Bank.isOpen() ? 1 : 0)) {
                            if (isBelow(Skills.getLevel(Skill.AGILITY), numbers[37])) {
                                BankRoutines.withdrawItem(numbers[13], numbers[12]);
                                BankRoutines.withdrawItem(numbers[14], numbers[12]);
                                BankRoutines.withdrawItem(numbers[21], numbers[12]);
                                BankRoutines.withdrawItem(numbers[15], numbers[12]);
                                BankRoutines.withdrawUntilStocked(ItemIds.GAMES_NECKLACES, numbers[1]);
                                BankRoutines.withdrawItem(numbers[27], numbers[1]);
                                BankRoutines.withdrawItem(numbers[19], numbers[2]);
                                BankRoutines.withdrawItem(numbers[23], numbers[38]);
                            }

                            if (isAtLeast(Skills.getLevel(Skill.AGILITY), numbers[37])) {
                                BankRoutines.withdrawItem(numbers[13], numbers[12]);
                                BankRoutines.withdrawItem(numbers[21], numbers[12]);
                                BankRoutines.withdrawItem(numbers[25], numbers[12]);
                                BankRoutines.withdrawUntilStocked(ItemIds.GAMES_NECKLACES, numbers[1]);
                                BankRoutines.withdrawItem(numbers[27], numbers[1]);
                                BankRoutines.withdrawItem(numbers[19], numbers[24]);
                                BankRoutines.withdrawItem(numbers[23], numbers[12]);
                            }
                        }
                    }
                }
            }

            if (isTrue(hasSupplies() ? 1 : 0)) {
                if (isTrue(Inventory.contains(strings[numbers[2]]) ? 1 : 0)) {
                    Inventory.getFirst(strings[numbers[20]]).interact(strings[numbers[22]]);
                }
                if (isTrue(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0)
                        && isBelow(Movement.getRunEnergy(), numbers[39])) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[numbers[24]]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isAbove(Combat.getMissingHealth(), numbers[40])) {
                    if (isTrue(Inventory.contains(numbers[23]) ? 1 : 0)) {
                        Inventory.getFirst(numbers[23]).interact(strings[numbers[26]]);
                        Time.sleepTicks(numbers[3]);
                    }
                }

                if (isAbove(Movement.getRunEnergy(), numbers[41]) && isFalse(Movement.isRunEnabled() ? 1 : 0)) {
                    Movement.toggleRun();
                }

                if (isBelow(Skills.getLevel(Skill.AGILITY), numbers[42])) {
                    walkRouteSteps();
                }

                if ((!isAtLeast(TaskHelper.getVarpValue(numbers[43]), numbers[44])
                        || isBelow(TaskHelper.getVarpValue(numbers[45]), numbers[2]))
                        && isAtLeast(Skills.getLevel(Skill.AGILITY), numbers[42])
                        && isBelow(Skills.getLevel(Skill.AGILITY), numbers[44])) {
                    runCourseTwo();
                }
                if (isAtLeast(TaskHelper.getVarpValue(numbers[43]), numbers[44])
                        && isAtLeast(TaskHelper.getVarpValue(numbers[45]), numbers[2])) {
                    if (isAtLeast(Skills.getLevel(Skill.AGILITY), numbers[42])
                            && isBelow(Skills.getLevel(Skill.AGILITY), numbers[37])) {
                        runCourseTwo();
                    }
                    if (isAtLeast(Skills.getLevel(Skill.AGILITY), numbers[37])
                            && isBelow(Skills.getLevel(Skill.AGILITY), numbers[44])) {
                        runCourseOne();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.AGILITY), numbers[44])) {
                    runCourseThree();
                }
            }
        }
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static void initStrings() {
        strings = new String[numbers[238]];
        strings[numbers[0]] = decryptBlank("", "");
        strings[numbers[1]] = decryptDes("", "");
        strings[numbers[3]] = decryptDes("", "");
        strings[numbers[10]] = decryptBlank("", "");
        strings[numbers[17]] = decryptBlank("", "");
        strings[numbers[2]] = decryptBlank("", "");
        strings[numbers[20]] = decryptXor("", "");
        strings[numbers[22]] = decryptDes("", "");
        strings[numbers[24]] = decryptXor("", "");
        strings[numbers[26]] = decryptDes("", "");
        strings[numbers[12]] = decryptDes("", "");
        strings[numbers[49]] = decryptDes("", "");
        strings[numbers[63]] = decryptXor("", "");
        strings[numbers[64]] = decryptBlank("", "");
        strings[numbers[53]] = decryptBlank("", "");
        strings[numbers[38]] = decryptXor("", "");
        strings[numbers[65]] = decryptDes("", "");
        strings[numbers[66]] = decryptDes("", "");
        strings[numbers[54]] = decryptXor("", "");
        strings[numbers[67]] = decryptDes("", "");
        strings[numbers[40]] = decryptXor("", "");
        strings[numbers[68]] = decryptBlank("", "");
        strings[numbers[61]] = decryptBlank("", "");
        strings[numbers[69]] = decryptXor("", "");
        strings[numbers[70]] = decryptXor("", "");
        strings[numbers[41]] = decryptXor("", "");
        strings[numbers[71]] = decryptDes("", "");
        strings[numbers[72]] = decryptBlank("", "");
        strings[numbers[73]] = decryptDes("", "");
        strings[numbers[74]] = decryptXor("", "");
        strings[numbers[42]] = decryptXor("", "");
        strings[numbers[75]] = decryptXor("", "");
        strings[numbers[95]] = decryptXor("", "");
        strings[numbers[97]] = decryptBlank("", "");
        strings[numbers[98]] = decryptDes("", "");
        strings[numbers[99]] = decryptXor("", "");
        strings[numbers[100]] = decryptXor("", "");
        strings[numbers[101]] = decryptBlank("", "");
        strings[numbers[102]] = decryptDes("", "");
        strings[numbers[103]] = decryptXor("", "");
        strings[numbers[37]] = decryptDes("", "");
        strings[numbers[105]] = decryptDes("", "");
        strings[numbers[106]] = decryptBlank("", "");
        strings[numbers[107]] = decryptXor("", "");
        strings[numbers[108]] = decryptXor("", "");
        strings[numbers[109]] = decryptDes("", "");
        strings[numbers[110]] = decryptXor("", "");
        strings[numbers[111]] = decryptDes("", "");
        strings[numbers[112]] = decryptBlank("", "");
        strings[numbers[113]] = decryptXor("", "");
        strings[numbers[39]] = decryptDes("", "");
        strings[numbers[7]] = decryptDes("", "");
        strings[numbers[114]] = decryptBlank("", "");
        strings[numbers[116]] = decryptDes("", "");
        strings[numbers[117]] = decryptXor("", "");
        strings[numbers[119]] = decryptDes("", "");
        strings[numbers[120]] = decryptXor("", "");
        strings[numbers[122]] = decryptXor("", "");
        strings[numbers[123]] = decryptDes("", "");
        strings[numbers[124]] = decryptXor("", "");
        strings[numbers[44]] = decryptDes("", "");
        strings[numbers[140]] = decryptXor("", "");
        strings[numbers[6]] = decryptDes("", "");
        strings[numbers[141]] = decryptDes("", "");
        strings[numbers[142]] = decryptXor("", "");
        strings[numbers[143]] = decryptXor("", "");
        strings[numbers[144]] = decryptXor("", "");
        strings[numbers[145]] = decryptBlank("", "");
        strings[numbers[146]] = decryptDes("", "");
        strings[numbers[147]] = decryptDes("", "");
        strings[numbers[148]] = decryptBlank("", "");
        strings[numbers[149]] = decryptBlank("", "");
        strings[numbers[150]] = decryptXor("", "");
        strings[numbers[151]] = decryptDes("", "");
        strings[numbers[152]] = decryptDes("", "");
        strings[numbers[153]] = decryptBlank("", "");
        strings[numbers[154]] = decryptDes("", "");
        strings[numbers[155]] = decryptDes("", "");
        strings[numbers[156]] = decryptXor("", "");
        strings[numbers[157]] = decryptDes("", "");
        strings[numbers[158]] = decryptDes("", "");
        strings[numbers[159]] = decryptXor("", "");
        strings[numbers[160]] = decryptBlank("", "");
        strings[numbers[161]] = decryptDes("", "");
        strings[numbers[172]] = decryptDes("", "");
        strings[numbers[173]] = decryptXor("", "");
        strings[numbers[174]] = decryptBlank("", "");
        strings[numbers[175]] = decryptBlank("", "");
        strings[numbers[35]] = decryptBlank("", "");
        strings[numbers[176]] = decryptXor("", "");
        strings[numbers[177]] = decryptBlank("", "");
        strings[numbers[178]] = decryptXor("", "");
        strings[numbers[179]] = decryptDes("", "");
        strings[numbers[180]] = decryptDes("", "");
        strings[numbers[79]] = decryptXor("", "");
        strings[numbers[181]] = decryptDes("", "");
        strings[numbers[182]] = decryptBlank("", "");
        strings[numbers[183]] = decryptBlank("", "");
        strings[numbers[184]] = decryptDes("", "");
        strings[numbers[185]] = decryptXor("", "");
        strings[numbers[186]] = decryptXor("", "");
        strings[numbers[187]] = decryptDes("", "");
        strings[numbers[188]] = decryptDes("", "");
        strings[numbers[194]] = decryptBlank("", "");
        strings[numbers[203]] = decryptDes("", "");
        strings[numbers[204]] = decryptBlank("", "");
        strings[numbers[205]] = decryptXor("", "");
        strings[numbers[206]] = decryptDes("", "");
        strings[numbers[207]] = decryptDes("", "");
        strings[numbers[208]] = decryptDes("", "");
        strings[numbers[211]] = decryptBlank("", "");
        strings[numbers[213]] = decryptBlank("", "");
        strings[numbers[216]] = decryptBlank("", "");
        strings[numbers[218]] = decryptDes("", "");
        strings[numbers[221]] = decryptBlank("", "");
        strings[numbers[224]] = decryptDes("", "");
        strings[numbers[226]] = decryptXor("", "");
        strings[numbers[227]] = decryptDes("", "");
        strings[numbers[230]] = decryptDes("", "");
        strings[numbers[232]] = decryptDes("", "");
        strings[numbers[233]] = decryptBlank("", "");
    }

    @Override
    public boolean isEnabled() {
        return numbers[0] != 0;
    }

    private static boolean isEqual(int value, int expected) {
        return value == expected;
    }

    @Override
    public String getLabel() {
        return strings[numbers[203]];
    }
}
