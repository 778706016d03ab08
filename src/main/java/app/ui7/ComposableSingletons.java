/*
 * Holds thirty-seven shared o3.g_2 instances as static final fields, all built once in the static
 * initializer when the class is first initialized. Each instance wraps a lambda object whose
 * integer argument sets which lambda it is, together with false and an int literal. Callers read
 * the fields directly, and since every field is final, all readers see the same instances after
 * initialization.
 */
package app.ui7;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and works purely
 * as a holder.
 */
public abstract class ComposableSingletons {

    /**
     * stepContent13 through stepContent29 each wrap a ScreenActionHandler whose argument equals
     * the field's number; for example, stepContent20 holds ScreenActionHandler(20).
     */
    public static final o3.g_2 stepContent13;
    public static final o3.g_2 stepContent14;
    public static final o3.g_2 stepContent15;
    public static final o3.g_2 stepContent16;
    public static final o3.g_2 stepContent17;
    public static final o3.g_2 stepContent18;
    public static final o3.g_2 stepContent19;
    public static final o3.g_2 stepContent20;
    public static final o3.g_2 stepContent21;
    public static final o3.g_2 stepContent22;
    public static final o3.g_2 stepContent23;
    public static final o3.g_2 stepContent24;
    public static final o3.g_2 stepContent25;
    public static final o3.g_2 stepContent26;
    public static final o3.g_2 stepContent27;
    public static final o3.g_2 stepContent28;
    public static final o3.g_2 stepContent29;
    /**
     * composeBlock0 through composeBlock19 each wrap a ComposeBlockLambda with the matching
     * number; for example, composeBlock5 holds ComposeBlockLambda(5).
     */
    public static final o3.g_2 composeBlock0;
    public static final o3.g_2 composeBlock1;
    public static final o3.g_2 composeBlock2;
    public static final o3.g_2 composeBlock3;
    public static final o3.g_2 composeBlock4;
    public static final o3.g_2 composeBlock5;
    public static final o3.g_2 composeBlock6;
    public static final o3.g_2 composeBlock7;
    public static final o3.g_2 composeBlock8;
    public static final o3.g_2 composeBlock9;
    public static final o3.g_2 composeBlock10;
    public static final o3.g_2 composeBlock11;
    public static final o3.g_2 composeBlock12;
    public static final o3.g_2 composeBlock13;
    public static final o3.g_2 composeBlock14;
    public static final o3.g_2 composeBlock15;
    public static final o3.g_2 composeBlock16;
    public static final o3.g_2 composeBlock17;
    public static final o3.g_2 composeBlock18;
    public static final o3.g_2 composeBlock19;

