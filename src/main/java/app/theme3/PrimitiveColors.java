/*
 * Defines a fixed palette of color values as static long fields. Each is computed once during
 * class initialization, either by ColorUtils.ofArgb from one packed number or by ColorUtils.ofRgba
 * from three channel arguments and an alpha argument. Every field has a static getter that returns
 * it unchanged. The static block at the end reads every value back through those getters and pairs
 * it, after ColorValue.of, with a dotted key such as ".neutral.0A10", so that block must stay
 * after all field declarations. The first use of any static member runs all of this, and instances
 * carry no state of their own.
 */
package app.theme3;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import graphics.ColorUtils;
import graphics.ColorValue;

/**
 * Every color is a static member, so the class needs no instance state. It is final and declares
 * no constructor, so Java supplies a public no-argument one. Instances beyond the shared one can
 * still be created, and equals, hashCode and toString make all of them behave identically.
 */
public final class PrimitiveColors {
    /**
     * This is created first in textual order, before any color field is assigned. That is harmless
     * only because the implicit constructor reads nothing. A constructor added later that read a
     * color field would see 0 there, because a static field keeps its default until its own
     * initializer line runs.
     */
    public static final PrimitiveColors instance = new PrimitiveColors();

    /**
     * Starts the opaque neutral ramp. Its steps run 0, 50, 100 and so on up to 400, then 500, 600,
     * 650, 700 and on to 1000, with no 450. Each ofArgb argument needs the L suffix because it
     * exceeds Integer.MAX_VALUE (2147483647), so the literal would not compile as an int. This
     * literal equals 255 × 16777216: read as a 32-bit ARGB word, its top byte is 255 and its low
     * 24 bits are zero.
     */
    public static final long neutral0 = ColorUtils.ofArgb(4278190080L);

    /**
     * Like every color field, this is static final but initialized by a method call, so it is not
     * a constant variable in the Java sense. Callers read the field at run time instead of having
     * the value copied into their own classes. The 50 step exists only in the neutral ramp;
     * neutralGray starts at 0 and goes straight to 100.
     */
    public static final long neutral50 = ColorUtils.ofArgb(4279308562L);

    /**
     * Nothing derives one step from another. Adding a step means adding the field, a getter and a
     * pair in the map built by the static block; leaving out the pair means the new token has no
     * key.
     */
    public static final long neutral100 = ColorUtils.ofArgb(4279769115L);

    public static final long neutral150 = ColorUtils.ofArgb(4280558633L);

    /**
     * Step 200 keeps the 50-unit spacing that holds from 0 through 400; the spacing changes only
     * after 400.
     */
    public static final long neutral200 = ColorUtils.ofArgb(4281282359L);

    public static final long neutral250 = ColorUtils.ofArgb(4282071876L);

    public static final long neutral300 = ColorUtils.ofArgb(4282861394L);

    public static final long neutral350 = ColorUtils.ofArgb(4283650911L);

    public static final long neutral400 = ColorUtils.ofArgb(4284440429L);

    /**
     * The ramp jumps from 400 to 500. There is no neutral450 field, getter or pair, so the map
     * built below has no ".neutral.450" key.
     */
    public static final long neutral500 = ColorUtils.ofArgb(4286019464L);

    public static final long neutral600 = ColorUtils.ofArgb(4287598499L);

    /**
     * 650 sits between 600 and 700 while 550 is absent. The spacing after 500 is therefore uneven:
     * 500, 600, 650, 700, 750 and so on.
     */
    public static final long neutral650 = ColorUtils.ofArgb(4288388016L);

    /**
     * Its literal is the same as neutralGray700's. The two fields are independent, so editing one
     * literal leaves the other unchanged.
     */
    public static final long neutral700 = ColorUtils.ofArgb(4289243325L);

    public static final long neutral750 = ColorUtils.ofArgb(4290164425L);

    /**
     * neutral800 and neutralGray800 have different literals; it is the only step above 700 where
     * the two ramps part.
     */
    public static final long neutral800 = ColorUtils.ofArgb(4291085524L);

    public static final long neutral850 = ColorUtils.ofArgb(4291940832L);

    public static final long neutral900 = ColorUtils.ofArgb(4292927723L);

    public static final long neutral950 = ColorUtils.ofArgb(4293914613L);

    /**
     * 970 is an extra step between 950 and 1000. neutralGray970 has the same literal.
     */
    public static final long neutral970 = ColorUtils.ofArgb(4294375161L);

    /**
     * The literal is 4294967295, which is 2^32 − 1, the largest unsigned 32-bit value. Read as
     * ARGB, every byte, including alpha, is 255. It tops the neutral ramp and matches
     * neutralGray1000's literal.
     */
    public static final long neutral1000 = ColorUtils.ofArgb(4294967295L);

    /**
     * Begins the translucent black tokens, built with ofRgba from channels 0, 0, 0 and an alpha
     * argument. The number after A is a percentage, and the alpha argument equals that percentage
     * × 255 / 100 with the fraction dropped. Here 0 × 255 / 100 gives 0.
     */
    public static final long neutral0A0 = ColorUtils.ofRgba(0, 0, 0, 0);

    /**
     * 4 × 255 / 100 = 10.2, truncated to 10. A4 appears only in the black series.
     */
    public static final long neutral0A4 = ColorUtils.ofRgba(0, 0, 0, 10);

    /**
     * 5 × 255 / 100 = 12.75. The argument is 12, not 13, which shows the percentages are truncated
     * rather than rounded. A new A-suffix should follow the same rule.
     */
    public static final long neutral0A5 = ColorUtils.ofRgba(0, 0, 0, 12);

    /**
     * 7 × 255 / 100 = 17.85, truncated to 17. Rounding would have given 18.
     */
    public static final long neutral0A7 = ColorUtils.ofRgba(0, 0, 0, 17);

    /**
     * 10 × 255 / 100 = 25.5, truncated to 25. Every A10 token in the class passes 25.
     */
    public static final long neutral0A10 = ColorUtils.ofRgba(0, 0, 0, 25);

    /**
     * 15 × 255 / 100 = 38.25, truncated to 38, which every A15 token uses.
     */
    public static final long neutral0A15 = ColorUtils.ofRgba(0, 0, 0, 38);

    /**
     * 20 × 255 / 100 is exactly 51, so no truncation applies.
     */
    public static final long neutral0A20 = ColorUtils.ofRgba(0, 0, 0, 51);

    /**
     * 30 × 255 / 100 = 76.5, truncated to 76.
     */
    public static final long neutral0A30 = ColorUtils.ofRgba(0, 0, 0, 76);

    /**
     * 40 × 255 / 100 is exactly 102. Every A40 token in the class, across all color families,
     * passes 102.
     */
    public static final long neutral0A40 = ColorUtils.ofRgba(0, 0, 0, 102);

    /**
     * 50 × 255 / 100 = 127.5, truncated to 127. A half token is therefore 127/255, about 49.8 %,
     * not 128.
     */
    public static final long neutral0A50 = ColorUtils.ofRgba(0, 0, 0, 127);

    /**
     * 60 × 255 / 100 is exactly 153, the alpha shared by every A60 token.
     */
    public static final long neutral0A60 = ColorUtils.ofRgba(0, 0, 0, 153);

    /**
     * 70 × 255 / 100 = 178.5, truncated to 178. The black series has A70 and A80, which the white
     * series lacks.
     */
    public static final long neutral0A70 = ColorUtils.ofRgba(0, 0, 0, 178);

    /**
     * 80 × 255 / 100 is exactly 204. This is the strongest black token; the series stops at A80.
     */
    public static final long neutral0A80 = ColorUtils.ofRgba(0, 0, 0, 204);

    /**
     * The neutral 100 tokens spell out their own triple (24, 24, 27) instead of reading
     * neutral100. Editing the opaque neutral100 literal therefore does not move these four; they
     * must be edited separately to stay matched.
     */
    public static final long neutral100A7 = ColorUtils.ofRgba(24, 24, 27, 17);

    public static final long neutral100A10 = ColorUtils.ofRgba(24, 24, 27, 25);

    public static final long neutral100A15 = ColorUtils.ofRgba(24, 24, 27, 38);

    /**
     * Jumps from A15 straight to A80 with nothing in between. Alpha 204 is 80 × 255 / 100 exactly.
     */
    public static final long neutral100A80 = ColorUtils.ofRgba(24, 24, 27, 204);

    /**
     * The triple (167, 167, 190) recurs in neutralGray700A10, A40, A50 and A60. This field and
     * neutralGray700A10 pass identical arguments but are separate fields.
     */
    public static final long neutral700A10 = ColorUtils.ofRgba(167, 167, 190, 25);

    /**
     * 25 × 255 / 100 = 63.75, truncated to 63. The neutralGray tokens for this triple have no A25.
     */
    public static final long neutral700A25 = ColorUtils.ofRgba(167, 167, 190, 63);

    /**
     * Same four arguments as neutralGray700A40.
     */
    public static final long neutral700A40 = ColorUtils.ofRgba(167, 167, 190, 102);

    /**
     * The triple (119, 119, 136) is shared by the four neutral 500 tokens and by neutralGray500A50
     * and neutralGray500A60, which are declared much further down.
     */
    public static final long neutral500A15 = ColorUtils.ofRgba(119, 119, 136, 38);

    public static final long neutral500A20 = ColorUtils.ofRgba(119, 119, 136, 51);

    /**
     * Passes the same four arguments as neutralGray500A50. Each field is computed on its own, so
     * changing one leaves the other as it was.
     */
    public static final long neutral500A50 = ColorUtils.ofRgba(119, 119, 136, 127);

    public static final long neutral500A60 = ColorUtils.ofRgba(119, 119, 136, 153);

    /**
     * White counterpart of neutral0A0. Both pass alpha 0 but different channels (255 against 0),
     * so they are kept as two separate tokens.
     */
    public static final long neutral1000A0 = ColorUtils.ofRgba(255, 255, 255, 0);

    /**
     * 5 % gives 12, the same truncated alpha as neutral0A5, now on channels 255, 255, 255.
     */
    public static final long neutral1000A5 = ColorUtils.ofRgba(255, 255, 255, 12);

    public static final long neutral1000A7 = ColorUtils.ofRgba(255, 255, 255, 17);

    public static final long neutral1000A10 = ColorUtils.ofRgba(255, 255, 255, 25);

    public static final long neutral1000A15 = ColorUtils.ofRgba(255, 255, 255, 38);

    public static final long neutral1000A20 = ColorUtils.ofRgba(255, 255, 255, 51);

    /**
     * 25 % gives 63. The white series has A25, A75 and A90, which the black series lacks; the
     * black series has A4, A70 and A80, which the white series lacks.
     */
    public static final long neutral1000A25 = ColorUtils.ofRgba(255, 255, 255, 63);

    public static final long neutral1000A30 = ColorUtils.ofRgba(255, 255, 255, 76);

    public static final long neutral1000A40 = ColorUtils.ofRgba(255, 255, 255, 102);

    /**
     * 50 % again becomes 127, matching neutral0A50's alpha on the opposite channels.
     */
    public static final long neutral1000A50 = ColorUtils.ofRgba(255, 255, 255, 127);

    public static final long neutral1000A60 = ColorUtils.ofRgba(255, 255, 255, 153);

    /**
     * 75 × 255 / 100 = 191.25, truncated to 191.
     */
    public static final long neutral1000A75 = ColorUtils.ofRgba(255, 255, 255, 191);

    /**
     * 90 × 255 / 100 = 229.5, truncated to 229. This is the highest alpha argument passed to
     * ofRgba in the class.
     */
    public static final long neutral1000A90 = ColorUtils.ofRgba(255, 255, 255, 229);

    /**
     * Opens the neutralGray ramp, which has no 50 and no 450 step. It shares literals with the
     * neutral ramp at 0, 300, 700, 750, 850, 900, 950, 970 and 1000. It differs at 100, 150, 200,
     * 250, 350, 400, 500, 600, 650 and 800, so the two ramps are not interchangeable over their
     * whole range.
     */
    public static final long neutralGray0 = ColorUtils.ofArgb(4278190080L);

    /**
     * First step where neutralGray departs from neutral: 4279966494 here against 4279769115 for
     * neutral100.
     */
    public static final long neutralGray100 = ColorUtils.ofArgb(4279966494L);

    public static final long neutralGray150 = ColorUtils.ofArgb(4280624681L);

    public static final long neutralGray200 = ColorUtils.ofArgb(4281808955L);

    public static final long neutralGray250 = ColorUtils.ofArgb(4282400833L);

    /**
     * Returns to neutral300's exact literal, between steps where the two ramps differ.
     */
    public static final long neutralGray300 = ColorUtils.ofArgb(4282861394L);

    public static final long neutralGray350 = ColorUtils.ofArgb(4283914848L);

    public static final long neutralGray400 = ColorUtils.ofArgb(4284769640L);

    public static final long neutralGray500 = ColorUtils.ofArgb(4287335567L);

    public static final long neutralGray600 = ColorUtils.ofArgb(4288125083L);

    public static final long neutralGray650 = ColorUtils.ofArgb(4288717737L);

    /**
     * From 700 upward this ramp matches the neutral ramp literal for literal, except at 800.
     */
    public static final long neutralGray700 = ColorUtils.ofArgb(4289243325L);

    public static final long neutralGray750 = ColorUtils.ofArgb(4290164425L);

    /**
     * neutralGray800's literal differs from neutral800's; it is the only step above 700 where they
     * part.
     */
    public static final long neutralGray800 = ColorUtils.ofArgb(4290823631L);

    public static final long neutralGray850 = ColorUtils.ofArgb(4291940832L);

    public static final long neutralGray900 = ColorUtils.ofArgb(4292927723L);

    public static final long neutralGray950 = ColorUtils.ofArgb(4293914613L);

    public static final long neutralGray970 = ColorUtils.ofArgb(4294375161L);

    public static final long neutralGray1000 = ColorUtils.ofArgb(4294967295L);

    /**
     * The translucent neutralGray tokens here use the triple (167, 167, 190) at A10, A40, A50 and
     * A60. A10 and A40 match neutral700A10 and neutral700A40 argument for argument; A50 and A60
     * exist only in this ramp.
     */
    public static final long neutralGray700A10 = ColorUtils.ofRgba(167, 167, 190, 25);

    public static final long neutralGray700A40 = ColorUtils.ofRgba(167, 167, 190, 102);

    /**
     * 50 % becomes 127 and 60 % becomes 153, the same truncation as in every other family.
     */
    public static final long neutralGray700A50 = ColorUtils.ofRgba(167, 167, 190, 127);

    public static final long neutralGray700A60 = ColorUtils.ofRgba(167, 167, 190, 153);

