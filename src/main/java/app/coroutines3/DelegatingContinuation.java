/*
 * Saved-state frame for suspending PhotoListLoader.loadPhotos. It keeps the items, timestamp, last
 * result and label across a suspension, then re-enters loadPhotos with itself when resumed.
 */
package app.coroutines3;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public List items;
    public Long timestamp;
    public Object result;
    public int label;
    public final PhotoListLoader block;

    public DelegatingContinuation(PhotoListLoader block, ContinuationImpl continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit on label marks the call below as a resumption; the other argument is passed
        // as null.
        label |= Integer.MIN_VALUE;
        return block.loadPhotos(null, this);
    }
}
