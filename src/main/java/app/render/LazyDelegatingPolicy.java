/*
 * Forwards each of the four InsetSource methods, with their arguments unchanged, to the
 * InsetSource held in a ValueHolder that ComposerHelper.y builds from the constructor argument.
 * Each call reads getValue() afresh and casts it, so whatever the holder yields at call time is
 * used. A value that is not an InsetSource throws ClassCastException.
 */
package app.render;

import app.layout.InsetSource;

import runtime.ComposerHelper;
import app.compose.runtime.ValueHolder;
import app.units.LayoutDirection;
import app.units.ScreenDensity;

public final class LazyDelegatingPolicy implements InsetSource {
    public final ValueHolder delegate;

    public LazyDelegatingPolicy(InsetSource delegate) {
        this.delegate = ComposerHelper.y(delegate);
    }

    @Override
    public final int a(ScreenDensity density, LayoutDirection layoutDirection) {
        return ((InsetSource)this.delegate.getValue()).a(density, layoutDirection);
    }

    @Override
    public final int b(ScreenDensity density) {
        return ((InsetSource)this.delegate.getValue()).b(density);
    }

    @Override
    public final int c(ScreenDensity density, LayoutDirection layoutDirection) {
        return ((InsetSource)this.delegate.getValue()).c(density, layoutDirection);
    }

    @Override
    public final int d(ScreenDensity density) {
        return ((InsetSource)this.delegate.getValue()).d(density);
    }
}
