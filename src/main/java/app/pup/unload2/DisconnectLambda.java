/*
 * Runs one of four short suspend bodies against a PupUnloadScanViewModel, chosen by $switch. Body
 * 0 calls disconnect on the view model's wifiConnector and logs any exception. Bodies 1, 2 and 3
 * each loop on scanMode until j accepts UnloadType.RETURN. create copies the lambda with the same
 * switch value and a new continuation. invoke builds such a copy and runs its body at once with
 * Unit.
 */
package app.pup.unload2;

import app.connectivity.WifiConnector;
import app.logging.Log2;
import app.model3.UnloadType;

import app.account.model.p1_2;

public final class DisconnectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the body in create, invoke and invokeSuspend. Only 0, 1 and 2 have their own cases,
     * and every other value takes the default, which behaves as 3; for example, create turns 7
     * into a copy holding 3.
     */
    public final int $switch;
    public final PupUnloadScanViewModel this$0;

    public DisconnectLambda(PupUnloadScanViewModel pupUnloadScanViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$switch = i;
        this.this$0 = pupUnloadScanViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is not kept: each copy gets only the view model, the new continuation
        // and the same switch value.
        switch (this.$switch) {
            case 0:
                return new DisconnectLambda(this.this$0, continuation, 0);
            case 1:
                return new DisconnectLambda(this.this$0, continuation, 1);
            case 2:
                return new DisconnectLambda(this.this$0, continuation, 2);
            default:
                return new DisconnectLambda(this.this$0, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch) {
            case 0: {
                // Each case builds a fresh copy and runs its body right away. What invokeSuspend
                // returns is dropped, and Unit is returned instead.
                DisconnectLambda lambda = (DisconnectLambda) create((is.a0_2) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                DisconnectLambda lambda = (DisconnectLambda) create((String) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                DisconnectLambda lambda = (DisconnectLambda) create((String) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                DisconnectLambda lambda = (DisconnectLambda) create((String) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$switch) {
            case 0:
                i7.u_2.O(obj);
                try {
                    ((WifiConnector) this.this$0.wifiConnector).disconnect();
                } catch (Exception e) {
                    // A failed disconnect is only logged, so the body still ends with Unit and the
                    // exception never reaches the caller.
                    Log2.warning(6, "WiFi disconnect error in catch: " + e.getMessage(), null, null);
                }
                return kotlin.Unit.INSTANCE;
            case 1: {
                i7.u_2.O(obj);
                p1_2 scanMode = this.this$0.scanMode;
                Object current;
                // Reads scanMode and passes that value together with UnloadType.RETURN to j. The
                // loop repeats until j returns true, and the value read is not checked in any
                // other way.
                do {
                    current = scanMode.getValue();
                } while (!scanMode.j(current, UnloadType.RETURN));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                i7.u_2.O(obj);
                p1_2 scanMode2 = this.this$0.scanMode;
                Object current2;
                do {
                    current2 = scanMode2.getValue();
                } while (!scanMode2.j(current2, UnloadType.RETURN));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                i7.u_2.O(obj);
                p1_2 scanMode3 = this.this$0.scanMode;
                Object current3;
                do {
                    current3 = scanMode3.getValue();
                } while (!scanMode3.j(current3, UnloadType.RETURN));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
