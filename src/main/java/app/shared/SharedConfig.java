/*
 * Holds one shared ConnectRetryLambda instance, created at class initialization.
 */
package app.shared;

import po.ConnectRetryLambda;

public abstract class SharedConfig {

    public static final ConnectRetryLambda rules = new ConnectRetryLambda();
}
