/*
 * Packs thirteen coroutine bodies into one SuspendLambda class, and caseIndex picks which body
 * runs. create and invoke each build a fresh instance with arity 2 and the same index, so the
 * index given at construction decides what every copy does. invoke then calls invokeSuspend on
 * that copy directly and returns Unit, whatever that call returns. Every body first rethrows a
 * failed result. Only indices 8, 10 and 11 do more, posting a toast or a custom dialog through
 * UiHelper; the rest finish at once with Unit.
 */
package app.flow10;

import app.claims.ClaimsCategory;
import app.delivery4.DeliveryConfig;
import app.label.ActionType;
import app.label.ChoiceEnum;
import app.label.ShiftPhase;
import app.serialization.ScanStep;
import kotlin.ResultKt;
import app.ui.common2.UiHelper;
import app.variant.Variant;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PipelineSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: values 0 to 11 each have their own case, and any other value falls to the
     * default branch, which behaves as index 12.
     */
    public final int caseIndex;

    /**
     * The first argument is the arity handed to SuspendLambda, which create and invoke always set
     * to 2; the last becomes caseIndex.
     */
    public PipelineSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseIndex = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver obj is ignored, so the new instance carries only the completion and the
        // index; for example, an instance with index 8 yields a new index-8 instance.
        switch (this.caseIndex) {
            case 0:
                return new PipelineSuspendLambda(2, continuation, 0);
            case 1:
                return new PipelineSuspendLambda(2, continuation, 1);
            case 2:
                return new PipelineSuspendLambda(2, continuation, 2);
            case 3:
                return new PipelineSuspendLambda(2, continuation, 3);
            case 4:
                return new PipelineSuspendLambda(2, continuation, 4);
            case 5:
                return new PipelineSuspendLambda(2, continuation, 5);
            case 6:
                return new PipelineSuspendLambda(2, continuation, 6);
            case 7:
                return new PipelineSuspendLambda(2, continuation, 7);
            case 8:
                return new PipelineSuspendLambda(2, continuation, 8);
            case 9:
                return new PipelineSuspendLambda(2, continuation, 9);
            case 10:
                return new PipelineSuspendLambda(2, continuation, 10);
            case 11:
                return new PipelineSuspendLambda(2, continuation, 11);
            default:
                // Any index outside 0 to 11 is rebuilt as 12, so an instance made with, say, 20
                // comes back as 12 here, and both run the same default bodies.
                return new PipelineSuspendLambda(2, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously: the copy's invokeSuspend gets Unit as its result and its
        // return value is dropped, so a suspension marker never reaches the caller.
        switch (this.caseIndex) {
            case 0:
                PipelineSuspendLambda pipelineSuspendLambda = new PipelineSuspendLambda(2, (Continuation) obj2, 0);
                Unit unit = Unit.INSTANCE;
                pipelineSuspendLambda.invokeSuspend(unit);
                return unit;
            // Indices 1 to 4 and the default unbox the first argument as a Boolean and discard it;
            // any non-Boolean there throws ClassCastException, and null throws
            // NullPointerException.
            case 1:
                ((Boolean) obj).booleanValue();
                PipelineSuspendLambda pipelineSuspendLambda2 = new PipelineSuspendLambda(2, (Continuation) obj2, 1);
                Unit unit2 = Unit.INSTANCE;
                pipelineSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ((Boolean) obj).booleanValue();
                PipelineSuspendLambda pipelineSuspendLambda3 = new PipelineSuspendLambda(2, (Continuation) obj2, 2);
                Unit unit3 = Unit.INSTANCE;
                pipelineSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                ((Boolean) obj).booleanValue();
                PipelineSuspendLambda pipelineSuspendLambda4 = new PipelineSuspendLambda(2, (Continuation) obj2, 3);
                Unit unit4 = Unit.INSTANCE;
                pipelineSuspendLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                ((Boolean) obj).booleanValue();
                PipelineSuspendLambda pipelineSuspendLambda5 = new PipelineSuspendLambda(2, (Continuation) obj2, 4);
                Unit unit5 = Unit.INSTANCE;
                pipelineSuspendLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                PipelineSuspendLambda pipelineSuspendLambda6 = new PipelineSuspendLambda(2, (Continuation) obj2, 5);
                Unit unit6 = Unit.INSTANCE;
                pipelineSuspendLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                PipelineSuspendLambda pipelineSuspendLambda7 = new PipelineSuspendLambda(2, (Continuation) obj2, 6);
                Unit unit7 = Unit.INSTANCE;
                pipelineSuspendLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                PipelineSuspendLambda pipelineSuspendLambda8 = new PipelineSuspendLambda(2, (Continuation) obj2, 7);
                Unit unit8 = Unit.INSTANCE;
                pipelineSuspendLambda8.invokeSuspend(unit8);
                return unit8;
            case 8:
                PipelineSuspendLambda pipelineSuspendLambda9 = new PipelineSuspendLambda(2, (Continuation) obj2, 8);
                Unit unit9 = Unit.INSTANCE;
                pipelineSuspendLambda9.invokeSuspend(unit9);
                return unit9;
            case 9:
                PipelineSuspendLambda pipelineSuspendLambda10 = new PipelineSuspendLambda(2, (Continuation) obj2, 9);
                Unit unit10 = Unit.INSTANCE;
                pipelineSuspendLambda10.invokeSuspend(unit10);
                return unit10;
            case 10:
                PipelineSuspendLambda pipelineSuspendLambda11 = new PipelineSuspendLambda(2, (Continuation) obj2, 10);
                Unit unit11 = Unit.INSTANCE;
                pipelineSuspendLambda11.invokeSuspend(unit11);
                return unit11;
            case 11:
                PipelineSuspendLambda pipelineSuspendLambda12 = new PipelineSuspendLambda(2, (Continuation) obj2, 11);
                Unit unit12 = Unit.INSTANCE;
                pipelineSuspendLambda12.invokeSuspend(unit12);
                return unit12;
            default:
                ((Boolean) obj).booleanValue();
                PipelineSuspendLambda pipelineSuspendLambda13 = new PipelineSuspendLambda(2, (Continuation) obj2, 12);
                Unit unit13 = Unit.INSTANCE;
                pipelineSuspendLambda13.invokeSuspend(unit13);
                return unit13;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch starts with throwOnFailure, so a failed Result delivered on resumption is
        // rethrown before any side effect.
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                // Posts a success toast for ChoiceEnum.OfferSent; the nulls fill unused
                // parameters, and the final int is the defaults mask that tells the $default
                // helper which of them to replace with default values.
                UiHelper.postToastMessage$default(null, ChoiceEnum.OfferSent, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                // Same kind of toast for ShiftPhase.ShiftClosedEarly, but it also passes
                // Variant.SUCCESS, and its mask differs from index 8's to match.
                UiHelper.postToastMessage$default(null, ShiftPhase.ShiftClosedEarly, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null, null, null, 2033);
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(obj);
                // Opens a custom dialog built from ScanStep.ScanPalletBoxes and
                // ScanStep.SpecifyCargoSpacesAndCompareDimensions, with ClaimsCategory.SCANNER_V2,
                // ActionType.Clearly, the key "ScanPalletBoxesBS" and a new DeliveryConfig; as
                // with the toasts, the trailing mask marks which nulls take defaults.
                UiHelper.postCustomDialogWithDefaults$default(ScanStep.ScanPalletBoxes, ScanStep.SpecifyCargoSpacesAndCompareDimensions, ClaimsCategory.SCANNER_V2, null, ActionType.Clearly, null, "ScanPalletBoxesBS", new DeliveryConfig(1, null, 23), null, null, null, null, 3880);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
