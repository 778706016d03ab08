package app.ui7;

import app.base.EventSink;
import app.effects.EffectState;

/**
 * Branch 0 draws EffectHeader and any other value EffectBody, both with the same two arguments.
 */
public final class ViewModelEffectInvoker implements gp.p_2 {
    public final int branch;
    public final EffectState sink;
    public final EventSink viewModel;

    /**
     * flags is accepted but not stored.
     */
    public ViewModelEffectInvoker(EffectState sink, EventSink viewModel, int flags, int branch) {
        this.branch = branch;
        this.sink = sink;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        e3.i0 c = (e3.i0) composer;
        switch (this.branch) {
            case 0:
                int h = e3.h_2.F(1);
                EffectSectionsKt.EffectHeader(this.sink, this.viewModel, c, h);
                break;
            default:
                int h2 = e3.h_2.F(1);
                EffectSectionsKt.EffectBody(this.sink, this.viewModel, c, h2);
        }
        return ro.b0_2.a;
    }
}