    /**
     * Opens the purple ramp: 150 to 950 in steps of 50, then 970 and 990. Its translucent tokens
     * exist only at 400, 500 and 850.
     */
    public static final long purple150 = ColorUtils.ofArgb(4280491312L);

    public static final long purple200 = ColorUtils.ofArgb(4281280064L);

    public static final long purple250 = ColorUtils.ofArgb(4282003536L);

    public static final long purple300 = ColorUtils.ofArgb(4282792288L);

    public static final long purple350 = ColorUtils.ofArgb(4283581296L);

    public static final long purple400 = ColorUtils.ofArgb(4284304512L);

    public static final long purple450 = ColorUtils.ofArgb(4285595836L);

    public static final long purple500 = ColorUtils.ofArgb(4288091636L);

    public static final long purple550 = ColorUtils.ofArgb(4288686581L);

    public static final long purple600 = ColorUtils.ofArgb(4289149693L);

    public static final long purple650 = ColorUtils.ofArgb(4289417723L);

    public static final long purple700 = ColorUtils.ofArgb(4289816059L);

    public static final long purple750 = ColorUtils.ofArgb(4290279932L);

    public static final long purple800 = ColorUtils.ofArgb(4291335423L);

    public static final long purple850 = ColorUtils.ofArgb(4292326143L);

    public static final long purple900 = ColorUtils.ofArgb(4293249535L);

    public static final long purple950 = ColorUtils.ofArgb(4294502399L);

    /**
     * 970 and 990 extend the purple ramp past 950. Green, red and orange have 990 but no 970.
     */
    public static final long purple970 = ColorUtils.ofArgb(4294701311L);

    public static final long purple990 = ColorUtils.ofArgb(4294900479L);

    /**
     * Triple (113, 0, 188) with alpha 102 for 40 %. Like all translucent tokens, it is written out
     * by hand and does not follow edits to purple400.
     */
    public static final long purple400A40 = ColorUtils.ofRgba(113, 0, 188, 102);

    public static final long purple400A60 = ColorUtils.ofRgba(113, 0, 188, 153);

    /**
     * Triple (151, 21, 244) with alpha 102. purple500A60 below uses 153, which is 60 × 255 / 100.
     */
    public static final long purple500A40 = ColorUtils.ofRgba(151, 21, 244, 102);

    public static final long purple500A60 = ColorUtils.ofRgba(151, 21, 244, 153);

    /**
     * Triple (215, 178, 255) with alpha 127 for 50 %. The A70 twin uses 178, from 178.5 truncated.
     */
    public static final long purple850A50 = ColorUtils.ofRgba(215, 178, 255, 127);

    public static final long purple850A70 = ColorUtils.ofRgba(215, 178, 255, 178);

    /**
     * Opens the green ramp: 150 to 950 by 50, then 990, with no 970. Its translucent tokens sit at
     * 500 and 850, the same layout as red and orange.
     */
    public static final long green150 = ColorUtils.ofArgb(4279449894L);

    public static final long green200 = ColorUtils.ofArgb(4279064883L);

    public static final long green250 = ColorUtils.ofArgb(4279267392L);

    public static final long green300 = ColorUtils.ofArgb(4279469645L);

    public static final long green350 = ColorUtils.ofArgb(4279671898L);

    public static final long green400 = ColorUtils.ofArgb(4279939686L);

    public static final long green450 = ColorUtils.ofArgb(4280142195L);

    public static final long green500 = ColorUtils.ofArgb(4280344448L);

    public static final long green550 = ColorUtils.ofArgb(4281787021L);

    public static final long green600 = ColorUtils.ofArgb(4283295129L);

    public static final long green650 = ColorUtils.ofArgb(4284737958L);

    public static final long green700 = ColorUtils.ofArgb(4286180531L);

    public static final long green750 = ColorUtils.ofArgb(4287623103L);

    public static final long green800 = ColorUtils.ofArgb(4289131212L);

    public static final long green850 = ColorUtils.ofArgb(4290573785L);

    public static final long green900 = ColorUtils.ofArgb(4292016614L);

    public static final long green950 = ColorUtils.ofArgb(4293524722L);

    /**
     * 990 ends the ramp; the key built for it is ".green.990".
     */
    public static final long green990 = ColorUtils.ofArgb(4294704892L);

    /**
     * Triple (32, 223, 128). Alpha 102 and 153 in the A60 twin follow the percentage rule.
     */
    public static final long green500A40 = ColorUtils.ofRgba(32, 223, 128, 102);

    public static final long green500A60 = ColorUtils.ofRgba(32, 223, 128, 153);

    /**
     * Triple (188, 245, 217) at alpha 127. It is not computed from green850, so both must be
     * edited to keep them matched.
     */
    public static final long green850A50 = ColorUtils.ofRgba(188, 245, 217, 127);

    public static final long green850A70 = ColorUtils.ofRgba(188, 245, 217, 178);

    /**
     * Opens the red ramp, shaped like green: 150 to 950, then 990, with translucent tokens at 500
     * and 850.
     */
    public static final long red150 = ColorUtils.ofArgb(4281930523L);

    public static final long red200 = ColorUtils.ofArgb(4283761171L);

    public static final long red250 = ColorUtils.ofArgb(4286382876L);

    public static final long red300 = ColorUtils.ofArgb(4287956001L);

    public static final long red350 = ColorUtils.ofArgb(4289594407L);

    public static final long red400 = ColorUtils.ofArgb(4291233068L);

    public static final long red450 = ColorUtils.ofArgb(4292871474L);

    public static final long red500 = ColorUtils.ofArgb(4294510135L);

    public static final long red550 = ColorUtils.ofArgb(4294582091L);

    public static final long red600 = ColorUtils.ofArgb(4294588511L);

    public static final long red650 = ColorUtils.ofArgb(4294660467L);

    public static final long red700 = ColorUtils.ofArgb(4294666887L);

    public static final long red750 = ColorUtils.ofArgb(4294738587L);

    public static final long red800 = ColorUtils.ofArgb(4294810543L);

    public static final long red850 = ColorUtils.ofArgb(4294816963L);

    public static final long red900 = ColorUtils.ofArgb(4294888919L);

    public static final long red950 = ColorUtils.ofArgb(4294895339L);

    public static final long red990 = ColorUtils.ofArgb(4294966011L);

    /**
     * Triple (249, 6, 55) at alpha 102. The A60 twin passes 153.
     */
    public static final long red500A40 = ColorUtils.ofRgba(249, 6, 55, 102);

    public static final long red500A60 = ColorUtils.ofRgba(249, 6, 55, 153);

    /**
     * Triple (253, 180, 195) at alpha 127. The A70 twin passes 178.
     */
    public static final long red850A50 = ColorUtils.ofRgba(253, 180, 195, 127);

    public static final long red850A70 = ColorUtils.ofRgba(253, 180, 195, 178);

    /**
     * Opens the orange ramp, shaped like green and red: 150 to 950, 990, and translucent tokens at
     * 500 and 850.
     */
    public static final long orange150 = ColorUtils.ofArgb(4281934611L);

    public static final long orange200 = ColorUtils.ofArgb(4284885248L);

    public static final long orange250 = ColorUtils.ofArgb(4286460929L);

    public static final long orange300 = ColorUtils.ofArgb(4288232960L);

    public static final long orange350 = ColorUtils.ofArgb(4289873920L);

    public static final long orange400 = ColorUtils.ofArgb(4291580416L);

    public static final long orange450 = ColorUtils.ofArgb(4293221376L);

    public static final long orange500 = ColorUtils.ofArgb(4294928128L);

    public static final long orange550 = ColorUtils.ofArgb(4294931994L);

    public static final long orange600 = ColorUtils.ofArgb(4294935859L);

    public static final long orange650 = ColorUtils.ofArgb(4294939981L);

    public static final long orange700 = ColorUtils.ofArgb(4294943846L);

    public static final long orange750 = ColorUtils.ofArgb(4294947712L);

    public static final long orange800 = ColorUtils.ofArgb(4294951577L);

    public static final long orange850 = ColorUtils.ofArgb(4294955442L);

    public static final long orange900 = ColorUtils.ofArgb(4294959308L);

    public static final long orange950 = ColorUtils.ofArgb(4294963429L);

    public static final long orange990 = ColorUtils.ofArgb(4294966522L);

    /**
     * Triple (255, 103, 0) at alpha 102 for 40 %.
     */
    public static final long orange500A40 = ColorUtils.ofRgba(255, 103, 0, 102);

    public static final long orange500A60 = ColorUtils.ofRgba(255, 103, 0, 153);

    /**
     * Triple (255, 209, 178) at alpha 127. The A70 twin passes 178.
     */
    public static final long orange850A50 = ColorUtils.ofRgba(255, 209, 178, 127);

    public static final long orange850A70 = ColorUtils.ofRgba(255, 209, 178, 178);

    /**
     * Opens the blueberry ramp: 150 to 950 with no 970 or 990, and translucent tokens at 500 and
     * 800 rather than 850. The packed numbers say nothing about step order: the 250 literal is
     * smaller than the 200 one, and 300 is smaller still. Code must not sort these values to rank
     * steps.
     */
    public static final long blueberry150 = ColorUtils.ofArgb(4280163632L);

    public static final long blueberry200 = ColorUtils.ofArgb(4280952899L);

    public static final long blueberry250 = ColorUtils.ofArgb(4280557664L);

    public static final long blueberry300 = ColorUtils.ofArgb(4280356493L);

    public static final long blueberry350 = ColorUtils.ofArgb(4280882338L);

    public static final long blueberry400 = ColorUtils.ofArgb(4281474232L);

    public static final long blueberry450 = ColorUtils.ofArgb(4282131662L);

    /**
     * From 500 through 750, blueberry has its own literals. The steps below 500 and from 800 up
     * are repeated literal for literal in mediumSlateBlue.
     */
    public static final long blueberry500 = ColorUtils.ofArgb(4282854884L);

    public static final long blueberry550 = ColorUtils.ofArgb(4283644154L);

    public static final long blueberry600 = ColorUtils.ofArgb(4284829179L);

    public static final long blueberry650 = ColorUtils.ofArgb(4286014459L);

    public static final long blueberry700 = ColorUtils.ofArgb(4287265275L);

    public static final long blueberry750 = ColorUtils.ofArgb(4288057343L);

    public static final long blueberry800 = ColorUtils.ofArgb(4289373436L);

    public static final long blueberry850 = ColorUtils.ofArgb(4290624253L);

    public static final long blueberry900 = ColorUtils.ofArgb(4292268285L);

    public static final long blueberry950 = ColorUtils.ofArgb(4293913855L);

    /**
     * Triple (71, 45, 228) at alpha 102. mediumSlateBlue500A40 uses a different triple.
     */
    public static final long blueberry500A40 = ColorUtils.ofRgba(71, 45, 228, 102);

    public static final long blueberry500A60 = ColorUtils.ofRgba(71, 45, 228, 153);

    /**
     * Triple (170, 156, 252) at alpha 127. mediumSlateBlue800A50 differs only in the middle
     * channel, 164.
     */
    public static final long blueberry800A50 = ColorUtils.ofRgba(170, 156, 252, 127);

    public static final long blueberry800A70 = ColorUtils.ofRgba(170, 156, 252, 178);

    /**
     * Opens the mediumSlateBlue ramp. It shares literals with blueberry at 150 through 450 and at
     * 800 through 950, but the fields are separate, so an edit to one ramp is not reflected in the
     * other.
     */
    public static final long mediumSlateBlue150 = ColorUtils.ofArgb(4280163632L);

    public static final long mediumSlateBlue200 = ColorUtils.ofArgb(4280952899L);

    public static final long mediumSlateBlue250 = ColorUtils.ofArgb(4280557664L);

    public static final long mediumSlateBlue300 = ColorUtils.ofArgb(4280356493L);

    public static final long mediumSlateBlue350 = ColorUtils.ofArgb(4280882338L);

    public static final long mediumSlateBlue400 = ColorUtils.ofArgb(4281474232L);

    public static final long mediumSlateBlue450 = ColorUtils.ofArgb(4282131662L);

    /**
     * First step whose literal differs from blueberry's, 4284039925 against 4282854884. The
     * difference runs through 750.
     */
    public static final long mediumSlateBlue500 = ColorUtils.ofArgb(4284039925L);

    public static final long mediumSlateBlue550 = ColorUtils.ofArgb(4285619455L);

    public static final long mediumSlateBlue600 = ColorUtils.ofArgb(4286409471L);

    public static final long mediumSlateBlue650 = ColorUtils.ofArgb(4286738687L);

    public static final long mediumSlateBlue700 = ColorUtils.ofArgb(4287067647L);

    public static final long mediumSlateBlue750 = ColorUtils.ofArgb(4288252671L);

    /**
     * Back in step with blueberry800's literal; 850, 900 and 950 match as well.
     */
    public static final long mediumSlateBlue800 = ColorUtils.ofArgb(4289373436L);

    public static final long mediumSlateBlue850 = ColorUtils.ofArgb(4290624253L);

    public static final long mediumSlateBlue900 = ColorUtils.ofArgb(4292268285L);

    public static final long mediumSlateBlue950 = ColorUtils.ofArgb(4293913855L);

    /**
     * Triple (89, 66, 245) at alpha 102, unlike blueberry's (71, 45, 228) at the same step.
     */
    public static final long mediumSlateBlue500A40 = ColorUtils.ofRgba(89, 66, 245, 102);

    public static final long mediumSlateBlue500A60 = ColorUtils.ofRgba(89, 66, 245, 153);

    /**
     * Triple (170, 164, 252) at alpha 127. Only the middle channel differs from blueberry800A50.
     */
    public static final long mediumSlateBlue800A50 = ColorUtils.ofRgba(170, 164, 252, 127);

    public static final long mediumSlateBlue800A70 = ColorUtils.ofRgba(170, 164, 252, 178);

    /**
     * Opens the blue ramp: 150 to 950 with translucent tokens at 500 and 800. Blueberry,
     * mediumSlateBlue, sky, mint, pink, honey, lime and raspberry use the same layout.
     */
    public static final long blue150 = ColorUtils.ofArgb(4278201933L);

    public static final long blue200 = ColorUtils.ofArgb(4278205798L);

    public static final long blue250 = ColorUtils.ofArgb(4278209664L);

    public static final long blue300 = ColorUtils.ofArgb(4278213529L);

    public static final long blue350 = ColorUtils.ofArgb(4278217650L);

    public static final long blue400 = ColorUtils.ofArgb(4278221515L);

    public static final long blue450 = ColorUtils.ofArgb(4278225381L);

    public static final long blue500 = ColorUtils.ofArgb(4278229246L);

    public static final long blue550 = ColorUtils.ofArgb(4279870462L);

