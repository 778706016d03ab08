/*
 * Holds fifty ComposableLambda constants, entry01 to entry50. Each is an o3.g_2 built around one
 * lambda object that was created with an int index. A single static block assigns them, so the
 * first read of any entry initializes all of them, and later reads return the same instances. The
 * class is abstract and declares only static members, so it serves purely as a holder of these
 * constants.
 */
package app.ui7;

import androidx.compose.runtime.internal.ComposableLambda;
import app.base.SharedLambdas;
import app.screens.ScreenLambdas;
import app.shared.CommonLambdas;

public abstract class ScreenRegistry {
    /**
     * Field numbers follow assignment order in the static block, not the index given to each
     * lambda. entry21 wraps ScreenLambdas(1), and entry22 continues with RegistryLambdas(19), so a
     * field's number does not reveal which lambda index it holds.
     */
    public static final ComposableLambda entry01;
    public static final ComposableLambda entry02;
    public static final ComposableLambda entry03;
    public static final ComposableLambda entry04;
    public static final ComposableLambda entry05;
    public static final ComposableLambda entry06;
    public static final ComposableLambda entry07;
    public static final ComposableLambda entry08;
    public static final ComposableLambda entry09;
    public static final ComposableLambda entry10;
    public static final ComposableLambda entry11;
    public static final ComposableLambda entry12;
    public static final ComposableLambda entry13;
    public static final ComposableLambda entry14;
    public static final ComposableLambda entry15;
    public static final ComposableLambda entry16;
    public static final ComposableLambda entry17;
    public static final ComposableLambda entry18;
    public static final ComposableLambda entry19;
    public static final ComposableLambda entry20;
    public static final ComposableLambda entry21;
    public static final ComposableLambda entry22;
    public static final ComposableLambda entry23;
    public static final ComposableLambda entry24;
    public static final ComposableLambda entry25;
    public static final ComposableLambda entry26;
    public static final ComposableLambda entry27;
    public static final ComposableLambda entry28;
    public static final ComposableLambda entry29;
    public static final ComposableLambda entry30;
    public static final ComposableLambda entry31;
    public static final ComposableLambda entry32;
    public static final ComposableLambda entry33;
    public static final ComposableLambda entry34;
    public static final ComposableLambda entry35;
    public static final ComposableLambda entry36;
    public static final ComposableLambda entry37;
    public static final ComposableLambda entry38;
    public static final ComposableLambda entry39;
    public static final ComposableLambda entry40;
    public static final ComposableLambda entry41;
    public static final ComposableLambda entry42;
    public static final ComposableLambda entry43;
    public static final ComposableLambda entry44;
    public static final ComposableLambda entry45;
    public static final ComposableLambda entry46;
    public static final ComposableLambda entry47;
    public static final ComposableLambda entry48;
    public static final ComposableLambda entry49;
    public static final ComposableLambda entry50;

