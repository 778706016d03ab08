/*
 * Two-parameter suspend lambda that merges four small bodies selected by kind, each acting on one
 * SupportChatViewModel. Kinds 0 and 3 call resetTicketJob, while kinds 1 and 2 cancel the model's
 * eventJob and clear the field. invoke builds a fresh instance through create with the same kind
 * and runs it at once; none of the bodies suspend, so each finishes before invoke returns Unit.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SupportChatLambda extends SuspendLambda implements Function2 {
    /* Selects which of the merged lambda bodies this instance runs. */
    public final int kind;
    public final SupportChatViewModel viewModel;

    public SupportChatLambda(SupportChatViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SupportChatLambda(this.viewModel, continuation, 0);
            case 1:
                return new SupportChatLambda(this.viewModel, continuation, 1);
            case 2:
                return new SupportChatLambda(this.viewModel, continuation, 2);
            default:
                return new SupportChatLambda(this.viewModel, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0: {
                // The cast only checks the argument's type per kind (scope, string, string or
                // Unit); its value is not kept.
                SupportChatLambda lambda = (SupportChatLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SupportChatLambda lambda = (SupportChatLambda) create((String) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SupportChatLambda lambda = (SupportChatLambda) create((String) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                SupportChatLambda lambda = (SupportChatLambda) create((Unit) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        SupportChatViewModel supportChatViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Rethrows if the resume value is a failed Result; from invoke it is always Unit,
                // so this passes.
                ResultKt.throwOnFailure(result);
                SupportChatViewModel.resetTicketJob(supportChatViewModel);
                return Unit.INSTANCE;
            case 1: {
                ResultKt.throwOnFailure(result);
                Job job = supportChatViewModel.eventJob;
                if (job != null) {
                    // Cancelling before clearing the field matters: once eventJob is null, this
                    // code keeps no other reference to stop the running job.
                    job.cancel(null);
                }
                // A null eventJob is treated by the check above as nothing to cancel, so repeated
                // calls do nothing further.
                supportChatViewModel.eventJob = null;
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                Job job = supportChatViewModel.eventJob;
                if (job != null) {
                    job.cancel(null);
                }
                supportChatViewModel.eventJob = null;
                return Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(result);
                SupportChatViewModel.resetTicketJob(supportChatViewModel);
                return Unit.INSTANCE;
        }
    }
}
