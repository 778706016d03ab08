/*
 * Wraps a nullable model as a no-argument callback. Kind 0 calls a() on it, and every other kind
 * calls g with the fixed value z60.a_2.a.
 */
package app.ui.delivery;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ServiceCallbackRunner implements Function0 {
    public final int kind;
    public final z60.j_2 model;

    public ServiceCallbackRunner(z60.j_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A null model makes both branches skip the call, and each still returns
                    // Unit.INSTANCE.
                    r50.e_2 target = this.model;
                    if (target != null) {
                        target.a();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r50.e_2 target = this.model;
                    if (target != null) {
                        target.g(z60.a_2.a);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
