/*
 * Holds the paused state of AuthCodeViewModel.handleAction. When resumed, invokeSuspend stores the
 * incoming value in result, flags label, and calls handleAction again with a null action and this
 * object.
 */
package app.auth2;

import app.core.coroutines.UiAction;

import xo.c_2;

public final class HelpDeskContinuation extends c_2 {
    public UiAction action;
    public Object result;
    /**
     * Its sign bit is set on each resume, while the lower bits stay as handleAction left them.
     */
    public int label;
    public final AuthCodeViewModel owner;

    public HelpDeskContinuation(AuthCodeViewModel authCodeViewModel, c_2 completion) {
        super(completion);
        this.owner = authCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAction(null, this);
    }
}
