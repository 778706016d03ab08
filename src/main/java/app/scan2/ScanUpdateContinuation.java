/*
 * Suspended state of ForwardingCollector.onScanned. It carries a LabeledValue, an m_2 value and a
 * long timeout across suspension, together with the resumed result and a label.
 */
package app.scan2;

import app.favorites.ForwardingCollector;
import app.scan3.LabeledValue;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanUpdateContinuation extends ContinuationImpl {

    public LabeledValue scanState;
    public m_2 scanItem;
    public long timeout;
    public Object result;
    public int label;
    public final ForwardingCollector owner;

    public ScanUpdateContinuation(ForwardingCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming sets the sign bit of label and re-enters onScanned with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onScanned(null, this);
    }
}
