/*
 * Holds only coordinates, with no logic: an area, an entry tile and a list of points.
 */
package accountbuilder.porcine.quest;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

// The walk from Castle Wars to the gate of the gnome village, used by BankingQuestTask
public class TravelRoutes {
    /**
     * The area is 110 wide and 84 high from (2430, 3075), so x runs 2430 to 2539 and y runs 3075
     * to 3158; the entry tile and every path point lie inside it.
     */
    public static WorldArea travelArea = new WorldArea(2430, 3075, 110, 84, 0);
    public static WorldPoint travelEntry = new WorldPoint(2442, 3090, 0);
    public static WorldPoint[] pathPoints = {
        new WorldPoint(2460, 3104, 0),
        new WorldPoint(2482, 3122, 0),
        new WorldPoint(2503, 3140, 0),
        new WorldPoint(2520, 3152, 0),
        new WorldPoint(2525, 3155, 0)
    };
}
