/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a Composer. The constructor used fixes selector: the vehicle-type constructor sets 1, and
 * invoke forwards to WaybillSections.showVehicleType; the lock-status constructor sets 0, and
 * invoke forwards to ScreenBuildersKt.showLockStatus. The two layouts share fields, so state,
 * items and callback hold different types depending on selector, and invoke casts them back to
 * match.
 */
package app.ui.screens;







import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

import app.delivery.domain.VehicleType;
import app.ui.waybill.WaybillSections;
import scan.location.LocationState;

public final class ActionContent implements Function2 {

    /**
     * Receives a Function1 from the vehicle-type constructor and a Function0 from the lock-status
     * constructor; invoke casts it to whichever type the selector implies.
     */
    public final ro.e_2 callback;
    public final Object items;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    /**
     * Declared as Enum so that it can hold either a VehicleType or a LocationState.
     */
    public final Enum state;
    public final boolean enabled;
    /**
     * 1 for the vehicle-type layout and 0 for the lock-status layout. Only the constructors set
     * it, so the casts in invoke match what was stored.
     */
    public final int selector;
    public final boolean flag;

    public ActionContent(
            Modifier modifier,
            String text,
            boolean enabled,
            VehicleType state,
            List items,
            boolean flag,
            Function1 callback,
            Function0 onClick,
            int recompose) {

        this.selector = 1;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.state = state;
        this.items = items;
        this.flag = flag;
        this.callback = callback;
        this.onClick = onClick;
    }

    public ActionContent(
            Modifier modifier,
            boolean enabled,
            boolean flag,
            LocationState state,
            String statusReason,
            Function0 onSend,
            Function0 onRetry,
            Function0 status,
            int recompose) {

        this.selector = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flag = flag;
        this.state = state;
        this.text = statusReason;
        this.onClick = onSend;
        // For the lock status, items holds the retry action and callback the status action, so
        // both slots hold Function0 values here.
        this.items = onRetry;
        this.callback = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer; obj2 is not read in either branch.
        switch (this.selector) {
            case 0:
                LocationState state = (LocationState) this.state;
                Function0 action2 = (Function0) this.items;
                Function0 action3 = (Function0) this.callback;
                Composer composer = (Composer) obj;

                // Each branch passes a fixed mask through updateChangedFlags rather than a stored
                // one: 1 here and 7 for the vehicle-type call.
                int i = 1;

                ScreenBuildersKt.showLockStatus(
                        modifier,
                        enabled,
                        flag,
                        state,
                        this.text,
                        this.onClick,
                        action2,
                        action3,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
                break;
            case 1:
                VehicleType state2 = (VehicleType) this.state;
                List items = (List) this.items;
                Function1 callback = (Function1) this.callback;
                Composer composer2 = (Composer) obj;

                int i2 = 7;

                WaybillSections.showVehicleType(
                        modifier,
                        this.text,
                        this.enabled,
                        state2,
                        items,
                        this.flag,
                        callback,
                        this.onClick,
                        composer2,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2));
                break;
        }
        // Both branches return Unit because Function2 requires an Object result.
        return Unit.INSTANCE;
    }
}
