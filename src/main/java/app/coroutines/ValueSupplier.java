package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.dispatch.DispatchNode;

import app.player.ui.VideoPlayerKt;

import app.prefetch.PrefetchResult;

import androidx.compose.ui.node.LayoutNode.LayoutState;

import app.ui3.CallbackNode;

import app.ui7.DeliveryStep;

import camera.viewfinder.ImplementationMode;

import androidx.compose.runtime.MutableState;

import app.lang.Pair2;
import kotlin.Unit;

/**
 * Function0 that reads or updates one MutableState in a way chosen by kind; reads must return
 * the stored type, or the cast fails.
 */
public final class ValueSupplier implements Function0 {
    public final int kind;
    public final MutableState state;

    public ValueSupplier(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState argsState = this.state;
                // The state is read twice, so a write between the two reads could pair values from
                // different ViewfinderArgs.
                ViewfinderArgs viewfinderArgs = (ViewfinderArgs) argsState.getValue();
                return new Pair2(viewfinderArgs.surfaceRequest, ((ViewfinderArgs) argsState.getValue()).implementationMode);
            case 1:
                return (ImplementationMode) this.state.getValue();
            case 2:
                return (LayoutState) this.state.getValue();
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Accepts any Number and returns it as a Float, for example an Integer 3 becomes
                // 3.0f.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 7:
                // Toggles the flag; a null or non-Boolean value throws instead.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 8:
                return new CallbackNode((Function1) this.state.getValue());
            case 9:
                return new DispatchNode((Function1) this.state.getValue());
            case 10:
                // The stored supplier is invoked on every call, so nothing is cached here.
                return (PrefetchResult) ((Function0) this.state.getValue()).invoke();
            case 11:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                // Decrements with no lower bound, so repeated calls can go negative, and an int at
                // its minimum wraps to its maximum.
                this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() - 1));
                return Unit.INSTANCE;
            case 14:
                // Increments with no upper bound; an int at its maximum wraps to its minimum.
                this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                float size = VideoPlayerKt.defaultSize;
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                return (String) this.state.getValue();
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25, 27 and 28 each move the flow to a fixed DeliveryStep no matter which
                // step is current.
                this.state.setValue(DeliveryStep.LOCK);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(DeliveryStep.DELIVERY);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(DeliveryStep.INSTRUCTION);
                return Unit.INSTANCE;
            // Every kind above 28 clears the flag.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
