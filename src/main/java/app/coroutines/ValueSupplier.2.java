/*
 * Further branches of ValueSupplier's switch on its kind, each working on the MutableState held in
 * the field state: some build a value from what state holds, others store a new value in it and
 * return Unit.
 */
package app.coroutines;

// The kinds of ValueSupplier (ValueSupplier.java) that wait on classes no file of the build holds:
// 0 (ViewfinderArgs and app.lang.Pair2), 8 (app.ui3.CallbackNode), 9 (app.dispatch.DispatchNode),
// 10 (app.prefetch.PrefetchResult), 21 (app.player.ui.VideoPlayerKt), 25, 27 and 28
// (app.ui7.DeliveryStep with LOCK, DELIVERY and INSTRUCTION).

import app.dispatch.DispatchNode;
import app.player.ui.VideoPlayerKt;
import app.prefetch.PrefetchResult;
import app.ui3.CallbackNode;
import app.ui7.DeliveryStep;
import app.lang.Pair2;

            /**
             * Builds a Pair2 of the surface request and the implementation mode of the
             * ViewfinderArgs in state; state is read once for each field, so both come from
             * whatever value it holds at that read.
             */
            case 0:
                MutableState argsState = this.state;
                ViewfinderArgs viewfinderArgs = (ViewfinderArgs) argsState.getValue();
                return new Pair2(viewfinderArgs.surfaceRequest, ((ViewfinderArgs) argsState.getValue()).implementationMode);
            case 8:
                return new CallbackNode((Function1) this.state.getValue());
            case 9:
                return new DispatchNode((Function1) this.state.getValue());
            case 10:
                return (PrefetchResult) ((Function0) this.state.getValue()).invoke();
            /**
             * Clears state to null and returns Unit.
             */
            case 21:
                float size = VideoPlayerKt.defaultSize;
                this.state.setValue(null);
                return Unit.INSTANCE;
            /**
             * Cases 25, 27 and 28 each store one DeliveryStep in state (LOCK, DELIVERY and
             * INSTRUCTION in turn) and return Unit, so readers of state see the new step.
             */
            case 25:
                this.state.setValue(DeliveryStep.LOCK);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(DeliveryStep.DELIVERY);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(DeliveryStep.INSTRUCTION);
                return Unit.INSTANCE;
