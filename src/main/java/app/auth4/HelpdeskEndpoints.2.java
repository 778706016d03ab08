package app.auth4;

// The default options of HelpdeskEndpoints (HelpdeskEndpoints.java builds the endpoints): out of
// the build until app.actions.ScreenRouter, which no file of the tree holds, is in; no file reads
// them.

import app.actions.ScreenRouter;

public abstract class HelpdeskEndpoints {

    /**
     * This is a ScreenRouter, not an ApiRequest, even though it sits among the endpoints. Its
     * getter is getDefaultOptions.
     */
    public static final ScreenRouter defaultOptions = new ScreenRouter(22);

    public static ScreenRouter getDefaultOptions() {
        return defaultOptions;
    }
}
