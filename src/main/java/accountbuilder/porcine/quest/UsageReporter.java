/*
 * Collects int counters in public static fields and sends the non-zero ones to
 * AccBuilderEasyClues.endpoint as one request. report reads the fields by reflection, so a new
 * public static int field joins the report with no other change. As a task, it sends a report on
 * each getPriority call.
 */
package accountbuilder.porcine.quest;

import java.lang.reflect.Field;

import gg.normetro.account.AccBuilderEasyClues;

// Usage counters that the tasks add to and reset; report() sends the set ones to the plug-in's endpoint.
public class UsageReporter implements ScriptTask {
    public static int reportCount;
    public static int pendingCount;
    public static int lobsterRune;
    public static int reportId3;
    public static int reportSlot010;
    public static int reportSlot011;
    public static int reportSlot017;
    public static int reportSlot032;
    public static int reportSlot040;
    public static int reportSlot060;
    public static int reportSlot080;
    public static int reportSlot091;
    public static int reportSlot107;
    public static int reportSlot130;
    public static int reportSlot138;
    public static int reportSlot143;
    public static int reportSlot144;
    public static int reportSlot155;
    public static int stepCount;
    public static int completedCount;
    public static int cycleCounter;
    public static int dialogStep;

    // Posts the id followed by every counter that is set, as name=value pairs
    public static void report(String id) {
        // Example: id "42" with only stepCount at 3 gives "42&stepCount=3". getFields gives no set
        // order, so the pairs may come in any order.
        StringBuilder body = new StringBuilder(String.valueOf(id));
        for (Field field : UsageReporter.class.getFields()) {
            try {
                // Fields at 0 are left out, so a reset counter drops out of the body.
                if (field.getType() == int.class && field.getInt(null) != 0) {
                    body.append('&').append(field.getName()).append('=').append(field.getInt(null));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        TaskHelper.postRequest(AccBuilderEasyClues.endpoint, body.toString());
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getPriority() {
        // Sends a report on every priority query and always answers 100.
        report(AccBuilderEasyClues.discordId);
        return 100;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
