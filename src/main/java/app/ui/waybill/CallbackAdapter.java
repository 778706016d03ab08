/*
 * Packs the arguments of three different screen composables into one function object and replays
 * them on invoke. Each constructor fixes kind and stores its values in the shared generic slots
 * first, second, third, fourth and action, plus two booleans. invoke casts those slots back
 * according to kind and calls the add-driver row, the reason list or the info dialog with the
 * Composer it receives. The slot layout differs by kind, so a constructor and its invoke branch
 * must be changed together.
 */
package app.ui.waybill;

import collections.DeliveryInfo;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import panels.PanelState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui7.BidScreens;
import app.ui7.ReasonPanel;

/** Composable lambda that calls one of three screen composables, chosen by {@code kind}. */
public final class CallbackAdapter
        implements Function2 {
    public final int kind;
    /**
     * Generic slots whose meaning depends on which constructor ran: for example, third holds the
     * Modifier for kind 0 but the warnings map for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag1;
    public final boolean flag2;
    /**
     * Holds the add-driver callback for kind 0, the PanelState for kind 1 and the primary button
     * callback for kind 2, so it is not always a function.
     */
    public final Object action;

    public CallbackAdapter(Modifier modifier,
                           String title,
                           String warningText,
                           boolean unused,
                           boolean actionsEnabled,
                           Function0 addDriverAction,
                           Function0 dismissAction,
                           int constructorId) {
        // Only this constructor yields kind 0. The case 0 branch of invoke reads the values back
        // from exactly these slots.
        kind = 0;
        third = modifier;
        first = title;
        second = warningText;
        this.flag1 = unused;
        flag2 = actionsEnabled;
        action = addDriverAction;
        fourth = dismissAction;
    }

    public CallbackAdapter(
            Map warningsById, DeliveryInfo info,
            Function2 retryAction, boolean cargoReady,
            PanelState listState, Function1 reasonClick,
            boolean available, int constructorId) {
        // Here action holds a PanelState rather than a function, and fourth holds the reason click
        // callback; case 1 of invoke casts them back in that arrangement.
        kind = 1;
        third = warningsById;
        first = info;
        second = retryAction;
        this.flag1 = cargoReady;
        action = listState;
        fourth = reasonClick;
        flag2 = available;
    }

    public CallbackAdapter(String first, String second,
                           String third, String fourth, boolean showProgress, boolean enableHaptics,
                           Function0 primaryButtonClick, int unused) {
        // Kind 2 stores its four strings in order and is served by the default branch, so any kind
        // other than 0 or 1 is read with this layout.
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        flag1 = showProgress;
        flag2 = enableHaptics;
        action = primaryButtonClick;
    }

    @Override
    public final Object invoke(Object c, Object arg) {
        switch (this.kind) {

            case 0: {
                Modifier modifier = (Modifier) this.third;
                String title = (String) this.first;
                String warningText = (String) this.second;
                Function0 addDriverAction = (Function0) this.action;
                Function0 dismissAction = (Function0) this.fourth;
                Composer composer = (Composer) c;
                // The changed value comes from updateChangedFlags applied to a fixed constant and
                // goes last in the call, after the composer.
                int flags = RecomposeScopeImplKt.updateChangedFlags(24583);
                WaybillSections.showAddDriverRow(modifier, title, warningText, flag1, this.flag2, addDriverAction, dismissAction, composer, flags);
                break;
            }
            case 1: {
                Map warningsById = (Map) this.third;
                DeliveryInfo info = (DeliveryInfo) this.first;
                Function2 retryAction = (Function2) this.second;
                PanelState listState = (PanelState) this.action;
                Function1 reasonClick = (Function1) this.fourth;
                Composer composer = (Composer) c;
                int flags = RecomposeScopeImplKt.updateChangedFlags(221617);
                // The booleans go in as flag1 then flag2, matching the fourth and seventh
                // parameters of the kind 1 constructor.
                ReasonPanel.ReasonList(warningsById, info, retryAction, flag1, listState, reasonClick, this.flag2, composer, flags);
                break;
            }
            default: {
                String first = (String) this.first;
                String second = (String) this.second;
                String third = (String) this.third;
                String fourth = (String) this.fourth;
                Function0 primaryButtonClick = (Function0) this.action;
                Composer composer = (Composer) c;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.InfoDialog(first, second, third, fourth, flag1, this.flag2, primaryButtonClick, composer, flags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
