/*
 * Zero-argument function that reads a PageSource on each call: kind 0 returns its screen field,
 * and any other kind calls currentScreen().
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateAccessor implements Function0 {
    public final int kind; // 0 = state.screen, 1 = state.currentScreen()
    public final PageSource state;
    public StateAccessor(PageSource state, int kind) { this.kind = kind; this.state = state; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.state.screen;
            default: return this.state.currentScreen();
        }
    }
}
