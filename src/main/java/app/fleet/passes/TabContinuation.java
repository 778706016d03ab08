/*
 * Holds the resume result and label for one suspended refreshPasses call, and resuming re-enters
 * that method with this same object.
 */
package app.fleet.passes;

import coroutines.Continuation;

/**
 * Continuation for the suspended pass refresh of {@link WelneRexViewModel}.
 */
public final class TabContinuation extends Continuation {

    public boolean started;

    public Object result;

    public int label;

    public final WelneRexViewModel owner;

    public TabContinuation(WelneRexViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit and keeps the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshPasses(false, this);
    }
}
