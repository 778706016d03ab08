/*
 * Acts as a CoroutineScope that forwards getContext to the wrapped scope and also carries the
 * Surface read from a SurfaceHolder at construction. Later changes to that holder field are not
 * picked up.
 */
package app.surface;

import android.view.Surface;

import app.context.CoroutineScope;
import coroutine.CoroutineContext;
import preview.SurfaceHolder;

public final class SurfaceWrapper implements CoroutineScope {

    public final CoroutineScope delegate;
    public final Surface surface;

    public SurfaceWrapper(CoroutineScope coroutineScope, SurfaceHolder surfaceHolder) {
        this.delegate = coroutineScope;
        this.surface = surfaceHolder.surface;
    }

    @Override // app.context.CoroutineScope
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }
}
