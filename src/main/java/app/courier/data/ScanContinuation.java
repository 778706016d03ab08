/*
 * Carries the locals and resume point of a suspended addLoading call, and resumes it by
 * re-entering addLoading with itself as the continuation.
 */
package app.courier.data;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of a suspended DeliveryRepository.addLoading call between resumptions.
public final class ScanContinuation extends ContinuationImpl {
    public long offlineItemId;
    public long delayMillis;
    public String text;
    public List items;
    public String otherText;
    public ArrayList pending;
    public int index;
    public Object result;
    public int label;
    public final DeliveryRepository repository;

    public ScanContinuation(DeliveryRepository deliveryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = deliveryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only zeros and nulls are passed as arguments, so anything addLoading needs after
        // resuming has to come from this object's fields; label has its sign bit set first.
        return this.repository.addLoading(0L, 0L, null, null, null, this);
    }
}
