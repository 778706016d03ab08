/*
 * Keyboard action handler whose two untyped fields mean different things per kind. Kinds 0 and 1
 * launch a CloseSessionSuspendLambda on a coroutine scope with a keyboard value; any other kind
 * sends a continue or start event to an auth screen view model.
 */
package app.odometer;

import actions.ActionScope;

import app.auth.AuthScreenViewModel;
import app.auth.AuthViewState;
import auth.ContinueEvent;
import auth.StartEvent;

import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.core.coroutines.BaseViewModel;

import input.KeyboardActionHandler;

import app.ui7.CloseSessionSuspendLambda;

import v4.Typography;

public final class ReadingListener implements KeyboardActionHandler
{
    public final int kind;
    /**
     * The CoroutineScope for kinds 0 and 1, the AuthScreenViewModel otherwise; a type that does
     * not match kind throws ClassCastException in onAction.
     */
    public final Object first;
    /**
     * The Typography keyboard value for kinds 0 and 1, the AuthViewState otherwise.
     */
    public final Object second;

    public ReadingListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAction(final ActionScope actionScope) {
        switch (this.kind) {
            // Kinds 0 and 1 differ only in the number given to CloseSessionSuspendLambda, 4 here
            // and 3 below; TripCompletionScreen uses kind 1 on the reading field.
            case 0: {
                final CoroutineScope scope = (CoroutineScope)this.first;
                final Typography keyboard = (Typography)this.second;
                CoroutineLauncher.launch(scope, null, null, new CloseSessionSuspendLambda(keyboard, null, 4), 3);
                return;
            }
            case 1: {
                final CoroutineScope scope2 = (CoroutineScope)this.first;
                final Typography keyboard2 = (Typography)this.second;
                CoroutineLauncher.launch(scope2, null, null, new CloseSessionSuspendLambda(keyboard2, null, 3), 3);
                return;
            }
            default: {
                final BaseViewModel baseViewModel = (AuthScreenViewModel)this.first;
                final AuthViewState authViewState = (AuthViewState)this.second;
                if (baseViewModel != null) {
                    // isContinues true sends ContinueEvent, false sends StartEvent; a null view
                    // model sends nothing, and the state is only read when a view model is
                    // present.
                    baseViewModel.sendEvent(authViewState.isContinues ? ContinueEvent.INSTANCE : StartEvent.INSTANCE);
                }
                return;
            }
        }
    }
}
