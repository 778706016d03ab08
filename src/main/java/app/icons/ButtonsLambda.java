/*
 * Holds every argument of one TripScreens.showDeliveryItem call so the call can be repeated
 * through invoke with whatever composer is supplied. The constructor stores the values in final
 * fields. invoke casts its first argument to e3.i0, unboxes the second, and forwards the stored
 * values in constructor order with flags from e3.h_2.F(1).
 */
package app.icons;

import app.items.TaskItemViewState;

public final class ButtonsLambda implements gp.p_2 {
    public final u3.o_2 modifier;
    public final TaskItemViewState state;
    public final boolean primaryVisible;
    public final boolean secondaryVisible;
    public final boolean tertiaryVisible;
    public final boolean extraVisible;
    public final gp.a_2 onPrimaryClick;
    public final gp.a_2 onSecondaryClick;
    public final gp.a_2 onTertiaryClick;
    public final gp.a_2 onExtraClick;
    public final gp.a_2 onItemClick;

    public ButtonsLambda(u3.o_2 modifier, TaskItemViewState state, boolean primaryVisible, boolean secondaryVisible,
            boolean tertiaryVisible, boolean extraVisible, gp.a_2 onPrimaryClick, gp.a_2 onSecondaryClick,
            gp.a_2 onTertiaryClick, gp.a_2 onExtraClick, gp.a_2 onItemClick, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.primaryVisible = primaryVisible;
        this.secondaryVisible = secondaryVisible;
        this.tertiaryVisible = tertiaryVisible;
        this.extraVisible = extraVisible;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onExtraClick = onExtraClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        e3.i0 composer = (e3.i0) o1;
        ((Integer) o2).intValue();
        int changed = e3.h_2.F(1);
        TripScreens.showDeliveryItem(modifier, state, this.primaryVisible, secondaryVisible, tertiaryVisible,
                extraVisible, onPrimaryClick, onSecondaryClick, this.onTertiaryClick, onExtraClick, onItemClick, composer,
                changed);
        return ro.b0_2.a;
    }
}
