package app.ui7;


import androidx.compose.ui.text.TextStyle;
import app.label.DoppStrings;
import app.label.LabelStrings;
import app.locale.TitleStrings;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.button.ChipsKt;
import app.ui.icons.AppIconsKt;
import c2.d_2;
import c2.l2_2;
import c2.o2_2;
import c2.r_2;
import theme.ThemeColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import k2.f_2;
import resources.Drawables;
import kotlin.Unit;
import app.typography.ThemeHolder;
import androidx.compose.ui.Modifier;
import app.ui.modifier.n_2;

/**
 * Composable content blocks; the case index picks which block is rendered.
 */
public final class ComposeBlockLambda implements Function3 {
    /**
     * Chosen once at construction; it fixes which block invoke renders for the life of this
     * instance.
     */
    public final int caseIndex;

    public ComposeBlockLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Every case returns Unit.INSTANCE. Any index above 28 falls to the default block rather than
     * failing.
     */
    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                l2_2 $receiver = (l2_2) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // Called only for its null check: a null receiver throws NullPointerException
                // before any content is emitted.
                $receiver.getClass();
                // Bit 0 of $changed is passed through; (changed & 17) != 16 is true when bit 0 is
                // set or bit 4 is clear. When it is false the block takes the else branch and
                // calls Z instead of emitting content.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    d_2.h($composer, o2_2.r(Modifier.Companion, 92));
                } else {
                    // Nothing is drawn in this branch, so earlier output for this block is left as
                    // it was.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Here p0 is an Integer that is unboxed and discarded. A null or non-Integer p0 still
            // throws before the composer is read.
            case 1:
                ((Integer) p0).intValue();
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Uses o2_2.f with 12, where the receiver cases use o2_2.r, so this block is
                    // built from a different call and value.
                    d_2.h(composer, o2_2.f(Modifier.Companion, 12));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                l2_2 $receiver2 = (l2_2) p0;
                Composer $composer2 = (Composer) p1;
                int $changed2 = ((Integer) p2).intValue();
                $receiver2.getClass();
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    d_2.h($composer2, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                l2_2 $receiver3 = (l2_2) p0;
                Composer $composer3 = (Composer) p1;
                int $changed3 = ((Integer) p2).intValue();
                $receiver3.getClass();
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    d_2.h($composer3, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                l2_2 $receiver4 = (l2_2) p0;
                Composer $composer4 = (Composer) p1;
                int $changed4 = ((Integer) p2).intValue();
                $receiver4.getClass();
                if ($composer4.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    d_2.h($composer4, o2_2.n(Modifier.Companion, 44));
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                l2_2 $receiver5 = (l2_2) p0;
                Composer $composer5 = (Composer) p1;
                int $changed5 = ((Integer) p2).intValue();
                $receiver5.getClass();
                if ($composer5.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    d_2.h($composer5, o2_2.r(Modifier.Companion, 92));
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Here p0 is an int item value rather than a receiver, so the mask logic differs from
            // the receiver cases.
            case 6:
                int it = ((Integer) p0).intValue();
                Composer $composer6 = (Composer) p1;
                int $changed6 = ((Integer) p2).intValue();
                // Bits 1 and 2 of $changed describe the p0 value. When both are 0 the state is
                // unknown and is taken from e(it): 4 when e returns true, 2 otherwise.
                if (($changed6 & 6) == 0) {
                    $changed6 |= true != $composer6.changed(it) ? 2 : 4;
                }
                // The mask widens to 19 and the match value to 18 because the value bits are now
                // counted. For example, $changed 18 gives false (Z branch), while 20 or 19 gives
                // true.
                if ($composer6.shouldExecute(($changed6 & 19) != 18, $changed6 & 1)) {
                    // Only value 1 shows the Unloading text. Every other value, including 0 and
                    // negatives, opens and closes an empty group.
                    if (it == 1) {
                        // Each branch opens a group with its own distinct key, and r(false) closes
                        // it. These calls must stay paired in both branches so the two layouts are
                        // kept apart.
                        $composer6.startReplaceGroup(-1515447581);
                        Modifier modifier = d_2.H(Modifier.Companion, 16, 0.0f, 16, 16, 2);
                        String text = AppIconsKt.localizedString(LabelStrings.Unloading, $composer6, 6);
                        TextStyle style = ((ThemeHolder) $composer6.consume(ThemeSetup.localTypography)).body;
                        // The long zero/null list fills every optional argument. The trailing ints
                        // are passed as given, and reordering or dropping any argument shifts the
                        // meaning of the rest.
                        ChipsKt.text(text, style, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, modifier, null, null, false, $composer6, 0, 0, 0, 0, 0, 2147483644, 1919);
                        $composer6.endReplaceGroup();
                    } else {
                        $composer6.startReplaceGroup(-1515177540);
                        $composer6.endReplaceGroup();
                    }
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                l2_2 $receiver6 = (l2_2) p0;
                Composer $composer7 = (Composer) p1;
                int $changed7 = ((Integer) p2).intValue();
                $receiver6.getClass();
                if ($composer7.shouldExecute(($changed7 & 17) != 16, $changed7 & 1)) {
                    d_2.h($composer7, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                l2_2 $receiver7 = (l2_2) p0;
                Composer $composer8 = (Composer) p1;
                int $changed8 = ((Integer) p2).intValue();
                $receiver7.getClass();
                if ($composer8.shouldExecute(($changed8 & 17) != 16, $changed8 & 1)) {
                    d_2.h($composer8, o2_2.n(Modifier.Companion, 44));
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                l2_2 $receiver8 = (l2_2) p0;
                Composer $composer9 = (Composer) p1;
                int $changed9 = ((Integer) p2).intValue();
                $receiver8.getClass();
                if ($composer9.shouldExecute(($changed9 & 17) != 16, $changed9 & 1)) {
                    d_2.h($composer9, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                l2_2 $receiver9 = (l2_2) p0;
                Composer $composer10 = (Composer) p1;
                int $changed10 = ((Integer) p2).intValue();
                $receiver9.getClass();
                if ($composer10.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    d_2.h($composer10, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                l2_2 $receiver10 = (l2_2) p0;
                Composer $composer11 = (Composer) p1;
                int $changed11 = ((Integer) p2).intValue();
                $receiver10.getClass();
                if ($composer11.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    d_2.h($composer11, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                // Lazy-list item scope: the receiver is only null-checked, and the content ignores
                // it.
                e2.d_2 $this$LazyList = (e2.d_2) p0;
                Composer $composer12 = (Composer) p1;
                int $changed12 = ((Integer) p2).intValue();
                $this$LazyList.getClass();
                if ($composer12.shouldExecute(($changed12 & 17) != 16, $changed12 & 1)) {
                    String text2 = AppIconsKt.localizedString(DoppStrings.Unloading, $composer12, 6);
                    TextStyle style2 = ((ThemeHolder) $composer12.consume(ThemeSetup.localTypography)).body;
                    // Colors and typography are read from the composer's theme locals at compose
                    // time, so they follow the active theme.
                    long textColor = ((ThemeColors) $composer12.consume(ThemeSetup.localColors)).textColor();
                    // Rounds only the first two corners passed to f_2.d, with final flag 12. Case
                    // 13 rounds the other two, so the two items can stack as one rounded block.
                    ChipsKt.text(text2, style2, 0L, textColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, d_2.D(n_2.h(o2_2.d(Modifier.Companion, 1.0f), ((ThemeColors) $composer12.consume(ThemeSetup.localColors)).backgroundColor(), f_2.d(Dimens.cornerRadius, Dimens.cornerRadius, 0.0f, 0.0f, 12)), Dimens.padding), null, null, false, $composer12, 0, 0, 0, 0, 0, 2147483636, 1919);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                e2.d_2 $this$LazyList2 = (e2.d_2) p0;
                Composer $composer13 = (Composer) p1;
                int $changed13 = ((Integer) p2).intValue();
                $this$LazyList2.getClass();
                if ($composer13.shouldExecute(($changed13 & 17) != 16, $changed13 & 1)) {
                    // Counterpart of case 12: fills the full width with the background and rounds
                    // the last two corners, flag 3.
                    Modifier m = n_2.h(o2_2.f(o2_2.d(Modifier.Companion, 1.0f), Dimens.padding), ((ThemeColors) $composer13.consume(ThemeSetup.localColors)).backgroundColor(), f_2.d(0.0f, 0.0f, Dimens.cornerRadius, Dimens.cornerRadius, 3));
                    // Passes 0 as the changed flag.
                    r_2.a(m, $composer13, 0);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                l2_2 $receiver11 = (l2_2) p0;
                Composer $composer14 = (Composer) p1;
                int $changed14 = ((Integer) p2).intValue();
                $receiver11.getClass();
                if ($composer14.shouldExecute(($changed14 & 17) != 16, $changed14 & 1)) {
                    d_2.h($composer14, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the dialog title with flag 0. The scope is unused apart from the null check.
            case 15:
                e2.d_2 $this$LazyList3 = (e2.d_2) p0;
                Composer $composer15 = (Composer) p1;
                int $changed15 = ((Integer) p2).intValue();
                $this$LazyList3.getClass();
                if ($composer15.shouldExecute(($changed15 & 17) != 16, $changed15 & 1)) {
                    DialogUtils.renderTitle(0, $composer15);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws only the divider.
            case 16:
                e2.d_2 $this$LazyList4 = (e2.d_2) p0;
                Composer $composer16 = (Composer) p1;
                int $changed16 = ((Integer) p2).intValue();
                $this$LazyList4.getClass();
                if ($composer16.shouldExecute(($changed16 & 17) != 16, $changed16 & 1)) {
                    DialogUtils.Divider(0, $composer16);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                l2_2 $receiver12 = (l2_2) p0;
                Composer $composer17 = (Composer) p1;
                int $changed17 = ((Integer) p2).intValue();
                $receiver12.getClass();
                if ($composer17.shouldExecute(($changed17 & 17) != 16, $changed17 & 1)) {
                    d_2.h($composer17, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                l2_2 $receiver13 = (l2_2) p0;
                Composer $composer18 = (Composer) p1;
                int $changed18 = ((Integer) p2).intValue();
                $receiver13.getClass();
                if ($composer18.shouldExecute(($changed18 & 17) != 16, $changed18 & 1)) {
                    d_2.h($composer18, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                l2_2 $receiver14 = (l2_2) p0;
                Composer $composer19 = (Composer) p1;
                int $changed19 = ((Integer) p2).intValue();
                $receiver14.getClass();
                if ($composer19.shouldExecute(($changed19 & 17) != 16, $changed19 & 1)) {
                    d_2.h($composer19, o2_2.r(Modifier.Companion, 88));
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                l2_2 $receiver15 = (l2_2) p0;
                Composer $composer20 = (Composer) p1;
                int $changed20 = ((Integer) p2).intValue();
                $receiver15.getClass();
                if ($composer20.shouldExecute(($changed20 & 17) != 16, $changed20 & 1)) {
                    d_2.h($composer20, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                l2_2 $receiver16 = (l2_2) p0;
                Composer $composer21 = (Composer) p1;
                int $changed21 = ((Integer) p2).intValue();
                $receiver16.getClass();
                if ($composer21.shouldExecute(($changed21 & 17) != 16, $changed21 & 1)) {
                    d_2.h($composer21, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A divider is drawn for every value except 0, which places it between items and not
            // before the first.
            case 22:
                int it2 = ((Integer) p0).intValue();
                Composer $composer22 = (Composer) p1;
                int $changed22 = ((Integer) p2).intValue();
                if (($changed22 & 6) == 0) {
                    $changed22 |= true != $composer22.changed(it2) ? 2 : 4;
                }
                if ($composer22.shouldExecute(($changed22 & 19) != 18, $changed22 & 1)) {
                    if (it2 != 0) {
                        $composer22.startReplaceGroup(827165843);
                        // Full width, inset 16 by d_2.F. The 6, 6 flags are passed through to
                        // renderDivider.
                        ChipsKt.renderDivider(o2_2.d(d_2.F(Modifier.Companion, 16, 0.0f, 2), 1.0f), false, 0L, $composer22, 6, 6);
                        $composer22.endReplaceGroup();
                    } else {
                        $composer22.startReplaceGroup(827374380);
                        $composer22.endReplaceGroup();
                    }
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                l2_2 $receiver17 = (l2_2) p0;
                Composer $composer23 = (Composer) p1;
                int $changed23 = ((Integer) p2).intValue();
                $receiver17.getClass();
                if ($composer23.shouldExecute(($changed23 & 17) != 16, $changed23 & 1)) {
                    d_2.h($composer23, o2_2.n(Modifier.Companion, 44));
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                l2_2 $receiver18 = (l2_2) p0;
                Composer $composer24 = (Composer) p1;
                int $changed24 = ((Integer) p2).intValue();
                $receiver18.getClass();
                if ($composer24.shouldExecute(($changed24 & 17) != 16, $changed24 & 1)) {
                    d_2.h($composer24, o2_2.r(Modifier.Companion, 44));
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                e2.d_2 $this$LazyList5 = (e2.d_2) p0;
                Composer $composer25 = (Composer) p1;
                int $changed25 = ((Integer) p2).intValue();
                $this$LazyList5.getClass();
                if ($composer25.shouldExecute(($changed25 & 17) != 16, $changed25 & 1)) {
                    // Section heading for routes. The flag 6 is passed as given.
                    DialogUtils.TitleText(TitleStrings.Routes, $composer25, 6);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                e2.d_2 $this$LazyList6 = (e2.d_2) p0;
                Composer $composer26 = (Composer) p1;
                int $changed26 = ((Integer) p2).intValue();
                $this$LazyList6.getClass();
                if ($composer26.shouldExecute(($changed26 & 17) != 16, $changed26 & 1)) {
                    // Section heading for requests.
                    DialogUtils.TitleText(TitleStrings.Requests, $composer26, 6);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same divider rule as case 22, with different group keys.
            case 27:
                int it3 = ((Integer) p0).intValue();
                Composer $composer27 = (Composer) p1;
                int $changed27 = ((Integer) p2).intValue();
                if (($changed27 & 6) == 0) {
                    $changed27 |= true != $composer27.changed(it3) ? 2 : 4;
                }
                if ($composer27.shouldExecute(($changed27 & 19) != 18, $changed27 & 1)) {
                    if (it3 != 0) {
                        $composer27.startReplaceGroup(1443358183);
                        ChipsKt.renderDivider(o2_2.d(d_2.F(Modifier.Companion, 16, 0.0f, 2), 1.0f), false, 0L, $composer27, 6, 6);
                        $composer27.endReplaceGroup();
                    } else {
                        $composer27.startReplaceGroup(1443566720);
                        $composer27.endReplaceGroup();
                    }
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same divider rule as case 22, with its own group keys.
            case 28:
                int it4 = ((Integer) p0).intValue();
                Composer $composer28 = (Composer) p1;
                int $changed28 = ((Integer) p2).intValue();
                if (($changed28 & 6) == 0) {
                    $changed28 |= true != $composer28.changed(it4) ? 2 : 4;
                }
                if ($composer28.shouldExecute(($changed28 & 19) != 18, $changed28 & 1)) {
                    if (it4 != 0) {
                        $composer28.startReplaceGroup(-1200111277);
                        ChipsKt.renderDivider(o2_2.d(d_2.F(Modifier.Companion, 16, 0.0f, 2), 1.0f), false, 0L, $composer28, 6, 6);
                        $composer28.endReplaceGroup();
                    } else {
                        $composer28.startReplaceGroup(-1199902740);
                        $composer28.endReplaceGroup();
                    }
                } else {
                    $composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Width 68 through o2_2.n. The image is resolved from Drawables.image on each
            // composition.
            default:
                l2_2 $receiver19 = (l2_2) p0;
                Composer $composer29 = (Composer) p1;
                int $changed29 = ((Integer) p2).intValue();
                $receiver19.getClass();
                if ($composer29.shouldExecute(($changed29 & 17) != 16, $changed29 & 1)) {
                    ChipsKt.drawTextItem(o2_2.n(Modifier.Companion, 68), ev.l_2.c((ev.f_2) Drawables.image.getValue(), $composer29), null, null, 0.0f, $composer29, 70, 252);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
