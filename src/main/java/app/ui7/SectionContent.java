/*
 * Supplies composable content lambdas that take a scope, the Composer and change flags, and draw
 * parts of a ready-routes screen from a ReadyRoutesViewState. Kind 0 shows either a spacer of
 * height 48 or a tertiary text button, depending on the gate filter items and the basket count.
 * Any other kind draws a full-width large labeled button with a subtitle taken from the state.
 * Both buttons get a click handler built from the view model and cached across recompositions.
 */
package app.ui7;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.label.ShiftPhase;
import paging.ReadyRoutesViewState;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.icons.AppIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Collection;
import kotlin.Unit;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.ColumnScope;
import layout.LayoutScope;
import layout.SizeModifiers;
import org.slf4j.helpers.MapUiHelpers;

public final class SectionContent implements Function3 {

    public final int kind;
    public final ReadyRoutesViewState store;
    public final BaseViewModel callback;

    public SectionContent(ReadyRoutesViewState store, BaseViewModel callback, int kind) {
        this.kind = kind;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                columnScope.getClass();
                // The mask 17 keeps bits 0 and 4, and only a masked value of 16 passes false. For
                // example, flags 18 gives 16, while 0, 1 and 17 give true. When shouldExecute
                // returns false, the else branch skips to the group end instead of drawing.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ReadyRoutesViewState state = this.store;
                    // The spacer appears when there are no gate filter items or the basket count
                    // is nonzero. Only a non-empty list with a count of 0 shows the button.
                    if (((Collection) state.gatesFilterState.items).isEmpty() || state.countTargetsInBasket != 0) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell the spacer and the button apart when the condition
                        // flips.
                        composer.startReplaceGroup(-382485344);
                        LayoutFacade.spacer(composer, SizeModifiers.height(Modifier.Companion, 48));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-382745527);
                        BaseViewModel callback = this.callback;
                        boolean equality = composer.changed(callback);
                        Object value = composer.rememberedValue();
                        // The click handler is rebuilt only when the view model differs from the
                        // last composition or nothing has been remembered yet. Otherwise the
                        // cached instance is reused.
                        if (equality || value == Composer.Companion.getEmpty()) {
                            value = new ActionEventTrigger(callback, 6);
                            composer.updateRememberedValue(value);
                        }
                        ButtonKt.TextButton((Function0) value, null, MapUiHelpers.buttonContent(), 0.0f, null, false, ButtonStyle.Tertiary, null, false, false, composer, 1572864, 1978);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope layoutScope = (LayoutScope) p1;
                Composer composer2 = (Composer) p2;
                int flags2 = (Integer) p3;
                layoutScope.getClass();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    String label = AppIconsKt.localizedString(ShiftPhase.GoToBasket, composer2, 6);
                    // The subtitle comes from the state, while the label key is fixed to
                    // GoToBasket.
                    String subtitle = AppIconsKt.localizedString(this.store.basketButtonSubtitle, composer2, 0);
                    ButtonSize size = ButtonSize.Large;
                    Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    BaseViewModel callback2 = this.callback;
                    boolean equality2 = composer2.changed(callback2);
                    Object value2 = composer2.rememberedValue();
                    if (equality2 || value2 == Composer.Companion.getEmpty()) {
                        // Uses the same remember pattern as the text button, but the handler is
                        // built with kind 5 instead of 6.
                        value2 = new ActionEventTrigger(callback2, 5);
                        composer2.updateRememberedValue(value2);
                    }
                    ButtonKt.LabeledButton(label, (Function0) value2, null, 0, 0, 0, modifier, subtitle, null, 0.0f, null, 0.0f, false, null, size, 0.0f, false, false, null, null, composer2, 1572864, 24576, 2080572);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
