/*
 * Function0 over a WrappedCheckerType: switching 0 returns value.convert applied to value.type,
 * any other switching returns the wrapper itself.
 */
package app.util4;

import kotlin.jvm.functions.Function0;

public final class LazyInitAction implements Function0 {
    public final int switching;
    public final WrappedCheckerType value;

    public LazyInitAction(WrappedCheckerType value, int switching) {
        this.switching = switching;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                return this.value.convert(this.value.type);
            default:
                return this.value;
        }
    }
}
