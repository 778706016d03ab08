/*
 * Keeps a suspended call's state on the heap: the fields outlive each early return, and
 * invokeSuspend re-enters IconLibrary.loadRecognizedItems with this object.
 */
package app.verify.documents;

import java.util.Collection;
import java.util.Iterator;

import app.account.UserManagementClient;
import app.navigation3.IconLibrary;
import session.SettingsRepository;
import util.LazyValue;

// Holds the suspended state of IconLibrary.loadRecognizedItems between resumptions.
public final class FlowContinuation extends xo.c_2 {
    public Object result;
    public int stateBits;
    public LazyValue session;
    public UserManagementClient requestHolder;
    public SettingsRepository formHolder;
    public Iterator outerIterator;
    public Collection outerCollection;
    public Iterator innerIterator;
    public Collection innerCollection;
    public int outerIndex;
    public int innerIndex;

    public FlowContinuation(vo.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of stateBits stay
        // as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return IconLibrary.loadRecognizedItems(null, null, this);
    }
}
