/*
 * Builds a one-string callback for date filters: kind 0 sends the text as OnChangeDateFrom and any
 * other kind as OnChangeDateTo, to the stored view model.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.norvifen.OnChangeDateFrom;
import app.norvifen.OnChangeDateTo;
import app.norvifen.NorvifenViewModel;
import kotlin.Unit;

public final /* synthetic */ class StringCallbackAction2 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ NorvifenViewModel callback;

    public /* synthetic */ StringCallbackAction2(NorvifenViewModel norvifenViewModel, int i) {
        this.kind = i;
        this.callback = norvifenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                // A null string throws NullPointerException here, before the view model null
                // check, so null input fails even when no view model is stored.
                str.getClass();
                NorvifenViewModel norvifenViewModel = this.callback;
                // With no view model the text is dropped and Unit is returned.
                if (norvifenViewModel != null) {
                    norvifenViewModel.sendEvent(new OnChangeDateFrom(str));
                }
                return Unit.INSTANCE;
            default:
                str.getClass();
                NorvifenViewModel norvifenViewModel2 = this.callback;
                if (norvifenViewModel2 != null) {
                    norvifenViewModel2.sendEvent(new OnChangeDateTo(str));
                }
                return Unit.INSTANCE;
        }
    }
}
