/*
 * Supplies the bodies of many small composable slots as one three-argument function, with the body
 * chosen by the variant fixed at construction. Each call receives a layout scope, the current
 * Composer and a boxed integer of change flags, in that order. Most variants emit one spacer of a
 * fixed height, width or padding. Variant 3 instead draws a labeled chip whose two strings and
 * styles are read through the composer. Every branch either emits its content or tells the
 * composer to skip to the end of its group, and then returns Unit.
 */
package app.ui7;

import app.label.LabelKeys;
import app.label.OfferStringKey;
import app.ui3.ListItemScope;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.button.ChipsKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import theme.ThemeColors;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import app.typography.ThemeHolder;

public final class ScreenActionHandler implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value,
     * including a negative one, falls to the default branch, which draws a spacer 44 high.
     */
    public final int variant;

    public ScreenActionHandler(int variant) {
        this.variant = variant;
    }

    // Each variant renders one composable slot and skips it when its inputs are unchanged.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Variants that draw identical content still have separate cases, so resizing one case
        // changes only that slot. For example, 0, 1, 12 and 13 all draw a spacer 44 high at
        // present.
        switch (variant) {
            case 0: {
                // The casts fix the calling contract: p1 must be a ColumnScope here (a
                // ListItemScope in variants 3, 8, 9 and 20), p2 the Composer and p3 an Integer. An
                // argument of another type throws ClassCastException.
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                // Unboxing requires a non-null Integer; a null p3 throws NullPointerException
                // before anything is emitted.
                int bitmask = ((Integer) p3).intValue();
                // The first argument is false only when bit 16 is set and bit 0 is clear. A
                // bitmask of 16 gives 16 & 17 = 16, so false; 17 gives 17 and 0 gives 0, both
                // true. Bit 0 by itself is passed as the second argument.
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // The height is applied to the bare Modifier.Companion, so this spacer gets no
                    // width, padding or weight.
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    // Reached when shouldExecute returns false; nothing new is emitted for this
                    // slot and the composer moves to the end of its group.
                    composer.skipToGroupEnd();
                }
                // Both paths return Unit.INSTANCE because Function3 must return a value.
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Only width is set here, so inside the column this spacer is 44 wide with no
                    // explicit height.
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Only this variant and variants 8, 9 and 20 treat p1 as a ListItemScope.
                ListItemScope listScope = (ListItemScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // This weighted modifier goes to the chip itself as an argument of Labeled,
                    // not to a spacer.
                    Modifier weightModifier = SizeModifiers.weight(Modifier.Companion, 1.0f);
                    // Both strings are resolved inside the executed branch, so a skipped call
                    // reads no string resources.
                    String chipLabel = StringResourcesKt.stringResource(LabelKeys.SelectFile, composer, 6);
                    // The typography and color locals are each read twice: body and primaryColor
                    // go with the chip label, and bodyAccent and onPrimaryColor go with the
                    // subtitle.
                    ProvidableCompositionLocal localStyle = ThemeSetup.localTypography;
                    TextStyle chipStyle = ((ThemeHolder) composer.consume(localStyle)).body;
                    ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                    long labelColor = ((ThemeColors) composer.consume(localColors)).primaryColor();
                    String subtitle = StringResourcesKt.stringResource(OfferStringKey.ErrorReportingSubTitle, composer, 6);
                    TextStyle subtitleStyle = ((ThemeHolder) composer.consume(localStyle)).bodyAccent;
                    long subtitleColor = ((ThemeColors) composer.consume(localColors)).onPrimaryColor();
                    // All arguments are positional. The label with its style and color comes
                    // first, the subtitle group follows, and the weighted modifier and the
                    // composer come near the end. The trailing integers are passed through as they
                    // stand and must stay aligned with Labeled's parameter list whenever an
                    // argument is added or moved.
                    ChipsKt.Labeled(chipLabel, chipStyle, 0L, labelColor, 0, 0, 0, false, null, subtitle, subtitleStyle, 0L, subtitleColor, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 4, weightModifier, null, null, false, composer, 0, 0, 0, 113246208, 0, 2147472372, 1855);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // 48 instead of 44: variants 4 and 5 are the only height spacers of this size.
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 48));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 48));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                // Variants 6 and 7 draw the same spacer, 44 wide.
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ListItemScope listScope = (ListItemScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Padding of 16 on the bare modifier, with no explicit height or width.
                    // Variants 8 and 9 are identical.
                    LayoutFacade.spacer(composer, SizeModifiers.padding(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ListItemScope listScope = (ListItemScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.padding(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variants 10 and 11 repeat the 44-wide spacer of variants 6 and 7.
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variant 14 draws a spacer 44 high, the same as variants 12 and 13.
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variant 15 is a 44-wide spacer placed between runs of 44-high ones.
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variants 16 through 19 all draw the same spacer, 44 high.
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ListItemScope listScope = (ListItemScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Weight is applied to Modifier.Companion first, and padding of
                    // Dimens.smallSpacing is chained onto that result. Swapping the two calls
                    // changes the order of the modifier chain.
                    LayoutFacade.spacer(composer, SizeModifiers.padding(SizeModifiers.weight(Modifier.Companion, 1.0f), Dimens.smallSpacing));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // The width comes from Dimens.iconSize, not from a literal, so it follows that
                    // shared value.
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, Dimens.iconSize));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variant 22 is the only width spacer of 48.
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 48));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variants 23 and 24 share a spacer 44 wide.
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variants 25 and 26 repeat the 44-high spacer.
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    // Variant 27 is the last width spacer before the height spacers of 28 and the
                    // default branch.
                    LayoutFacade.spacer(composer, SizeModifiers.width(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any variant outside 0 to 28. It draws exactly what case 28 draws, so
            // changing one without the other makes them differ.
            default: {
                ColumnScope colScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = ((Integer) p3).intValue();
                if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                    LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 44));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
