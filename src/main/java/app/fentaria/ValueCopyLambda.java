/*
 * A two-variant suspend function that returns a copy of its argument with one flag replaced by
 * $updatedFlag. Variant 0 copies a ComposableLambda, and any other variant copies a
 * PaymentWithdrawViewState. invoke calls create to get a fresh instance holding the argument, then
 * runs invokeSuspend on that instance, which casts the argument back and builds the copy.
 */
package app.fentaria;

import app.feed.PaymentWithdrawViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValueCopyLambda extends SuspendLambda implements Function2 {
    /**
     * create maps 0 to 0 and every other id to 1, so a fresh instance keeps the same variant.
     */
    public final int $r8$classId;
    public final boolean $updatedFlag;

    /**
     * Set only on instances made by create; invoke leaves the value of the instance it is called
     * on untouched.
     */
    public Object value;

    public ValueCopyLambda(int i, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$updatedFlag = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                ValueCopyLambda valueCopyLambda = new ValueCopyLambda(0, continuation, this.$updatedFlag);
                valueCopyLambda.value = obj;
                return valueCopyLambda;
            default:
                ValueCopyLambda valueCopyLambda2 = new ValueCopyLambda(1, continuation, this.$updatedFlag);
                valueCopyLambda2.value = obj;
                return valueCopyLambda2;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Unit is passed as the resume result, so throwOnFailure in invokeSuspend finds no
                // failure on this path.
                return ((ValueCopyLambda) create((ComposableLambda) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ValueCopyLambda) create((PaymentWithdrawViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ComposableLambda composableLambda = (ComposableLambda) this.value;
                ResultKt.throwOnFailure(obj);
                return ComposableLambda.copy(composableLambda, this.$updatedFlag, null, 27);
            default:
                PaymentWithdrawViewState paymentWithdrawViewState = (PaymentWithdrawViewState) this.value;
                ResultKt.throwOnFailure(obj);
                return PaymentWithdrawViewState.copy(paymentWithdrawViewState, null, 0.0d, null, null, null, null, null, false, this.$updatedFlag, 1791);
        }
    }
}