    public static final long blue600 = ColorUtils.ofArgb(4281576958L);

    public static final long blue650 = ColorUtils.ofArgb(4283218174L);

    public static final long blue700 = ColorUtils.ofArgb(4284924670L);

    public static final long blue750 = ColorUtils.ofArgb(4286565887L);

    public static final long blue800 = ColorUtils.ofArgb(4288206847L);

    public static final long blue850 = ColorUtils.ofArgb(4289913343L);

    public static final long blue900 = ColorUtils.ofArgb(4291554303L);

    public static final long blue950 = ColorUtils.ofArgb(4293260799L);

    /**
     * Triple (0, 152, 254) at alpha 102. The A60 twin passes 153.
     */
    public static final long blue500A40 = ColorUtils.ofRgba(0, 152, 254, 102);

    public static final long blue500A60 = ColorUtils.ofRgba(0, 152, 254, 153);

    /**
     * Triple (152, 215, 255) at alpha 127, with 178 in the A70 twin.
     */
    public static final long blue800A50 = ColorUtils.ofRgba(152, 215, 255, 127);

    public static final long blue800A70 = ColorUtils.ofRgba(152, 215, 255, 178);

    /**
     * Opens the sky ramp: 150 to 950 with translucent tokens at 500 and 800.
     */
    public static final long sky150 = ColorUtils.ofArgb(4278203981L);

    public static final long sky200 = ColorUtils.ofArgb(4278273893L);

    public static final long sky250 = ColorUtils.ofArgb(4278343804L);

    public static final long sky300 = ColorUtils.ofArgb(4278413716L);

    public static final long sky350 = ColorUtils.ofArgb(4278549163L);

    public static final long sky400 = ColorUtils.ofArgb(4278684611L);

    public static final long sky450 = ColorUtils.ofArgb(4278885850L);

    public static final long sky500 = ColorUtils.ofArgb(4279086834L);

    public static final long sky550 = ColorUtils.ofArgb(4280596211L);

    public static final long sky600 = ColorUtils.ofArgb(4282105333L);

    public static final long sky650 = ColorUtils.ofArgb(4283680246L);

    public static final long sky700 = ColorUtils.ofArgb(4285189624L);

    public static final long sky750 = ColorUtils.ofArgb(4286764537L);

    public static final long sky800 = ColorUtils.ofArgb(4288404987L);

    public static final long sky850 = ColorUtils.ofArgb(4289980156L);

    public static final long sky900 = ColorUtils.ofArgb(4292408061L);

    public static final long sky950 = ColorUtils.ofArgb(4293261311L);

    /**
     * Triple (13, 174, 242) at alpha 102.
     */
    public static final long sky500A40 = ColorUtils.ofRgba(13, 174, 242, 102);

    public static final long sky500A60 = ColorUtils.ofRgba(13, 174, 242, 153);

    /**
     * Triple (153, 225, 255) at alpha 127.
     */
    public static final long sky800A50 = ColorUtils.ofRgba(153, 225, 255, 127);

    public static final long sky800A70 = ColorUtils.ofRgba(153, 225, 255, 178);

    /**
     * Mint is the only colored ramp that begins at 100; it then continues from 150 to 950.
     */
    public static final long mint100 = ColorUtils.ofArgb(4278859320L);

    public static final long mint150 = ColorUtils.ofArgb(4278338379L);

    public static final long mint200 = ColorUtils.ofArgb(4278409572L);

    public static final long mint250 = ColorUtils.ofArgb(4278415485L);

    public static final long mint300 = ColorUtils.ofArgb(4278486677L);

    public static final long mint350 = ColorUtils.ofArgb(4278492334L);

    public static final long mint400 = ColorUtils.ofArgb(4278563783L);

    public static final long mint450 = ColorUtils.ofArgb(4279614156L);

    public static final long mint500 = ColorUtils.ofArgb(4280795345L);

    public static final long mint550 = ColorUtils.ofArgb(4281976790L);

    public static final long mint600 = ColorUtils.ofArgb(4283223515L);

    public static final long mint650 = ColorUtils.ofArgb(4284470496L);

    public static final long mint700 = ColorUtils.ofArgb(4285848549L);

    public static final long mint750 = ColorUtils.ofArgb(4287226346L);

    public static final long mint800 = ColorUtils.ofArgb(4288669935L);

    public static final long mint850 = ColorUtils.ofArgb(4290179060L);

    public static final long mint900 = ColorUtils.ofArgb(4292410365L);

    public static final long mint950 = ColorUtils.ofArgb(4293328126L);

    /**
     * Triple (57, 199, 214) at alpha 102.
     */
    public static final long mint500A40 = ColorUtils.ofRgba(57, 199, 214, 102);

    public static final long mint500A60 = ColorUtils.ofRgba(57, 199, 214, 153);

    /**
     * Triple (156, 243, 252) at alpha 127.
     */
    public static final long mint800A50 = ColorUtils.ofRgba(156, 243, 252, 127);

    public static final long mint800A70 = ColorUtils.ofRgba(156, 243, 252, 178);

    /**
     * Opens the pink ramp: 150 to 950 with translucent tokens at 500 and 800.
     */
    public static final long pink150 = ColorUtils.ofArgb(4283105827L);

    public static final long pink200 = ColorUtils.ofArgb(4284744495L);

    public static final long pink250 = ColorUtils.ofArgb(4286383163L);

    public static final long pink300 = ColorUtils.ofArgb(4288022087L);

    public static final long pink350 = ColorUtils.ofArgb(4289595219L);

    public static final long pink400 = ColorUtils.ofArgb(4291234144L);

    public static final long pink450 = ColorUtils.ofArgb(4292873068L);

    public static final long pink500 = ColorUtils.ofArgb(4294511993L);

    public static final long pink550 = ColorUtils.ofArgb(4294583686L);

    public static final long pink600 = ColorUtils.ofArgb(4294589587L);

    public static final long pink650 = ColorUtils.ofArgb(4294661281L);

    public static final long pink700 = ColorUtils.ofArgb(4294667438L);

    public static final long pink750 = ColorUtils.ofArgb(4294739387L);

    public static final long pink800 = ColorUtils.ofArgb(4294745545L);

    public static final long pink850 = ColorUtils.ofArgb(4294817238L);

    public static final long pink900 = ColorUtils.ofArgb(4294823395L);

    public static final long pink950 = ColorUtils.ofArgb(4294895345L);

    /**
     * Triple (249, 13, 121) at alpha 102.
     */
    public static final long pink500A40 = ColorUtils.ofRgba(249, 13, 121, 102);

    public static final long pink500A60 = ColorUtils.ofRgba(249, 13, 121, 153);

    /**
     * Triple (253, 155, 200) at alpha 127.
     */
    public static final long pink800A50 = ColorUtils.ofRgba(253, 155, 200, 127);

    public static final long pink800A70 = ColorUtils.ofRgba(253, 155, 200, 178);

    /**
     * Opens the honey ramp: 150 to 950 with translucent tokens at 500 and 800.
     */
    public static final long honey150 = ColorUtils.ofArgb(4284755202L);

    public static final long honey200 = ColorUtils.ofArgb(4286134786L);

    public static final long honey250 = ColorUtils.ofArgb(4287580163L);

    public static final long honey300 = ColorUtils.ofArgb(4288960516L);

    public static final long honey350 = ColorUtils.ofArgb(4290341124L);

    public static final long honey400 = ColorUtils.ofArgb(4291721989L);

    public static final long honey450 = ColorUtils.ofArgb(4293168645L);

    public static final long honey500 = ColorUtils.ofArgb(4294550022L);

    public static final long honey550 = ColorUtils.ofArgb(4294617886L);

    public static final long honey600 = ColorUtils.ofArgb(4294620471L);

    public static final long honey650 = ColorUtils.ofArgb(4294688336L);

    public static final long honey700 = ColorUtils.ofArgb(4294690664L);

    public static final long honey750 = ColorUtils.ofArgb(4294758785L);

    public static final long honey800 = ColorUtils.ofArgb(4294761114L);

    public static final long honey850 = ColorUtils.ofArgb(4294828979L);

    public static final long honey900 = ColorUtils.ofArgb(4294831309L);

    public static final long honey950 = ColorUtils.ofArgb(4294899430L);

    /**
     * Triple (249, 162, 6) at alpha 102.
     */
    public static final long honey500A40 = ColorUtils.ofRgba(249, 162, 6, 102);

    public static final long honey500A60 = ColorUtils.ofRgba(249, 162, 6, 153);

    /**
     * Triple (252, 218, 155) at alpha 127.
     */
    public static final long honey800A50 = ColorUtils.ofRgba(252, 218, 155, 127);

    public static final long honey800A70 = ColorUtils.ofRgba(252, 218, 155, 178);

    /**
     * Lime skips 550 and 650 in this run. Those two are declared after every other color, and
     * their getters and pairs also come last. Anyone editing the whole lime ramp must look in both
     * places.
     */
    public static final long lime150 = ColorUtils.ofArgb(4283252992L);

    public static final long lime200 = ColorUtils.ofArgb(4284897536L);

    public static final long lime250 = ColorUtils.ofArgb(4286608384L);

    public static final long lime300 = ColorUtils.ofArgb(4288253696L);

    public static final long lime350 = ColorUtils.ofArgb(4289965312L);

    public static final long lime400 = ColorUtils.ofArgb(4291611648L);

    public static final long lime450 = ColorUtils.ofArgb(4292797952L);

    public static final long lime500 = ColorUtils.ofArgb(4294115072L);

    /**
     * Follows lime500 directly. Its literal is larger than lime700's, another case where the
     * packed number does not rise with the step.
     */
    public static final long lime600 = ColorUtils.ofArgb(4294967153L);

    public static final long lime700 = ColorUtils.ofArgb(4294311782L);

    public static final long lime750 = ColorUtils.ofArgb(4294442882L);

    public static final long lime800 = ColorUtils.ofArgb(4294508441L);

    public static final long lime850 = ColorUtils.ofArgb(4294639539L);

    public static final long lime900 = ColorUtils.ofArgb(4294770636L);

    public static final long lime950 = ColorUtils.ofArgb(4294836198L);

    /**
     * Triple (242, 255, 0) at alpha 102.
     */
    public static final long lime500A40 = ColorUtils.ofRgba(242, 255, 0, 102);

    public static final long lime500A60 = ColorUtils.ofRgba(242, 255, 0, 153);

    /**
     * Triple (248, 255, 153) at alpha 127.
     */
    public static final long lime800A50 = ColorUtils.ofRgba(248, 255, 153, 127);

    public static final long lime800A70 = ColorUtils.ofRgba(248, 255, 153, 178);

    /**
     * Opens the raspberry ramp: 150 to 950 with translucent tokens at 500 and 800.
     */
    public static final long raspberry150 = ColorUtils.ofArgb(4281866282L);

    public static final long raspberry200 = ColorUtils.ofArgb(4282851124L);

    public static final long raspberry250 = ColorUtils.ofArgb(4286121796L);

    public static final long raspberry300 = ColorUtils.ofArgb(4287694930L);

    public static final long raspberry350 = ColorUtils.ofArgb(4289268063L);

    public static final long raspberry400 = ColorUtils.ofArgb(4290906733L);

    public static final long raspberry450 = ColorUtils.ofArgb(4292614532L);

    public static final long raspberry500 = ColorUtils.ofArgb(4294053256L);

    public static final long raspberry550 = ColorUtils.ofArgb(4294124948L);

    public static final long raspberry600 = ColorUtils.ofArgb(4294262176L);

    public static final long raspberry650 = ColorUtils.ofArgb(4294334124L);

    public static final long raspberry700 = ColorUtils.ofArgb(4294405816L);

    public static final long raspberry750 = ColorUtils.ofArgb(4294543044L);

    public static final long raspberry800 = ColorUtils.ofArgb(4294941138L);

    public static final long raspberry850 = ColorUtils.ofArgb(4294686427L);

    public static final long raspberry900 = ColorUtils.ofArgb(4294758375L);

    public static final long raspberry950 = ColorUtils.ofArgb(4294895603L);

    /**
     * Triple (242, 13, 136) at alpha 102.
     */
    public static final long raspberry500A40 = ColorUtils.ofRgba(242, 13, 136, 102);

    public static final long raspberry500A60 = ColorUtils.ofRgba(242, 13, 136, 153);

    /**
     * Triple (255, 153, 210) at alpha 127.
     */
    public static final long raspberry800A50 = ColorUtils.ofRgba(255, 153, 210, 127);

    public static final long raspberry800A70 = ColorUtils.ofRgba(255, 153, 210, 178);

    /**
     * Blackberry has only this one step: one field, one getter and one key, ".blackberry.950".
     */
    public static final long blackberry950 = ColorUtils.ofArgb(4294108926L);

    /**
     * Indigo has only the opaque steps 200, 250 and 300.
     */
    public static final long indigo200 = ColorUtils.ofArgb(4280885564L);

    public static final long indigo250 = ColorUtils.ofArgb(4281543497L);

    public static final long indigo300 = ColorUtils.ofArgb(4282003795L);

    /**
     * These translucent indigo tokens name step 900, but no opaque indigo900 field exists; their
     * channels (151, 127, 209) are given directly. Alpha 63 is 25 × 255 / 100 = 63.75 truncated.
     */
    public static final long indigo900A25 = ColorUtils.ofRgba(151, 127, 209, 63);

    /**
     * 16 × 255 / 100 = 40.8, truncated to 40; no other token uses 16. It is declared between A25
     * and A10, so these three run from strongest to weakest alpha, and their pairs follow the same
     * order.
     */
    public static final long indigo900A16 = ColorUtils.ofRgba(151, 127, 209, 40);

    /**
     * 10 % gives 25, the same alpha as every other A10 token.
     */
    public static final long indigo900A10 = ColorUtils.ofRgba(151, 127, 209, 25);

    /**
     * Opens the purpleCold ramp: 150 to 950, then 970 and 990. It shares literals with purpleWibes
     * at 150, 200, 450 through 700, and 990. Its 950 equals purpleWibes900, so the two ramps are
     * offset by a step at the light end.
     */
    public static final long purpleCold150 = ColorUtils.ofArgb(4281018419L);

    public static final long purpleCold200 = ColorUtils.ofArgb(4281675845L);

    /**
     * First step where purpleCold and purpleWibes differ. They stay apart through 400 and agree
     * again at 450.
     */
    public static final long purpleCold250 = ColorUtils.ofArgb(4282464598L);

    public static final long purpleCold300 = ColorUtils.ofArgb(4282925156L);

    public static final long purpleCold350 = ColorUtils.ofArgb(4283385203L);

    public static final long purpleCold400 = ColorUtils.ofArgb(4284174470L);

