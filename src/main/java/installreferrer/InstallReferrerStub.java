/*
 * Abstract Binder base for the referrer interface, with INITIAL_VALUE fixed at 0.
 */
package installreferrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerInterface2, IInterface {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
