/*
 * Holds thirty-one fixed pairs of a question and its answer as enum constants. The private
 * constructor stores each pair and the two getters return it unchanged, and nothing here matches
 * or looks pairs up.
 */
package accountbuilder.porcine.quest;

// Questions asked at the museum display cases (getText) with the answer to pick (getKey)
public enum BankOption {
    /**
     * Several answers repeat, such as "Two." for CAMEL_HUMPS and WYVERN_LEGS. Finding a constant
     * from its answer is therefore ambiguous, while every question text is distinct.
     */
    LIZARD_HEAT("How does a lizard regulate body heat?", "Sunlight."),
    LIZARD_SLAYER("Who discovered how to kill lizards?", "The Slayer Masters."),
    TORTOISE_OLDEST("What is the name of the oldest tortoise ever recorded?", "Mibbiwocket."),
    TORTOISE_FOOD("What is a tortoise's favourite food?", "Vegetables."),
    TORTOISE_EXPLORER("Name the explorer who discovered the world's oldest tortoise.", "Admiral Bake."),
    SNAIL_SHELL("What is special about snail shells?", "They're fireproof."),
    SNAIL_MOVE("How do snails move?", "Contracting and stretching."),
    SNAKE_VENOM("What is snake venom adapted from?", "Stomach acid."),
    SNAKE_TONGUE("If a snake sticks its tongue out at you, what is it doing?", "Seeing how you smell."),
    SEA_SLUG_ORGAN("We assume that sea slugs have a stinging organ on their soft skin - what is it called?", "Nematocysts."),
    SEA_SLUG_LIVE("Why has the museum never examined a live sea slug?", "The researchers keep vanishing."),
    MONKEY_SKIN("What color is the skin under a monkey's fur?", "Black."),
    MONKEY_FOOD("What is the monkey's favourite food?", "Bananas."),
    KALPHITE_RULER("Kalphites are ruled by a...?", "Pasha."),
    KALPHITE_CASTE("What is the lowest caste in kalphite society?", "Worker."),
    KALPHITE_PLATES("What are the armoured plates on a kalphite called?", "Lamellae."),
    TERRORBIRD_FOOD("What is a terrorbird's preferred food?", "Anything."),
    TERRORBIRD_RIDERS("Who use terrorbirds as mounts?", "Gnomes."),
    TERRORBIRD_CLAWS("How many claws do terrorbirds have?", "Four."),
    PENGUIN_SENSE("Which sense do penguins rely on when hunting?", "Sight."),
    PENGUIN_SKILL("Which skill seems unusual for the penguins to possess?", "Planning."),
    MOLE_HABITAT("What habitat do moles prefer?", "Subterranean."),
    MOLE_PEST("Why are moles considered to be an agricultural pest?", "They dig holes."),
    CAMEL_CHILLI("What is produced by feeding chilli to a camel?", "Toxic dung."),
    CAMEL_HUMPS("If an ugthanki has one, how many does a bactrian have?", "Two."),
    LEECH_ATTACK("What is special about Morytanian leeches?", "They attack by jumping."),
    LEECH_FEED("How does a leech change when it feeds?", "It doubles in size."),
    DRAGON_FOOD("What is considered a delicacy by dragons?", "Runite."),
    DRAGON_DEFENCE("What is the best defence against a dragon's attack?", "Anti dragon-breath shield."),
    WYVERN_EXTINCT("How did the wyverns die out?", "Climate change."),
    WYVERN_LEGS("How many legs does a wyvern have?", "Two.");

    /**
     * Both fields are final and set only in the constructor, so every constant is immutable.
     */
    private final String text;
    private final String key;

    BankOption(String text, String key) {
        this.text = text;
        this.key = key;
    }

    /**
     * Returns the question exactly as written, including case and the closing "?", so a caller
     * comparing with equals must match it exactly.
     */
    public String getText() {
        return text;
    }

    /**
     * The answer keeps its trailing period and capital letter, so an exact comparison must include
     * them.
     */
    public String getKey() {
        return key;
    }
}
