/*
 * Clears the stored ResourceHandle on each invoke. kind only decides how the argument is cast:
 * kind 0 expects a NavigationEvent, and any other kind expects a CanvasScope.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import draw.CanvasScope;

import focus.ResourceHandle;

import kotlin.Unit;

import app.coroutine5.NavigationEvent;

public final class ScrollResetCallback implements Function1 {
    public final int kind;
    public final ResourceHandle handle;

    public ScrollResetCallback(ResourceHandle handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ((NavigationEvent) obj).getClass();
                    ResourceHandle.clear(this.handle);
                    break;
                }
            default:
                {
                    // An argument of the wrong type throws ClassCastException here, before the
                    // handle is cleared.
                    CanvasScope scope = (CanvasScope) obj;
                    ResourceHandle.clear(this.handle);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