    static {
        // Every static final field must be assigned exactly once in this block or the class will
        // not compile. A field read by another class's static code while this block is still
        // running, as in a cyclic static reference, would still be null.
        stepContent13 = new o3.g_2(new ScreenActionHandler(13), false, -1437591573);
        new o3.g_2(new PreviewLambda(28), false, -702242257);
        stepContent14 = new o3.g_2(new ScreenActionHandler(14), false, 648845183);
        new o3.g_2(new PreviewLambda(29), false, 1040465245);
        stepContent15 = new o3.g_2(new ScreenActionHandler(15), false, 1026591448);
        new o3.g_2(new PreviewContent(0), false, -1623286134);
        stepContent16 = new o3.g_2(new ScreenActionHandler(16), false, -1669982139);
        new o3.g_2(new PreviewContent(1), false, -954039082);
        stepContent17 = new o3.g_2(new ScreenActionHandler(17), false, -1077173327);
        new o3.g_2(new PreviewContent(2), false, 675046654);
        stepContent18 = new o3.g_2(new ScreenActionHandler(18), false, 1862219031);
        new o3.g_2(new PreviewContent(3), false, 1652228854);
        stepContent19 = new o3.g_2(new ScreenActionHandler(19), false, 1741377991);
        new o3.g_2(new PreviewContent(4), false, -921307242);
        stepContent20 = new o3.g_2(new ScreenActionHandler(20), false, 1910658141);
        stepContent21 = new o3.g_2(new ScreenActionHandler(21), false, 1532899730);
        stepContent22 = new o3.g_2(new ScreenActionHandler(22), false, 2037272053);
        new o3.g_2(new PreviewContent(5), false, -1621676478);
        stepContent23 = new o3.g_2(new ScreenActionHandler(23), false, 1854138599);
        stepContent24 = new o3.g_2(new ScreenActionHandler(24), false, 69325567);
        new o3.g_2(new PreviewContent(6), false, -1336757450);
        stepContent25 = new o3.g_2(new ScreenActionHandler(25), false, -895649449);
        stepContent26 = new o3.g_2(new ScreenActionHandler(26), false, 1503757342);
        new o3.g_2(new PreviewContent(7), false, 1728605206);
        stepContent27 = new o3.g_2(new ScreenActionHandler(27), false, -1392911085);
        new o3.g_2(new PreviewContent(8), false, 735767222);
        stepContent28 = new o3.g_2(new ScreenActionHandler(28), false, 898049093);
        new o3.g_2(new PreviewContent(9), false, 1171073942);
        stepContent29 = new o3.g_2(new ScreenActionHandler(29), false, -1210298983);
        new o3.g_2(new PreviewContent(10), false, -2102536298);
        // composeBlock fields are assigned in ascending order from 0 to 19, after every
        // stepContent field has been set. Each one pairs ComposeBlockLambda(n) with false and its
        // own literal int.
        composeBlock0 = new o3.g_2(new ComposeBlockLambda(0), false, 1456479818);
        composeBlock1 = new o3.g_2(new ComposeBlockLambda(1), false, -1481574328);
        new o3.g_2(new PreviewContent(11), false, -2086479754);
        composeBlock2 = new o3.g_2(new ComposeBlockLambda(2), false, -2117238533);
        new o3.g_2(new PreviewContent(12), false, -1686661986);
        composeBlock3 = new o3.g_2(new ComposeBlockLambda(3), false, -257451097);
        new o3.g_2(new PreviewContent(13), false, 252821012);
        composeBlock4 = new o3.g_2(new ComposeBlockLambda(4), false, -1194801701);
        new o3.g_2(new PreviewContent(14), false, -1472808810);
        composeBlock5 = new o3.g_2(new ComposeBlockLambda(5), false, 348586120);
        composeBlock6 = new o3.g_2(new ComposeBlockLambda(6), false, 1355146758);
        new o3.g_2(new PreviewContent(15), false, 563625942);
        composeBlock7 = new o3.g_2(new ComposeBlockLambda(7), false, 877615423);
        new o3.g_2(new PreviewContent(16), false, 1581899298);
        composeBlock8 = new o3.g_2(new ComposeBlockLambda(8), false, -1980364032);
        new o3.g_2(new PreviewContent(17), false, -1501813648);
        composeBlock9 = new o3.g_2(new ComposeBlockLambda(9), false, 1106883722);
        new o3.g_2(new PreviewContent(18), false, -795837158);
        composeBlock10 = new o3.g_2(new ComposeBlockLambda(10), false, -530089789);
        new o3.g_2(new PreviewContent(19), false, 1736824166);
        composeBlock11 = new o3.g_2(new ComposeBlockLambda(11), false, -623339225);
        new o3.g_2(new PreviewContent(20), false, -2026171958);
        composeBlock12 = new o3.g_2(new ComposeBlockLambda(12), false, 976412397);
        composeBlock13 = new o3.g_2(new ComposeBlockLambda(13), false, 177238038);
        composeBlock14 = new o3.g_2(new ComposeBlockLambda(14), false, 1412197794);
        new o3.g_2(new PreviewContent(21), false, 1019151308);
        composeBlock15 = new o3.g_2(new ComposeBlockLambda(15), false, -1644310415);
        composeBlock16 = new o3.g_2(new ComposeBlockLambda(16), false, 1127229594);
        composeBlock17 = new o3.g_2(new ComposeBlockLambda(17), false, -2032136412);
        new o3.g_2(new PreviewContent(22), false, -2125272778);
        composeBlock18 = new o3.g_2(new ComposeBlockLambda(18), false, 576761548);
        new o3.g_2(new PreviewContent(23), false, -662357962);
        composeBlock19 = new o3.g_2(new ComposeBlockLambda(19), false, -1421883900);
        new o3.g_2(new PreviewContent(24), false, -1789515514);
    }

}
