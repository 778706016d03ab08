/*
 * Turns a SeekController read into a no-argument function whose result depends on $kind. Kinds 0
 * and 2 return controller.state.getValue(), while kind 1 and any other value return
 * controller.value().
 */
package app.ui.button;

import kotlin.jvm.functions.Function0;
import app.map3.SeekController;

public final class DelegatingProvider implements Function0 {
    public final int $kind;
    public final SeekController $controller;

    public DelegatingProvider(SeekController seekController, int i) {
        this.$kind = i;
        this.$controller = seekController;
    }

    @Override // Function0
    public final Object invoke() {
        // The read happens on each invoke, not at construction, so callers always see the
        // controller's current value.
        return switch (this.$kind) {
            case 0 -> this.$controller.state.getValue();
            case 1 -> this.$controller.value();
            case 2 -> this.$controller.state.getValue();
            default -> this.$controller.value();
        };
    }
}
