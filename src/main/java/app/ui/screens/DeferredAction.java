package app.ui.screens;

import app.quatevel.QuateVelViewModel;
import app.quatevel.DeletePhoto;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * A deferred zero-argument action. kind picks how target is cast and used; a target of the wrong
 * type throws ClassCastException. Kind 3 stands here; the other kinds wait in DeferredAction.2.java.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int value;
    public DeferredAction(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
    public DeferredAction(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                QuateVelViewModel vm = (QuateVelViewModel) this.target;
                if (vm != null) vm.sendEvent(new DeletePhoto(this.value));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DeferredAction kind " + this.kind + " waits in DeferredAction.2.java");
        }
    }
}
