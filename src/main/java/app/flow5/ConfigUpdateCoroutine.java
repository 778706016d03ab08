/*
 * Four suspend lambdas, chosen by kind, each copy one of four loading view states with a flag set
 * to the negation of a shared DynamicQrModel's isValid. invoke calls create, which builds a new
 * instance with the same source and kind and stores the incoming state in input. invoke then runs
 * invokeSuspend with Unit, which returns the copied state. The trailing int of each copy$default
 * call decides which fields come from the input and which from the listed arguments.
 */
package app.flow5;

import app.courier.model.DynamicQrModel;
import app.fuel2.ScToScLoadingStaffViewState;
import app.gate.qr.ScToScLoadingQrViewState;
import app.loading.ScToPupLoadingQrViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 2 pick their own branch. Any other value takes the default branch, and create
     * normalises it to 3.
     */
    public final int kind;
    /**
     * Shared by reference with every instance that create makes. isValid is read when
     * invokeSuspend runs, not when the lambda is built, so a later change to the model shows up in
     * the copy.
     */
    public final DynamicQrModel source;
    public Object input;

    public ConfigUpdateCoroutine(DynamicQrModel source2, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Example: kind 0 with state S makes a new kind 0 instance whose input is S. If
                // source.isValid is true, it returns a copy of S with the error flag false.
                return ((ConfigUpdateCoroutine) this.create((ScToScLoadingViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConfigUpdateCoroutine) this.create((ScToScLoadingQrViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConfigUpdateCoroutine) this.create((ScToScLoadingStaffViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConfigUpdateCoroutine) this.create((ScToPupLoadingQrViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ConfigUpdateCoroutine configUpdateCoroutine = new ConfigUpdateCoroutine(this.source, continuation, 0);
                configUpdateCoroutine.input = value;
                return configUpdateCoroutine;
            case 1:
                ConfigUpdateCoroutine configUpdateCoroutine2 = new ConfigUpdateCoroutine(this.source, continuation, 1);
                configUpdateCoroutine2.input = value;
                return configUpdateCoroutine2;
            case 2:
                ConfigUpdateCoroutine configUpdateCoroutine3 = new ConfigUpdateCoroutine(this.source, continuation, 2);
                configUpdateCoroutine3.input = value;
                return configUpdateCoroutine3;
            default:
                // Kind 3 and any larger kind all land here and stay kind 3.
                ConfigUpdateCoroutine configUpdateCoroutine4 = new ConfigUpdateCoroutine(this.source, continuation, 3);
                configUpdateCoroutine4.input = value;
                return configUpdateCoroutine4;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ScToScLoadingViewState scToScLoadingState = (ScToScLoadingViewState) this.input;
                // Rethrows a failure held in result; the Unit from invoke passes without effect.
                ResultKt.throwOnFailure(result);
                // The bitmask 3801087 tells copy$default which arguments are defaults; only
                // isQrLoading (false) and isQrError (the negated isValid) replace their values.
                return ScToScLoadingViewState.copy$default(scToScLoadingState, false, false, null, false, 0L,
                        null, null, null, null, 0, 0, false, false, false, null, null, false, false,
                        !this.source.isValid, false, false, null, 3801087);

            case 1:
                ScToScLoadingQrViewState scToScLoadingQrState = (ScToScLoadingQrViewState)this.input;
                ResultKt.throwOnFailure(result);
                // Values in the slots that the mask marks as defaults are ignored, and those
                // fields keep the input's values. Only !isValid carries information from source.
                return ScToScLoadingQrViewState.copy$default(scToScLoadingQrState, false, false, false, !this.source.isValid,
                        null, null, null, null, null, false, null, null, 0L, null,
                        false, false, 1048551);

            case 2:
                ScToScLoadingStaffViewState scToScLoadingStaffState = (ScToScLoadingStaffViewState)this.input;
                ResultKt.throwOnFailure(result);
                // Same pattern for the staff state: the negated validity is the only value taken
                // from source, and the mask decides which of the listed arguments apply.
                return ScToScLoadingStaffViewState.copy$default(scToScLoadingStaffState, false, null, null, null, null,
                        null, null, null, null, false, false, !this.source.isValid, false, false,
                        false, false, 0L, false, null, null, null, false, 4191231);
            default:
                ScToPupLoadingQrViewState scToPupLoadingQrViewState = (ScToPupLoadingQrViewState)this.input;
                ResultKt.throwOnFailure(result);
                // For the pickup QR state the negated validity again comes from source. Every
                // other field follows the mask.
                return ScToPupLoadingQrViewState.copy$default(scToPupLoadingQrViewState,
                        false, false, false, false, !this.source.isValid, null, null,
                        null, 0L, null, null, null, false, false,
                        null, 0, 131047);

        }
    }
}
