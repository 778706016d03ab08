/*
 * Binder callback that takes one reply and passes it on to the stored me.j_2. The constructor
 * attaches this object under the callback descriptor, so lookups in the same process by that name
 * find it directly. Transaction 1 is decoded into a Status and an optional hd.a_2, which are
 * handed to UiHelpers.completeWithStatus.
 */
package app.dispatch11;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.ui2.UiHelpers;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
    public final me.j_2 callback;

    public AppSetIdCallbackStub(me.j_2 taskCompletionSource) {
        super();
        this.callback = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION are platform transactions and go to Binder's
        // default handling first. Codes in the user range must carry the matching interface token,
        // or enforceInterface throws SecurityException.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (i == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int helperValue = ConnectLambda.value;
            // Each object is preceded by an int presence flag, where 0 means null. Status must be
            // read before hd.b_2 to match the order the sender wrote them.
            Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            Parcelable.Creator<hd.b_2> creator2 = hd.b_2.CREATOR;
            hd.b_2 appSetIdParcelable = parcel.readInt() == 0 ? null : creator2.createFromParcel(parcel);
            UiHelpers.completeWithStatus(status, appSetIdParcelable != null ? new hd.a_2(appSetIdParcelable.a, appSetIdParcelable.b) : null, this.callback);
            return true;
        }
        return false;
    }
}
