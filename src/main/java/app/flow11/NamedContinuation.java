/*
 * Saves sendProblemOnShift's prefix, suffix, resumed value and step between suspensions; resuming
 * calls that method with null and itself.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public String prefix;
    public String suffix;
    public Object result;
    public int label;
    public final SendProblemOnShiftUseCase owner;

    public NamedContinuation(SendProblemOnShiftUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object accessToken) {
        this.result = accessToken;
        // The sign bit tells the re-entered method this is a resume; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return owner.sendProblemOnShift(null, this);
    }
}
