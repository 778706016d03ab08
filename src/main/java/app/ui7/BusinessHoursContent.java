/*
 * Builds two Compose screen sections as a three-argument content lambda, picks one by kind, and
 * routes its button click to the held TabsLoadingViewModel. Kind 0 draws an icon chip, a title and
 * subtitle block, and a large full-width button. Every other kind draws only a large full-width
 * scan-complete button. Both branches read colors, typography and strings through the composer.
 * Each caches its click lambda in the composer's remembered slot, so recompositions reuse it while
 * the handler instance stays the same.
 */
package app.ui7;





import androidx.compose.ui.graphics.vector.ImageVector;
import layout.LayoutFacade;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.flow10.TabsLoadingViewModel;
import app.label.ActionType;
import app.label.ScanTitle;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ChipsKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.util4.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class BusinessHoursContent implements Function3 {
    public final int kind;
    public final TabsLoadingViewModel handler;

    public BusinessHoursContent(TabsLoadingViewModel handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The composer arrives as the second argument and the changed mask as the third; the first
        // argument is not read.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj2;
                // The first shouldExecute argument is false only when bits 0 and 4 of the mask
                // read exactly 16. A mask of 16 gives 16 and skips to the group end, while 17 or 0
                // keeps drawing.
                if (composer.shouldExecute((((Number) obj3).intValue() & 0x11) != 16, ((Integer) obj3).intValue() & 1)) {
                    ImageVector icon = CommonUtils.icon();
                    ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                    // Colors come from the localColors composition local, so the icon tint and its
                    // box background follow the active theme.
                    long iconTint = ((ThemeColors) composer.consume(colorsLocal)).iconTint();
                    float iconSize = Dimens.iconSize;
                    float iconBoxSize = Dimens.iconBoxSize;
                    long iconBackground = ((ThemeColors) composer.consume(colorsLocal)).iconBackground();
                    float iconBoxRadius = Dimens.iconBoxRadius;
                    ChipsKt.renderTitledButton(null, icon, iconTint, iconSize, new s5.f_2(iconBoxSize), iconBoxRadius, iconBackground, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 0, 0, 65409);
                    String title = StringResourcesKt.stringResource(ScanTitle.AfterBusinessHoursTitle, composer, 6);
                    TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
                    String subtitle = StringResourcesKt.stringResource(ScanTitle.AfterBusinessHoursSubtitle, composer, 6);
                    float spacing = Dimens.innerPadding;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillWidth = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
                    float topPadding = Dimens.topPadding;
                    float padding = Dimens.contentPadding;
                    // Title and subtitle share one Labeled call. The block fills the width and is
                    // padded with contentPadding in three slots and topPadding in the second.
                    ChipsKt.Labeled(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, null, 0L, 0L, 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, spacing, LayoutFacade.padding(fillWidth, padding, topPadding, padding, padding), null, null, false, composer, 0, 0, 0, 0, 0, 2147466220, 1855);
                    String buttonText = StringResourcesKt.stringResource(ActionType.Clearly, composer, 6);
                    ButtonSize buttonSize = ButtonSize.Large;
                    Modifier buttonModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), padding);
                    TabsLoadingViewModel handler = this.handler;
                    // A new TabsLoadingAction with kind 4 is built only when the slot is still
                    // empty on first composition, or when the handler instance differs from the
                    // one seen before. Otherwise the remembered lambda is reused, so the button
                    // does not get a fresh callback on every recomposition.
                    boolean changed = composer.changedInstance(handler);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new TabsLoadingAction(handler, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.LabeledButton(buttonText, (Function0) onClick, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, false, null, buttonSize, 0.0f, false, false, null, null, composer, 0, 24576, 2080700);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so kind 1 and kind 7 both draw the
                // scan-complete button.
                Composer composer2 = (Composer) obj2;
                if (composer2.shouldExecute((((Number) obj3).intValue() & 0x11) != 16, ((Integer) obj3).intValue() & 1)) {
                    String scanText = StringResourcesKt.stringResource(ScanTitle.ScanComplete, composer2, 6);
                    ButtonSize scanButtonSize = ButtonSize.Large;
                    Modifier scanModifier = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                    TabsLoadingViewModel scanHandler = this.handler;
                    boolean scanChanged = composer2.changedInstance(scanHandler);
                    Object onScanClick = composer2.rememberedValue();
                    // The same remember rule as kind 0 applies, but the cached action carries kind
                    // 3.
                    if (scanChanged || onScanClick == Composer.Companion.getEmpty()) {
                        onScanClick = new TabsLoadingAction(scanHandler, 3);
                        composer2.updateRememberedValue(onScanClick);
                    }
                    ButtonKt.LabeledButton(scanText, (Function0) onScanClick, null, 0, 0, 0, scanModifier, null, null, 0.0f, null, 0.0f, false, null, scanButtonSize, 0.0f, false, false, null, null, composer2, 1572864, 24576, 2080700);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