    /**
     * This literal is smaller than the one for 400. The packed numbers cannot be used to order
     * steps here either.
     */
    public static final long purpleCold450 = ColorUtils.ofArgb(4283447724L);

    public static final long purpleCold500 = ColorUtils.ofArgb(4283904971L);

    public static final long purpleCold550 = ColorUtils.ofArgb(4284562396L);

    public static final long purpleCold600 = ColorUtils.ofArgb(4285417450L);

    public static final long purpleCold650 = ColorUtils.ofArgb(4286339570L);

    public static final long purpleCold700 = ColorUtils.ofArgb(4287326971L);

    /**
     * From 750 on, the literals differ from purpleWibes at the same step.
     */
    public static final long purpleCold750 = ColorUtils.ofArgb(4288315132L);

    public static final long purpleCold800 = ColorUtils.ofArgb(4289303548L);

    public static final long purpleCold850 = ColorUtils.ofArgb(4290357245L);

    public static final long purpleCold900 = ColorUtils.ofArgb(4291411197L);

    /**
     * Same literal as purpleWibes900, one step apart in name.
     */
    public static final long purpleCold950 = ColorUtils.ofArgb(4292466175L);

    public static final long purpleCold970 = ColorUtils.ofArgb(4293584382L);

    /**
     * Same literal as purpleWibes990; both ramps end on this value.
     */
    public static final long purpleCold990 = ColorUtils.ofArgb(4294703871L);

    /**
     * Triple (139, 106, 251) at alpha 102. Its translucent tokens sit at 700 and 950.
     */
    public static final long purpleCold700A40 = ColorUtils.ofRgba(139, 106, 251, 102);

    public static final long purpleCold700A60 = ColorUtils.ofRgba(139, 106, 251, 153);

    /**
     * Same four arguments as purpleWibes900A50, and the A70 twin matches purpleWibes900A70.
     */
    public static final long purpleCold950A50 = ColorUtils.ofRgba(217, 213, 255, 127);

    public static final long purpleCold950A70 = ColorUtils.ofRgba(217, 213, 255, 178);

    /**
     * Declared here, away from the other neutralGray fields. Each initializer depends on nothing
     * declared earlier except through its own call, so placement does not affect the value. The
     * getter and the pair sit in the same relative position. Its arguments repeat neutral500A50's.
     */
    public static final long neutralGray500A50 = ColorUtils.ofRgba(119, 119, 136, 127);

    public static final long neutralGray500A60 = ColorUtils.ofRgba(119, 119, 136, 153);

    /**
     * Opens the purpleWibes ramp with the same layout as purpleCold, 150 to 950 plus 970 and 990.
     * Its translucent tokens are at 600 and 900 instead of 700 and 950.
     */
    public static final long purpleWibes150 = ColorUtils.ofArgb(4281018419L);

    public static final long purpleWibes200 = ColorUtils.ofArgb(4281675845L);

    /**
     * First literal that differs from purpleCold at the same step. The difference lasts through
     * 400.
     */
    public static final long purpleWibes250 = ColorUtils.ofArgb(4282332761L);

    public static final long purpleWibes300 = ColorUtils.ofArgb(4282595435L);

    public static final long purpleWibes350 = ColorUtils.ofArgb(4282923391L);

    public static final long purpleWibes400 = ColorUtils.ofArgb(4283317147L);

    public static final long purpleWibes450 = ColorUtils.ofArgb(4283447724L);

    public static final long purpleWibes500 = ColorUtils.ofArgb(4283904971L);

    public static final long purpleWibes550 = ColorUtils.ofArgb(4284562396L);

    public static final long purpleWibes600 = ColorUtils.ofArgb(4285417450L);

    public static final long purpleWibes650 = ColorUtils.ofArgb(4286339570L);

    public static final long purpleWibes700 = ColorUtils.ofArgb(4287326971L);

    /**
     * From here through 970 the literals differ from purpleCold's at the same step; 990 matches
     * again.
     */
    public static final long purpleWibes750 = ColorUtils.ofArgb(4288381692L);

    public static final long purpleWibes800 = ColorUtils.ofArgb(4289436668L);

    public static final long purpleWibes850 = ColorUtils.ofArgb(4290753279L);

    /**
     * Same literal as purpleCold950.
     */
    public static final long purpleWibes900 = ColorUtils.ofArgb(4292466175L);

    public static final long purpleWibes950 = ColorUtils.ofArgb(4293650175L);

    public static final long purpleWibes970 = ColorUtils.ofArgb(4294177023L);

    public static final long purpleWibes990 = ColorUtils.ofArgb(4294703871L);

    /**
     * Triple (110, 71, 234) at alpha 102. It differs from purpleCold700A40's triple.
     */
    public static final long purpleWibes600A40 = ColorUtils.ofRgba(110, 71, 234, 102);

    public static final long purpleWibes600A60 = ColorUtils.ofRgba(110, 71, 234, 153);

    /**
     * Triple (217, 213, 255) at alpha 127, identical to purpleCold950A50's arguments.
     */
    public static final long purpleWibes900A50 = ColorUtils.ofRgba(217, 213, 255, 127);

    public static final long purpleWibes900A70 = ColorUtils.ofRgba(217, 213, 255, 178);

    /**
     * Belongs to the lime ramp although it is declared after all other colors. Its getter and pair
     * are likewise last in their lists.
     */
    public static final long lime550 = ColorUtils.ofArgb(4291948073L);

    /**
     * The second lime step kept at the end. Lime's steps in numeric order are spread over the main
     * run and these two lines.
     */
    public static final long lime650 = ColorUtils.ofArgb(4292604503L);

    /**
     * Each getter is static and final and returns its field unchanged. Calling one needs no
     * instance and adds no logic, so callers may use the getter or the public field
     * interchangeably. The static block reads every color through these getters.
     */
    public static final long getNeutral0() {
        return neutral0;
    }

    /**
     * Called from the static initializer before this field's line had run, a getter like this
     * would return 0. That is why the map is built only after every field declaration.
     */
    public static final long getNeutral50() {
        return neutral50;
    }

    public static final long getNeutral100() {
        return neutral100;
    }

    public static final long getNeutral150() {
        return neutral150;
    }

    public static final long getNeutral200() {
        return neutral200;
    }

    public static final long getNeutral250() {
        return neutral250;
    }

    public static final long getNeutral300() {
        return neutral300;
    }

    public static final long getNeutral350() {
        return neutral350;
    }

    public static final long getNeutral400() {
        return neutral400;
    }

    public static final long getNeutral500() {
        return neutral500;
    }

    public static final long getNeutral600() {
        return neutral600;
    }

    public static final long getNeutral650() {
        return neutral650;
    }

    public static final long getNeutral700() {
        return neutral700;
    }

    public static final long getNeutral750() {
        return neutral750;
    }

    public static final long getNeutral800() {
        return neutral800;
    }

    public static final long getNeutral850() {
        return neutral850;
    }

    public static final long getNeutral900() {
        return neutral900;
    }

    public static final long getNeutral950() {
        return neutral950;
    }

    public static final long getNeutral970() {
        return neutral970;
    }

    public static final long getNeutral1000() {
        return neutral1000;
    }

    /**
     * Getters for the translucent black tokens. Each returns the value ofRgba produced once at
     * class initialization; nothing is recomputed per call.
     */
    public static final long getNeutral0A0() {
        return neutral0A0;
    }

    public static final long getNeutral0A4() {
        return neutral0A4;
    }

    public static final long getNeutral0A5() {
        return neutral0A5;
    }

    public static final long getNeutral0A7() {
        return neutral0A7;
    }

    public static final long getNeutral0A10() {
        return neutral0A10;
    }

    public static final long getNeutral0A15() {
        return neutral0A15;
    }

    public static final long getNeutral0A20() {
        return neutral0A20;
    }

    public static final long getNeutral0A30() {
        return neutral0A30;
    }

    public static final long getNeutral0A40() {
        return neutral0A40;
    }

    public static final long getNeutral0A50() {
        return neutral0A50;
    }

    public static final long getNeutral0A60() {
        return neutral0A60;
    }

    public static final long getNeutral0A70() {
        return neutral0A70;
    }

    public static final long getNeutral0A80() {
        return neutral0A80;
    }

    /**
     * Returns the field built from the explicit triple (24, 24, 27), not from neutral100's value.
     */
    public static final long getNeutral100A7() {
        return neutral100A7;
    }

    public static final long getNeutral100A10() {
        return neutral100A10;
    }

    public static final long getNeutral100A15() {
        return neutral100A15;
    }

    public static final long getNeutral100A80() {
        return neutral100A80;
    }

    public static final long getNeutral700A10() {
        return neutral700A10;
    }

    public static final long getNeutral700A25() {
        return neutral700A25;
    }

    public static final long getNeutral700A40() {
        return neutral700A40;
    }

    public static final long getNeutral500A15() {
        return neutral500A15;
    }

    public static final long getNeutral500A20() {
        return neutral500A20;
    }

    public static final long getNeutral500A50() {
        return neutral500A50;
    }

    public static final long getNeutral500A60() {
        return neutral500A60;
    }

    /**
     * Returns the alpha-0 white token. It is distinct from getNeutral0A0 because the channel
     * arguments differ.
     */
    public static final long getNeutral1000A0() {
        return neutral1000A0;
    }

    public static final long getNeutral1000A5() {
        return neutral1000A5;
    }

    public static final long getNeutral1000A7() {
        return neutral1000A7;
    }

    public static final long getNeutral1000A10() {
        return neutral1000A10;
    }

    public static final long getNeutral1000A15() {
        return neutral1000A15;
    }

    public static final long getNeutral1000A20() {
        return neutral1000A20;
    }

    public static final long getNeutral1000A25() {
        return neutral1000A25;
    }

    public static final long getNeutral1000A30() {
        return neutral1000A30;
    }

    public static final long getNeutral1000A40() {
        return neutral1000A40;
    }

    public static final long getNeutral1000A50() {
        return neutral1000A50;
    }

    public static final long getNeutral1000A60() {
        return neutral1000A60;
    }

    public static final long getNeutral1000A75() {
        return neutral1000A75;
    }

    public static final long getNeutral1000A90() {
        return neutral1000A90;
    }

    /**
     * Returns neutralGray0, built from the same literal as neutral0. The two getters return values
     * from separate fields, so an edit to either literal affects only its own getter and key.
     */
    public static final long getNeutralGray0() {
        return neutralGray0;
    }

    public static final long getNeutralGray100() {
        return neutralGray100;
    }

    public static final long getNeutralGray150() {
        return neutralGray150;
    }

    public static final long getNeutralGray200() {
        return neutralGray200;
    }

    public static final long getNeutralGray250() {
        return neutralGray250;
    }

    public static final long getNeutralGray300() {
        return neutralGray300;
    }

    public static final long getNeutralGray350() {
        return neutralGray350;
    }

    public static final long getNeutralGray400() {
        return neutralGray400;
    }

    public static final long getNeutralGray500() {
        return neutralGray500;
    }

    public static final long getNeutralGray600() {
        return neutralGray600;
    }

    public static final long getNeutralGray650() {
        return neutralGray650;
    }

    public static final long getNeutralGray700() {
        return neutralGray700;
    }

    public static final long getNeutralGray750() {
        return neutralGray750;
    }

    public static final long getNeutralGray800() {
        return neutralGray800;
    }

    public static final long getNeutralGray850() {
        return neutralGray850;
    }

    public static final long getNeutralGray900() {
        return neutralGray900;
    }

    public static final long getNeutralGray950() {
        return neutralGray950;
    }

    public static final long getNeutralGray970() {
        return neutralGray970;
    }

    public static final long getNeutralGray1000() {
        return neutralGray1000;
    }

    /**
     * Returns the value built from the same arguments as neutral700A10. Both tokens keep their own
     * keys in the map.
     */
    public static final long getNeutralGray700A10() {
        return neutralGray700A10;
    }

    public static final long getNeutralGray700A40() {
        return neutralGray700A40;
    }

    public static final long getNeutralGray700A50() {
        return neutralGray700A50;
    }

    public static final long getNeutralGray700A60() {
        return neutralGray700A60;
    }

    /**
     * Returns purple150. The pair ".purple.150" reads this same getter, so editing the purple150
     * literal updates both the field and the map value.
     */
    public static final long getPurple150() {
        return purple150;
    }

    public static final long getPurple200() {
        return purple200;
    }

    public static final long getPurple250() {
        return purple250;
    }

    public static final long getPurple300() {
        return purple300;
    }

    public static final long getPurple350() {
        return purple350;
    }

    public static final long getPurple400() {
        return purple400;
    }

    public static final long getPurple450() {
        return purple450;
    }

    public static final long getPurple500() {
        return purple500;
    }

    public static final long getPurple550() {
        return purple550;
    }

    public static final long getPurple600() {
        return purple600;
    }

    public static final long getPurple650() {
        return purple650;
    }

    public static final long getPurple700() {
        return purple700;
    }

    public static final long getPurple750() {
        return purple750;
    }

    public static final long getPurple800() {
        return purple800;
    }

    public static final long getPurple850() {
        return purple850;
    }

    public static final long getPurple900() {
        return purple900;
    }

    public static final long getPurple950() {
        return purple950;
    }

    public static final long getPurple970() {
        return purple970;
    }

    public static final long getPurple990() {
        return purple990;
    }

    /**
     * First getter of the translucent purple tokens. These return the hand-written triples, not
     * values derived from the opaque purple steps.
     */
    public static final long getPurple400A40() {
        return purple400A40;
    }

    public static final long getPurple400A60() {
        return purple400A60;
    }

    public static final long getPurple500A40() {
        return purple500A40;
    }

    public static final long getPurple500A60() {
        return purple500A60;
    }

    public static final long getPurple850A50() {
        return purple850A50;
    }

    public static final long getPurple850A70() {
        return purple850A70;
    }

    /**
     * Green getters follow the field order: opaque steps, then 990, then the four translucent
     * tokens.
     */
    public static final long getGreen150() {
        return green150;
    }

    public static final long getGreen200() {
        return green200;
    }

    public static final long getGreen250() {
        return green250;
    }

    public static final long getGreen300() {
        return green300;
    }

    public static final long getGreen350() {
        return green350;
    }

    public static final long getGreen400() {
        return green400;
    }

    public static final long getGreen450() {
        return green450;
    }

    public static final long getGreen500() {
        return green500;
    }

    public static final long getGreen550() {
        return green550;
    }

    public static final long getGreen600() {
        return green600;
    }

    public static final long getGreen650() {
        return green650;
    }

    public static final long getGreen700() {
        return green700;
    }

    public static final long getGreen750() {
        return green750;
    }

    public static final long getGreen800() {
        return green800;
    }

    public static final long getGreen850() {
        return green850;
    }

