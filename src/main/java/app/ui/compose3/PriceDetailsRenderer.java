/*
 * Composable lambda that renders cargo figures from a CargoSummary. With variant 0 it draws three
 * labeled rows (tares, Shk and volume), each showing a formatted figure or "-" when the value is
 * null, and skips drawing when the changed flags allow. Any other variant hands the summary to
 * ResponseParser.render. The composer arrives as the second argument and the changed flags as the
 * third; the first argument is not read.
 */
package app.ui.compose3;

import layout.LayoutFacade;
import app.cargo.CargoSummary;
import app.cargo2.ResponseParser;

import app.label.ActionType2;
import app.label.SecondLabelSerializer;

import app.route.ui.RouteUiUtils;

import app.ui.button.ChipsKt;

import app.ui.icons.AppIconsKt;

import app.ui2.UiHelpers;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PriceDetailsRenderer implements Function3 {
    /**
     * Selects the branch in invoke: 0 draws the three rows, and any other value delegates to
     * ResponseParser.render.
     */
    public final int variant;
    public final CargoSummary details;

    public PriceDetailsRenderer(CargoSummary details, int variant) {
        this.variant = variant;
        this.details = details;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int i = variant;
        Composer composer = (Composer) o1;
        switch (i) {
            case 0: {
                int changed = ((Number) o2).intValue();
                // Masked with 17, a value of 16 means the inputs are unchanged. For example,
                // changed 16 passes false and the rows are skipped if the composer is skipping,
                // while changed 0 passes true and the rows are drawn.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The tare and Shk rows get this padding; the last row, volume, gets none.
                    Modifier tarePadding = LayoutFacade.padding(Modifier.Companion, 0, 0, 8, 0, 11);
                    String tareLabel = AppIconsKt.resolveStringResource(SecondLabelSerializer.Tares, composer, 6);
                    Number number = this.details.tareCount;

                    String tareValue;
                    if (number != null) {
                        // Each branch opens and closes a replace group with its own key, even when
                        // it is empty, so the composer can tell which branch ran across
                        // recompositions.
                        composer.startReplaceGroup(-1992006409);
                        tareValue = AppIconsKt.formatStringResource(SecondLabelSerializer.Pieces, UiHelpers.formatWithSpaces(number.longValue()));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1992006410);
                        composer.endReplaceGroup();
                        tareValue = null;
                    }

                    if (tareValue == null) {
                        tareValue = "-";
                    }

                    // The label uses the secondaryText size and the value uses primaryText, both
                    // in the body color of the local scheme.
                    ChipsKt.Labeled(tareLabel, RouteUiUtils.getLocalColorScheme(composer).body, 0L, RouteUiUtils.getLocalDimens(composer).secondaryText(), 0, 0, 0, false, null, tareValue, RouteUiUtils.getLocalColorScheme(composer).body, 0L, RouteUiUtils.getLocalDimens(composer).primaryText(), 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, tarePadding, null, null, false, composer, 0, 0, 0, 100663296, 0, 2147472372, 1919);
                    Modifier shkPadding = LayoutFacade.padding(Modifier.Companion, 0, 0, 8, 0, 11);
                    String shkLabel = AppIconsKt.resolveStringResource(SecondLabelSerializer.Shk, composer, 6);
                    Number number2 = this.details.shkCount;

                    String shkValue;
                    if (number2 != null) {
                        // Same pattern as the tare row, but with different keys so the two rows'
                        // groups stay distinct.
                        composer.startReplaceGroup(-1991411209);
                        shkValue = AppIconsKt.formatStringResource(SecondLabelSerializer.Pieces, UiHelpers.formatWithSpaces(number2.longValue()));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1991411210);
                        composer.endReplaceGroup();
                        shkValue = null;
                    }

                    if (shkValue == null) {
                        shkValue = "-";
                    }

                    ChipsKt.Labeled(shkLabel, RouteUiUtils.getLocalColorScheme(composer).body, 0L, RouteUiUtils.getLocalDimens(composer).secondaryText(), 0, 0, 0, false, null, shkValue, RouteUiUtils.getLocalColorScheme(composer).body, 0L, RouteUiUtils.getLocalDimens(composer).primaryText(), 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, shkPadding, null, null, false, composer, 0, 0, 0, 100663296, 0, 2147472372, 1919);
                    String volumeLabel = AppIconsKt.resolveStringResource(ActionType2.Volume, composer, 6);
                    Number number3 = this.details.volume;

                    // the volume is stored in thousandths of a liter
                    String volumeValue;
                    if (number3 != null) {
                        composer.startReplaceGroup(-1990879962);
                        // For example, 12345 becomes 12.345 before roundDoubleToLong turns it into
                        // a whole number, which is then spaced and placed into the Liters string.
                        volumeValue = AppIconsKt.formatStringResource(SecondLabelSerializer.Liters, UiHelpers.formatWithSpaces(AppIconsKt.roundDoubleToLong(number3.longValue() / 1000.0)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1990879963);
                        composer.endReplaceGroup();
                        volumeValue = null;
                    }

                    if (volumeValue == null) {
                        volumeValue = "-";
                    }

                    // This call passes no modifier, which is why the integer before 2147472372 and
                    // the final mask differ from the two calls above; change them together if a
                    // modifier is added.
                    ChipsKt.Labeled(volumeLabel, RouteUiUtils.getLocalColorScheme(composer).body, 0L, RouteUiUtils.getLocalDimens(composer).secondaryText(), 0, 0, 0, false, null, volumeValue, RouteUiUtils.getLocalColorScheme(composer).body, 0L, RouteUiUtils.getLocalDimens(composer).primaryText(), 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147472372, 2047);
                } else {
                    // Reached only when shouldExecute returns false, so the group's previously
                    // composed content is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The summary is rendered with no modifier and changed flags of 0.
                ResponseParser.render(this.details, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
