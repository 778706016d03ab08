/*
 * Turns a nullable model into a no-argument callback. Kind 0 calls a() on the model, and any other
 * kind calls g with o70.b_2.a.
 */
package app.ui.delivery;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class CallbackInvoker2 implements Function0 {
    public final int kind;
    public final o70.f_2 model;

    public CallbackInvoker2(o70.f_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A null model makes either branch do nothing, and the branch still returns
                    // Unit.
                    r50.e_2 target = model;
                    if (target != null) {
                        target.a();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r50.e_2 target = model;
                    if (target != null) {
                        target.g(o70.b_2.a);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