    public static final long getGreen900() {
        return green900;
    }

    public static final long getGreen950() {
        return green950;
    }

    public static final long getGreen990() {
        return green990;
    }

    public static final long getGreen500A40() {
        return green500A40;
    }

    public static final long getGreen500A60() {
        return green500A60;
    }

    public static final long getGreen850A50() {
        return green850A50;
    }

    public static final long getGreen850A70() {
        return green850A70;
    }

    /**
     * Red getters mirror the green layout one for one, ending with the translucent 500 and 850
     * tokens.
     */
    public static final long getRed150() {
        return red150;
    }

    public static final long getRed200() {
        return red200;
    }

    public static final long getRed250() {
        return red250;
    }

    public static final long getRed300() {
        return red300;
    }

    public static final long getRed350() {
        return red350;
    }

    public static final long getRed400() {
        return red400;
    }

    public static final long getRed450() {
        return red450;
    }

    public static final long getRed500() {
        return red500;
    }

    public static final long getRed550() {
        return red550;
    }

    public static final long getRed600() {
        return red600;
    }

    public static final long getRed650() {
        return red650;
    }

    public static final long getRed700() {
        return red700;
    }

    public static final long getRed750() {
        return red750;
    }

    public static final long getRed800() {
        return red800;
    }

    public static final long getRed850() {
        return red850;
    }

    public static final long getRed900() {
        return red900;
    }

    public static final long getRed950() {
        return red950;
    }

    public static final long getRed990() {
        return red990;
    }

    public static final long getRed500A40() {
        return red500A40;
    }

    public static final long getRed500A60() {
        return red500A60;
    }

    public static final long getRed850A50() {
        return red850A50;
    }

    public static final long getRed850A70() {
        return red850A70;
    }

    /**
     * Orange getters follow the same order as green and red, so the three families line up in the
     * map as well.
     */
    public static final long getOrange150() {
        return orange150;
    }

    public static final long getOrange200() {
        return orange200;
    }

    public static final long getOrange250() {
        return orange250;
    }

    public static final long getOrange300() {
        return orange300;
    }

    public static final long getOrange350() {
        return orange350;
    }

    public static final long getOrange400() {
        return orange400;
    }

    public static final long getOrange450() {
        return orange450;
    }

    public static final long getOrange500() {
        return orange500;
    }

    public static final long getOrange550() {
        return orange550;
    }

    public static final long getOrange600() {
        return orange600;
    }

    public static final long getOrange650() {
        return orange650;
    }

    public static final long getOrange700() {
        return orange700;
    }

    public static final long getOrange750() {
        return orange750;
    }

    public static final long getOrange800() {
        return orange800;
    }

    public static final long getOrange850() {
        return orange850;
    }

    public static final long getOrange900() {
        return orange900;
    }

    public static final long getOrange950() {
        return orange950;
    }

    public static final long getOrange990() {
        return orange990;
    }

    public static final long getOrange500A40() {
        return orange500A40;
    }

    public static final long getOrange500A60() {
        return orange500A60;
    }

    public static final long getOrange850A50() {
        return orange850A50;
    }

    public static final long getOrange850A70() {
        return orange850A70;
    }

    /**
     * Blueberry getters stop at 950; there is no getBlueberry990.
     */
    public static final long getBlueberry150() {
        return blueberry150;
    }

    public static final long getBlueberry200() {
        return blueberry200;
    }

    public static final long getBlueberry250() {
        return blueberry250;
    }

    public static final long getBlueberry300() {
        return blueberry300;
    }

    public static final long getBlueberry350() {
        return blueberry350;
    }

    public static final long getBlueberry400() {
        return blueberry400;
    }

    public static final long getBlueberry450() {
        return blueberry450;
    }

    public static final long getBlueberry500() {
        return blueberry500;
    }

    public static final long getBlueberry550() {
        return blueberry550;
    }

    public static final long getBlueberry600() {
        return blueberry600;
    }

    public static final long getBlueberry650() {
        return blueberry650;
    }

    public static final long getBlueberry700() {
        return blueberry700;
    }

    public static final long getBlueberry750() {
        return blueberry750;
    }

    public static final long getBlueberry800() {
        return blueberry800;
    }

    public static final long getBlueberry850() {
        return blueberry850;
    }

    public static final long getBlueberry900() {
        return blueberry900;
    }

    public static final long getBlueberry950() {
        return blueberry950;
    }

    public static final long getBlueberry500A40() {
        return blueberry500A40;
    }

    public static final long getBlueberry500A60() {
        return blueberry500A60;
    }

    public static final long getBlueberry800A50() {
        return blueberry800A50;
    }

    public static final long getBlueberry800A70() {
        return blueberry800A70;
    }

    /**
     * Returns the same value as getBlueberry150, since both fields use one literal. This holds
     * only while neither literal is edited.
     */
    public static final long getMediumSlateBlue150() {
        return mediumSlateBlue150;
    }

    public static final long getMediumSlateBlue200() {
        return mediumSlateBlue200;
    }

    public static final long getMediumSlateBlue250() {
        return mediumSlateBlue250;
    }

    public static final long getMediumSlateBlue300() {
        return mediumSlateBlue300;
    }

    public static final long getMediumSlateBlue350() {
        return mediumSlateBlue350;
    }

    public static final long getMediumSlateBlue400() {
        return mediumSlateBlue400;
    }

    public static final long getMediumSlateBlue450() {
        return mediumSlateBlue450;
    }

    /**
     * The first mediumSlateBlue getter whose value differs from the blueberry getter at the same
     * step.
     */
    public static final long getMediumSlateBlue500() {
        return mediumSlateBlue500;
    }

    public static final long getMediumSlateBlue550() {
        return mediumSlateBlue550;
    }

    public static final long getMediumSlateBlue600() {
        return mediumSlateBlue600;
    }

    public static final long getMediumSlateBlue650() {
        return mediumSlateBlue650;
    }

    public static final long getMediumSlateBlue700() {
        return mediumSlateBlue700;
    }

    public static final long getMediumSlateBlue750() {
        return mediumSlateBlue750;
    }

    public static final long getMediumSlateBlue800() {
        return mediumSlateBlue800;
    }

    public static final long getMediumSlateBlue850() {
        return mediumSlateBlue850;
    }

    public static final long getMediumSlateBlue900() {
        return mediumSlateBlue900;
    }

    public static final long getMediumSlateBlue950() {
        return mediumSlateBlue950;
    }

    public static final long getMediumSlateBlue500A40() {
        return mediumSlateBlue500A40;
    }

    public static final long getMediumSlateBlue500A60() {
        return mediumSlateBlue500A60;
    }

    public static final long getMediumSlateBlue800A50() {
        return mediumSlateBlue800A50;
    }

    public static final long getMediumSlateBlue800A70() {
        return mediumSlateBlue800A70;
    }

    /**
     * Blue getters cover 150 through 950 and then the tokens for 500 and 800.
     */
    public static final long getBlue150() {
        return blue150;
    }

    public static final long getBlue200() {
        return blue200;
    }

    public static final long getBlue250() {
        return blue250;
    }

    public static final long getBlue300() {
        return blue300;
    }

    public static final long getBlue350() {
        return blue350;
    }

    public static final long getBlue400() {
        return blue400;
    }

    public static final long getBlue450() {
        return blue450;
    }

    public static final long getBlue500() {
        return blue500;
    }

    public static final long getBlue550() {
        return blue550;
    }

    public static final long getBlue600() {
        return blue600;
    }

    public static final long getBlue650() {
        return blue650;
    }

    public static final long getBlue700() {
        return blue700;
    }

    public static final long getBlue750() {
        return blue750;
    }

    public static final long getBlue800() {
        return blue800;
    }

    public static final long getBlue850() {
        return blue850;
    }

    public static final long getBlue900() {
        return blue900;
    }

    public static final long getBlue950() {
        return blue950;
    }

    public static final long getBlue500A40() {
        return blue500A40;
    }

    public static final long getBlue500A60() {
        return blue500A60;
    }

    public static final long getBlue800A50() {
        return blue800A50;
    }

    public static final long getBlue800A70() {
        return blue800A70;
    }

    /**
     * Sky getters use the same 500-and-800 translucent layout as blue.
     */
    public static final long getSky150() {
        return sky150;
    }

    public static final long getSky200() {
        return sky200;
    }

    public static final long getSky250() {
        return sky250;
    }

    public static final long getSky300() {
        return sky300;
    }

    public static final long getSky350() {
        return sky350;
    }

    public static final long getSky400() {
        return sky400;
    }

    public static final long getSky450() {
        return sky450;
    }

    public static final long getSky500() {
        return sky500;
    }

    public static final long getSky550() {
        return sky550;
    }

    public static final long getSky600() {
        return sky600;
    }

    public static final long getSky650() {
        return sky650;
    }

    public static final long getSky700() {
        return sky700;
    }

    public static final long getSky750() {
        return sky750;
    }

    public static final long getSky800() {
        return sky800;
    }

    public static final long getSky850() {
        return sky850;
    }

    public static final long getSky900() {
        return sky900;
    }

    public static final long getSky950() {
        return sky950;
    }

    public static final long getSky500A40() {
        return sky500A40;
    }

    public static final long getSky500A60() {
        return sky500A60;
    }

    public static final long getSky800A50() {
        return sky800A50;
    }

    public static final long getSky800A70() {
        return sky800A70;
    }

    /**
     * getMint100 exists because mint alone has a 100 step among the colored ramps.
     */
    public static final long getMint100() {
        return mint100;
    }

    public static final long getMint150() {
        return mint150;
    }

    public static final long getMint200() {
        return mint200;
    }

    public static final long getMint250() {
        return mint250;
    }

    public static final long getMint300() {
        return mint300;
    }

    public static final long getMint350() {
        return mint350;
    }

    public static final long getMint400() {
        return mint400;
    }

    public static final long getMint450() {
        return mint450;
    }

    public static final long getMint500() {
        return mint500;
    }

    public static final long getMint550() {
        return mint550;
    }

    public static final long getMint600() {
        return mint600;
    }

    public static final long getMint650() {
        return mint650;
    }

    public static final long getMint700() {
        return mint700;
    }

    public static final long getMint750() {
        return mint750;
    }

    public static final long getMint800() {
        return mint800;
    }

    public static final long getMint850() {
        return mint850;
    }

    public static final long getMint900() {
        return mint900;
    }

    public static final long getMint950() {
        return mint950;
    }

    public static final long getMint500A40() {
        return mint500A40;
    }

    public static final long getMint500A60() {
        return mint500A60;
    }

    public static final long getMint800A50() {
        return mint800A50;
    }

    public static final long getMint800A70() {
        return mint800A70;
    }

    /**
     * Pink getters end at 950, followed by the four translucent tokens.
     */
    public static final long getPink150() {
        return pink150;
    }

    public static final long getPink200() {
        return pink200;
    }

    public static final long getPink250() {
        return pink250;
    }

    public static final long getPink300() {
        return pink300;
    }

    public static final long getPink350() {
        return pink350;
    }

    public static final long getPink400() {
        return pink400;
    }

    public static final long getPink450() {
        return pink450;
    }

    public static final long getPink500() {
        return pink500;
    }

    public static final long getPink550() {
        return pink550;
    }

    public static final long getPink600() {
        return pink600;
    }

    public static final long getPink650() {
        return pink650;
    }

    public static final long getPink700() {
        return pink700;
    }

    public static final long getPink750() {
        return pink750;
    }

    public static final long getPink800() {
        return pink800;
    }

    public static final long getPink850() {
        return pink850;
    }

    public static final long getPink900() {
        return pink900;
    }

    public static final long getPink950() {
        return pink950;
    }

    public static final long getPink500A40() {
        return pink500A40;
    }

    public static final long getPink500A60() {
        return pink500A60;
    }

    public static final long getPink800A50() {
        return pink800A50;
    }

    public static final long getPink800A70() {
        return pink800A70;
    }

    /**
     * Honey getters follow the shared 150 to 950 layout.
     */
    public static final long getHoney150() {
        return honey150;
    }

    public static final long getHoney200() {
        return honey200;
    }

    public static final long getHoney250() {
        return honey250;
    }

    public static final long getHoney300() {
        return honey300;
    }

    public static final long getHoney350() {
        return honey350;
    }

    public static final long getHoney400() {
        return honey400;
    }

    public static final long getHoney450() {
        return honey450;
    }

    public static final long getHoney500() {
        return honey500;
    }

    public static final long getHoney550() {
        return honey550;
    }

    public static final long getHoney600() {
        return honey600;
    }

    public static final long getHoney650() {
        return honey650;
    }

    public static final long getHoney700() {
        return honey700;
    }

    public static final long getHoney750() {
        return honey750;
    }

    public static final long getHoney800() {
        return honey800;
    }

    public static final long getHoney850() {
        return honey850;
    }

    public static final long getHoney900() {
        return honey900;
    }

    public static final long getHoney950() {
        return honey950;
    }

    public static final long getHoney500A40() {
        return honey500A40;
    }

    public static final long getHoney500A60() {
        return honey500A60;
    }

    public static final long getHoney800A50() {
        return honey800A50;
    }

    public static final long getHoney800A70() {
        return honey800A70;
    }

    /**
     * Lime getters here skip 550 and 650. getLime550 and getLime650 come at the end of the getter
     * list.
     */
    public static final long getLime150() {
        return lime150;
    }

    public static final long getLime200() {
        return lime200;
    }

    public static final long getLime250() {
        return lime250;
    }

    public static final long getLime300() {
        return lime300;
    }

    public static final long getLime350() {
        return lime350;
    }

    public static final long getLime400() {
        return lime400;
    }

    public static final long getLime450() {
        return lime450;
    }

    public static final long getLime500() {
        return lime500;
    }

    /**
     * Called in sequence after getLime500; the next lime getter in this run is getLime700.
     */
    public static final long getLime600() {
        return lime600;
    }

    public static final long getLime700() {
        return lime700;
    }

    public static final long getLime750() {
        return lime750;
    }

    public static final long getLime800() {
        return lime800;
    }

    public static final long getLime850() {
        return lime850;
    }

    public static final long getLime900() {
        return lime900;
    }

    public static final long getLime950() {
        return lime950;
    }

    public static final long getLime500A40() {
        return lime500A40;
    }

    public static final long getLime500A60() {
        return lime500A60;
    }

    public static final long getLime800A50() {
        return lime800A50;
    }

    public static final long getLime800A70() {
        return lime800A70;
    }

    /**
     * Raspberry getters follow the 150 to 950 layout with translucent tokens at 500 and 800.
     */
    public static final long getRaspberry150() {
        return raspberry150;
    }

    public static final long getRaspberry200() {
        return raspberry200;
    }

