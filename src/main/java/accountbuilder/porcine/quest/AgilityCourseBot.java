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

public class AgilityCourseBot implements ScriptTask {
    static WorldArea courseStartArea;
    public static int coinsId;
    static WorldArea courseEndArea;
    public static List<ItemTally> bankItems;
    static WorldArea courseMidArea;



    private static WorldPoint checkpoint;
    public static boolean scanPending;

        private static int[] numbers;

        static {
            initNumbers();
            initStrings();
            bankItems = new ArrayList<>();
            staminaId = numbers[28];
            coinsId = numbers[24];
            courseStartArea = new WorldArea(numbers[235], numbers[53], numbers[70], numbers[73], numbers[0]);
            courseMidArea = new WorldArea(numbers[235], numbers[53], numbers[70], numbers[73], numbers[1]);
            courseEndArea = new WorldArea(numbers[235], numbers[53], numbers[70], numbers[73], numbers[3]);
            checkpoint = new WorldPoint(numbers[236], numbers[237], numbers[0]);
        }

        private static boolean isLessOrEqual(int i1, int i2) {
            return i1 <= i2;
        }
        private static void initStrings() {
            strings = new String[numbers[238]];
            strings[numbers[0]] = decodeXor("", "");
            strings[numbers[1]] = decryptAes("", "");
            strings[numbers[3]] = decodeXor("", "");
            strings[numbers[10]] = decryptAes("", "");
            strings[numbers[17]] = decryptDes("", "");
            strings[numbers[19]] = decodeXor("", "");
            strings[numbers[21]] = decryptAes("", "");
            strings[numbers[23]] = decodeXor("", "");
            strings[numbers[25]] = decodeXor("", "");
            strings[numbers[27]] = decryptDes("", "");
            strings[numbers[12]] = decryptAes("", "");
            strings[numbers[50]] = decodeXor("", "");
            strings[numbers[64]] = decryptAes("", "");
            strings[numbers[65]] = decryptDes("", "");
            strings[numbers[54]] = decryptDes("", "");
            strings[numbers[39]] = decryptDes("", "");
            strings[numbers[66]] = decryptAes("", "");
            strings[numbers[67]] = decryptAes("", "");
            strings[numbers[55]] = decryptDes("", "");
            strings[numbers[68]] = decodeXor("", "");
            strings[numbers[41]] = decryptDes("", "");
            strings[numbers[69]] = decodeXor("", "");
            strings[numbers[62]] = decryptAes("", "");
            strings[numbers[70]] = decryptDes("", "");
            strings[numbers[71]] = decryptAes("", "");
            strings[numbers[42]] = decodeXor("", "");
            strings[numbers[72]] = decodeXor("", "");
            strings[numbers[73]] = decodeXor("", "");
            strings[numbers[74]] = decryptDes("", "");
            strings[numbers[75]] = decodeXor("", "");
            strings[numbers[43]] = decodeXor("", "");
            strings[numbers[76]] = decodeXor("", "");
            strings[numbers[96]] = decryptDes("", "");
            strings[numbers[98]] = decryptDes("", "");
            strings[numbers[99]] = decryptAes("", "");
            strings[numbers[100]] = decodeXor("", "");
            strings[numbers[101]] = decryptAes("", "");
            strings[numbers[102]] = decryptDes("", "");
            strings[numbers[103]] = decodeXor("", "");
            strings[numbers[104]] = decryptAes("", "");
            strings[numbers[38]] = decryptAes("", "");
            strings[numbers[106]] = decodeXor("", "");
            strings[numbers[107]] = decodeXor("", "");
            strings[numbers[108]] = decodeXor("", "");
            strings[numbers[109]] = decodeXor("", "");
            strings[numbers[2]] = decryptAes("", "");
            strings[numbers[110]] = decodeXor("", "");
            strings[numbers[111]] = decodeXor("", "");
            strings[numbers[112]] = decodeXor("", "");
            strings[numbers[113]] = decodeXor("", "");
            strings[numbers[40]] = decryptDes("", "");
            strings[numbers[7]] = decryptDes("", "");
            strings[numbers[114]] = decryptAes("", "");
            strings[numbers[116]] = decodeXor("", "");
            strings[numbers[117]] = decodeXor("", "");
            strings[numbers[119]] = decodeXor("", "");
            strings[numbers[120]] = decryptAes("", "");
            strings[numbers[122]] = decryptDes("", "");
            strings[numbers[123]] = decryptDes("", "");
            strings[numbers[124]] = decryptDes("", "");
            strings[numbers[45]] = decryptDes("", "");
            strings[numbers[140]] = decodeXor("", "");
            strings[numbers[6]] = decryptAes("", "");
            strings[numbers[141]] = decryptAes("", "");
            strings[numbers[142]] = decodeXor("", "");
            strings[numbers[143]] = decodeXor("", "");
            strings[numbers[144]] = decryptAes("", "");
            strings[numbers[145]] = decryptDes("", "");
            strings[numbers[146]] = decodeXor("", "");
            strings[numbers[147]] = decryptAes("", "");
            strings[numbers[148]] = decodeXor("", "");
            strings[numbers[149]] = decryptAes("", "");
            strings[numbers[150]] = decryptAes("", "");
            strings[numbers[151]] = decodeXor("", "");
            strings[numbers[152]] = decryptDes("", "");
            strings[numbers[153]] = decryptDes("", "");
            strings[numbers[154]] = decryptAes("", "");
            strings[numbers[155]] = decryptAes("", "");
            strings[numbers[156]] = decryptAes("", "");
            strings[numbers[157]] = decryptDes("", "");
            strings[numbers[158]] = decryptAes("", "");
            strings[numbers[159]] = decryptAes("", "");
            strings[numbers[160]] = decodeXor("", "");
            strings[numbers[161]] = decryptAes("", "");
            strings[numbers[172]] = decryptAes("", "");
            strings[numbers[173]] = decryptDes("", "");
            strings[numbers[174]] = decryptDes("", "");
            strings[numbers[175]] = decodeXor("", "");
            strings[numbers[36]] = decodeXor("", "");
            strings[numbers[176]] = decodeXor("", "");
            strings[numbers[177]] = decryptDes("", "");
            strings[numbers[178]] = decryptAes("", "");
            strings[numbers[179]] = decryptDes("", "");
            strings[numbers[180]] = decodeXor("", "");
            strings[numbers[80]] = decodeXor("", "");
            strings[numbers[181]] = decodeXor("", "");
            strings[numbers[182]] = decryptAes("", "");
            strings[numbers[183]] = decodeXor("", "");
            strings[numbers[184]] = decodeXor("", "");
            strings[numbers[185]] = decodeXor("", "");
            strings[numbers[186]] = decodeXor("", "");
            strings[numbers[187]] = decryptAes("", "");
            strings[numbers[188]] = decodeXor("", "");
            strings[numbers[194]] = decryptDes("", "");
            strings[numbers[203]] = decryptAes("", "");
            strings[numbers[204]] = decryptAes("", "");
            strings[numbers[205]] = decodeXor("", "");
            strings[numbers[206]] = decodeXor("", "");
            strings[numbers[207]] = decryptAes("", "");
            strings[numbers[208]] = decodeXor("", "");
            strings[numbers[211]] = decodeXor("", "");
            strings[numbers[213]] = decryptAes("", "");
            strings[numbers[216]] = decryptDes("", "");
            strings[numbers[218]] = decryptDes("", "");
            strings[numbers[221]] = decryptDes("", "");
            strings[numbers[224]] = decodeXor("", "");
            strings[numbers[226]] = decodeXor("", "");
            strings[numbers[227]] = decryptAes("", "");
            strings[numbers[230]] = decryptAes("", "");
            strings[numbers[232]] = decryptAes("", "");
            strings[numbers[233]] = decryptDes("", "");
        }

