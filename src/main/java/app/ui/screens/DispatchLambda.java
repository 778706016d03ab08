package app.ui.screens;

import app.core.coroutines.BaseViewModel;
import app.icons.AccountStatusContent;
import app.ui7.OffersScreensKt;

/**
 * Two-argument callable dispatching to one of three composables by selector; any selector other
 * than 0 or 1 renders the waybill list.
 */
public final class DispatchLambda implements gp.p_2 {

    public final int changed;
    public final int defaults;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final int selector;

    public DispatchLambda(String str, boolean z, o3.g_2 content, int i, int i_2) {
        this.selector = 1;
        this.firstArg = str;
        this.flag = z;
        this.secondArg = content;
        this.changed = i;
        this.defaults = i_2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                u3.o_2 modifier = (u3.o_2) this.firstArg;
                BaseViewModel baseViewModel = (BaseViewModel) this.secondArg;
                ((Number) obj2).intValue();
                ScreenBuildersKt.showOptionalPanel(modifier, baseViewModel, this.flag, (e3.i0) obj, e3.h_2.F(this.changed | 1), this.defaults);
                return ro.b0_2.a;
            case 1:
                String str = (String) this.firstArg;
                o3.g_2 content = (o3.g_2) this.secondArg;
                int changedFlags = e3.h_2.F(this.changed | 1);
                OffersScreensKt.LabeledField(str, this.flag, content, (e3.i0) obj, changedFlags, this.defaults);
                return ro.b0_2.a;
        }
        // Reached for every selector other than 0 and 1; secondArg must then hold padding values.
        u3.o_2 modifierInvoke = (u3.o_2) this.firstArg;
        c2.z1_2 padding = (c2.z1_2) this.secondArg;
        e3.i0 composer = (e3.i0) obj;
        ((Number) obj2).intValue();
        AccountStatusContent.showWaybillList(modifierInvoke, padding, this.flag, composer, e3.h_2.F(this.changed | 1), this.defaults);
        return ro.b0_2.a;
    }

    public DispatchLambda(u3.o_2 modifier, Object obj, boolean z, int i, int i_2, int selector) {
        this.selector = selector;
        this.firstArg = modifier;
        this.secondArg = obj;
        this.flag = z;
        this.changed = i;
        this.defaults = i_2;
    }
}