    public static final long getRaspberry250() {
        return raspberry250;
    }

    public static final long getRaspberry300() {
        return raspberry300;
    }

    public static final long getRaspberry350() {
        return raspberry350;
    }

    public static final long getRaspberry400() {
        return raspberry400;
    }

    public static final long getRaspberry450() {
        return raspberry450;
    }

    public static final long getRaspberry500() {
        return raspberry500;
    }

    public static final long getRaspberry550() {
        return raspberry550;
    }

    public static final long getRaspberry600() {
        return raspberry600;
    }

    public static final long getRaspberry650() {
        return raspberry650;
    }

    public static final long getRaspberry700() {
        return raspberry700;
    }

    public static final long getRaspberry750() {
        return raspberry750;
    }

    public static final long getRaspberry800() {
        return raspberry800;
    }

    public static final long getRaspberry850() {
        return raspberry850;
    }

    public static final long getRaspberry900() {
        return raspberry900;
    }

    public static final long getRaspberry950() {
        return raspberry950;
    }

    public static final long getRaspberry500A40() {
        return raspberry500A40;
    }

    public static final long getRaspberry500A60() {
        return raspberry500A60;
    }

    public static final long getRaspberry800A50() {
        return raspberry800A50;
    }

    public static final long getRaspberry800A70() {
        return raspberry800A70;
    }

    /**
     * The single blackberry getter; no other blackberry step exists.
     */
    public static final long getBlackberry950() {
        return blackberry950;
    }

    /**
     * Indigo has just three opaque getters, 200, 250 and 300.
     */
    public static final long getIndigo200() {
        return indigo200;
    }

    public static final long getIndigo250() {
        return indigo250;
    }

    public static final long getIndigo300() {
        return indigo300;
    }

    /**
     * Returns a translucent token for step 900 even though the class has no opaque getIndigo900.
     */
    public static final long getIndigo900A25() {
        return indigo900A25;
    }

    /**
     * Returns the only token with alpha derived from 16 %, argument 40.
     */
    public static final long getIndigo900A16() {
        return indigo900A16;
    }

    public static final long getIndigo900A10() {
        return indigo900A10;
    }

    /**
     * Returns the same value as getPurpleWibes150, since both fields share a literal.
     */
    public static final long getPurpleCold150() {
        return purpleCold150;
    }

    public static final long getPurpleCold200() {
        return purpleCold200;
    }

    public static final long getPurpleCold250() {
        return purpleCold250;
    }

    public static final long getPurpleCold300() {
        return purpleCold300;
    }

    public static final long getPurpleCold350() {
        return purpleCold350;
    }

    public static final long getPurpleCold400() {
        return purpleCold400;
    }

    public static final long getPurpleCold450() {
        return purpleCold450;
    }

    public static final long getPurpleCold500() {
        return purpleCold500;
    }

    public static final long getPurpleCold550() {
        return purpleCold550;
    }

    public static final long getPurpleCold600() {
        return purpleCold600;
    }

    public static final long getPurpleCold650() {
        return purpleCold650;
    }

    public static final long getPurpleCold700() {
        return purpleCold700;
    }

    public static final long getPurpleCold750() {
        return purpleCold750;
    }

    public static final long getPurpleCold800() {
        return purpleCold800;
    }

    public static final long getPurpleCold850() {
        return purpleCold850;
    }

    public static final long getPurpleCold900() {
        return purpleCold900;
    }

    /**
     * Returns the value whose literal equals purpleWibes900's, despite the different step name.
     */
    public static final long getPurpleCold950() {
        return purpleCold950;
    }

    public static final long getPurpleCold970() {
        return purpleCold970;
    }

    public static final long getPurpleCold990() {
        return purpleCold990;
    }

    public static final long getPurpleCold700A40() {
        return purpleCold700A40;
    }

    public static final long getPurpleCold700A60() {
        return purpleCold700A60;
    }

    public static final long getPurpleCold950A50() {
        return purpleCold950A50;
    }

    public static final long getPurpleCold950A70() {
        return purpleCold950A70;
    }

    /**
     * Declared after the purpleCold getters, matching the field's placement. It returns the value
     * built from neutral500A50's arguments.
     */
    public static final long getNeutralGray500A50() {
        return neutralGray500A50;
    }

    public static final long getNeutralGray500A60() {
        return neutralGray500A60;
    }

    /**
     * purpleWibes getters follow purpleCold's order, with translucent tokens at 600 and 900.
     */
    public static final long getPurpleWibes150() {
        return purpleWibes150;
    }

    public static final long getPurpleWibes200() {
        return purpleWibes200;
    }

    public static final long getPurpleWibes250() {
        return purpleWibes250;
    }

    public static final long getPurpleWibes300() {
        return purpleWibes300;
    }

    public static final long getPurpleWibes350() {
        return purpleWibes350;
    }

    public static final long getPurpleWibes400() {
        return purpleWibes400;
    }

    public static final long getPurpleWibes450() {
        return purpleWibes450;
    }

    public static final long getPurpleWibes500() {
        return purpleWibes500;
    }

    public static final long getPurpleWibes550() {
        return purpleWibes550;
    }

    public static final long getPurpleWibes600() {
        return purpleWibes600;
    }

    public static final long getPurpleWibes650() {
        return purpleWibes650;
    }

    public static final long getPurpleWibes700() {
        return purpleWibes700;
    }

    public static final long getPurpleWibes750() {
        return purpleWibes750;
    }

    public static final long getPurpleWibes800() {
        return purpleWibes800;
    }

    public static final long getPurpleWibes850() {
        return purpleWibes850;
    }

    public static final long getPurpleWibes900() {
        return purpleWibes900;
    }

    public static final long getPurpleWibes950() {
        return purpleWibes950;
    }

    public static final long getPurpleWibes970() {
        return purpleWibes970;
    }

    public static final long getPurpleWibes990() {
        return purpleWibes990;
    }

    public static final long getPurpleWibes600A40() {
        return purpleWibes600A40;
    }

    public static final long getPurpleWibes600A60() {
        return purpleWibes600A60;
    }

    public static final long getPurpleWibes900A50() {
        return purpleWibes900A50;
    }

    public static final long getPurpleWibes900A70() {
        return purpleWibes900A70;
    }

    /**
     * Lime getter declared last, after the purpleWibes ones. Its pair ".lime.550" is likewise the
     * second to last in the map.
     */
    public static final long getLime550() {
        return lime550;
    }

    /**
     * Last getter of the class. Its pair ".lime.650" is the final one handed to mapOf.
     */
    public static final long getLime650() {
        return lime650;
    }

