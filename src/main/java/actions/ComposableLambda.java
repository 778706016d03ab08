package actions;

import app.net.builder.RequestExecutor;

import com.google.android.gms.internal.measurement.j4_2;

import e3.i0;

import app.ui7.BidScreens;

import ro.b0_2;

/**
 * A two-argument composable callback whose kind picks one of three composable functions, each
 * given the same two actions and two flags.
 */
public final class ComposableLambda implements gp.p_2 {
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final gp.a_2 firstAction;
    public final gp.a_2 secondAction;

    /**
     * Always sets kind 1, the BidScreens content, whatever the last argument is.
     */
    public ComposableLambda(boolean firstFlag, boolean secondFlag, gp.a_2 firstAction, gp.a_2 secondAction, int unused) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    public ComposableLambda(gp.a_2 firstAction, gp.a_2 secondAction, boolean firstFlag, boolean secondFlag, int unused, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * composerValue must be the composer and changedValue an Integer. The changed value is unboxed
     * but ignored; each branch passes fixed flags built by e3.h_2.F instead.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                i0 composer = (i0) composerValue;
                ((Integer) changedValue).intValue();
                int flags = e3.h_2.F(1);
                j4_2.d(flags, composer, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
                break;
            case 1:
                i0 composer2 = (i0) composerValue;
                ((Integer) changedValue).intValue();
                int flags2 = e3.h_2.F(3457);
                BidScreens.Content(flags2, composer2, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
                break;
            // Any kind other than 0 or 1 renders through RequestExecutor.
            default:
                i0 composer3 = (i0) composerValue;
                ((Integer) changedValue).intValue();
                int flags3 = e3.h_2.F(1);
                RequestExecutor.render(flags3, composer3, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag);
                break;
        }
        return b0_2.a;
    }
}
