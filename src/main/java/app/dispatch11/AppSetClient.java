/*
 * Configures an od.i_2 client for the app set service through fixed overrides: f() gives a
 * constant, o() gives hd.c_2.b, s() gives the service descriptor, t() gives the start action and
 * u() gives true. l() turns a service binder into an AppSetServiceProxy.
 */
package app.dispatch11;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetClient extends od.i_2 {
    @Override
    public final int f() {
        return 212800000;
    }

    @Override
    public final IInterface l(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor as s(). A local object attached under that name is reused if it
        // is already a proxy; otherwise the raw binder is wrapped in a new one.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (localInterface instanceof AppSetServiceProxy) {
            return (AppSetServiceProxy) localInterface;
        }
        return new AppSetServiceProxy(iBinder);
    }

    @Override
    public final ld.d_2[] o() {
        return hd.c_2.b;
    }

    @Override
    public final String s() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String t() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean u() {
        return true;
    }

    public AppSetClient(Context context, Looper looper, int i, pc.q2_2 coupon, md.g_2 connectionCallbacks, md.h_2 resultCallback) {
        super(context, looper, i, coupon, connectionCallbacks, resultCallback);
    }
}
