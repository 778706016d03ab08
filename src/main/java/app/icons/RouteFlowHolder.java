/*
 * Implements MutableInteractionSource with behaviour fixed by variant. Only variant 2 holds a
 * MutableSharedFlow, so only it delivers emitted interactions to collectors. Variants 0 and 1
 * expose an empty flow; for them emit returns Unit at once and tryEmit returns false.
 */
package app.icons;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RouteFlowHolder implements MutableInteractionSource {
    public final int variant;
    public final Flow interactions;

    public RouteFlowHolder(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    interactions = FlowKt.emptyFlow();
                    return;
                }
            case 2:
                // With no replay, collectors see only later interactions. Sixteen buffer slots
                // with DROP_OLDEST mean tryEmit succeeds and emit does not wait; when the buffer
                // is full, the oldest item is dropped.
                interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
                return;
            default:
                {
                    interactions = FlowKt.emptyFlow();
                    return;
                }
        }
    }

    @Override
    public final Flow getInteractions() {
        switch (variant) {
            case 0:
                return interactions;
            case 1:
                return interactions;
            default:
                return (MutableSharedFlow) interactions;
        }
    }

    public final Object emit(Interaction interaction, Continuation continuation) {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                {
                    Object result = ((MutableSharedFlow) interactions).emit(interaction, continuation);
                    // A suspended emit hands COROUTINE_SUSPENDED back so the caller suspends; any
                    // other result is reported as Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

    public final boolean tryEmit(Interaction interaction) {
        switch (variant) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return ((MutableSharedFlow) interactions).tryEmit(interaction);
        }
    }
}
