/*
 * Holds two shared SwitchLambda constants, built with the arguments 3 and 4.
 */
package azs.entities;

import app.lambda2.SwitchLambda;

public abstract class NetworkConstants {

    public static final SwitchLambda SMALL_SIZE = new SwitchLambda(3);

    public static final SwitchLambda LARGE_SIZE = new SwitchLambda(4);

}
