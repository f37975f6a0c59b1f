/*
 * Runs the account build as a fixed sequence of steps and stands in for whichever step is the
 * first unfinished one. getPriority scans the steps in order, stores the first whose isValid fails
 * in current, and returns that step's priority. getLabel then names the step picked by the latest
 * scan. isValid holds only once every step holds.
 */
package accountbuilder.porcine.quest;

// The build: its steps in order, each with its own finish check; one step of the first unfinished one runs per call
public class ClueTask implements ScriptTask {
    // CombatBankTask (Defence 20) before EquipmentBankTask (40) and RangedBankSetup (Ranged 20) before BankNpcTask (99):
    // in the other order the lower step would need the higher check to hold while its own fails, so it never ran
    private final ScriptTask[] steps = {
        new AnimalMagnetismScript(), new TearsOfGuthixTask(), new CookingBankTask(), new BelowIceMountainTask(),
        new BankRunTask2(), new BankingQuestTask(), new ClueBankingTask(), new BankFishingTask(), new BankClueTask(),
        new BankClueTask3(), new BankClueTask5(), new BankRunTask3(), new BankTask(), new DemonSlayerScript(),
        new EasyClueBankTask3(), new BankClueBot2(), new CombatBankTask(), new EquipmentBankTask(), new RangedBankSetup(),
        new BankNpcTask(), new BankingTask(), new AgilityBankTask(), new AgilityCourseBot(), new AlchemyBankTask(),
        new MagicBankingTask()
    };
    /**
     * Until the first getPriority call, the label is that of the first step.
     */
    private ScriptTask current = steps[0];

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getPriority() {
        for (ScriptTask step : steps) {
            if (!step.isValid()) {
                current = step;
                return step.getPriority();
            }
        }
        // When every step is finished, no step is chosen and current keeps the last one picked.
        return 600;
    }

    @Override
    public String getLabel() {
        return current.getLabel();
    }

    @Override
    public boolean isValid() {
        for (ScriptTask step : steps) {
            if (!step.isValid()) {
                return false;
            }
        }
        return true;
    }
}