    static {
        // Each call passes the lambda, false and an int constant. When moving a line, keep all
        // three together with the field it is assigned to. entry01 is the only entry built from
        // SharedLambdas, with index 29.
        entry01 = new o3.g_2(new SharedLambdas(29), false, 530025825);
        entry02 = new o3.g_2(new RegistryLambdas(0), false, 709721867);
        entry03 = new o3.g_2(new RegistryLambdas(1), false, 2088272639);
        new o3.g_2(new CommonLambdas(27), false, 302028540);
        entry04 = new o3.g_2(new RegistryLambdas(2), false, -1149789519);
        new o3.g_2(new CommonLambdas(28), false, -332241047);
        entry05 = new o3.g_2(new RegistryLambdas(3), false, 620788247);
        new o3.g_2(new CommonLambdas(29), false, -1562220102);
        entry06 = new o3.g_2(new RegistryLambdas(4), false, -139710638);
        new o3.g_2(new RegistryExtraLambdas(0), false, -321842218);
        entry07 = new o3.g_2(new RegistryLambdas(5), false, 2044696767);
        entry08 = new o3.g_2(new RegistryLambdas(6), false, 788219048);
        entry09 = new o3.g_2(new RegistryLambdas(7), false, -1446240764);
        entry10 = new o3.g_2(new RegistryLambdas(8), false, 366709933);
        new o3.g_2(new RegistryExtraLambdas(1), false, -64605502);
        entry11 = new o3.g_2(new RegistryLambdas(9), false, -702786611);
        new o3.g_2(new RegistryExtraLambdas(2), false, 403412048);
        entry12 = new o3.g_2(new RegistryLambdas(10), false, 739372445);
        entry13 = new o3.g_2(new RegistryLambdas(11), false, -366420985);
        entry14 = new o3.g_2(new RegistryLambdas(12), false, -116166397);
        new o3.g_2(new RegistryExtraLambdas(3), false, -387071574);
        entry15 = new o3.g_2(new RegistryLambdas(13), false, -539488054);
        entry16 = new o3.g_2(new RegistryLambdas(14), false, -1853081155);
        entry17 = new o3.g_2(new RegistryLambdas(15), false, -2129320328);
        entry18 = new o3.g_2(new RegistryLambdas(16), false, -1018510753);
        new o3.g_2(new RegistryExtraLambdas(4), false, -2038707070);
        entry19 = new o3.g_2(new RegistryLambdas(17), false, -564700303);
        entry20 = new o3.g_2(new RegistryLambdas(18), false, 1329453390);
        // ScreenLambdas instances are placed between the RegistryLambdas entries here and at
        // entry25 and entry35, using their own index sequence 1, 2, 3.
        entry21 = new o3.g_2(new ScreenLambdas(1), false, -241192091);
        new o3.g_2(new RegistryExtraLambdas(5), false, -5392460);
        entry22 = new o3.g_2(new RegistryLambdas(19), false, 1609701323);
        entry23 = new o3.g_2(new RegistryLambdas(20), false, -506164708);
        entry24 = new o3.g_2(new RegistryLambdas(21), false, -558184941);
        entry25 = new o3.g_2(new ScreenLambdas(2), false, -67367515);
        entry26 = new o3.g_2(new RegistryLambdas(22), false, -2126225472);
        entry27 = new o3.g_2(new RegistryLambdas(23), false, -1930222921);
        entry28 = new o3.g_2(new RegistryLambdas(24), false, -2144070162);
        new o3.g_2(new RegistryExtraLambdas(7), false, 964814390);
        // entry29, entry30 and entry48 are the only assigned entries built from
        // RegistryExtraLambdas, with indexes 8, 9 and 24.
        entry29 = new o3.g_2(new RegistryExtraLambdas(8), false, 1082929916);
        entry30 = new o3.g_2(new RegistryExtraLambdas(9), false, 781629683);
        entry31 = new o3.g_2(new RegistryLambdas(25), false, -1452676203);
        new o3.g_2(new RegistryExtraLambdas(10), false, -69651242);
        entry32 = new o3.g_2(new RegistryLambdas(26), false, 1047503007);
        entry33 = new o3.g_2(new RegistryLambdas(27), false, 666615080);
        new o3.g_2(new RegistryExtraLambdas(11), false, 459654338);
        entry34 = new o3.g_2(new RegistryLambdas(28), false, 1986166249);
        entry35 = new o3.g_2(new ScreenLambdas(3), false, 150792723);
        new o3.g_2(new RegistryExtraLambdas(12), false, -1406817610);
        // RegistryLambdas ends here with index 29. From entry37 onward, the entries use
        // RegistrySecondaryLambdas, counting again from 0 up to 12 at entry50.
        entry36 = new o3.g_2(new RegistryLambdas(29), false, -830777897);
        new o3.g_2(new RegistryExtraLambdas(13), false, -1002335946);
        entry37 = new o3.g_2(new RegistrySecondaryLambdas(0), false, 547489319);
        new o3.g_2(new RegistryExtraLambdas(14), false, -954860278);
        entry38 = new o3.g_2(new RegistrySecondaryLambdas(1), false, 1181506021);
        new o3.g_2(new RegistryExtraLambdas(15), false, 1997809878);
        entry39 = new o3.g_2(new RegistrySecondaryLambdas(2), false, -79677231);
        entry40 = new o3.g_2(new RegistrySecondaryLambdas(3), false, -260636211);
        new o3.g_2(new RegistryExtraLambdas(16), false, 99248916);
        entry41 = new o3.g_2(new RegistrySecondaryLambdas(4), false, -2065054043);
        new o3.g_2(new RegistryExtraLambdas(17), false, 852571850);
        entry42 = new o3.g_2(new RegistrySecondaryLambdas(5), false, -428081883);
        new o3.g_2(new RegistryExtraLambdas(18), false, 383472184);
        new o3.g_2(new RegistryExtraLambdas(19), false, -1738454247);
        new o3.g_2(new RegistryExtraLambdas(20), false, 1634382576);
        entry43 = new o3.g_2(new RegistrySecondaryLambdas(6), false, -1422853563);
        new o3.g_2(new RegistryExtraLambdas(21), false, 186254902);
        entry44 = new o3.g_2(new RegistrySecondaryLambdas(7), false, -70415369);
        new o3.g_2(new RegistryExtraLambdas(22), false, 680553078);
        entry45 = new o3.g_2(new RegistrySecondaryLambdas(8), false, 53876267);
        entry46 = new o3.g_2(new RegistrySecondaryLambdas(9), false, -520903148);
        entry47 = new o3.g_2(new RegistrySecondaryLambdas(10), false, -198199735);
        new o3.g_2(new RegistryExtraLambdas(23), false, 1174252914);
        entry48 = new o3.g_2(new RegistryExtraLambdas(24), false, 427680810);
        new o3.g_2(new RegistryExtraLambdas(25), false, 317322998);
        entry49 = new o3.g_2(new RegistrySecondaryLambdas(11), false, 754535047);
        new o3.g_2(new RegistryExtraLambdas(26), false, 1859584502);
        entry50 = new o3.g_2(new RegistrySecondaryLambdas(12), false, -1060617893);
        new o3.g_2(new RegistryExtraLambdas(27), false, -972965198);
    }
}
