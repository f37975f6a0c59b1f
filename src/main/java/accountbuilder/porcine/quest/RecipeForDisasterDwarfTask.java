/*
 * Runs the dwarf part of Recipe for Disaster with the same buy, bank and stage loop as
 * OpeningQuestTask, sharing its bankTrip and runStage. Only the supply and stage tables and the
 * stage lookup differ.
 */
package accountbuilder.porcine.quest;

import java.util.ArrayList;
import java.util.List;

import gg.normetro.account.AccBuilderEasyClues;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.quests.QuestVarbits;

// The dwarf part of Recipe for Disaster, one step per call while its varbit < 60
public class RecipeForDisasterDwarfTask {
    public static boolean active;
    public static List<ItemTally> requirements = new ArrayList<>();

    // {item id, quantity, price each}: asgarnian ales, bread, lobsters
    private static final int[][] supplies = {{1905, 4, 150}, {2309, 2, 100}, {379, 5, 250}};

    // Stage by varbit value / 10: the dwarf in the Lumbridge dining room, Rohak on Ice Mountain, then back
    private static final WorldPoint[] stagePoints = {
        new WorldPoint(3208, 3218, 0), new WorldPoint(3020, 3450, 0), new WorldPoint(3020, 3450, 0),
        new WorldPoint(3020, 3450, 0), new WorldPoint(3020, 3450, 0), new WorldPoint(3208, 3218, 0)};
    private static final int[] stageItems = {0, 0, 1905, 2309, 0, 0};

    public static void runMainLoop() {
        if (active) {
            AccBuilderEasyClues.status = "Recipe for Disaster: buying supplies";
            GrandExchangeSeller.runOffers(requirements);
            if (requirements.isEmpty()) {
                active = false;
            }
            return;
        }
        // Each stage spans ten varbit values. A value of 25 gives stage 2, the Ice Mountain point
        // with item 1905, and anything from 50 up runs stage 5.
        int stage = Math.min(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) / 10, stagePoints.length - 1);
        AccBuilderEasyClues.status = "Recipe for Disaster: stage " + stage;
        // Both stage items are among the supplies, so bankTrip withdraws nothing extra for them.
        if (!OpeningQuestTask.bankTrip(supplies, stageItems, requirements)) {
            active = !requirements.isEmpty();
            return;
        }
        OpeningQuestTask.runStage(stagePoints[stage], stageItems[stage]);
    }
}
