package app.ui.screens;

import java.util.List;

import app.delivery.domain.VehicleType;
import app.ui.waybill.WaybillSections;
import scan.location.LocationState;

/**
 * Two-argument callable for either the lock-status view (selector 0) or the vehicle-type section
 * (selector 1); slots are reused with different types per selector.
 */
public final class ActionContent implements gp.p_2 {

    public final ro.e_2 callback;
    public final Object items;
    public final gp.a_2 onClick;
    public final u3.o_2 modifier;
    public final String text;
    public final Enum state;
    public final boolean enabled;
    public final int selector;
    public final boolean flag;

    public ActionContent(
            u3.o_2 modifier,
            String text,
            boolean enabled,
            VehicleType state,
            List items,
            boolean flag,
            gp.l_2 callback,
            gp.a_2 onClick,
            int recompose) {

        // The recompose argument is not stored; the flags passed on invoke are fixed per selector.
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
            u3.o_2 modifier,
            boolean enabled,
            boolean flag,
            LocationState state,
            String statusReason,
            gp.a_2 onSend,
            gp.a_2 onRetry,
            gp.a_2 status,
            int recompose) {

        this.selector = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flag = flag;
        this.state = state;
        this.text = statusReason;
        this.onClick = onSend;
        // For the lock status, items holds the retry action and callback the status action, so
        // both slots hold gp.a_2 values here.
        this.items = onRetry;
        this.callback = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any selector other than 0 or 1 draws nothing but still returns the unit result.
        switch (this.selector) {
            case 0:
                LocationState state = (LocationState) this.state;
                gp.a_2 action2 = (gp.a_2) this.items;
                gp.a_2 action3 = (gp.a_2) this.callback;
                e3.i0 composer = (e3.i0) obj;

                int i = 1;

                // Flags are always F(1) here and F(7) below, whatever the caller passed.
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
                        e3.h_2.F(i));
                break;
            case 1:
                VehicleType state2 = (VehicleType) this.state;
                List items = (List) this.items;
                gp.l_2 callback = (gp.l_2) this.callback;
                e3.i0 composer2 = (e3.i0) obj;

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
                        e3.h_2.F(i2));
                break;
        }
        return ro.b0_2.a;
    }
}
