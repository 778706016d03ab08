package app.config2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppConfig {
    /**
     * The flow starts as null until a config value is set.
     */
    public static final MutableStateFlow STATE = StateFlowKt.MutableStateFlow(null);

    static {
        // A second flow is created here but not kept
        StateFlowKt.MutableStateFlow(null);
    }
}
