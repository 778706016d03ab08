/*
 * Wraps a remote IBinder and returns it unchanged from asBinder; AppSetClient.l builds one when no
 * local proxy is found.
 */
package app.dispatch11;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
