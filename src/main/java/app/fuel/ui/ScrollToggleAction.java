package app.fuel.ui;

import b4.v0_2;

import e3.g1_2;

import app.core.api.Function1;

import kotlin.Unit;

public final class ScrollToggleAction implements Function1 {
    public final boolean isScrollable;
    public final g1_2 scrollState;

    public ScrollToggleAction(boolean isScrollable, g1_2 scrollState) {
        this.isScrollable = isScrollable;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(Object p1) {
        v0_2 ctx = (v0_2) p1;
        ctx.getClass();
        float val = 0.0f;
        boolean want = this.isScrollable;
        if (want) {
            val = this.scrollState.h();
        }
        ctx.D(val);
        return Unit.INSTANCE;
    }
}
