/*
 * Renders the header of the unloading scan list and a scheme button as Compose lambdas over one
 * ScToPupUnloadingScanViewState and view model. caseId 0 is an indexed item lambda that draws a
 * labelled chip with the point number and subtitle, and only at index 0. It nests a second
 * instance with caseId 1 as the chip's trailing content. caseId 1, like any id other than 0, is a
 * row-scoped lambda that shows a small tertiary button with the scheme icon when the cargo plan
 * has a scheme, wired to a remembered callback on the view model.
 */
package app.ui7;





import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.cargo.plan.CargoPlanBSViewState;
import theme.ThemeColors;
import app.core.coroutines.BaseViewModel;
import app.label.ActionType2;
import app.label.ErrorStrings;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.pup.unload2.ScToPupUnloadingScanViewState;
import app.typography.ThemeHolder;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.ui.icons.AppIconsKt;
import app.ui.icons2.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OrderHeaderLambda implements Function3 {
    public final int caseId;
    public final ScToPupUnloadingScanViewState state;
    public final BaseViewModel viewModel;

    public OrderHeaderLambda(ScToPupUnloadingScanViewState scToPupUnloadingScanViewState, BaseViewModel baseViewModel, int i) {
        this.caseId = i;
        this.state = scToPupUnloadingScanViewState;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                Composer composer = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // Bits 1 and 2 describe the index argument; when the caller leaves them 0, the
                // composer is asked and 4 (changed) or 2 (same) is set. Example: incoming flags 16
                // with an unchanged index become 18, and 18 & 19 is 18, so shouldExecute gets
                // false and the group may be skipped; a changed index gives 20, 20 & 19 is 16, and
                // the body runs.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 4 : 2;
                }
                if (composer.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    // Only the first item shows the header; other indices emit an empty group
                    // under a different key, which keeps the slot layout of the two branches
                    // apart.
                    if (iIntValue == 0) {
                        composer.startReplaceGroup(1700521471);
                        Modifier modifier2D = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                        float f = 16;
                        Modifier modifier2H = LayoutFacade.padding(modifier2D, f, 0.0f, f, f, 2);
                        Alignment.Vertical alignment2 = Alignment.Companion.getTop();
                        ActionType2 actionType2 = ActionType2.PointN;
                        ScToPupUnloadingScanViewState scToPupUnloadingScanViewState = this.state;
                        Integer num = scToPupUnloadingScanViewState.pointNumber;
                        // A null point number becomes an empty string before formatting, so the
                        // label is still built.
                        String string = num != null ? num.toString() : null;
                        if (string == null) {
                            string = "";
                        }
                        String strFormatStringResource = AppIconsKt.formatStringResource(actionType2, string);
                        ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
                        TextStyle bodyStyle = ((ThemeHolder) composer.consume(typographyLocal)).body;
                        ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                        // The trailing content is a new OrderHeaderLambda with caseId 1 sharing
                        // this state and view model, so the scheme button comes from the default
                        // branch below.
                        ChipsKt.Labeled(strFormatStringResource, bodyStyle, 0L, ((ThemeColors) composer.consume(colorsLocal)).textPrimary(), 0, 0, 0, false, null, scToPupUnloadingScanViewState.subtitle, ((ThemeHolder) composer.consume(typographyLocal)).caption, 0L, ((ThemeColors) composer.consume(colorsLocal)).textSecondary(), 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, alignment2, 0.0f, 0.0f, modifier2H, null, ComposableLambdaFactory.create(-707697021, true, new OrderHeaderLambda(scToPupUnloadingScanViewState, this.viewModel, 1), composer), false, composer, 0, 0, 0, 100859904, 6, 2147472372, 1391);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1702115243);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope columnScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                // Calling getClass dereferences the scope, so a null scope throws
                // NullPointerException here.
                columnScope.getClass();
                if (composer2.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    CargoPlanBSViewState cargoPlanBSViewState = this.state.cargoPlan;
                    // The button appears only when both cargoPlan and its scheme are non-null;
                    // otherwise an empty group is emitted under its own key.
                    if ((cargoPlanBSViewState != null ? cargoPlanBSViewState.scheme : null) != null) {
                        composer2.startReplaceGroup(992621503);
                        String strResolveStringResource = AppIconsKt.resolveStringResource(ErrorStrings.SchemeTitle, composer2, 6);
                        ImageVector icon = UiHelpers.schemeIcon();
                        float f2 = Dimens.iconSize;
                        ButtonStyle buttonStyle = ButtonStyle.Tertiary;
                        ButtonSize buttonSize = ButtonSize.Small;
                        BaseViewModel baseViewModel = this.viewModel;
                        // The click callback is recreated only when the view model instance
                        // changes or nothing is remembered yet, so recompositions hand the same
                        // Function0 to the button.
                        boolean zG = composer2.changedInstance(baseViewModel);
                        Object objR = composer2.rememberedValue();
                        if (zG || objR == Composer.Companion.getEmpty()) {
                            objR = new ActionEventTrigger(baseViewModel, 13);
                            composer2.updateRememberedValue(objR);
                        }
                        ButtonKt.LabeledButton(strResolveStringResource, (Function0) objR, null, 0, 0, 0, null, null, null, 0.0f, icon, f2, false, buttonStyle, buttonSize, 0.0f, false, false, null, null, composer2, 0, 27648, 2069500);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(993262335);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
