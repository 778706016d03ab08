package app.util4;

import app.core.api.NoArgFunction;

public final class LazyInitAction implements NoArgFunction {
    public final int switching;
    public final WrappedCheckerType value;

    public LazyInitAction(WrappedCheckerType value, int switching) {
        this.switching = switching;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Case 0 converts the wrapped checker type again on every call. Any other value returns
        // the wrapper itself.
        switch (this.switching) {
            case 0:
                return this.value.convert(this.value.type);
            default:
                return this.value;
        }
    }
}