        private static String decryptAes(String data, String key) {
            try {
                SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").
                        digest(key.getBytes(StandardCharsets.UTF_8)), "");
                Cipher cipher = Cipher.getInstance("");
                cipher.init(numbers[3], keySpec);
                return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        private static boolean isTrue(int i1) {
            return i1 != 0;
        }

        private static void runFirstCourse() {
            WorldArea startArea1 = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[0]);
            WorldArea startArea2 = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[1]);
            WorldArea startArea3 = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[3]);
            WorldArea startArea4 = new WorldArea(numbers[162], numbers[163], numbers[111], numbers[111], numbers[10]);
            WorldArea firstHopArea = new WorldArea(numbers[164], numbers[133], numbers[65], numbers[12], numbers[10]);
            WorldArea holdOnArea = new WorldArea(numbers[165], numbers[139], numbers[39], numbers[54], numbers[3]);
            WorldArea dodgeGuardArea = new WorldArea(numbers[166], numbers[134], numbers[50], numbers[27], numbers[3]);
            WorldArea tightRopeArea = new WorldArea(numbers[167], numbers[136], numbers[71], numbers[65], numbers[10]);
            WorldArea climbJumpArea = new WorldArea(numbers[168], numbers[169], numbers[55], numbers[64], numbers[3]);
            WorldPoint checkpoint = new WorldPoint(numbers[170], numbers[171], numbers[0]);

            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isFalse(startArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(startArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(startArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(startArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[172]];
                Movement.walkTo(checkpoint);
                Time.sleepTicks(numbers[1]);
            }

            if (isTrue(startArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(checkpoint), numbers[21])) {
                    AccBuilderEasyClues.status = strings[numbers[173]];
                    Movement.walkTo(checkpoint);
                    Time.sleepTicks(numbers[1]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(checkpoint), numbers[21])) {
                    AccBuilderEasyClues.status = strings[numbers[174]];
                    int exp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(new String[]{strings[numbers[175]]}).interact(strings[numbers[36]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), exp), numbers[105]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            TileItem nearestMark1 = TileItems.getNearest(strings[numbers[176]]);
            if (isNotNull(nearestMark1) && isTrue(isMarkNearby() ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[177]];
                System.out.println(strings[numbers[178]]);
                nearestMark1.interact(strings[numbers[179]]);
                Time.sleepTicks(numbers[10]);
            }

            if (isFalse(isMarkNearby() ? 1 : 0)) {
                if (isTrue(firstHopArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject log = TileObjects.getNearest(obj -> isTrue(obj.getName().contains(strings[numbers[218]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(numbers[219], numbers[220], numbers[10])), numbers[3]));
                    if (isNotNull(log)) {
                        int exp = Skills.getExperience(Skill.AGILITY);
                        AccBuilderEasyClues.status = strings[numbers[180]];
                        log.interact(strings[numbers[80]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), exp), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(holdOnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject net = TileObjects.getNearest(obj -> isTrue(obj.getName().contains(strings[numbers[216]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(numbers[217], numbers[128], numbers[3])), numbers[3]));
                    if (isNotNull(net)) {
                        AccBuilderEasyClues.status = strings[numbers[181]];
                        int exp = Skills.getExperience(Skill.AGILITY);
                        net.interact(strings[numbers[182]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), exp), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(dodgeGuardArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject ropeSwing = TileObjects.getNearest(obj -> isTrue(obj.getName().contains(strings[numbers[213]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(numbers[214], numbers[215], numbers[3])), numbers[3]));
                    if (isNotNull(ropeSwing)) {
                        AccBuilderEasyClues.status = strings[numbers[183]];
                        int exp = Skills.getExperience(Skill.AGILITY);
                        ropeSwing.interact(strings[numbers[184]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), exp), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(tightRopeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject beam = TileObjects.getNearest(obj -> isTrue(obj.getName().contains(strings[numbers[211]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(numbers[209], numbers[212], numbers[10])), numbers[3]));
                    if (isNotNull(beam)) {
                        AccBuilderEasyClues.status = strings[numbers[185]];
                        int exp = Skills.getExperience(Skill.AGILITY);
                        beam.interact(strings[numbers[186]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), exp), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(climbJumpArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject waterFall = TileObjects.getNearest(obj -> isTrue(obj.getName().contains(strings[numbers[208]]) ? 1 : 0) && isLessOrEqual(obj.getWorldLocation().distanceTo(new WorldPoint(numbers[209], numbers[210], numbers[3])), numbers[3]));
                    if (isNotNull(waterFall)) {
                        AccBuilderEasyClues.status = strings[numbers[187]];
                        int exp = Skills.getExperience(Skill.AGILITY);
                        waterFall.interact(strings[numbers[188]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), exp), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }
            }
        }
        private static void runSecondCourse() {
            WorldArea courseEntry = new WorldArea(numbers[77], numbers[78], numbers[79], numbers[80], numbers[1]);
            WorldArea athleticRoot = new WorldArea(numbers[77], numbers[78], numbers[79], numbers[80], numbers[3]);
            WorldArea treeDescentRoot = new WorldArea(numbers[77], numbers[78], numbers[79], numbers[80], numbers[10]);
            WorldArea balanceWallRoot = new WorldArea(numbers[81], numbers[82], numbers[70], numbers[65], numbers[0]);
            WorldArea logBalanceRoot = new WorldArea(numbers[83], numbers[82], numbers[12], numbers[65], numbers[10]);
            WorldArea obstacleRoot = new WorldArea(numbers[84], numbers[85], numbers[64], numbers[50], numbers[10]);
            WorldArea pillarRoot = new WorldArea(numbers[86], numbers[87], numbers[27], numbers[23], numbers[1]);
            WorldArea ledgeRoot = new WorldArea(numbers[86], numbers[88], numbers[12], numbers[25], numbers[10]);
            WorldArea gapJumpRoot = new WorldArea(numbers[89], numbers[90], numbers[76], numbers[41], numbers[10]);
            WorldArea postGapJumpRoot = new WorldArea(numbers[91], numbers[92], numbers[67], numbers[65], numbers[10]);
            WorldArea overLedgeRoot = new WorldArea(numbers[93], numbers[94], numbers[23], numbers[27], numbers[10]);
            WorldArea treeDescentEndRoot = new WorldArea(numbers[93], numbers[95], numbers[12], numbers[23], numbers[10]);

            if (isFalse(balanceWallRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isFalse(courseEntry.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isFalse(athleticRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isFalse(treeDescentRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[96]];
                if (isTrue(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }
                if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                WorldPoint firstObstacleAnchor = new WorldPoint(numbers[97], numbers[53], numbers[0]);
                Movement.walkTo(firstObstacleAnchor);
                Time.sleepTicks(numbers[1]);
            }
            if (isSameValue(Players.getLocal().getAnimation(), numbers[63]) && isFalse(Players.getLocal().isMoving() ? 1 : 0)) {
                TileItem nearestMark = TileItems.getNearest(strings[numbers[98]]);
                if (isNotNull(nearestMark) && isTrue(isMarkNearby() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[99]];
                    System.out.println(strings[numbers[100]]);
                    nearestMark.interact(strings[numbers[101]]);
                    Time.sleepTicks(numbers[10]);
                }

                if (isFalse(isMarkNearby() ? 1 : 0)) {
                    if (isTrue(balanceWallRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[102]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(strings[numbers[103]]).interact(strings[numbers[104]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(logBalanceRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[38]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(strings[numbers[106]]).interact(strings[numbers[107]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(obstacleRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[108]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(strings[numbers[109]]).interact(strings[numbers[2]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(pillarRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[110]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(strings[numbers[111]]).interact(strings[numbers[112]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(ledgeRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[113]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(strings[numbers[40]]).interact(strings[numbers[7]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(gapJumpRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[114]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(numbers[115]).interact(strings[numbers[116]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(postGapJumpRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[117]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(numbers[118]).interact(strings[numbers[119]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(overLedgeRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[120]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(numbers[121]).interact(strings[numbers[122]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isTrue(treeDescentEndRoot.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(isMarkNearby() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[123]];
                        int expRef = Skills.getExperience(Skill.AGILITY);
                        TileObjects.getNearest(strings[numbers[124]]).interact(strings[numbers[45]]);
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expRef), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }
            }
        }

        @Override
        public String getLabel() {
            return strings[numbers[203]];
        }

        private static void runThirdCourse() {
            WorldArea dropDownArea = new WorldArea(numbers[47], numbers[48], numbers[12], numbers[21], numbers[0]);
            WorldArea gapJumpArea = new WorldArea(numbers[47], numbers[49], numbers[50], numbers[25], numbers[0]);
            WorldArea stepStoneArea = new WorldArea(numbers[47], numbers[51], numbers[50], numbers[25], numbers[1]);
            WorldArea swingRopeArea = new WorldArea(numbers[52], numbers[53], numbers[54], numbers[55], numbers[3]);
            WorldArea gapJumpArea2 = new WorldArea(numbers[56], numbers[57], numbers[25], numbers[12], numbers[3]);
            WorldArea logBalanceArea = new WorldArea(numbers[58], numbers[59], numbers[50], numbers[12], numbers[0]);
            WorldArea obstacleNetArea = new WorldArea(numbers[60], numbers[61], numbers[12], numbers[21], numbers[0]);
            WorldArea treeDescentArea = new WorldArea(numbers[47], numbers[48], numbers[62], numbers[21], numbers[0]);

            if (isFalse(courseStartArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isFalse(courseMidArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isFalse(courseEndArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[12]];
                TaskHelper.navigateTo(checkpoint);
                Time.sleepTicks(numbers[1]);
            }

            if ((!isFalse(courseStartArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || !isFalse(courseMidArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || isTrue(courseEndArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    && isSameValue(Players.getLocal().getAnimation(), numbers[63])
                    && isFalse(Players.getLocal().isMoving() ? 1 : 0)) {

                if (isTrue(treeDescentArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[50]];
                    TileObjects.getNearest(strings[numbers[64]]).interact(strings[numbers[65]]);
                    Time.sleepTicks(numbers[3]);
                }

                if (isTrue(gapJumpArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[54]];
                    TileObjects.getNearest(strings[numbers[39]]).interact(strings[numbers[66]]);
                    Time.sleepTicks(numbers[3]);
                }

                if (isTrue(stepStoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[67]];
                    TileObjects.getNearest(strings[numbers[55]]).interact(strings[numbers[68]]);
                    Time.sleepTicks(numbers[3]);
                }

                if (isTrue(swingRopeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[41]];
                    TileObjects.getNearest(strings[numbers[69]]).interact(strings[numbers[62]]);
                    Time.sleepTicks(numbers[19]);
                }

                if (isTrue(gapJumpArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[70]];
                    TileObjects.getNearest(strings[numbers[71]]).interact(strings[numbers[42]]);
                    Time.sleepTicks(numbers[17]);
                }

                if (isTrue(logBalanceArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[72]];
                    TileObjects.getNearest(strings[numbers[73]]).interact(strings[numbers[74]]);
                    Time.sleepTicks(numbers[10]);
                }

                if (isTrue(obstacleNetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[numbers[75]];
                    TileObjects.getNearest(strings[numbers[43]]).interact(strings[numbers[76]]);
                    Time.sleepTicks(numbers[17]);
                }


            }
        }

        @Override
        public int getPriority() {
            try {
                runLoop();
            } catch (Exception ex) {
                return numbers[186];
            }
            return numbers[186];
        }

        // True when the tracked ground item lies in the same course area as the player
        private static boolean isMarkNearby() {
            // second course obstacle areas
            WorldArea llf = new WorldArea(numbers[81], numbers[82], numbers[70], numbers[65], numbers[0]);
            WorldArea llfL = new WorldArea(numbers[83], numbers[82], numbers[12], numbers[65], numbers[10]);
            WorldArea lrf = new WorldArea(numbers[84], numbers[85], numbers[64], numbers[50], numbers[10]);
            WorldArea rulf = new WorldArea(numbers[189], numbers[190], numbers[25], numbers[19], numbers[1]);
            WorldArea ulf = new WorldArea(numbers[86], numbers[88], numbers[12], numbers[25], numbers[10]);
            WorldArea uulf = new WorldArea(numbers[191], numbers[192], numbers[74], numbers[39], numbers[10]);
            WorldArea urf = new WorldArea(numbers[91], numbers[92], numbers[67], numbers[65], numbers[10]);
            WorldArea llm = new WorldArea(numbers[93], numbers[94], numbers[23], numbers[27], numbers[10]);
            WorldArea lrm = new WorldArea(numbers[93], numbers[95], numbers[12], numbers[23], numbers[10]);
            // fourth course obstacle areas
            WorldArea leftmidm = new WorldArea(numbers[127], numbers[128], numbers[50], numbers[12], numbers[3]);
            WorldArea midmidM = new WorldArea(numbers[129], numbers[127], numbers[50], numbers[25], numbers[3]);
            WorldArea rightmidM = new WorldArea(numbers[130], numbers[131], numbers[64], numbers[50], numbers[3]);
            WorldArea llm1 = new WorldArea(numbers[132], numbers[133], numbers[12], numbers[65], numbers[10]);
            WorldArea lrm1 = new WorldArea(numbers[134], numbers[9], numbers[50], numbers[27], numbers[3]);
            WorldArea rulf1 = new WorldArea(numbers[135], numbers[136], numbers[69], numbers[54], numbers[10]);
            WorldArea ulf1 = new WorldArea(numbers[137], numbers[138], numbers[64], numbers[65], numbers[3]);
            // first course obstacle areas
            WorldArea llm2 = new WorldArea(numbers[164], numbers[133], numbers[65], numbers[12], numbers[10]);
            WorldArea lrm2 = new WorldArea(numbers[165], numbers[139], numbers[39], numbers[54], numbers[3]);
            WorldArea leftmidm2 = new WorldArea(numbers[166], numbers[134], numbers[50], numbers[27], numbers[3]);
            WorldArea midmidM2 = new WorldArea(numbers[167], numbers[136], numbers[71], numbers[65], numbers[10]);
            WorldArea rightmidM2 = new WorldArea(numbers[168], numbers[169], numbers[55], numbers[64], numbers[3]);

            WorldArea[] allAreas = new WorldArea[]{llf, llfL, lrf, rulf, ulf, uulf, urf, llm, lrm,
                    leftmidm, midmidM, rightmidM, llm1, lrm1, rulf1, ulf1,
                    llm2, lrm2, leftmidm2, midmidM2, rightmidM2};

            if (isNotNull(TileItems.getNearest(new int[]{numbers[193]}))) {
                System.out.println(strings[numbers[194]]);
                for (int i = numbers[0]; isLessThan(i, allAreas.length); i++) {
                    if (isTrue(allAreas[i].contains(TileItems.getNearest(new int[]{numbers[193]}).getWorldLocation()) ? 1 : 0)
                            && isTrue(allAreas[i].contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        return numbers[1] != 0;
                    }
                }
            }
            return numbers[0] != 0;
        }

        @Override
        public boolean isEnabled() {
            return numbers[0] != 0;
        }

        public static int staminaId;
        public static int retryCount;

        @Override
        public boolean isValid() {
            return (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), numbers[2]))
                    ? (numbers[1] != 0)
                    : (numbers[0] != 0);
        }
        private static boolean isGreaterOrEqual(int i1, int i2) {
            return i1 >= i2;
        }

        private static void initNumbers() {
            numbers = new int[239];
            numbers[0] = (0x11 ^ 0x1f) & ~(0x44 ^ 0x4a);
            numbers[1] = " ".length();
            numbers[2] = 0xb5 ^ 0x98;
            numbers[3] = "  ".length();
            numbers[4] = -(~0x272e & 0x777f) & (~0x2008 & 0x7ddf);
            numbers[5] = -(~0xf04 & 0x7f0f) & (~0x240 & 0x7fcf);
            numbers[6] = 0x25 ^ 0x3d ^ (0x7a ^ 0x5c);
            numbers[7] = 0x39 ^ 0xa;
            numbers[8] = -(~0x2376 & 0x337e) & (~0x6240 & 0x7fff);
            numbers[9] = -(~0x5d03 & 0x5f27) & (~0x1040 & 0x1ffb);
            numbers[10] = "   ".length();
            numbers[11] = -(~0x1388 & 0x5fed) & (~1 & 0x5fed);
            numbers[12] = 0x14 ^ 0x32 ^ (0xef ^ 0xc3);
            numbers[13] = ~0x4018 & 0x5f5f;
            numbers[14] = -(~0xe60 & 0x6e72) & (~0xa2 & 0x7ffb);
            numbers[15] = ~0xb2 & 0x1ffb;
            numbers[16] = -(~0x20d6 & 0x30f7) & (~0x42 & 0x1f6f);
            numbers[17] = 0x58 ^ 0x5c;
            numbers[18] = -(~0x6ee0 & 0x7ee3) & (~0x110 & 0x3fde);
            numbers[19] = 0x17 ^ 0 ^ (0x7b ^ 0x69);
            numbers[20] = ~0x4c26 & 0x7d77;
            numbers[21] = 0x4c ^ 0xd ^ (0x2b ^ 0x6c);
            numbers[22] = ~0x2034 & 0x3f7e;
            numbers[23] = 159 + 54 - 186 + 158 ^ 26 + 85 - 30 + 109;
            numbers[24] = ~0x1420 & 0x15a1;
            numbers[25] = 0x1b ^ 0x13;
            numbers[26] = -(~0xc96 & 0x3f9f) & (~0x40 & 0x7feb);
            numbers[27] = 0x5f ^ 0x56;
            numbers[28] = ~0x2961 & 0x7bfb;
            numbers[29] = -(~0x1a34 & 0x5b3e) & (~0x1022 & 0x7f7f);
            numbers[30] = -(~0x6260 & 0x73e3) & (~9 & 0x3fdb);
            numbers[31] = ~0x50b1 & 0x7eff;
            numbers[32] = ~0x50b1 & 0x7efd;
            numbers[33] = ~0x4029 & 0x6e7b;
            numbers[34] = ~0xa1 & 0x2eeb;
            numbers[35] = -(~0x2461 & 0x7571) & (~0x10 & 0x7fdf);
            numbers[36] = 0x6a ^ 0x32;
            numbers[37] = ~0x2014 & 0x6f1f;
            numbers[38] = 0x25 ^ 0x7a ^ (0x15 ^ 0x62);
            numbers[39] = 73 + 11 - 42 + 112 ^ 128 + 22 - 20 + 19;
            numbers[40] = 0x85 ^ 0xb7;
            numbers[41] = 0x32 ^ 0x26;
            numbers[42] = 0x86 ^ 0x9f;
            numbers[43] = 56 + 3 - -79 + 11 ^ 46 + 41 - 36 + 88;
            numbers[44] = -(~0x942 & 0x5f53) & (~0x801 & 0x5f3f);
            numbers[45] = 9 ^ 0x35;
            numbers[46] = -(~0xa12 & 0x3e17) & (~8 & 0x353f);
            numbers[47] = ~0x6010 & 0x69b5;
            numbers[48] = ~0x1090 & 0x1dfb;
            numbers[49] = ~0x2298 & 0x2ff8;
            numbers[50] = 0x75 ^ 0x7e;
            numbers[51] = ~0x52a2 & 0x5fff;
            numbers[52] = ~0x604a & 0x69eb;
            numbers[53] = ~0xa0 & 0xdf7;
            numbers[54] = 0x55 ^ 0x5b;
            numbers[55] = 22 + 19 - -50 + 57 ^ 116 + 37 - 102 + 83;
            numbers[56] = -(~0x2cd6 & 0x7cd7) & (~0x2004 & 0x79b7);
            numbers[57] = -(~0x4cd1 & 0x6cd7) & (~0x12a0 & 0x3ffd);
            numbers[58] = ~0x3201 & 0x3bb3;
            numbers[59] = ~0x5286 & 0x5fdf;
            numbers[60] = ~0x504e & 0x59ff;
            numbers[61] = -(~0x5d52 & 0x5fd7) & (~0x5000 & 0x5fe7);
            numbers[62] = 0x2b ^ 0xb ^ (0x9e ^ 0xa8);
            numbers[63] = -" ".length();
            numbers[64] = 0xb3 ^ 0x99 ^ (0x8b ^ 0xad);
            numbers[65] = 68 + 196 - 211 + 152 ^ 163 + 176 - 275 + 128;
            numbers[66] = 4 ^ 0 ^ (0xba ^ 0xae);
            numbers[67] = 0x77 ^ 0x66;
            numbers[68] = 0x57 ^ 8 ^ (0xc2 ^ 0x8e);
            numbers[69] = 1 ^ 0x55 ^ (0x85 ^ 0xc4);
            numbers[70] = 0x7e ^ 0x3d ^ (0x96 ^ 0xc2);
            numbers[71] = 8 ^ 0x2b ^ (0x57 ^ 0x6c);
            numbers[72] = 0x9e ^ 0x84;
            numbers[73] = 56 + 51 - -12 + 39 ^ 18 + 34 - -26 + 55;
            numbers[74] = 0x53 ^ 0x63 ^ (0x5e ^ 0x72);
            numbers[75] = 0x35 ^ 0x28;
            numbers[76] = 0x19 ^ 0x68 ^ (0x25 ^ 0x4b);
            numbers[77] = ~0x2380 & 0x2fdf;
            numbers[78] = -(~0x5c6 & 0x57c7) & (~0x20e8 & 0x7ffe);
            numbers[79] = (0xc0 ^ 0x9b) + (3 ^ 0x4e) - (0x7e ^ 0x36) + (0x8f ^ 0xa6);
            numbers[80] = 39 + 27 - -20 + 67 ^ 121 + 147 - 140 + 71;
            numbers[81] = ~0x5164 & 0x5df7;
            numbers[82] = -(~0x840 & 0x7aeb) & (~0 & 0x7ffb);
            numbers[83] = ~0x6200 & 0x6e8c;
            numbers[84] = -(~0x2208 & 0x6389) & (~1 & 0x4dff);
            numbers[85] = -(~0x4840 & 0x7aec) & (~0 & 0x3fff);
            numbers[86] = ~0x6100 & 0x6d76;
            numbers[87] = -(~0x2c54 & 0x2edf) & (~0x3000 & 0x3fdf);
            numbers[88] = -(~0x104c & 0x72cf) & (~0x1000 & 0x7fcb);
            numbers[89] = -(~0x1c00 & 0x7f81) & (~0x1000 & 0x7feb);
            numbers[90] = ~0x10c1 & 0x1df7;
            numbers[91] = -(~0x802 & 0x796b) & (~0x202 & 0x7ffb);
            numbers[92] = ~0x308b & 0x3dcb;
            numbers[93] = -(~0xa1 & 0x52ff) & (~0x2100 & 0x7fff);
            numbers[94] = -(~0x90d & 0x599f) & (~0x2220 & 0x7ffb);
            numbers[95] = ~0x7229 & 0x7f7b;
            numbers[96] = 0x4b ^ 0x6b;
            numbers[97] = ~0x2165 & 0x2dfd;
            numbers[98] = 24 + 76 - 41 + 71 ^ 43 + 31 - 55 + 144;
            numbers[99] = 0x5c ^ 0x7e;
            numbers[100] = 144 + 175 - 276 + 135 ^ 76 + 96 - 61 + 34;
            numbers[101] = 0xc2 ^ 0xba ^ (0x7b ^ 0x27);
            numbers[102] = 0x27 ^ 2;
            numbers[103] = 0x9b ^ 0xbd ^ (0x56 ^ 0x11) & ~(0x6a ^ 0x2d);
            numbers[104] = 109 + 94 - 102 + 75 ^ 24 + 80 - -3 + 44;
            numbers[105] = ~0x5283 & 0x73b7;
            numbers[106] = 0xad ^ 0x84;
            numbers[107] = 0x76 ^ 0x5c;
            numbers[108] = 0x28 ^ 3;
            numbers[109] = 0x2e ^ 2;
            numbers[110] = 0x40 ^ 0x6f ^ " ".length();
            numbers[111] = 0x15 ^ 0x1a ^ (0x22 ^ 2);
            numbers[112] = 0x33 ^ 1 ^ "  ".length();
            numbers[113] = 0x61 ^ 0x50;
            numbers[114] = 0xa3 ^ 0xb0 ^ (0x7b ^ 0x5c);
            numbers[115] = ~0x40d & 0x3dff;
            numbers[116] = 0x35 ^ 0;
            numbers[117] = 0x41 ^ 0x77;
            numbers[118] = ~0 & 0x39f3;
            numbers[119] = 0x63 ^ 0x18 ^ (0xd3 ^ 0x9f);
            numbers[120] = 9 ^ 0x31;
            numbers[121] = ~0x201 & 0x3bf5;
            numbers[122] = 71 + 6 - -77 + 11 ^ 25 + 155 - 174 + 150;
            numbers[123] = 0xba ^ 0xb3 ^ (0x67 ^ 0x54);
            numbers[124] = 0x48 ^ 0x65 ^ (0xd4 ^ 0xc2);
            numbers[125] = -(~0xd28 & 0x7d29) & (~0x220 & 0x7faf);
            numbers[126] = ~0x2204 & 0x2f8e;
            numbers[127] = -(~0x4880 & 0x7ad1) & (~0x4000 & 0x7ffe);
            numbers[128] = ~0x7019 & 0x7dbb;
            numbers[129] = ~0x4050 & 0x4df7;
            numbers[130] = -" ".length() & (~0x7204 & 0x7f9f);
            numbers[131] = ~0x2002 & 0x2dab;
            numbers[132] = -(~0x1991 & 0x5bd7) & (~0x2008 & 0x6fdd);
            numbers[133] = -(~0xd78 & 0x7f7f) & (~0x48 & 0x7fef);
            numbers[134] = -(~0x4cd0 & 0x5efd) & (~0x40 & 0x1fff);
            numbers[135] = -(~0x2c30 & 0x3e73) & (~0x4000 & 0x5fdf);
            numbers[136] = ~0x6010 & 0x6d9b;
            numbers[137] = -(~0xd11 & 0x7f53) & (~8 & 0x7ffb);
            numbers[138] = -(~0x188 & 0x53af) & (~0x2048 & 0x7fff);
            numbers[139] = ~0x4240 & 0x4fde;
            numbers[140] = 0xd5 ^ 0xa2 ^ (5 ^ 0x4f);
            numbers[141] = 0x74 ^ 0x22 ^ (0x35 ^ 0x5c);
            numbers[142] = 135 + 133 - 126 + 66 ^ 66 + 35 - 87 + 130;
            numbers[143] = 0xeb ^ 0xb1 ^ (0x7c ^ 0x67);
            numbers[144] = 0xdb ^ 0x99;
            numbers[145] = 0xe9 ^ 0xaa;
            numbers[146] = 0x97 ^ 0xaa ^ (0x3b ^ 0x42);
            numbers[147] = 30 + 141 - -2 + 45 ^ 72 + 116 - 167 + 138;
            numbers[148] = 0xd2 ^ 0x94;
            numbers[149] = 0x5b ^ 0x1c;
            numbers[150] = 0x29 ^ 0x70 ^ (0x32 ^ 0x23);
            numbers[151] = 0x6f ^ 0x50 ^ (0xfc ^ 0x8a);
            numbers[152] = 0x47 ^ 0x6c ^ (0x3f ^ 0x5e);
            numbers[153] = 0x19 ^ 0x52;
            numbers[154] = 0x33 ^ 0x7f;
            numbers[155] = 0xd3 ^ 0x9e;
            numbers[156] = 0xd3 ^ 0x9d;
            numbers[157] = 0x83 ^ 0x8d ^ (0x45 ^ 4);
            numbers[158] = 0x48 ^ 0x18;
            numbers[159] = 0xe6 ^ 0xa1 ^ (0x5a ^ 0x4c);
            numbers[160] = 0x15 ^ 0x47;
            numbers[161] = 0xf8 ^ 0xab;
            numbers[162] = -(40 + 46 - 34 + 77) & (~0x3500 & 0x3fff);
            numbers[163] = -(~0xd04 & 0x5d05) & (~0x200 & 0x5f7e);
            numbers[164] = ~0x1400 & 0x1e9f;
            numbers[165] = -(~0x2098 & 0x71f9) & (~0 & 0x5bed);
            numbers[166] = ~0x3104 & 0x3b97;
            numbers[167] = ~0x7550 & 0x7fd9;
            numbers[168] = -(~0x2648 & 0x675f) & (~0x401 & 0x4f97);
            numbers[169] = -(~0 & 0x2261) & (~0x1012 & 0x3ff3);
            numbers[170] = -(~0x23ac & 0x77ff) & (~0x104 & 0x5fff);
            numbers[171] = ~0x1014 & 0x1db4;
            numbers[172] = 1 + 7 - -119 + 66 ^ 125 + 137 - 253 + 140;
            numbers[173] = 1 ^ 0x22 ^ (0xdd ^ 0xab);
            numbers[174] = 8 ^ 0x79 ^ (0x92 ^ 0xb5);
            numbers[175] = 0x22 ^ 0x5e ^ (0x11 ^ 0x3a);
            numbers[176] = 8 ^ 0x51;
            numbers[177] = 0x37 ^ 0x6d;
            numbers[178] = 0x46 ^ 0x1d;
            numbers[179] = 0x41 ^ 0x1d;
            numbers[180] = 0x40 ^ 0x30 ^ (3 ^ 0x2e);
            numbers[181] = 0x6c ^ 0x2b ^ (6 ^ 0x1e);
            numbers[182] = 97 + 186 - 235 + 166 ^ 171 + 139 - 260 + 132;
            numbers[183] = 87 + 177 - 238 + 168 ^ 15 + 44 - -79 + 25;
            numbers[184] = 130 + 36 - -5 + 42 ^ 48 + 180 - 62 + 17;
            numbers[185] = 0x1d ^ 0x6a ^ (0x5c ^ 0x48);
            numbers[186] = 0x21 ^ 0x45;
            numbers[187] = 0xd9 ^ 0xbc;
            numbers[188] = 0x29 ^ 0x4f;
            numbers[189] = ~0x4080 & 0x4cf7;
            numbers[190] = -(~0x345 & 0x63cf) & (~0x200 & 0x6fdf);
            numbers[191] = ~0x7001 & 0x7c6f;
            numbers[192] = ~0x84 & 0xdbf;
            numbers[193] = -(~0x640 & 0x5775) & (~0x82 & 0x7fff);
            numbers[194] = 0x49 ^ 0x18 ^ (0x8b ^ 0xbd);
            numbers[195] = ~0x2002 & 0x357e;
            numbers[196] = ~0x1a07 & 0x7baf;
            numbers[197] = ~0x2809 & 0x2b8d;
            numbers[198] = -(~0xb96 & 0x5fd7) & (~0x809 & 0x5fff);
            numbers[199] = -(~0x2454 & 0x6c75) & (~0x1000 & 0x5fbe);
            numbers[200] = ~0x1801 & 0x3af7;
            numbers[201] = -(0x5e ^ 0x58) & (~0 & 0x2ecf);
            numbers[202] = -(~0x4594 & 0x5fb6) & (~0 & 0x7f7f);
            numbers[203] = 109 + 231 - 245 + 147 ^ 145 + 147 - 220 + 82;
            numbers[204] = 0x48 ^ 0x21;
            numbers[205] = 33 + 135 - 112 + 138 ^ 113 + 130 - 201 + 126;
            numbers[206] = 0xcd ^ 0xa6;
            numbers[207] = 0x6c ^ 0x67 ^ (0xed ^ 0x8a);
            numbers[208] = 0x1b ^ 0x76;
            numbers[209] = ~0x6540 & 0x6fcf;
            numbers[210] = -(~0 & 0x7235) & (~0x40 & 0x7ffd);
            numbers[211] = 0xc ^ 0x62;
            numbers[212] = ~0x6202 & 0x6f8f;
            numbers[213] = 0xa ^ 0x38 ^ (0x78 ^ 0x25);
            numbers[214] = -(~0x5a82 & 0x7ba3) & (~0x40 & 0x2bf7);
            numbers[215] = -(~0x434 & 0x747f) & (~0x221 & 0x7fff);
            numbers[216] = 0x5c ^ 0x75 ^ (0x4b ^ 0x12);
            numbers[217] = -(~0x96 & 0x64ff) & (~0x101 & 0x6fff);
            numbers[218] = 0x7f ^ 0xe;
            numbers[219] = -(~0x294 & 0x6d7) & (~0x1010 & 0x1ef3);
            numbers[220] = ~0x200a & 0x2daf;
            numbers[221] = 0x71 ^ 3;
            numbers[222] = -(~0x9b4 & 0x4bfe) & (~0x3000 & 0x7fff);
            numbers[223] = ~0x6242 & 0x6fde;
            numbers[224] = 0x39 ^ 0 ^ (0x40 ^ 0xa);
            numbers[225] = -(~0x42a & 0x363b) & (~0 & 0x3fbf);
            numbers[226] = 0xfc ^ 0xc0 ^ (0xe6 ^ 0xae);
            numbers[227] = 0x5c ^ 0x29;
            numbers[228] = -(~0x48e & 0x768f) & (~0x20 & 0x7fb6);
            numbers[229] = -(~0x8c0 & 0x3adb) & (~1 & 0x3fbf);
            numbers[230] = 0x6e ^ 0x18;
            numbers[231] = -(~0x69e8 & 0x6bfd) & (~0x2040 & 0x2fff);
            numbers[232] = 0x67 ^ 0x10;
            numbers[233] = 0xf4 ^ 0x88 ^ (0x31 ^ 0x35);
            numbers[234] = -(~0x90 & 0x52d1) & (~0xe & 0x5fff);
            numbers[235] = ~0x5400 & 0x5da4;
            numbers[236] = ~0x6610 & 0x6fba;
            numbers[237] = -(~0x2c5c & 0x2edf) & (~0x1000 & 0x1fef);
            numbers[238] = 0x65 ^ 0x1c;
        }

        private static String decodeXor(String data, String key) {
            data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            StringBuilder keyed = new StringBuilder();
            char[] keyChars = key.toCharArray();
            int pointer = numbers[0];
            for (char c : data.toCharArray()) {
                keyed.append((char) (c ^ keyChars[pointer++ % keyChars.length]));
            }
            return String.valueOf(keyed);
        }

        private static boolean isFalse(int i1) {
            return i1 == 0;
        }

        public static void runLoop() {
            if (isTrue(scanPending ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[0]];
                GrandExchangeSeller.runOffers(bankItems);
                if (isLessThan(bankItems.size(), numbers[1])) {
                    System.out.println(strings[numbers[1]]);
                    scanPending = (numbers[0] != 0);
                }
            }
            if (isFalse(scanPending ? 1 : 0) && isLessThan(Skills.getLevel(Skill.AGILITY), numbers[2])) {
                if (isFalse(hasRequiredSupplies() ? 1 : 0)) {
                    BankLocation nearestBank = BankLocation.getNearest();

                    if (isNotNull(nearestBank) && isFalse(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[numbers[3]];
                        if (isTrue(new WorldArea(numbers[4], numbers[5], numbers[6], numbers[7], numbers[0])
                                .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint intermediate = new WorldPoint(numbers[8], numbers[9], numbers[0]);
                            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(intermediate), numbers[10])) {
                                Movement.walkTo(intermediate);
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
                        int[] trackedItems = new int[]{
                                numbers[13], numbers[14], numbers[15], numbers[16],
                                numbers[18], numbers[20], numbers[22],
                                numbers[24], numbers[26], numbers[28]
                        };

                        if (isFalse(TaskHelper.containsAnyInBank(trackedItems) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(strings[numbers[17]]);
                            scanPending = (numbers[1] != 0);
                            return;
                        }

                        if (isTrue(TaskHelper.containsAnyInBank(trackedItems) ? 1 : 0)) {
                            BankRoutines.withdrawItem(numbers[29], numbers[1]);
                            BankRoutines.withdrawItem(numbers[30], numbers[1]);
                            BankRoutines.withdrawItem(numbers[31], numbers[1]);
                            BankRoutines.withdrawItem(numbers[32], numbers[1]);
                            BankRoutines.withdrawItem(numbers[33], numbers[1]);
                            BankRoutines.withdrawItem(numbers[34], numbers[1]);
                            BankRoutines.withdrawItem(numbers[35], numbers[1]);
                            if (isFalse(Inventory.contains(numbers[29]) ? 1 : 0) &&
                                    isFalse(Equipment.contains(numbers[29]) ? 1 : 0) &&
                                    isFalse(Bank.contains(numbers[29]) ? 1 : 0)) {
                                BankRoutines.withdrawItem(numbers[36], numbers[1]);
                            }
                            BankRoutines.withdrawItem(numbers[18], numbers[1]);
                            TaskHelper.useItemById(numbers[29]);
                            TaskHelper.useItemById(numbers[30]);
                            TaskHelper.useItemById(numbers[31]);
                            TaskHelper.useItemById(numbers[32]);
                            TaskHelper.useItemById(numbers[33]);
                            Time.sleepTicks(numbers[1]);
                            TaskHelper.useItemById(numbers[35]);
                            TaskHelper.useItemById(numbers[37]);
                            TaskHelper.useItemById(numbers[34]);
                            TaskHelper.useItemById(numbers[36]);
                            TaskHelper.useItemById(numbers[18]);
                            Time.sleepTicks(numbers[10]);

                            if (isFalse(Bank.isOpen() ? 1 : 0)) {
                                BankRoutines.openBank();
                                Time.sleepTicks(numbers[21]);
                            }

                            if (isTrue(Bank.isOpen() ? 1 : 0)) {

                                if (isLessThan(Skills.getLevel(Skill.AGILITY), numbers[38])) {
                                    BankRoutines.withdrawItem(numbers[13], numbers[12]);
                                    BankRoutines.withdrawItem(numbers[14], numbers[12]);
                                    BankRoutines.withdrawItem(numbers[22], numbers[12]);
                                    BankRoutines.withdrawItem(numbers[15], numbers[12]);
                                    BankRoutines.withdrawUntilStocked(ItemIds.GAMES_NECKLACES, numbers[1]);
                                    BankRoutines.withdrawItem(numbers[28], numbers[1]);
                                    BankRoutines.withdrawItem(numbers[20], numbers[19]);
                                    BankRoutines.withdrawItem(numbers[24], numbers[39]);
                                }

                                if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), numbers[38])) {
                                    BankRoutines.withdrawItem(numbers[13], numbers[12]);
                                    BankRoutines.withdrawItem(numbers[22], numbers[12]);
                                    BankRoutines.withdrawItem(numbers[26], numbers[12]);
                                    BankRoutines.withdrawUntilStocked(ItemIds.GAMES_NECKLACES, numbers[1]);
                                    BankRoutines.withdrawItem(numbers[28], numbers[1]);
                                    BankRoutines.withdrawItem(numbers[20], numbers[25]);
                                    BankRoutines.withdrawItem(numbers[24], numbers[12]);
                                }
                            }
                        }
                    }
                }

                if (isTrue(hasRequiredSupplies() ? 1 : 0)) {
                    if (isTrue(Inventory.contains(strings[numbers[19]]) ? 1 : 0)) {
                        Inventory.getFirst(strings[numbers[21]]).interact(strings[numbers[23]]);
                    }

                    if (isTrue(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), numbers[40])) {
                        Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[numbers[25]]);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (isGreaterThan(Combat.getMissingHealth(), numbers[41])) {
                        if (isTrue(Inventory.contains(numbers[24]) ? 1 : 0)) {
                            Inventory.getFirst(numbers[24]).interact(strings[numbers[27]]);
                            Time.sleepTicks(numbers[3]);
                        }
                    }

                    if (isGreaterThan(Movement.getRunEnergy(), numbers[42]) && isFalse(Movement.isRunEnabled() ? 1 : 0)) {
                        Movement.toggleRun();
                    }

                    if (isLessThan(Skills.getLevel(Skill.AGILITY), numbers[43])) {
                        runThirdCourse();
                    }

                    if ((!isGreaterOrEqual(TaskHelper.getVarpValue(numbers[44]), numbers[45])
                            || isLessThan(TaskHelper.getVarpValue(numbers[46]), numbers[19]))
                            && isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), numbers[43])
                            && isLessThan(Skills.getLevel(Skill.AGILITY), numbers[45])) {
                        runSecondCourse();
                    }

                    if ((isGreaterOrEqual(TaskHelper.getVarpValue(numbers[44]), numbers[45])
                            && isGreaterOrEqual(TaskHelper.getVarpValue(numbers[46]), numbers[19]))) {
                        if ((isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), numbers[43])
                                && isLessThan(Skills.getLevel(Skill.AGILITY), numbers[38]))
                        ) {
                            runSecondCourse();
                        }

                        if ((isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), numbers[38])
                                && isLessThan(Skills.getLevel(Skill.AGILITY), numbers[45]))
                        ) {
                            runFourthCourse();
                        }
                    }

                    if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), numbers[45])) {
                        runFirstCourse();
                    }
                }
            }
        }

        public static void collectBankItems() {
            if (isFalse(Bank.contains(numbers[16]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[16],
                        numbers[1],
                        numbers[195]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[18]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[18],
                        numbers[3],
                        numbers[196]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[28]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[28],
                        numbers[3],
                        numbers[196]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[13]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[13],
                        numbers[12],
                        numbers[197]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[22]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[22],
                        numbers[12],
                        numbers[198]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[15]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[15],
                        numbers[12],
                        numbers[198]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[14]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[14],
                        numbers[12],
                        numbers[198]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[24]) ? 1 : 0) || isTrue(Bank.contains(numbers[24]) ? 1 : 0) && isTrue(Bank.contains(numbers[24]) ? 1 : 0) && isLessThan(Bank.getFirst(numbers[24]).getQuantity(), numbers[12])) {
                ItemTally request = new ItemTally(
                        coinsId,
                        numbers[45],
                        numbers[199]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[26]) ? 1 : 0) || isTrue(Bank.contains(numbers[26]) ? 1 : 0) && isTrue(Bank.contains(numbers[26]) ? 1 : 0) && isLessThan(Bank.getFirst(numbers[26]).getQuantity(), numbers[12])) {
                ItemTally request = new ItemTally(
                        numbers[26],
                        numbers[12],
                        numbers[200]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[201]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[201],
                        numbers[1],
                        numbers[202]
                );
                bankItems.add(request);
            }
            if (isFalse(Bank.contains(numbers[20]) ? 1 : 0)) {
                ItemTally request = new ItemTally(
                        numbers[20],
                        numbers[41],
                        DialogConstants.itemPrice
                );
                bankItems.add(request);
            }
        }

        private static String decryptDes(String data, String key) {
            try {
                SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").
                        digest(key.getBytes(StandardCharsets.UTF_8)), numbers[25]), "DES");

                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(numbers[3], desKey);
                return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        private static boolean isSameValue(int i1, int i2) {
            return i1 == i2;
        }

        private static boolean isNotNull(Object o) {
            return o != null;
        }

        private static boolean hasRequiredSupplies() {
            if (isGreaterOrEqual(Skills.getBoostedLevel(Skill.AGILITY), numbers[38])) {
                return ((isTrue(Inventory.contains(numbers[13]) ? 1 : 0)
                        && isTrue(Inventory.contains(numbers[26]) ? 1 : 0)
                        && isTrue(Inventory.contains(numbers[24]) ? 1 : 0)
                        && (!isFalse(Inventory.contains(x -> x.getName().contains(strings[numbers[207]])) ? 1 : 0)
                        || isTrue(Equipment.contains(x -> x.getName().contains(strings[numbers[206]])) ? 1 : 0))
                        && (!isFalse(Inventory.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0)
                        || isTrue(Equipment.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0))))
                        ? (numbers[1] != 0)
                        : (numbers[0] != 0);
            }

            return ((isTrue(Inventory.contains(numbers[13]) ? 1 : 0)
                    && isTrue(Inventory.contains(numbers[15]) ? 1 : 0)
                    && isTrue(Inventory.contains(numbers[14]) ? 1 : 0)
                    && (!isFalse(Inventory.contains(x -> x.getName().contains(strings[numbers[205]])) ? 1 : 0)
                    || isTrue(Equipment.contains(x -> x.getName().contains(strings[numbers[204]])) ? 1 : 0))
                    && (!isFalse(Inventory.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0)
                    || isTrue(Equipment.contains(ItemIds.GAMES_NECKLACES) ? 1 : 0))))
                    ? (numbers[1] != 0)
                    : (numbers[0] != 0);
        }

        private static boolean isGreaterThan(int i1, int i2) {
            return i1 > i2;
        }

        private static boolean isLessThan(int i1, int i2) {
            return i1 < i2;
        }

        private static void runFourthCourse() {
            WorldArea starterArea1 = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[108], numbers[0]);
            WorldArea starterArea2 = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[108], numbers[1]);
            WorldArea starterArea3 = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[108], numbers[3]);
            WorldArea starterArea4 = new WorldArea(numbers[125], numbers[126], numbers[112], numbers[108], numbers[10]);

            WorldArea starterArea5 = new WorldArea(numbers[127], numbers[128], numbers[50], numbers[12], numbers[3]);
            WorldArea starterArea6 = new WorldArea(numbers[129], numbers[127], numbers[50], numbers[25], numbers[3]);
            WorldArea starterArea7 = new WorldArea(numbers[130], numbers[131], numbers[64], numbers[50], numbers[3]);
            WorldArea starterArea8 = new WorldArea(numbers[132], numbers[133], numbers[12], numbers[65], numbers[10]);
            WorldArea starterArea9 = new WorldArea(numbers[134], numbers[9], numbers[50], numbers[27], numbers[3]);
            WorldArea starterArea10 = new WorldArea(numbers[135], numbers[136], numbers[69], numbers[54], numbers[10]);
            WorldArea starterArea11 = new WorldArea(numbers[137], numbers[138], numbers[64], numbers[65], numbers[3]);

            WorldPoint firstAnchor = new WorldPoint(numbers[137], numbers[139], numbers[0]);

            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isFalse(starterArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(starterArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(starterArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(starterArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[140]];
                Movement.walkTo(firstAnchor);
                Time.sleepTicks(numbers[1]);
            }

            if (isTrue(starterArea1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(firstAnchor), numbers[21])) {
                    AccBuilderEasyClues.status = strings[numbers[6]];
                    Movement.walkTo(firstAnchor);
                    Time.sleepTicks(numbers[1]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(firstAnchor), numbers[21])) {
                    AccBuilderEasyClues.status = strings[numbers[141]];
                    int expStart = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(strings[numbers[142]]).interact(strings[numbers[143]]);
                    Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                    Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expStart), numbers[105]);
                    Time.sleepTicks(numbers[1]);
                }
            }

            TileItem floatingMarker = TileItems.getNearest(strings[numbers[144]]);
            if (isNotNull(floatingMarker) && isTrue(isMarkNearby() ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[numbers[145]];
                System.out.println(strings[numbers[146]]);
                floatingMarker.interact(strings[numbers[147]]);
                Time.sleepTicks(numbers[10]);
            }

            if (isFalse(isMarkNearby() ? 1 : 0)) {

                if (isTrue(starterArea5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject swingRope = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[233]]) ? 1 : 0) && isLessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(numbers[234], numbers[131], numbers[3])), numbers[3]));
                    if (isNotNull(swingRope)) {
                        int expSnapshot = Skills.getExperience(Skill.AGILITY);
                        AccBuilderEasyClues.status = strings[numbers[148]];
                        swingRope.interact(strings[numbers[149]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expSnapshot), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(starterArea6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject crawlPipe = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[232]]) ? 1 : 0) && isLessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(numbers[131], numbers[225], numbers[3])), numbers[3]));
                    if (isNotNull(crawlPipe)) {
                        AccBuilderEasyClues.status = strings[numbers[150]];
                        int expSnapshot = Skills.getExperience(Skill.AGILITY);

                        crawlPipe.interact(strings[numbers[151]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expSnapshot), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(starterArea7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject vaultClimb = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[230]]) ? 1 : 0) && isLessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(numbers[139], numbers[231], numbers[3])), numbers[3]));
                    if (isNotNull(vaultClimb)) {
                        AccBuilderEasyClues.status = strings[numbers[152]];
                        int expSnapshot = Skills.getExperience(Skill.AGILITY);

                        vaultClimb.interact(strings[numbers[153]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expSnapshot), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(starterArea8.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject balancePost = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[227]]) ? 1 : 0) && isLessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(numbers[228], numbers[229], numbers[10])), numbers[3]));
                    if (isNotNull(balancePost)) {
                        AccBuilderEasyClues.status = strings[numbers[154]];
                        int expSnapshot = Skills.getExperience(Skill.AGILITY);

                        balancePost.interact(strings[numbers[155]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expSnapshot), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(starterArea9.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject ledgeJump = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[226]]) ? 1 : 0) && isLessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(numbers[9], numbers[130], numbers[3])), numbers[3]));
                    if (isNotNull(ledgeJump)) {
                        AccBuilderEasyClues.status = strings[numbers[156]];
                        int expSnapshot = Skills.getExperience(Skill.AGILITY);

                        ledgeJump.interact(strings[numbers[157]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expSnapshot), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(starterArea10.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject vaultRise = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[224]]) ? 1 : 0) && isLessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(numbers[225], numbers[215], numbers[10])), numbers[3]));
                    if (isNotNull(vaultRise)) {
                        AccBuilderEasyClues.status = strings[numbers[158]];
                        int expSnapshot = Skills.getExperience(Skill.AGILITY);

                        vaultRise.interact(strings[numbers[159]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expSnapshot), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }

                if (isTrue(isMarkNearby() ? 1 : 0)) {
                    return;
                }

                if (isTrue(starterArea11.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    TileObject rootHop = TileObjects.getNearest(object -> isTrue(object.getName().contains(strings[numbers[221]]) ? 1 : 0) && isLessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(numbers[222], numbers[223], numbers[3])), numbers[3]));
                    if (isNotNull(rootHop)) {
                        AccBuilderEasyClues.status = strings[numbers[160]];
                        int expSnapshot = Skills.getExperience(Skill.AGILITY);

                        rootHop.interact(strings[numbers[161]]);
                        Time.sleepTicks(TaskHelper.randomBetween(numbers[1], numbers[3]));
                        Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.AGILITY), expSnapshot), numbers[105]);
                        Time.sleepTicks(numbers[1]);
                    }
                }
            }
        }

        private static boolean isPositive(int i1) {
            return i1 > 0;
        }

        private static String[] strings;
    }
