/*
 * Picks, by the kind field at invoke time, which function receives the stored selected flag and
 * action. Kind 0 calls showEndDeliveryButton, 1 showHistorySection and 3 StringUtils2.show. Kind 2
 * builds a Secondary LabeledButton labelled with the localized ActionType.More string in place.
 * Any other value goes to DeliveryScreens2.showInfoIconRow. The two-argument constructor always
 * sets kind to 2, while the four-argument one takes it from the caller.
 */
package app.icons;

import app.label.ActionType;
import app.platform.Dimens;
import app.support.StringUtils2;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.delivery.DeliveryScreens2;
import app.ui.icons.AppIconsKt;

import c2.o2_2;

public final class SwitchLambda implements gp.p_2 {
    /**
     * Values other than 0 to 3 fall through to the default branch.
     */
    public final int kind;
    public final boolean selected;
    public final gp.a_2 action;

    public SwitchLambda(gp.a_2 action, boolean selected) {
        kind = 2;
        this.selected = selected;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    e3.i0 composer = (e3.i0) o;
                    ((Integer) o1).intValue();
                    int changed = e3.h_2.F(1);
                    TripScreens.showEndDeliveryButton(this.selected, this.action, composer, changed);
                    break;
                }
            case 1:
                {
                    e3.i0 composer = (e3.i0) o;
                    ((Integer) o1).intValue();
                    int changed = e3.h_2.F(1);
                    TripScreens.showHistorySection(this.selected, this.action, composer, changed);
                    break;
                }
            case 2:
                {
                    // Unlike the other kinds, this branch uses the caller's flags instead of
                    // e3.h_2.F(1) and builds the button only when composer.W returns true.
                    e3.i0 composer = (e3.i0) o;
                    int changed = (Integer) o1;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        u3.o_2 modifier = c2.d_2.H(o2_2.d(u3.l_2.b, 1.0F), 0.0F, Dimens.spacing, 0.0F, 0.0F, 13);
                        String label = AppIconsKt.localizedString(ActionType.More, composer, 6);
                        ButtonStyle style = ButtonStyle.Secondary;
                        boolean selected = this.selected;
                        // selected is passed twice, once negated and once as is.
                        ButtonKt.LabeledButton(label, this.action, null, 0, 0, 0, modifier, null, null, 0.0F, null, 0.0F,
                                !selected, style, null, 0.0F, selected, false, null, null, composer, 0, 3072, 2019260);
                    } else {
                        composer.Z();
                    }
                    // Returns directly instead of breaking, but yields the same ro.b0_2.a as the
                    // shared return after the switch.
                    return ro.b0_2.a;
                }
            case 3:
                {
                    e3.i0 composer = (e3.i0) o;
                    ((Integer) o1).intValue();
                    int changed = e3.h_2.F(1);
                    StringUtils2.show(this.selected, this.action, composer, changed);
                    break;
                }
            default:
                {
                    e3.i0 composer = (e3.i0) o;
                    ((Integer) o1).intValue();
                    int changed = e3.h_2.F(1);
                    DeliveryScreens2.showInfoIconRow(this.selected, this.action, composer, changed);
                    break;
                }
        }
        return ro.b0_2.a;
    }

    public SwitchLambda(boolean selected, gp.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.action = action;
    }
}
