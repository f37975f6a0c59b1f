/*
 * Runs a bank-and-train loop for ranged training, choosing its gear tier from the Ranged level,
 * the Defence level and one quest varbit. When process() finds the training gear missing, it walks
 * to the nearest bank, deposits everything, and checks the bank for that tier's supplies. If
 * something is absent, buildWithdrawList appends purchase entries to bankItems and sets running,
 * so later calls hand the list to GrandExchangeSeller. Otherwise it withdraws the tier's items.
 * Once the gear is carried, manageInventory equips or uses items, and control passes to
 * PrayerSwitcher or AreaFightTask. All state is static, and the static initializer must fill the
 * constants and strings tables before any method runs.
 */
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class RangedBankScript implements ScriptTask {
   /**
    * Pending purchase entries shared between buildWithdrawList, which appends to it, and the
    * running branch of process, which hands it to GrandExchangeSeller.runOffers and checks its
    * size to decide when the run ends.
    */
   public static List<ItemTally> bankItems;
   /**
    * While set, process only services bankItems. It is set once the bank lacks supplies, and reset
    * once bankItems has fewer than constants[1] entries.
    */
   public static boolean running;
/**
 * Numeric table filled by initConstants: item ids, level thresholds, amounts, tick waits and
 * indexes into strings. Every other method reads it, so it must be filled first.
 */
private static int[] constants;

/**
 * Decoded text such as status messages, interact actions and name fragments, indexed through
 * constants. Slots that initStrings does not assign stay null.
 */
private static String[] strings;

   @Override
   public String getLabel() {
      // The label is the string stored at the index held in constants[60].
      return strings[constants[60]];
   }

   @Override
   public int getPriority() {
      // process() runs as a side effect of asking for the priority. Any exception it throws is
      // swallowed, and the same constants[54] value is returned on both paths.
      try {
         process();
         return constants[54];
      } catch (Exception ignored) {
      }
      return constants[54];
   }

   @Override
   public boolean isEnabled() {
      // Enablement is fixed at class load: it is whatever constants[0] holds, compared against
      // zero.
      return constants[0] != 0;
   }

   @Override
   public boolean isValid() {
      // The task applies only from the Ranged level in constants[7] upward, the same threshold
      // that selects the top gear tier elsewhere.
      return (Skills.getLevel(Skill.RANGED) >= constants[7]);
   }

   public static void process() {
      // The isZero/isNonZero calls with ternaries throughout are plain boolean tests: a true flag
      // becomes 1 and counts as non-zero.
      if (isNonZero(running ? 1 : 0)) {
         AccBuilderEasyClues.status = strings[0];
         GrandExchangeSeller.runOffers(bankItems);
         // The run ends only when bankItems holds fewer than constants[1] entries, and
         // constants[1] is 1 (the length of a one-space string), so the list must be empty.
         // Nothing here removes entries, so running stays set until something else drains the
         // list.
         if (isBelow(bankItems.size(), constants[1])) {
            System.out.println(strings[1]);
            running = constants[0] != 0;
         }
      }
      // This is a separate if, not an else, so the same call that clears running goes straight on
      // to the gear checks below.
      if (isZero(running ? 1 : 0)) {
         if (isZero(hasTrainingGear() ? 1 : 0)) {
            BankLocation location = BankLocation.getNearest();
            // A null location skips both walking and banking for this call. The two area tests are
            // separate so that, if walkToBank leaves the player inside the bank area, banking
            // starts in the same call.
            if (isNotNull(location) && isZero(location.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               AccBuilderEasyClues.status = strings[2];
               BankRoutines.walkToBank(location);
            }
            if (isNotNull(location) && isNonZero(location.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               AccBuilderEasyClues.status = strings[3];
               if (isZero(Bank.isOpen() ? 1 : 0)) {
                  BankRoutines.openBank();
                  // Waits until the bank reports open or the constants[4] timeout passes, then
                  // idles constants[3] ticks (3, a three-space string length) before using it.
                  Time.sleepUntil(Bank::isOpen, constants[4]);
                  Time.sleepTicks(constants[3]);
               }
               // If the bank still isn't open, nothing more happens in this call, and the next
               // call retries from the top.
               if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                  // Inventory and equipment are deposited before bankHasSupplies runs, because
                  // that check looks only at Bank.contains. Items the player was carrying or
                  // wearing therefore count as available.
                  if (isPositive(Inventory.getAll().size())) {
                     Bank.depositInventory();
                     Time.sleepTicks(constants[5]);
                  }
                  if (isPositive(Equipment.getAll().size())) {
                     Bank.depositEquipment();
                     Time.sleepTicks(constants[2]);
                  }

                  // Missing supplies stop this call. The withdraw list is appended to without
                  // being cleared first, and running is set from constants[1], which is 1 and so
                  // reads as true; the next call takes the selling branch.
                  if (isZero(bankHasSupplies() ? 1 : 0)) {
                     buildWithdrawList();
                     System.out.println(strings[constants[6]]);
                     running = constants[1] != 0;
                     return;
                  }

                  // The two level tests are complementary, so exactly one tier block runs. Levels
                  // below constants[7] share one block, including the lowest tier. Stackables use
                  // withdrawAll; the rest take one of each through BankRoutines.withdrawItem.
                  if (Skills.getLevel(Skill.RANGED) >= constants[7]) {
                     BankRoutines.withdrawItem(constants[8], constants[1]);
                     BankRoutines.withdrawItem(constants[9], constants[1]);
                     BankRoutines.withdrawItem(constants[10], constants[1]);
                     Bank.withdrawAll(constants[11], Bank.WithdrawMode.ITEM);
                  }
                  if (Skills.getLevel(Skill.RANGED) < constants[7]) {
                     BankRoutines.withdrawItem(constants[12], constants[1]);
                     BankRoutines.withdrawItem(constants[13], constants[1]);
                     BankRoutines.withdrawItem(constants[14], constants[1]);
                     Bank.withdrawAll(constants[15], Bank.WithdrawMode.ITEM);
                     Time.sleepTicks(constants[1]);
                     Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                     Time.sleepTicks(constants[1]);
                     BankRoutines.withdrawItem(constants[17], constants[1]);
                  }
                  // These withdrawals apply to every tier. constants[23] and constants[25] use the
                  // amount in constants[24] rather than one.
                  BankRoutines.withdrawItem(constants[18], constants[1]);
                  BankRoutines.withdrawItem(constants[19], constants[1]);
                  BankRoutines.withdrawItem(constants[20], constants[1]);
                  BankRoutines.withdrawItem(constants[21], constants[1]);
                  BankRoutines.withdrawItem(constants[22], constants[1]);
                  BankRoutines.withdrawItem(constants[23], constants[24]);
                  BankRoutines.withdrawItem(constants[25], constants[24]);
                  // Takes as many of constants[26] as there are free slots at this moment, so it
                  // must stay last, after every other withdrawal has used its slots.
                  BankRoutines.withdrawItem(constants[26], Inventory.getFreeSlots());
               }
            }
         }
         // hasTrainingGear is evaluated again rather than reused, so withdrawals made earlier in
         // this call can send the player straight into training.
         if (isNonZero(hasTrainingGear() ? 1 : 0)) {
            manageInventory();
            // Below constants[27] the player is sent off through PrayerSwitcher.walkToBank. From
            // that level up, a nearby ground stack of constants[16] at least constants[42] in size
            // is picked up first, then AreaFightTask runs.
            if (isBelow(Skills.getLevel(Skill.RANGED), constants[27])) {
               PrayerSwitcher.walkToBank();
            }
            if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[27])) {
               TileItem ironArrow = TileItems.getNearest(x -> x.getId() == constants[16] && x.getQuantity() >= constants[42]);
               if (isNotNull(ironArrow)) {
                  ironArrow.interact(strings[5]);
                  Time.sleepTicks(constants[6]);
               }
               AreaFightTask.runTask();
            }
         }
      }
   }

   /**
    * Appends one ItemTally(id, amount, third value) per item the bank lacks; the third value is
    * passed through as given. Some groups are gated by Ranged level: below constants[27], below
    * constants[7], at least constants[7]. The blocks indented between them run for every level.
    * The list is not cleared, so repeated calls can add duplicate entries.
    */
   private static void buildWithdrawList() {
      if (isBelow(Skills.getLevel(Skill.RANGED), constants[27])) {
         if (isZero(Bank.contains(constants[12]) ? 1 : 0)) {
            bankItems.add(new ItemTally(constants[12], constants[1], constants[46]));
         }
         if (isZero(Bank.contains(constants[13]) ? 1 : 0)) {
            bankItems.add(new ItemTally(constants[13], constants[1], constants[46]));
         }
         if (isZero(Bank.contains(constants[14]) ? 1 : 0)) {
            bankItems.add(new ItemTally(constants[14], constants[1], constants[46]));
         }
         // Thanks to short-circuit ||, getFirst is only called when the bank holds the item.
         // Absence or a stack below constants[47] both add a constants[48]-sized entry.
         if (isZero(Bank.contains(constants[15]) ? 1 : 0) || isBelow(Bank.getFirst(constants[15]).getQuantity(), constants[47])) {
            bankItems.add(new ItemTally(constants[15], constants[48], constants[35]));
         }
      }
         if (isZero(Bank.contains(constants[18]) ? 1 : 0)) {
            ItemTally attackPot = new ItemTally(constants[18], constants[1], constants[49]);
            bankItems.add(attackPot);
         }
         if (isZero(Bank.contains(constants[19]) ? 1 : 0)) {
            ItemTally strPot = new ItemTally(constants[19], constants[1], constants[49]);
            bankItems.add(strPot);
         }
         if (isZero(Bank.contains(constants[17]) ? 1 : 0)) {
            ItemTally antiPots = new ItemTally(constants[17], constants[1], constants[49]);
            bankItems.add(antiPots);
         }
         if (isZero(Bank.contains(constants[20]) ? 1 : 0)) {
            ItemTally defPot = new ItemTally(constants[20], constants[1], constants[50]);
            bankItems.add(defPot);
         }
      if (isBelow(Skills.getLevel(Skill.RANGED), constants[7])) {
         if (isZero(Bank.contains(constants[16]) ? 1 : 0)) {
            ItemTally ironArrows = new ItemTally(constants[16], constants[51], constants[42]);
            bankItems.add(ironArrows);
         }
      }
         if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
            ItemTally coif = new ItemTally(constants[9], constants[1], constants[52]);
            bankItems.add(coif);
         }
         if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
            ItemTally chains = new ItemTally(constants[10], constants[1], constants[52]);
            bankItems.add(chains);
         }
      if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])) {
         if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            ItemTally arrow = new ItemTally(constants[11], constants[48], constants[53]);
            bankItems.add(arrow);
         }
      }
         if (isZero(Bank.contains(constants[22]) ? 1 : 0)) {
            // The third value for this entry comes from DialogConstants.itemPrice rather than the
            // constants table.
            ItemTally oakShield = new ItemTally(constants[22], constants[1], DialogConstants.itemPrice);
            bankItems.add(oakShield);
         }
         if (isZero(Bank.contains(constants[26]) ? 1 : 0)) {
            ItemTally teleTab = new ItemTally(constants[26], constants[54], constants[55]);
            bankItems.add(teleTab);
         }
         // Matches by lowercased name containing strings[constants[31]], not by id. When nothing
         // matches, the entry added is for id constants[56] with amount constants[5].
         if (isZero(Bank.contains(item -> {
            return item.getName().toLowerCase().contains(strings[constants[31]]);
         }) ? 1 : 0)) {
            ItemTally azzTunic = new ItemTally(constants[56], constants[5], constants[57]);
            bankItems.add(azzTunic);
         }
         // constants[58] and, below, constants[23] are topped up: an entry is added both when the
         // bank lacks them and when the bank stack is below constants[24]. The repeated contains
         // test in the inner if is always true at that point.
         if (isNonZero(Bank.contains(constants[58]) ? 1 : 0)) {
            if (isNonZero(Bank.contains(constants[58]) ? 1 : 0) && isBelow(Bank.getFirst(constants[58]).getQuantity(), constants[24])) {
               bankItems.add(new ItemTally(constants[58], constants[24], constants[59]));
            }
         } else {
            bankItems.add(new ItemTally(constants[58], constants[24], constants[59]));
         }
         if (isNonZero(Bank.contains(constants[23]) ? 1 : 0)) {
            if (isNonZero(Bank.contains(constants[23]) ? 1 : 0) && isBelow(Bank.getFirst(constants[23]).getQuantity(), constants[24])) {
               bankItems.add(new ItemTally(constants[23], constants[24], constants[59]));
            }
         } else {
            bankItems.add(new ItemTally(constants[23], constants[24], constants[59]));
         }
   }

   /**
    * Checks, by tier, that the bank holds one of each required item; other quantities are not
    * checked. It returns constants[1] != 0 (true) on success and the constants[0]-based value
    * otherwise. Each tier's first failing item ends the whole check without trying later tiers.
    */
   private static boolean bankHasSupplies() {
      if (Skills.getLevel(Skill.RANGED) >= constants[7]
            && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]) {
         if (isNonZero(Bank.contains(constants[9]) ? 1 : 0)) {
            // below the Defence level of constants[36], hasTrainingGear takes constants[19] in place of constants[10]
            if (isNonZero(Bank.contains(Skills.getLevel(Skill.DEFENCE) >= constants[36] ? constants[10] : constants[19]) ? 1 : 0)) {
               if (isNonZero(Bank.contains(constants[18]) ? 1 : 0)) {
                  if (isNonZero(Bank.contains(constants[20]) ? 1 : 0)) {
                     if (isNonZero(Bank.contains(constants[11]) ? 1 : 0)) {
                        if (isNonZero(Bank.contains(constants[8]) ? 1 : 0)) {
                           if (isNonZero(Bank.contains(constants[26]) ? 1 : 0)) {
                              return constants[1] != 0;
                           }
                        }
                     }
                  }
               }
            }
         }

         return constants[0] != 0;
      }
      // Middle tier: Ranged in [constants[27], constants[7]).
      if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[27]) && isBelow(Skills.getLevel(Skill.RANGED), constants[7])) {
         if (isNonZero(Bank.contains(constants[17]) ? 1 : 0)) {
            if (isNonZero(Bank.contains(constants[19]) ? 1 : 0)) {
               if (isNonZero(Bank.contains(constants[18]) ? 1 : 0)) {
                  if (isNonZero(Bank.contains(constants[20]) ? 1 : 0)) {
                     if (isNonZero(Bank.contains(constants[16]) ? 1 : 0)) {
                        if (isNonZero(Bank.contains(constants[26]) ? 1 : 0)) {
                           return constants[1] != 0;
                        }
                     }
                  }
               }
            }
         }

         return constants[0] != 0;
      }
      // Final list covers Ranged below constants[27] and any case rejected above. Here
      // constants[15] passes if it is in the bank or worn; after the deposits in process, only the
      // bank copy can satisfy it.
      if (isNonZero(Bank.contains(constants[17]) ? 1 : 0)) {
         if (isNonZero(Bank.contains(constants[19]) ? 1 : 0)) {
            if (isNonZero(Bank.contains(constants[18]) ? 1 : 0)) {
               if (isNonZero(Bank.contains(constants[20]) ? 1 : 0)) {
                  if (isNonZero(Bank.contains(constants[12]) ? 1 : 0)) {
                     if (isNonZero(Bank.contains(constants[23]) ? 1 : 0)) {
                        if (isNonZero(Bank.contains(constants[13]) ? 1 : 0)) {
                           if (isNonZero(Bank.contains(constants[14]) ? 1 : 0)) {
                              if (isZero(Bank.contains(constants[15]) ? 1 : 0)) {
                                 if (!isNonZero(Equipment.contains(constants[15]) ? 1 : 0)) {
                                    return constants[0] != 0;
                                 }
                              }
                              if (isNonZero(Bank.contains(constants[16]) ? 1 : 0)) {
                                 if (isNonZero(Bank.contains(constants[26]) ? 1 : 0)) {
                                    return constants[1] != 0;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return constants[0] != 0;
   }

   // Every required item must be carried or worn; the last one has to be in the inventory.
   private static boolean hasTrainingGear() {
      // Three tiers mirror bankHasSupplies, but the top tier is split by Defence: at or above
      // constants[36] it requires constants[10], below it requires constants[19]. The quest varbit
      // must equal constants[41] in both.
      if (Skills.getLevel(Skill.RANGED) >= constants[7]
            && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]
            && Skills.getLevel(Skill.DEFENCE) >= constants[36]) {
         if (isNonZero(Inventory.contains(constants[9]) ? 1 : 0) || isNonZero(Equipment.contains(constants[9]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(constants[10]) ? 1 : 0) || isNonZero(Equipment.contains(constants[10]) ? 1 : 0)) {
               if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0) || isNonZero(Equipment.contains(constants[18]) ? 1 : 0)) {
                  if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                     if (isNonZero(Inventory.contains(constants[11]) ? 1 : 0) || isNonZero(Equipment.contains(constants[11]) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(constants[8]) ? 1 : 0) || isNonZero(Equipment.contains(constants[8]) ? 1 : 0)) {
                           return isNonZero(Inventory.contains(constants[26]) ? 1 : 0);
                        }
                     }
                  }
               }
            }
         }

         return constants[0] != 0;
      }
      if (Skills.getLevel(Skill.RANGED) >= constants[7]
            && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]
            && Skills.getLevel(Skill.DEFENCE) < constants[36]) {
         if (isNonZero(Inventory.contains(constants[9]) ? 1 : 0) || isNonZero(Equipment.contains(constants[9]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(constants[19]) ? 1 : 0) || isNonZero(Equipment.contains(constants[19]) ? 1 : 0)) {
               if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0) || isNonZero(Equipment.contains(constants[18]) ? 1 : 0)) {
                  if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                     if (isNonZero(Inventory.contains(constants[11]) ? 1 : 0) || isNonZero(Equipment.contains(constants[11]) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(constants[8]) ? 1 : 0) || isNonZero(Equipment.contains(constants[8]) ? 1 : 0)) {
                           return isNonZero(Inventory.contains(constants[26]) ? 1 : 0);
                        }
                     }
                  }
               }
            }
         }

         return constants[0] != 0;
      }
      // Middle tier: Ranged in [constants[27], constants[7]). A player above that range whose
      // varbit does not match reaches the final list below.
      if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[27]) && isBelow(Skills.getLevel(Skill.RANGED), constants[7])) {
         if (isNonZero(Inventory.contains(constants[17]) ? 1 : 0) || isNonZero(Equipment.contains(constants[17]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(constants[19]) ? 1 : 0) || isNonZero(Equipment.contains(constants[19]) ? 1 : 0)) {
               if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0) || isNonZero(Equipment.contains(constants[18]) ? 1 : 0)) {
                  if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                     if (isNonZero(Inventory.contains(constants[16]) ? 1 : 0) || isNonZero(Equipment.contains(constants[16]) ? 1 : 0)) {
                        return isNonZero(Inventory.contains(constants[26]) ? 1 : 0);
                     }
                  }
               }
            }
         }

         return constants[0] != 0;
      }
      // Lowest-tier list, also reached by any level combination not matched above. Each link
      // accepts the item carried or worn, except the final constants[26], which must be in the
      // inventory.
      if (isNonZero(Inventory.contains(constants[17]) ? 1 : 0) || isNonZero(Equipment.contains(constants[17]) ? 1 : 0)) {
         if (isNonZero(Inventory.contains(constants[19]) ? 1 : 0) || isNonZero(Equipment.contains(constants[19]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0) || isNonZero(Equipment.contains(constants[18]) ? 1 : 0)) {
               if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                  if (isNonZero(Inventory.contains(constants[15]) ? 1 : 0) || isNonZero(Equipment.contains(constants[15]) ? 1 : 0)) {
                     if (isNonZero(Inventory.contains(constants[12]) ? 1 : 0) || isNonZero(Equipment.contains(constants[12]) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(constants[13]) ? 1 : 0) || isNonZero(Equipment.contains(constants[13]) ? 1 : 0)) {
                           if (isNonZero(Inventory.contains(constants[14]) ? 1 : 0) || isNonZero(Equipment.contains(constants[14]) ? 1 : 0)) {
                              if (isNonZero(Inventory.contains(constants[16]) ? 1 : 0) || isNonZero(Equipment.contains(constants[16]) ? 1 : 0)) {
                                 return isNonZero(Inventory.contains(constants[26]) ? 1 : 0);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return constants[0] != 0;
   }

   private static void manageInventory() {
      // Wearing any of these items, or any item whose name contains strings[constants[61]]
      // (case-sensitive, unlike the lowercased match in buildWithdrawList), switches the attack
      // style to SECOND. It only changes the style when it differs, to avoid re-sending the same
      // setting each call.
      if (isNonZero(Equipment.contains(constants[28]) ? 1 : 0) || isNonZero(Equipment.contains(constants[29]) ? 1 : 0) || isNonZero(Equipment.contains(constants[16]) ? 1 : 0) || isNonZero(Equipment.contains(constants[11]) ? 1 : 0) || isNonZero(Equipment.contains(item -> {
         return item.getName().contains(strings[constants[61]]);
      }) ? 1 : 0)) {
         if (isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
         }
      }
      // Every block below runs on each call with no waits between interactions, and each one is
      // gated independently by level, Defence or varbit.
      if (Skills.getLevel(Skill.RANGED) < constants[27]) {
         if (isNonZero(Inventory.contains(constants[28]) ? 1 : 0)) {
            Inventory.getFirst(constants[28]).interact(strings[constants[30]]);
         }
         // The three useItemById calls cover disjoint Ranged ranges: below constants[5], from
         // constants[5] to below constants[31], and constants[31] and up. At most one of
         // constants[12], constants[13] and constants[14] is used per call; constants[15] is used
         // whenever carried.
         if (isNonZero(Inventory.contains(constants[12]) ? 1 : 0) && isBelow(Skills.getLevel(Skill.RANGED), constants[5])) {
            TaskHelper.useItemById(constants[12]);
         }
         if (isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isAtLeast(Skills.getLevel(Skill.RANGED), constants[5])
               && isBelow(Skills.getLevel(Skill.RANGED), constants[31])) {
            TaskHelper.useItemById(constants[13]);
         }
         if (isNonZero(Inventory.contains(constants[14]) ? 1 : 0) && isAtLeast(Skills.getLevel(Skill.RANGED), constants[31])) {
            TaskHelper.useItemById(constants[14]);
         }
         if (isNonZero(Inventory.contains(constants[15]) ? 1 : 0)) {
            TaskHelper.useItemById(constants[15]);
         }
      }

      if (Skills.getLevel(Skill.RANGED) >= constants[31]) {
         if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0)) {
            Inventory.getFirst(constants[18]).interact(strings[constants[32]]);
         }
      }

      // From constants[27] upward, constants[29], constants[34] and constants[16] are interacted
      // with whenever carried, each with its own action string.
      if (Skills.getLevel(Skill.RANGED) >= constants[27]) {
         if (isNonZero(Inventory.contains(constants[29]) ? 1 : 0)) {
            Inventory.getFirst(constants[29]).interact(strings[constants[33]]);
         }
         if (isNonZero(Inventory.contains(constants[34]) ? 1 : 0)) {
            Inventory.getFirst(constants[34]).interact(strings[constants[35]]);
         }
         if (isNonZero(Inventory.contains(constants[16]) ? 1 : 0)) {
            Inventory.getFirst(constants[16]).interact(strings[constants[24]]);
         }
      }

      // constants[19] is used only below the Defence threshold constants[36], matching
      // hasTrainingGear, which expects constants[19] instead of constants[10] there.
      if (Skills.getLevel(Skill.DEFENCE) < constants[36]) {
         if (isNonZero(Inventory.contains(constants[19]) ? 1 : 0)) {
            Inventory.getFirst(constants[19]).interact(strings[constants[37]]);
         }
      }

      if (Skills.getLevel(Skill.RANGED) < constants[7]) {
         if (isNonZero(Inventory.contains(constants[17]) ? 1 : 0)) {
            Inventory.getFirst(constants[17]).interact(strings[constants[38]]);
         }
      }

      if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0)) {
         Inventory.getFirst(constants[20]).interact(strings[constants[39]]);
      }

      if (isNonZero(Inventory.contains(constants[21]) ? 1 : 0)) {
         Inventory.getFirst(constants[21]).interact(strings[constants[40]]);
      }

      // The quest-gated items are interacted with only when carried and not already worn, which
      // avoids repeating the action on items in place. constants[11] has no worn check and is
      // interacted with whenever carried.
      if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]) {
         if (Inventory.contains(constants[8]) && !isNonZero(Equipment.contains(constants[8]) ? 1 : 0)) {
            Inventory.getFirst(constants[8]).interact(strings[constants[42]]);
         }
         if (Skills.getLevel(Skill.RANGED) >= constants[7]) {
            if (isNonZero(Inventory.contains(constants[9]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[9]) ? 1 : 0)) {
               Inventory.getFirst(constants[9]).interact(strings[constants[43]]);
            }
         }
         if (Skills.getLevel(Skill.RANGED) >= constants[7] && Skills.getLevel(Skill.DEFENCE) >= constants[36]) {
            if (isNonZero(Inventory.contains(constants[10]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[10]) ? 1 : 0)) {
               Inventory.getFirst(constants[10]).interact(strings[constants[44]]);
            }
         }
         if (Skills.getLevel(Skill.RANGED) >= constants[7]) {
            if (isNonZero(Inventory.contains(constants[11]) ? 1 : 0)) {
               Inventory.getFirst(constants[11]).interact(strings[constants[45]]);
            }
         }
      }
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isBelow(int i, int i2) {
      return i < i2;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isAtLeast(int i, int i2) {
      return i >= i2;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isNotSame(Object obj, Object obj2) {
      return obj != obj2;
   }

   private static boolean isEqual(int i, int i2) {
      return i == i2;
   }

   // Fills the table of numbers (item ids, levels, amounts, string slots) used by this class.
   private static void initConstants() {
      // Sized 63. constants[62] sets the length of the strings table, and many entries are indexes
      // into that table, so initStrings depends on this running first.
      constants = new int[63];
      constants[0] = (0x76 ^ 0x47) & ~(0x67 ^ 0x56) & ~("  ".length() & ~"  ".length());
      // constants[1] through constants[3] are the lengths of one-, two- and three-space strings:
      // 1, 2 and 3. constants[1] serves both as a single-item amount and, via != 0, as the true
      // flag.
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = ~0x6025 & 0x73AD;
      constants[5] = 0xBD ^ 0xB8;
      constants[6] = 0x8E ^ 0x8A;
      constants[7] = 0x3E ^ 0xC;
      constants[8] = -(0xC0 ^ 0xC5) & (~0x5250 & 0x7B57);
      constants[9] = -(~0x92E & 0x5B6F) & (~0x2 & 0x5BFF);
      constants[10] = -(~0x1E2 & 0x77EF) & (~0x0 & 0x7FCF);
      constants[11] = -(~0x6828 & 0x7CFE) & (~0x4000 & 0x57FF);
      constants[12] = ~0x4412 & 0x475B;
      constants[13] = ~0x1CA0 & 0x1FEB;
      constants[14] = -(~0x4242 & 0x6AEB) & (~0x4402 & 0x6FFB);
      constants[15] = -(~0x44E1 & 0x5CEB) & (~0x4 & 0x1B7F);
      constants[16] = ~0x3814 & 0x3B3D;
      constants[17] = ~0x2A80 & 0x2EC7;
      constants[18] = ~0x726A & 0x76FB;
      constants[19] = -(~0x12F6 & 0x52F7) & (~0x1B16 & 0x5F7F);
      constants[20] = -(~0x1B78 & 0x5F79) & (~0x9 & 0x6F7F);
      constants[21] = -(~0x9 & 0x795D) & (~0x4 & 0x7FFF);
      constants[22] = -(~0x5110 & 0x533F) & (~0x800 & 0x3B7F);
      constants[23] = ~0x6082 & 0x7FCB;
      constants[24] = 0xAF ^ 0xA5;
      constants[25] = -(0x41 ^ 0x44) & (~0x60B0 & 0x7FFE);
      constants[26] = ~0x5C04 & 0x5D7F;
      constants[27] = 0x58 ^ 0x46;
      constants[28] = ~0x4010 & 0x4337;
      constants[29] = -(~0x22B7 & 0x76FF) & (~0x0 & 0x76F7);
      constants[30] = 2 ^ 4;
      constants[31] = 0xB7 ^ 0xA3;
      constants[32] = 0x1F ^ 0x0 ^ (0xA2 ^ 0xBA);
      constants[33] = 0x2B ^ 0x23;
      constants[34] = -(~0x4620 & 0x5F66) & (~0x4400 & 0x7FF7);
      constants[35] = 0xD0 ^ 0x9E ^ (0x35 ^ 0x72);
      constants[36] = 0x32 ^ 0x1A;
      constants[37] = 125 + 55 - 144 + 92 ^ 49 + 94 - 40 + 36;
      constants[38] = 0x4F ^ 0x43;
      constants[39] = 73 + 152 - 74 + 56 ^ 30 + 21 - -53 + 90;
      constants[40] = 0x77 ^ 0x79;
      constants[41] = (0x3B ^ 0x36) + (0xD5 ^ 0x90) - (0xFE ^ 0xB0) + (49 + 5 - -48 + 134);
      constants[42] = 1 + 146 - 101 + 121 ^ 3 + 127 - 52 + 90;
      constants[43] = 0xF ^ 0x1F;
      constants[44] = 0x45 ^ 0x54;
      constants[45] = (0x74 ^ 0x4A) ^ (0xA9 ^ 0x85);
      constants[46] = -(~0x1899 & 0x5DBD) & (~0x0 & 0x7FBB);
      constants[47] = ~0x7028 & 0x77F8;
      constants[48] = -(~0x26EC & 0x77EF) & (~0x405 & 0x7FFF);
      constants[49] = ~0x40D0 & 0x5ADA;
      constants[50] = ~0x6480 & 0xEEF6;
      constants[51] = ~0x6023 & 0x7B7B;
      constants[52] = ~0x300E & 0x72EE;
      constants[53] = 0x3C ^ 0x1F;
      constants[54] = 0x47 ^ 0x23;
      constants[55] = -(~0x144 & 0x6FEC) & (~0x1018 & 0x7FFF);
      constants[56] = -(~0x240C & 0x253D) & (~0x4000 & 0x6FFC);
      constants[57] = ~0x1E04 & 0x7FAC;
      constants[58] = -(~0x1500 & 0x35A9) & (~0x0 & 0x3FEF);
      constants[59] = ~0x345B & 0x37DF;
      constants[60] = (0x7E ^ 0x56) & ~(0x6C ^ 0x44) ^ (0x6D ^ 0x7E);
      constants[61] = 8 ^ 0x1D;
      constants[62] = 0xD5 ^ 0xC3;
   }

   private static void initStrings() {
      // Only the slots named below are assigned. Each is filled by one of the three decoders, and
      // any slot whose decoder fails holds null.
      strings = new String[constants[62]];
      strings[constants[0]] = xorDecode("", "");
      strings[constants[1]] = xorDecode("", "");
      strings[constants[2]] = decryptDes("", "");
      strings[constants[3]] = xorDecode("", "");
      strings[constants[6]] = decryptCipher("",
            "");
      strings[constants[5]] = decryptDes("", "");
      strings[constants[30]] = xorDecode("", "");
      strings[constants[32]] = decryptCipher("", "");
      strings[constants[33]] = decryptDes("", "");
      strings[constants[35]] = decryptDes("", "");
      strings[constants[24]] = xorDecode("", "");
      strings[constants[37]] = decryptDes("", "");
      strings[constants[38]] = decryptCipher("", "");
      strings[constants[39]] = xorDecode("", "");
      strings[constants[40]] = decryptCipher("", "");
      strings[constants[42]] = decryptCipher("",
            "");
      strings[constants[43]] = xorDecode("", "");
      strings[constants[44]] = decryptDes("", "");
      strings[constants[45]] = xorDecode("", "");
      strings[constants[60]] = xorDecode("", "");
      strings[constants[31]] = decryptCipher("", "");
      strings[constants[61]] = decryptDes("", "");
   }

   /**
    * The key is the digest of s2, cut or zero-padded by Arrays.copyOf to constants[33] bytes,
    * since a DES key spec needs a fixed length. The ciphertext is Base64 text, and the plaintext
    * is read as UTF-8.
    */
   private static String decryptDes(final String s, final String s2) {
      try {
         final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
               .digest(s2.getBytes(StandardCharsets.UTF_8)), constants[33]),
               "DES");
         final Cipher instance = Cipher.getInstance("DES");
         // Mode 2 is Cipher.DECRYPT_MODE.
         instance.init(2, secretKeySpec);
         return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
               StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static String xorDecode(String s, final String s2) {
      // The Base64-decoded text is XORed character by character against s2, repeating the key. The
      // key index is n % key length, where n starts at constants[0] and grows by one per
      // character. With a 3-character key and n starting at k, the fifth character uses key index
      // (k + 4) % 3.
      s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      final StringBuilder sb = new StringBuilder();
      final char[] charArray = s2.toCharArray();
      int n = constants[0];
      final char[] charArray2 = s.toCharArray();
      for (int length = charArray2.length, i = constants[0]; isBelow(i, length); ++i) {
         final char c = charArray2[i];
         sb.append((char) (c ^ charArray[n % charArray.length]));
         n++;
      }
      return String.valueOf(sb);
   }

   private static String decryptCipher(final String s, final String s2) {
      try {
         // Unlike decryptDes, the full digest is used as the key, and both the key algorithm and
         // the cipher transformation come from the names given here.
         final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
               .digest(s2.getBytes(StandardCharsets.UTF_8)), "");
         final Cipher instance = Cipher.getInstance("");
         instance.init(2, secretKeySpec);
         return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
               StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   static {
      // Order matters: constants must exist before initStrings and the decoders index into them,
      // and bankItems is created here so process can append to and read it without a null check.
      initConstants();
      initStrings();
      RangedBankScript.bankItems = new ArrayList<>();
   }
}
