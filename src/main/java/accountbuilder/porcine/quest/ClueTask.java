package accountbuilder.porcine.quest;

// The build: its steps in order, each with its own finish check; one step of the first unfinished one runs per call
public class ClueTask implements ScriptTask {
    private final ScriptTask[] steps = {
        new AnimalMagnetismScript(), new TearsOfGuthixTask(), new CookingBankTask(), new BelowIceMountainTask(),
        new BankRunTask2(), new BankingQuestTask(), new ClueBankingTask(), new BankFishingTask(), new BankClueTask(),
        new BankClueTask3(), new BankClueTask5(), new BankRunTask3(), new BankTask(), new DemonSlayerScript(),
        new EasyClueBankTask3(), new BankClueBot2(), new EquipmentBankTask(), new CombatBankTask(), new BankNpcTask(),
        new BankingTask(), new AgilityBankTask(), new AgilityCourseBot(), new AlchemyBankTask(), new MagicBankingTask(),
        new RangedBankSetup()
    };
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
