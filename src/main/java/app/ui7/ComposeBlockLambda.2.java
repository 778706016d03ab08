/*
 * Each case below is one composable body of ComposeBlockLambda, chosen by the switch and called
 * with (p0, composer, changed flags). p0 is either an item index or a scope receiver. Each case
 * casts the three arguments, uses the changed flags to decide whether to run or skip, and then
 * emits text, a divider, a title or a styled box. Index cases emit content only for some indices
 * and wrap both branches in replace groups, while scope cases emit whenever they run. Every case
 * returns Unit.INSTANCE, so callers treat them alike.
 */
package app.ui7;

// The cases of ComposeBlockLambda (ComposeBlockLambda.java builds the spacer cases) that wait on
// what is not in the build: ChipsKt (text, renderDivider, drawTextItem), DialogUtils (renderTitle,
// Divider, TitleText), which no file holds, the label sets LabelStrings and TitleStrings, and the
// R8 names of the lazy item scope (e2.d_2), padding and background modifiers, Box and drawables.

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
             * Kind 6 takes an item index and shows the Unloading label only for index 1; index 0
             * or 2, for example, emits just an empty group.
             */
            case 6:
                int it = ((Integer) p0).intValue();
                Composer $composer6 = (Composer) p1;
                int $changed6 = ((Integer) p2).intValue();
                /**
                 * When the caller left the index's flag bits (mask 6) empty, the composer compares
                 * the index with the one it stored and records 4 for changed or 2 for the same, so
                 * the skip check below can rely on these bits.
                 */
                if (($changed6 & 6) == 0) {
                    $changed6 |= true != $composer6.changed(it) ? 2 : 4;
                }
                /**
                 * The body is skipped only when the bits under mask 19 read 18, meaning bit 0 is
                 * clear, the index is flagged as the same and bit 16 is set; bit 0 is also passed
                 * on, so a set bit forces the body to run.
                 */
                if ($composer6.shouldExecute(($changed6 & 19) != 18, $changed6 & 1)) {
                    if (it == 1) {
                        // Each branch opens a replace group under its own key, so when the index
                        // flips, the composer replaces the group instead of matching old slots to
                        // new content; the else branch keeps an empty group for the same reason.
                        $composer6.startReplaceGroup(-1515447581);
                        Modifier modifier = d_2.H(Modifier.Companion, 16, 0.0f, 16, 16, 2);
                        String text = AppIconsKt.localizedString(LabelStrings.Unloading, $composer6, 6);
                        TextStyle style = ((ThemeHolder) $composer6.consume(ThemeSetup.localTypography)).body;
                        // Only the text, the style and the modifier built above carry values; the
                        // last two integers are default masks that tell ChipsKt.text which of its
                        // many positional arguments take their defaults.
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
            case 12:
                /**
                 * Kind 12 receives the lazy list scope, and getClass() makes a null receiver fail
                 * at once with a NullPointerException; the scope is not used otherwise.
                 */
                e2.d_2 $this$LazyList = (e2.d_2) p0;
                Composer $composer12 = (Composer) p1;
                int $changed12 = ((Integer) p2).intValue();
                $this$LazyList.getClass();
                /**
                 * Scope cases have no parameter of their own to check, so only mask 17 matters:
                 * the body skips when bit 0 is clear and bit 16 is set.
                 */
                if ($composer12.shouldExecute(($changed12 & 17) != 16, $changed12 & 1)) {
                    String text2 = AppIconsKt.localizedString(DoppStrings.Unloading, $composer12, 6);
                    TextStyle style2 = ((ThemeHolder) $composer12.consume(ThemeSetup.localTypography)).body;
                    long textColor = ((ThemeColors) $composer12.consume(ThemeSetup.localColors)).textColor();
                    // Unlike kind 6, this text takes the theme's text colour and a modifier chain
                    // that gets the background colour, the value f_2.d returns with
                    // Dimens.cornerRadius as its first two values and zero as the last two, and
                    // then Dimens.padding.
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
                    // Kind 13 uses the same background colour as kind 12 but puts the corner
                    // values in the opposite slots, zeros first and Dimens.cornerRadius last, and
                    // passes the resulting modifier to r_2.a with no content of its own.
                    Modifier m = n_2.h(o2_2.f(o2_2.d(Modifier.Companion, 1.0f), Dimens.padding), ((ThemeColors) $composer13.consume(ThemeSetup.localColors)).backgroundColor(), f_2.d(0.0f, 0.0f, Dimens.cornerRadius, Dimens.cornerRadius, 3));
                    r_2.a(m, $composer13, 0);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                e2.d_2 $this$LazyList3 = (e2.d_2) p0;
                Composer $composer15 = (Composer) p1;
                int $changed15 = ((Integer) p2).intValue();
                $this$LazyList3.getClass();
                if ($composer15.shouldExecute(($changed15 & 17) != 16, $changed15 & 1)) {
                    // Kinds 15 and 16 pass only a zero flag and the composer to DialogUtils, so no
                    // data from this lambda reaches those helpers.
                    DialogUtils.renderTitle(0, $composer15);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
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
            /**
             * Kinds 22, 27 and 28 follow the same divider rule under different group keys: every
             * index except 0 draws the divider, so for indices 0, 1 and 2, only 1 and 2 get one.
             */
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
            case 25:
                e2.d_2 $this$LazyList5 = (e2.d_2) p0;
                Composer $composer25 = (Composer) p1;
                int $changed25 = ((Integer) p2).intValue();
                $this$LazyList5.getClass();
                if ($composer25.shouldExecute(($changed25 & 17) != 16, $changed25 & 1)) {
                    // Kinds 25 and 26 differ only in the label they pass to DialogUtils.TitleText:
                    // Routes here and Requests in the next case.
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
                    DialogUtils.TitleText(TitleStrings.Requests, $composer26, 6);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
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
            /**
             * Any kind not listed above lands here and expects an l2_2 receiver, so a caller
             * passing another type fails at this cast with a ClassCastException.
             */
            default:
                l2_2 $receiver19 = (l2_2) p0;
                Composer $composer29 = (Composer) p1;
                int $changed29 = ((Integer) p2).intValue();
                $receiver19.getClass();
                if ($composer29.shouldExecute(($changed29 & 17) != 16, $changed29 & 1)) {
                    // Drawables.image is read through getValue() and passed with the composer to
                    // ev.l_2.c; that result, the modifier from o2_2.n with 68, and two flag words
                    // go to ChipsKt.drawTextItem.
                    ChipsKt.drawTextItem(o2_2.n(Modifier.Companion, 68), ev.l_2.c((ev.f_2) Drawables.image.getValue(), $composer29), null, null, 0.0f, $composer29, 70, 252);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
