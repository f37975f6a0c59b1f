package accountbuilder.porcine.quest;

public class DialogConstants {

    public static int itemPrice;

    public static int delayTicks;

    public static int maxWaitTicks;

    private static int[] constantValues;

    static {
        initValues();
        itemPrice = constantValues[0];
        delayTicks = constantValues[1];
        maxWaitTicks = constantValues[2];
    }

    private static void initValues() {
        constantValues = new int[3];
        constantValues[0] = -(~0x3282 & 0x3b86) & (~0x4044 & 0x7ff7);
        constantValues[1] = -(~0x2400 & 0x37b2) & (~0x406 & 0x1ffff);
        constantValues[2] = ~0x4871 & 0x98def1;
    }
}
