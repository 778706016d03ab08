/*
 * Painter that forwards drawing to whatever LottiePainterImpl compositionProvider returns at draw
 * time, drawing nothing when it returns null. Alpha and color filter live in observable holders
 * and are passed along on each draw, and the intrinsic size comes from a derived value.
 */
package app.flow9;

import app.dispatch7.ProviderFactory;

import app.ui7.ToggleAction;

public final class LottiePainter extends g4.b_2 {
    public final ToggleAction compositionProvider;
    public final e3.k1_2 alpha$delegate;
    public final e3.k1_2 colorFilter$delegate;
    public final e3.y_2 intrinsicSize$delegate;

    public LottiePainter(ToggleAction toggleAction) {
        this.compositionProvider = toggleAction;
        this.alpha$delegate = e3.h_2.y(1.0f);
        this.colorFilter$delegate = e3.h_2.y(null);
        this.intrinsicSize$delegate = e3.h_2.s(new ProviderFactory(19, this));
    }

    @Override
    public final boolean a(float f) {
        // Accepts any alpha and always reports it as applied, with no range check.
        this.alpha$delegate.setValue((Float) f);
        return true;
    }

    @Override
    public final boolean c(b4.z_2 slot) {
        this.colorFilter$delegate.setValue(slot);
        return true;
    }

    @Override
    public final long h() {
        return ((a4.f_2) this.intrinsicSize$delegate.getValue()).a;
    }

    @Override
    public final void i(d4.d_2 drawScope) {
        // The provider is asked on every draw, so a new composition shows on the next frame.
        LottiePainterImpl lottiePainterImpl = (LottiePainterImpl) this.compositionProvider.invoke();
        if (lottiePainterImpl == null) {
            return;
        }
        lottiePainterImpl.g(drawScope, drawScope.e(), ((Number) this.alpha$delegate.getValue()).floatValue(), (b4.z_2) this.colorFilter$delegate.getValue());
    }
}
