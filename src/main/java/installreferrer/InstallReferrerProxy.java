/*
 * Client Binder proxy that reaches the install-referrer service through a raw transaction:
 * getInstallReferrer packs a Bundle, sends transaction code 1 and unpacks the reply Bundle.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import parcel.ParcelHelper;

public final class InstallReferrerProxy implements InstallReferrerInterface2, IInterface {

    public final IBinder binder;

    public InstallReferrerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * bundle must be non-null, since it is written unchecked after a 1 marker; in the reply, 0
     * means null, otherwise Bundle.CREATOR reads it. readException rethrows remote errors. Request
     * recycled in finally; reply on failure or after reading.
     */
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // Static read that makes sure the helper class is initialised.
        int marker = ParcelHelper.MARKER;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            this.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) (obtain2.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(obtain2));
        obtain2.recycle();
        return bundle2;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
