/*
 * Resumption frame for TabsLoadingViewModel.syncWarehouse: it records the delivered result and
 * re-enters syncWarehouse with itself, keeping a Location2 in state across the suspension so the
 * method can pick up from its saved label.
 */
package app.flow10;

import app.logistics.entities.Location2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepMContinuation extends ContinuationImpl {
    public Location2 state;
    public int label;
    public Object result;
    public final TabsLoadingViewModel owner;

    public StepMContinuation(TabsLoadingViewModel tabsLoadingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tabsLoadingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncWarehouse(this);
    }
}
