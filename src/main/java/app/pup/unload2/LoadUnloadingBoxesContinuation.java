/*
 * Keeps the state of a suspended loadUnloadingBoxes call on PupUnloadScanViewModel: two booleans,
 * an ArrayList, a Collection, an Iterator, one more object, two ints and the step label.
 * invokeSuspend stores the resumed value, sets the top bit of label and calls loadUnloadingBoxes
 * again with this object as the continuation.
 */
package app.pup.unload2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LoadUnloadingBoxesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public ArrayList L$0;
    public Collection L$1;
    public Iterator L$2;
    public Object L$3;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public LoadUnloadingBoxesContinuation(PupUnloadScanViewModel pupUnloadScanViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pupUnloadScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUnloadingBoxes(false, false, this);
    }
}
