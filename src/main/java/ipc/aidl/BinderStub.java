/*
 * Abstract Binder base for the service interface; it defines FIRST_CALL_TRANSACTION as 0.
 */
package ipc.aidl;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteServiceInterface, IInterface {

    public static final int FIRST_CALL_TRANSACTION;

    static {
        FIRST_CALL_TRANSACTION = 0;
    }
}
