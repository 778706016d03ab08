package app.ui7;

public final class ActionInvoker3 implements gp.p_2 {
    public final int caseIndex;
    public final boolean enabled;
    public final String label;
    public final u3.o_2 state;

    public ActionInvoker3(u3.o_2 modifier2, boolean z, String str, int i, int i2) {
        this.caseIndex = i2;
        this.state = modifier2;
        this.enabled = z;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        e3.i0 composer = (e3.i0) obj;
        switch (i) {
            case 0:
                DriverScreens.QrCodeSection(this.state, this.enabled, this.label, composer, e3.h_2.F(55));
                return ro.b0_2.a;
            default:
                DeliveryScreens.TextSection(this.state, this.enabled, this.label, composer, e3.h_2.F(55));
                return ro.b0_2.a;
        }
    }
}
