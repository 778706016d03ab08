/*
 * Client-side wrapper over an IBinder that sends a parcel under a transaction code and returns the
 * reply parcel.
 */
package ipc.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements RemoteServiceInterface, IInterface {

    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Takes ownership of data, which is recycled on every exit. On success the caller owns the
     * returned reply and must recycle it. Flags 0 make the call wait for the reply, and
     * readException rethrows any exception that the remote side wrote.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
