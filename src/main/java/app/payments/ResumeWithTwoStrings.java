/*
 * Holds three strings of PaymentSummaryLoader.loadSummary across suspensions. invokeSuspend keeps
 * the awaited outcome and re-enters loadSummary with this frame.
 */
package app.payments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithTwoStrings extends ContinuationImpl {
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final PaymentSummaryLoader owner;

    public ResumeWithTwoStrings(PaymentSummaryLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption and leaves the step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.loadSummary(this);
    }
}