    // Builds the token-name lookup table; the result is not kept.
    static {
        // Kotlin's mapOf builds an insertion-ordered map from these pairs. If two pairs shared a
        // key, the later value would replace the earlier one without error, so each new key must
        // be unique. Each getter returns its assigned value here only because static initializers
        // run in textual order and this block follows every field. Keys are a dot, the family
        // name, a dot, then the step with any A-suffix, e.g. ".purpleCold.950A70". Every long goes
        // through ColorValue.of.
        MapsKt.mapOf(
                TuplesKt.to(".neutral.0", ColorValue.of(getNeutral0())),
                TuplesKt.to(".neutral.50", ColorValue.of(getNeutral50())),
                TuplesKt.to(".neutral.100", ColorValue.of(getNeutral100())),
                TuplesKt.to(".neutral.150", ColorValue.of(getNeutral150())),
                TuplesKt.to(".neutral.200", ColorValue.of(getNeutral200())),
                TuplesKt.to(".neutral.250", ColorValue.of(getNeutral250())),
                TuplesKt.to(".neutral.300", ColorValue.of(getNeutral300())),
                TuplesKt.to(".neutral.350", ColorValue.of(getNeutral350())),
                TuplesKt.to(".neutral.400", ColorValue.of(getNeutral400())),
                TuplesKt.to(".neutral.500", ColorValue.of(getNeutral500())),
                TuplesKt.to(".neutral.600", ColorValue.of(getNeutral600())),
                TuplesKt.to(".neutral.650", ColorValue.of(getNeutral650())),
                TuplesKt.to(".neutral.700", ColorValue.of(getNeutral700())),
                TuplesKt.to(".neutral.750", ColorValue.of(getNeutral750())),
                TuplesKt.to(".neutral.800", ColorValue.of(getNeutral800())),
                TuplesKt.to(".neutral.850", ColorValue.of(getNeutral850())),
                TuplesKt.to(".neutral.900", ColorValue.of(getNeutral900())),
                TuplesKt.to(".neutral.950", ColorValue.of(getNeutral950())),
                TuplesKt.to(".neutral.970", ColorValue.of(getNeutral970())),
                TuplesKt.to(".neutral.1000", ColorValue.of(getNeutral1000())),
                TuplesKt.to(".neutral.0A0", ColorValue.of(getNeutral0A0())),
                TuplesKt.to(".neutral.0A4", ColorValue.of(getNeutral0A4())),
                TuplesKt.to(".neutral.0A5", ColorValue.of(getNeutral0A5())),
                TuplesKt.to(".neutral.0A7", ColorValue.of(getNeutral0A7())),
                TuplesKt.to(".neutral.0A10", ColorValue.of(getNeutral0A10())),
                TuplesKt.to(".neutral.0A15", ColorValue.of(getNeutral0A15())),
                TuplesKt.to(".neutral.0A20", ColorValue.of(getNeutral0A20())),
                TuplesKt.to(".neutral.0A30", ColorValue.of(getNeutral0A30())),
                TuplesKt.to(".neutral.0A40", ColorValue.of(getNeutral0A40())),
                TuplesKt.to(".neutral.0A50", ColorValue.of(getNeutral0A50())),
                TuplesKt.to(".neutral.0A60", ColorValue.of(getNeutral0A60())),
                TuplesKt.to(".neutral.0A70", ColorValue.of(getNeutral0A70())),
                TuplesKt.to(".neutral.0A80", ColorValue.of(getNeutral0A80())),
                TuplesKt.to(".neutral.100A7", ColorValue.of(getNeutral100A7())),
                TuplesKt.to(".neutral.100A10", ColorValue.of(getNeutral100A10())),
                TuplesKt.to(".neutral.100A15", ColorValue.of(getNeutral100A15())),
                TuplesKt.to(".neutral.100A80", ColorValue.of(getNeutral100A80())),
                TuplesKt.to(".neutral.700A10", ColorValue.of(getNeutral700A10())),
                TuplesKt.to(".neutral.700A25", ColorValue.of(getNeutral700A25())),
                TuplesKt.to(".neutral.700A40", ColorValue.of(getNeutral700A40())),
                TuplesKt.to(".neutral.500A15", ColorValue.of(getNeutral500A15())),
                TuplesKt.to(".neutral.500A20", ColorValue.of(getNeutral500A20())),
                TuplesKt.to(".neutral.500A50", ColorValue.of(getNeutral500A50())),
                TuplesKt.to(".neutral.500A60", ColorValue.of(getNeutral500A60())),
                TuplesKt.to(".neutral.1000A0", ColorValue.of(getNeutral1000A0())),
                TuplesKt.to(".neutral.1000A5", ColorValue.of(getNeutral1000A5())),
                TuplesKt.to(".neutral.1000A7", ColorValue.of(getNeutral1000A7())),
                TuplesKt.to(".neutral.1000A10", ColorValue.of(getNeutral1000A10())),
                TuplesKt.to(".neutral.1000A15", ColorValue.of(getNeutral1000A15())),
                TuplesKt.to(".neutral.1000A20", ColorValue.of(getNeutral1000A20())),
                TuplesKt.to(".neutral.1000A25", ColorValue.of(getNeutral1000A25())),
                TuplesKt.to(".neutral.1000A30", ColorValue.of(getNeutral1000A30())),
                TuplesKt.to(".neutral.1000A40", ColorValue.of(getNeutral1000A40())),
                TuplesKt.to(".neutral.1000A50", ColorValue.of(getNeutral1000A50())),
                TuplesKt.to(".neutral.1000A60", ColorValue.of(getNeutral1000A60())),
                TuplesKt.to(".neutral.1000A75", ColorValue.of(getNeutral1000A75())),
                TuplesKt.to(".neutral.1000A90", ColorValue.of(getNeutral1000A90())),
                TuplesKt.to(".neutralGray.0", ColorValue.of(getNeutralGray0())),
                TuplesKt.to(".neutralGray.100", ColorValue.of(getNeutralGray100())),
                TuplesKt.to(".neutralGray.150", ColorValue.of(getNeutralGray150())),
                TuplesKt.to(".neutralGray.200", ColorValue.of(getNeutralGray200())),
                TuplesKt.to(".neutralGray.250", ColorValue.of(getNeutralGray250())),
                TuplesKt.to(".neutralGray.300", ColorValue.of(getNeutralGray300())),
                TuplesKt.to(".neutralGray.350", ColorValue.of(getNeutralGray350())),
                TuplesKt.to(".neutralGray.400", ColorValue.of(getNeutralGray400())),
                TuplesKt.to(".neutralGray.500", ColorValue.of(getNeutralGray500())),
                TuplesKt.to(".neutralGray.600", ColorValue.of(getNeutralGray600())),
                TuplesKt.to(".neutralGray.650", ColorValue.of(getNeutralGray650())),
                TuplesKt.to(".neutralGray.700", ColorValue.of(getNeutralGray700())),
                TuplesKt.to(".neutralGray.750", ColorValue.of(getNeutralGray750())),
                TuplesKt.to(".neutralGray.800", ColorValue.of(getNeutralGray800())),
                TuplesKt.to(".neutralGray.850", ColorValue.of(getNeutralGray850())),
                TuplesKt.to(".neutralGray.900", ColorValue.of(getNeutralGray900())),
                TuplesKt.to(".neutralGray.950", ColorValue.of(getNeutralGray950())),
                TuplesKt.to(".neutralGray.970", ColorValue.of(getNeutralGray970())),
                TuplesKt.to(".neutralGray.1000", ColorValue.of(getNeutralGray1000())),
                TuplesKt.to(".neutralGray.700A10", ColorValue.of(getNeutralGray700A10())),
                TuplesKt.to(".neutralGray.700A40", ColorValue.of(getNeutralGray700A40())),
                TuplesKt.to(".neutralGray.700A50", ColorValue.of(getNeutralGray700A50())),
                TuplesKt.to(".neutralGray.700A60", ColorValue.of(getNeutralGray700A60())),
                TuplesKt.to(".purple.150", ColorValue.of(getPurple150())),
                TuplesKt.to(".purple.200", ColorValue.of(getPurple200())),
                TuplesKt.to(".purple.250", ColorValue.of(getPurple250())),
                TuplesKt.to(".purple.300", ColorValue.of(getPurple300())),
                TuplesKt.to(".purple.350", ColorValue.of(getPurple350())),
                TuplesKt.to(".purple.400", ColorValue.of(getPurple400())),
                TuplesKt.to(".purple.450", ColorValue.of(getPurple450())),
                TuplesKt.to(".purple.500", ColorValue.of(getPurple500())),
                TuplesKt.to(".purple.550", ColorValue.of(getPurple550())),
                TuplesKt.to(".purple.600", ColorValue.of(getPurple600())),
                TuplesKt.to(".purple.650", ColorValue.of(getPurple650())),
                TuplesKt.to(".purple.700", ColorValue.of(getPurple700())),
                TuplesKt.to(".purple.750", ColorValue.of(getPurple750())),
                TuplesKt.to(".purple.800", ColorValue.of(getPurple800())),
                TuplesKt.to(".purple.850", ColorValue.of(getPurple850())),
                TuplesKt.to(".purple.900", ColorValue.of(getPurple900())),
                TuplesKt.to(".purple.950", ColorValue.of(getPurple950())),
                TuplesKt.to(".purple.970", ColorValue.of(getPurple970())),
                TuplesKt.to(".purple.990", ColorValue.of(getPurple990())),
                TuplesKt.to(".purple.400A40", ColorValue.of(getPurple400A40())),
                TuplesKt.to(".purple.400A60", ColorValue.of(getPurple400A60())),
                TuplesKt.to(".purple.500A40", ColorValue.of(getPurple500A40())),
                TuplesKt.to(".purple.500A60", ColorValue.of(getPurple500A60())),
                TuplesKt.to(".purple.850A50", ColorValue.of(getPurple850A50())),
                TuplesKt.to(".purple.850A70", ColorValue.of(getPurple850A70())),
                TuplesKt.to(".green.150", ColorValue.of(getGreen150())),
                TuplesKt.to(".green.200", ColorValue.of(getGreen200())),
                TuplesKt.to(".green.250", ColorValue.of(getGreen250())),
                TuplesKt.to(".green.300", ColorValue.of(getGreen300())),
                TuplesKt.to(".green.350", ColorValue.of(getGreen350())),
                TuplesKt.to(".green.400", ColorValue.of(getGreen400())),
                TuplesKt.to(".green.450", ColorValue.of(getGreen450())),
                TuplesKt.to(".green.500", ColorValue.of(getGreen500())),
                TuplesKt.to(".green.550", ColorValue.of(getGreen550())),
                TuplesKt.to(".green.600", ColorValue.of(getGreen600())),
                TuplesKt.to(".green.650", ColorValue.of(getGreen650())),
                TuplesKt.to(".green.700", ColorValue.of(getGreen700())),
                TuplesKt.to(".green.750", ColorValue.of(getGreen750())),
                TuplesKt.to(".green.800", ColorValue.of(getGreen800())),
                TuplesKt.to(".green.850", ColorValue.of(getGreen850())),
                TuplesKt.to(".green.900", ColorValue.of(getGreen900())),
                TuplesKt.to(".green.950", ColorValue.of(getGreen950())),
                TuplesKt.to(".green.990", ColorValue.of(getGreen990())),
                TuplesKt.to(".green.500A40", ColorValue.of(getGreen500A40())),
                TuplesKt.to(".green.500A60", ColorValue.of(getGreen500A60())),
                TuplesKt.to(".green.850A50", ColorValue.of(getGreen850A50())),
                TuplesKt.to(".green.850A70", ColorValue.of(getGreen850A70())),
                TuplesKt.to(".red.150", ColorValue.of(getRed150())),
                TuplesKt.to(".red.200", ColorValue.of(getRed200())),
                TuplesKt.to(".red.250", ColorValue.of(getRed250())),
                TuplesKt.to(".red.300", ColorValue.of(getRed300())),
                TuplesKt.to(".red.350", ColorValue.of(getRed350())),
                TuplesKt.to(".red.400", ColorValue.of(getRed400())),
                TuplesKt.to(".red.450", ColorValue.of(getRed450())),
                TuplesKt.to(".red.500", ColorValue.of(getRed500())),
                TuplesKt.to(".red.550", ColorValue.of(getRed550())),
                TuplesKt.to(".red.600", ColorValue.of(getRed600())),
                TuplesKt.to(".red.650", ColorValue.of(getRed650())),
                TuplesKt.to(".red.700", ColorValue.of(getRed700())),
                TuplesKt.to(".red.750", ColorValue.of(getRed750())),
                TuplesKt.to(".red.800", ColorValue.of(getRed800())),
                TuplesKt.to(".red.850", ColorValue.of(getRed850())),
                TuplesKt.to(".red.900", ColorValue.of(getRed900())),
                TuplesKt.to(".red.950", ColorValue.of(getRed950())),
                TuplesKt.to(".red.990", ColorValue.of(getRed990())),
                TuplesKt.to(".red.500A40", ColorValue.of(getRed500A40())),
                TuplesKt.to(".red.500A60", ColorValue.of(getRed500A60())),
                TuplesKt.to(".red.850A50", ColorValue.of(getRed850A50())),
                TuplesKt.to(".red.850A70", ColorValue.of(getRed850A70())),
                TuplesKt.to(".orange.150", ColorValue.of(getOrange150())),
                TuplesKt.to(".orange.200", ColorValue.of(getOrange200())),
                TuplesKt.to(".orange.250", ColorValue.of(getOrange250())),
                TuplesKt.to(".orange.300", ColorValue.of(getOrange300())),
                TuplesKt.to(".orange.350", ColorValue.of(getOrange350())),
                TuplesKt.to(".orange.400", ColorValue.of(getOrange400())),
                TuplesKt.to(".orange.450", ColorValue.of(getOrange450())),
                TuplesKt.to(".orange.500", ColorValue.of(getOrange500())),
                TuplesKt.to(".orange.550", ColorValue.of(getOrange550())),
                TuplesKt.to(".orange.600", ColorValue.of(getOrange600())),
                TuplesKt.to(".orange.650", ColorValue.of(getOrange650())),
                TuplesKt.to(".orange.700", ColorValue.of(getOrange700())),
                TuplesKt.to(".orange.750", ColorValue.of(getOrange750())),
                TuplesKt.to(".orange.800", ColorValue.of(getOrange800())),
                TuplesKt.to(".orange.850", ColorValue.of(getOrange850())),
                TuplesKt.to(".orange.900", ColorValue.of(getOrange900())),
                TuplesKt.to(".orange.950", ColorValue.of(getOrange950())),
                TuplesKt.to(".orange.990", ColorValue.of(getOrange990())),
                TuplesKt.to(".orange.500A40", ColorValue.of(getOrange500A40())),
                TuplesKt.to(".orange.500A60", ColorValue.of(getOrange500A60())),
                TuplesKt.to(".orange.850A50", ColorValue.of(getOrange850A50())),
                TuplesKt.to(".orange.850A70", ColorValue.of(getOrange850A70())),
                TuplesKt.to(".blueberry.150", ColorValue.of(getBlueberry150())),
                TuplesKt.to(".blueberry.200", ColorValue.of(getBlueberry200())),
                TuplesKt.to(".blueberry.250", ColorValue.of(getBlueberry250())),
                TuplesKt.to(".blueberry.300", ColorValue.of(getBlueberry300())),
                TuplesKt.to(".blueberry.350", ColorValue.of(getBlueberry350())),
                TuplesKt.to(".blueberry.400", ColorValue.of(getBlueberry400())),
                TuplesKt.to(".blueberry.450", ColorValue.of(getBlueberry450())),
                TuplesKt.to(".blueberry.500", ColorValue.of(getBlueberry500())),
                TuplesKt.to(".blueberry.550", ColorValue.of(getBlueberry550())),
                TuplesKt.to(".blueberry.600", ColorValue.of(getBlueberry600())),
                TuplesKt.to(".blueberry.650", ColorValue.of(getBlueberry650())),
                TuplesKt.to(".blueberry.700", ColorValue.of(getBlueberry700())),
                TuplesKt.to(".blueberry.750", ColorValue.of(getBlueberry750())),
                TuplesKt.to(".blueberry.800", ColorValue.of(getBlueberry800())),
                TuplesKt.to(".blueberry.850", ColorValue.of(getBlueberry850())),
                TuplesKt.to(".blueberry.900", ColorValue.of(getBlueberry900())),
                TuplesKt.to(".blueberry.950", ColorValue.of(getBlueberry950())),
                TuplesKt.to(".blueberry.500A40", ColorValue.of(getBlueberry500A40())),
                TuplesKt.to(".blueberry.500A60", ColorValue.of(getBlueberry500A60())),
                TuplesKt.to(".blueberry.800A50", ColorValue.of(getBlueberry800A50())),
                TuplesKt.to(".blueberry.800A70", ColorValue.of(getBlueberry800A70())),
                TuplesKt.to(".mediumSlateBlue.150", ColorValue.of(getMediumSlateBlue150())),
                TuplesKt.to(".mediumSlateBlue.200", ColorValue.of(getMediumSlateBlue200())),
                TuplesKt.to(".mediumSlateBlue.250", ColorValue.of(getMediumSlateBlue250())),
                TuplesKt.to(".mediumSlateBlue.300", ColorValue.of(getMediumSlateBlue300())),
                TuplesKt.to(".mediumSlateBlue.350", ColorValue.of(getMediumSlateBlue350())),
                TuplesKt.to(".mediumSlateBlue.400", ColorValue.of(getMediumSlateBlue400())),
                TuplesKt.to(".mediumSlateBlue.450", ColorValue.of(getMediumSlateBlue450())),
                TuplesKt.to(".mediumSlateBlue.500", ColorValue.of(getMediumSlateBlue500())),
                TuplesKt.to(".mediumSlateBlue.550", ColorValue.of(getMediumSlateBlue550())),
                TuplesKt.to(".mediumSlateBlue.600", ColorValue.of(getMediumSlateBlue600())),
                TuplesKt.to(".mediumSlateBlue.650", ColorValue.of(getMediumSlateBlue650())),
                TuplesKt.to(".mediumSlateBlue.700", ColorValue.of(getMediumSlateBlue700())),
                TuplesKt.to(".mediumSlateBlue.750", ColorValue.of(getMediumSlateBlue750())),
                TuplesKt.to(".mediumSlateBlue.800", ColorValue.of(getMediumSlateBlue800())),
                TuplesKt.to(".mediumSlateBlue.850", ColorValue.of(getMediumSlateBlue850())),
                TuplesKt.to(".mediumSlateBlue.900", ColorValue.of(getMediumSlateBlue900())),
                TuplesKt.to(".mediumSlateBlue.950", ColorValue.of(getMediumSlateBlue950())),
                TuplesKt.to(".mediumSlateBlue.500A40", ColorValue.of(getMediumSlateBlue500A40())),
                TuplesKt.to(".mediumSlateBlue.500A60", ColorValue.of(getMediumSlateBlue500A60())),
                TuplesKt.to(".mediumSlateBlue.800A50", ColorValue.of(getMediumSlateBlue800A50())),
                TuplesKt.to(".mediumSlateBlue.800A70", ColorValue.of(getMediumSlateBlue800A70())),
                TuplesKt.to(".blue.150", ColorValue.of(getBlue150())),
                TuplesKt.to(".blue.200", ColorValue.of(getBlue200())),
                TuplesKt.to(".blue.250", ColorValue.of(getBlue250())),
                TuplesKt.to(".blue.300", ColorValue.of(getBlue300())),
                TuplesKt.to(".blue.350", ColorValue.of(getBlue350())),
                TuplesKt.to(".blue.400", ColorValue.of(getBlue400())),
                TuplesKt.to(".blue.450", ColorValue.of(getBlue450())),
                TuplesKt.to(".blue.500", ColorValue.of(getBlue500())),
                TuplesKt.to(".blue.550", ColorValue.of(getBlue550())),
                TuplesKt.to(".blue.600", ColorValue.of(getBlue600())),
                TuplesKt.to(".blue.650", ColorValue.of(getBlue650())),
                TuplesKt.to(".blue.700", ColorValue.of(getBlue700())),
                TuplesKt.to(".blue.750", ColorValue.of(getBlue750())),
                TuplesKt.to(".blue.800", ColorValue.of(getBlue800())),
                TuplesKt.to(".blue.850", ColorValue.of(getBlue850())),
                TuplesKt.to(".blue.900", ColorValue.of(getBlue900())),
                TuplesKt.to(".blue.950", ColorValue.of(getBlue950())),
                TuplesKt.to(".blue.500A40", ColorValue.of(getBlue500A40())),
                TuplesKt.to(".blue.500A60", ColorValue.of(getBlue500A60())),
                TuplesKt.to(".blue.800A50", ColorValue.of(getBlue800A50())),
                TuplesKt.to(".blue.800A70", ColorValue.of(getBlue800A70())),
                TuplesKt.to(".sky.150", ColorValue.of(getSky150())),
                TuplesKt.to(".sky.200", ColorValue.of(getSky200())),
                TuplesKt.to(".sky.250", ColorValue.of(getSky250())),
                TuplesKt.to(".sky.300", ColorValue.of(getSky300())),
                TuplesKt.to(".sky.350", ColorValue.of(getSky350())),
                TuplesKt.to(".sky.400", ColorValue.of(getSky400())),
                TuplesKt.to(".sky.450", ColorValue.of(getSky450())),
                TuplesKt.to(".sky.500", ColorValue.of(getSky500())),
                TuplesKt.to(".sky.550", ColorValue.of(getSky550())),
                TuplesKt.to(".sky.600", ColorValue.of(getSky600())),
                TuplesKt.to(".sky.650", ColorValue.of(getSky650())),
                TuplesKt.to(".sky.700", ColorValue.of(getSky700())),
                TuplesKt.to(".sky.750", ColorValue.of(getSky750())),
                TuplesKt.to(".sky.800", ColorValue.of(getSky800())),
                TuplesKt.to(".sky.850", ColorValue.of(getSky850())),
                TuplesKt.to(".sky.900", ColorValue.of(getSky900())),
                TuplesKt.to(".sky.950", ColorValue.of(getSky950())),
                TuplesKt.to(".sky.500A40", ColorValue.of(getSky500A40())),
                TuplesKt.to(".sky.500A60", ColorValue.of(getSky500A60())),
                TuplesKt.to(".sky.800A50", ColorValue.of(getSky800A50())),
                TuplesKt.to(".sky.800A70", ColorValue.of(getSky800A70())),
                TuplesKt.to(".mint.100", ColorValue.of(getMint100())),
                TuplesKt.to(".mint.150", ColorValue.of(getMint150())),
                TuplesKt.to(".mint.200", ColorValue.of(getMint200())),
                TuplesKt.to(".mint.250", ColorValue.of(getMint250())),
                TuplesKt.to(".mint.300", ColorValue.of(getMint300())),
                TuplesKt.to(".mint.350", ColorValue.of(getMint350())),
                TuplesKt.to(".mint.400", ColorValue.of(getMint400())),
                TuplesKt.to(".mint.450", ColorValue.of(getMint450())),
                TuplesKt.to(".mint.500", ColorValue.of(getMint500())),
                TuplesKt.to(".mint.550", ColorValue.of(getMint550())),
                TuplesKt.to(".mint.600", ColorValue.of(getMint600())),
                TuplesKt.to(".mint.650", ColorValue.of(getMint650())),
                TuplesKt.to(".mint.700", ColorValue.of(getMint700())),
                TuplesKt.to(".mint.750", ColorValue.of(getMint750())),
                TuplesKt.to(".mint.800", ColorValue.of(getMint800())),
                TuplesKt.to(".mint.850", ColorValue.of(getMint850())),
                TuplesKt.to(".mint.900", ColorValue.of(getMint900())),
                TuplesKt.to(".mint.950", ColorValue.of(getMint950())),
                TuplesKt.to(".mint.500A40", ColorValue.of(getMint500A40())),
                TuplesKt.to(".mint.500A60", ColorValue.of(getMint500A60())),
                TuplesKt.to(".mint.800A50", ColorValue.of(getMint800A50())),
                TuplesKt.to(".mint.800A70", ColorValue.of(getMint800A70())),
                TuplesKt.to(".pink.150", ColorValue.of(getPink150())),
                TuplesKt.to(".pink.200", ColorValue.of(getPink200())),
                TuplesKt.to(".pink.250", ColorValue.of(getPink250())),
                TuplesKt.to(".pink.300", ColorValue.of(getPink300())),
                TuplesKt.to(".pink.350", ColorValue.of(getPink350())),
                TuplesKt.to(".pink.400", ColorValue.of(getPink400())),
                TuplesKt.to(".pink.450", ColorValue.of(getPink450())),
                TuplesKt.to(".pink.500", ColorValue.of(getPink500())),
                TuplesKt.to(".pink.550", ColorValue.of(getPink550())),
                TuplesKt.to(".pink.600", ColorValue.of(getPink600())),
                TuplesKt.to(".pink.650", ColorValue.of(getPink650())),
                TuplesKt.to(".pink.700", ColorValue.of(getPink700())),
                TuplesKt.to(".pink.750", ColorValue.of(getPink750())),
                TuplesKt.to(".pink.800", ColorValue.of(getPink800())),
                TuplesKt.to(".pink.850", ColorValue.of(getPink850())),
                TuplesKt.to(".pink.900", ColorValue.of(getPink900())),
                TuplesKt.to(".pink.950", ColorValue.of(getPink950())),
                TuplesKt.to(".pink.500A40", ColorValue.of(getPink500A40())),
                TuplesKt.to(".pink.500A60", ColorValue.of(getPink500A60())),
                TuplesKt.to(".pink.800A50", ColorValue.of(getPink800A50())),
                TuplesKt.to(".pink.800A70", ColorValue.of(getPink800A70())),
                TuplesKt.to(".honey.150", ColorValue.of(getHoney150())),
                TuplesKt.to(".honey.200", ColorValue.of(getHoney200())),
                TuplesKt.to(".honey.250", ColorValue.of(getHoney250())),
                TuplesKt.to(".honey.300", ColorValue.of(getHoney300())),
                TuplesKt.to(".honey.350", ColorValue.of(getHoney350())),
                TuplesKt.to(".honey.400", ColorValue.of(getHoney400())),
                TuplesKt.to(".honey.450", ColorValue.of(getHoney450())),
                TuplesKt.to(".honey.500", ColorValue.of(getHoney500())),
                TuplesKt.to(".honey.550", ColorValue.of(getHoney550())),
                TuplesKt.to(".honey.600", ColorValue.of(getHoney600())),
                TuplesKt.to(".honey.650", ColorValue.of(getHoney650())),
                TuplesKt.to(".honey.700", ColorValue.of(getHoney700())),
                TuplesKt.to(".honey.750", ColorValue.of(getHoney750())),
                TuplesKt.to(".honey.800", ColorValue.of(getHoney800())),
                TuplesKt.to(".honey.850", ColorValue.of(getHoney850())),
                TuplesKt.to(".honey.900", ColorValue.of(getHoney900())),
                TuplesKt.to(".honey.950", ColorValue.of(getHoney950())),
                TuplesKt.to(".honey.500A40", ColorValue.of(getHoney500A40())),
                TuplesKt.to(".honey.500A60", ColorValue.of(getHoney500A60())),
                TuplesKt.to(".honey.800A50", ColorValue.of(getHoney800A50())),
                TuplesKt.to(".honey.800A70", ColorValue.of(getHoney800A70())),
                TuplesKt.to(".lime.150", ColorValue.of(getLime150())),
                TuplesKt.to(".lime.200", ColorValue.of(getLime200())),
                TuplesKt.to(".lime.250", ColorValue.of(getLime250())),
                TuplesKt.to(".lime.300", ColorValue.of(getLime300())),
                TuplesKt.to(".lime.350", ColorValue.of(getLime350())),
                TuplesKt.to(".lime.400", ColorValue.of(getLime400())),
                TuplesKt.to(".lime.450", ColorValue.of(getLime450())),
                TuplesKt.to(".lime.500", ColorValue.of(getLime500())),
                TuplesKt.to(".lime.600", ColorValue.of(getLime600())),
                TuplesKt.to(".lime.700", ColorValue.of(getLime700())),
                TuplesKt.to(".lime.750", ColorValue.of(getLime750())),
                TuplesKt.to(".lime.800", ColorValue.of(getLime800())),
                TuplesKt.to(".lime.850", ColorValue.of(getLime850())),
                TuplesKt.to(".lime.900", ColorValue.of(getLime900())),
                TuplesKt.to(".lime.950", ColorValue.of(getLime950())),
                TuplesKt.to(".lime.500A40", ColorValue.of(getLime500A40())),
                TuplesKt.to(".lime.500A60", ColorValue.of(getLime500A60())),
                TuplesKt.to(".lime.800A50", ColorValue.of(getLime800A50())),
                TuplesKt.to(".lime.800A70", ColorValue.of(getLime800A70())),
                TuplesKt.to(".raspberry.150", ColorValue.of(getRaspberry150())),
                TuplesKt.to(".raspberry.200", ColorValue.of(getRaspberry200())),
                TuplesKt.to(".raspberry.250", ColorValue.of(getRaspberry250())),
                TuplesKt.to(".raspberry.300", ColorValue.of(getRaspberry300())),
                TuplesKt.to(".raspberry.350", ColorValue.of(getRaspberry350())),
                TuplesKt.to(".raspberry.400", ColorValue.of(getRaspberry400())),
                TuplesKt.to(".raspberry.450", ColorValue.of(getRaspberry450())),
                TuplesKt.to(".raspberry.500", ColorValue.of(getRaspberry500())),
                TuplesKt.to(".raspberry.550", ColorValue.of(getRaspberry550())),
                TuplesKt.to(".raspberry.600", ColorValue.of(getRaspberry600())),
                TuplesKt.to(".raspberry.650", ColorValue.of(getRaspberry650())),
                TuplesKt.to(".raspberry.700", ColorValue.of(getRaspberry700())),
                TuplesKt.to(".raspberry.750", ColorValue.of(getRaspberry750())),
                TuplesKt.to(".raspberry.800", ColorValue.of(getRaspberry800())),
                TuplesKt.to(".raspberry.850", ColorValue.of(getRaspberry850())),
                TuplesKt.to(".raspberry.900", ColorValue.of(getRaspberry900())),
                TuplesKt.to(".raspberry.950", ColorValue.of(getRaspberry950())),
                TuplesKt.to(".raspberry.500A40", ColorValue.of(getRaspberry500A40())),
                TuplesKt.to(".raspberry.500A60", ColorValue.of(getRaspberry500A60())),
                TuplesKt.to(".raspberry.800A50", ColorValue.of(getRaspberry800A50())),
                TuplesKt.to(".raspberry.800A70", ColorValue.of(getRaspberry800A70())),
                TuplesKt.to(".blackberry.950", ColorValue.of(getBlackberry950())),
                TuplesKt.to(".indigo.200", ColorValue.of(getIndigo200())),
                TuplesKt.to(".indigo.250", ColorValue.of(getIndigo250())),
                TuplesKt.to(".indigo.300", ColorValue.of(getIndigo300())),
                TuplesKt.to(".indigo.900A25", ColorValue.of(getIndigo900A25())),
                TuplesKt.to(".indigo.900A16", ColorValue.of(getIndigo900A16())),
                TuplesKt.to(".indigo.900A10", ColorValue.of(getIndigo900A10())),
                TuplesKt.to(".purpleCold.150", ColorValue.of(getPurpleCold150())),
                TuplesKt.to(".purpleCold.200", ColorValue.of(getPurpleCold200())),
                TuplesKt.to(".purpleCold.250", ColorValue.of(getPurpleCold250())),
                TuplesKt.to(".purpleCold.300", ColorValue.of(getPurpleCold300())),
                TuplesKt.to(".purpleCold.350", ColorValue.of(getPurpleCold350())),
                TuplesKt.to(".purpleCold.400", ColorValue.of(getPurpleCold400())),
                TuplesKt.to(".purpleCold.450", ColorValue.of(getPurpleCold450())),
                TuplesKt.to(".purpleCold.500", ColorValue.of(getPurpleCold500())),
                TuplesKt.to(".purpleCold.550", ColorValue.of(getPurpleCold550())),
                TuplesKt.to(".purpleCold.600", ColorValue.of(getPurpleCold600())),
                TuplesKt.to(".purpleCold.650", ColorValue.of(getPurpleCold650())),
                TuplesKt.to(".purpleCold.700", ColorValue.of(getPurpleCold700())),
                TuplesKt.to(".purpleCold.750", ColorValue.of(getPurpleCold750())),
                TuplesKt.to(".purpleCold.800", ColorValue.of(getPurpleCold800())),
                TuplesKt.to(".purpleCold.850", ColorValue.of(getPurpleCold850())),
                TuplesKt.to(".purpleCold.900", ColorValue.of(getPurpleCold900())),
                TuplesKt.to(".purpleCold.950", ColorValue.of(getPurpleCold950())),
                TuplesKt.to(".purpleCold.970", ColorValue.of(getPurpleCold970())),
                TuplesKt.to(".purpleCold.990", ColorValue.of(getPurpleCold990())),
                TuplesKt.to(".purpleCold.700A40", ColorValue.of(getPurpleCold700A40())),
                TuplesKt.to(".purpleCold.700A60", ColorValue.of(getPurpleCold700A60())),
                TuplesKt.to(".purpleCold.950A50", ColorValue.of(getPurpleCold950A50())),
                TuplesKt.to(".purpleCold.950A70", ColorValue.of(getPurpleCold950A70())),
                TuplesKt.to(".neutralGray.500A50", ColorValue.of(getNeutralGray500A50())),
                TuplesKt.to(".neutralGray.500A60", ColorValue.of(getNeutralGray500A60())),
                TuplesKt.to(".purpleWibes.150", ColorValue.of(getPurpleWibes150())),
                TuplesKt.to(".purpleWibes.200", ColorValue.of(getPurpleWibes200())),
                TuplesKt.to(".purpleWibes.250", ColorValue.of(getPurpleWibes250())),
                TuplesKt.to(".purpleWibes.300", ColorValue.of(getPurpleWibes300())),
                TuplesKt.to(".purpleWibes.350", ColorValue.of(getPurpleWibes350())),
                TuplesKt.to(".purpleWibes.400", ColorValue.of(getPurpleWibes400())),
                TuplesKt.to(".purpleWibes.450", ColorValue.of(getPurpleWibes450())),
                TuplesKt.to(".purpleWibes.500", ColorValue.of(getPurpleWibes500())),
                TuplesKt.to(".purpleWibes.550", ColorValue.of(getPurpleWibes550())),
                TuplesKt.to(".purpleWibes.600", ColorValue.of(getPurpleWibes600())),
                TuplesKt.to(".purpleWibes.650", ColorValue.of(getPurpleWibes650())),
                TuplesKt.to(".purpleWibes.700", ColorValue.of(getPurpleWibes700())),
                TuplesKt.to(".purpleWibes.750", ColorValue.of(getPurpleWibes750())),
                TuplesKt.to(".purpleWibes.800", ColorValue.of(getPurpleWibes800())),
                TuplesKt.to(".purpleWibes.850", ColorValue.of(getPurpleWibes850())),
                TuplesKt.to(".purpleWibes.900", ColorValue.of(getPurpleWibes900())),
                TuplesKt.to(".purpleWibes.950", ColorValue.of(getPurpleWibes950())),
                TuplesKt.to(".purpleWibes.970", ColorValue.of(getPurpleWibes970())),
                TuplesKt.to(".purpleWibes.990", ColorValue.of(getPurpleWibes990())),
                TuplesKt.to(".purpleWibes.600A40", ColorValue.of(getPurpleWibes600A40())),
                TuplesKt.to(".purpleWibes.600A60", ColorValue.of(getPurpleWibes600A60())),
                TuplesKt.to(".purpleWibes.900A50", ColorValue.of(getPurpleWibes900A50())),
                TuplesKt.to(".purpleWibes.900A70", ColorValue.of(getPurpleWibes900A70())),
                TuplesKt.to(".lime.550", ColorValue.of(getLime550())),
                TuplesKt.to(".lime.650", ColorValue.of(getLime650())));
    }

    /**
     * Every PrimitiveColors equals every other. There are no instance fields to compare, so this
     * matches the stateless design.
     */
    @Override
    public final boolean equals(Object object) {
        // Identity shortcut. It gives the same result the type test below would, only sooner.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Since the class is final,
        // this rejects every other type.
        if (!(object instanceof PrimitiveColors)) {
            return false;
        }
        // Reached for any other PrimitiveColors instance, including one made through the implicit
        // public constructor rather than the shared field.
        return true;
    }

    /**
     * Returns the same number for every instance, which keeps the equals and hashCode contract:
     * equal objects must share a hash, and here all instances are equal.
     */
    @Override
    public final int hashCode() {
        // Any fixed int would satisfy the contract. A value that depended on identity would not,
        // because equals ignores identity.
        return -1196026140;
    }

    /**
     * Returns the same text for every instance and lists no colors. Code that needs a color must
     * use the fields, the getters or the map keys.
     */
    @Override
    public final String toString() {
        // This text differs from the class name, so a search of printed output for the class name
        // will not find instances printed this way.
        return "PrimitiveMain";
    }
}
