/*
 * Callback tied to one LifecycleScope. It forwards start, stop, subscribe and unsubscribe to the
 * scope, wrapping each observer in a ConnectLambda, and keeps its own enabled flag. The state it
 * passes to updateEnabled is that flag combined with the scope's active flag, here in setEnabled
 * and in the scope's setActive.
 */
package app.lifecycle;

import events.Event;
import events.EventCallback;

public final class ScopeHandle extends EventCallback {
    public final LifecycleScope scope;

    public boolean enabled;

    public ScopeHandle(LifecycleScope scope, OnBackPressedCallbackInfo info) {
        super();
        callbackInfo = info;
        // The inherited enabled state starts from the scope's current active flag, while the local
        // enabled flag starts true.
        isEnabled = scope.active;

        this.scope = scope;
        enabled = true;
    }

    @Override
    public final void onStart() {
        scope.onStart();
    }

    @Override
    public final void onStop() {
        scope.onStop();
    }

    @Override
    public final void onSubscribe(Event observer) {
        ConnectLambda connectLambda = new ConnectLambda(observer);

        scope.onSubscribe(connectLambda);
    }

    @Override
    public final void onUnsubscribe(Event observer) {
        // getClass null-checks the observer before it is wrapped.
        observer.getClass();
        ConnectLambda connectLambda = new ConnectLambda(observer);

        scope.onUnsubscribe(connectLambda);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateEnabled(enabled && scope.active);
    }
}
