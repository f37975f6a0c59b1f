/*
 * Buys what a task lacks at the Grand Exchange, one pass per call. Each pass walks to the exchange
 * if outside it, fetches coins from the bank if none are carried, opens the exchange, then tries
 * each list entry. Callers keep passing the same list until it is empty, and entries are removed
 * in place, so that list is the state shared between calls.
 */
package accountbuilder.porcine.quest;

import java.util.Iterator;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

// Buys a task's shopping list at the Grand Exchange, one call per loop while the task is buying.
public class GrandExchangeSeller {

    // A tile of the exchange bank, where bank trips from near the exchange walk
    public static WorldPoint bankPoint = new WorldPoint(3165, 3489, 0);

    // Each entry: item id = getItemId(), quantity = getCount(), price per item = getPrice(); an entry leaves the list once
    // held or bought (a purchase may arrive as notes, under another id)
    public static void runOffers(List<ItemTally> items) {
        if (items.isEmpty()) {
            return;
        }
        if (!BankRoutines.grandExchangeArea.contains(Players.getLocal().getWorldLocation())) {
            Movement.walkTo(BankLocation.GRAND_EXCHANGE_BANK);
            Time.sleepTicks(1);
            return;
        }
        // Coins are fetched only when none are carried, and all of them are withdrawn, so one trip
        // covers the whole list.
        if (!Inventory.contains(995)) {
            if (!Bank.isOpen()) {
                BankRoutines.openBank();
            }
            if (Bank.isOpen()) {
                Bank.withdrawAll(995, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Bank.close();
            }
        }
        if (!GrandExchange.isOpen()) {
            GrandExchange.open();
            Time.sleepUntil(GrandExchange::isOpen, 3000);
        }
        // An Iterator lets entries be removed while the list is walked, and a failed buy leaves
        // its entry for the next call. Example: an entry for 10 with 4 held buys 6.
        Iterator<ItemTally> it = items.iterator();
        while (it.hasNext()) {
            ItemTally item = it.next();
            int held = Inventory.getCount(item.getItemId());
            if (held >= item.getCount()) {
                it.remove();
            } else if (GrandExchange.buy(item.getItemId(), item.getCount() - held, item.getPrice())) {
                Time.sleepTicks(2);
                it.remove();
            }
        }
    }

    // Closes the exchange before alching
    public static void interactWidget() {
        GrandExchange.close();
        Time.sleepTicks(1);
    }
}
