package app.config2;

import app.account.model.MutableStateFlow;
import app.account.model.MutableStateFlowFactory;

public abstract class AppConfig {
    /**
     * The flow starts as null until a config value is set.
     */
    public static final MutableStateFlow STATE = MutableStateFlowFactory.create(null);

    static {
        // A second flow is created here but not kept
        MutableStateFlowFactory.create(null);
    }
}
