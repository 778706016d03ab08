/*
 * Continuation object passed to Component.execute; its fields are slots for that method's state,
 * and invokeSuspend resumes it.
 */
package app.di4;

import app.coil.request.RequestDelegate;
import app.coil.request.Session;
import xo.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Renderable canvas;
    public RequestDelegate session;
    public Session activeSession;
    public RequestListener listener;
    public int stage;
    public Object result;
    public int label;
    public final Component component;

    public SuspendContinuation(Component component, ContinuationImpl continuation) {
        super(continuation);
        this.component = component;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering execute with this continuation, keeping
        // the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.component.execute(null, 0, this);
    }
}
