package app.ui7;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Sets a layer value from scale times factor times scope.q. Kind 0 uses scale minus 1, so a scale
 * of 1 gives 0; for example scale 1.2, factor 10 and q 2 give 0.2*10*2=4.
 */
public final class ScaleUpdater implements Function1 {

     public final c3.u_2 scale;
     public final float factor;

    public ScaleUpdater(c3.u_2 scale, float factor, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.factor = factor;
    }

    @Override
    public final Object invoke(final Object _layer) {
        switch (this.kind) {
            case 0: {
                b4.v0_2 scope = (b4.v0_2) _layer;

                float base = this.scale.a() - 1.0F;
                float density = scope.q.a();

                scope.D(density * this.factor * base);
                break;
            }
            default: {
                b4.v0_2 scope = (b4.v0_2) _layer;

                float value = this.scale.a();

                // Uses the full scale: the same numbers give 1.2*10*2=24.
                scope.D(scope.q.a() * this.factor * value);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    private final int kind;
}
