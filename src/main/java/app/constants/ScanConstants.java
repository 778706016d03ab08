/*
 * Holds one shared MultiDispatcher instance, created once when the class loads.
 */
package app.constants;

import app.dispatch11.MultiDispatcher;

public abstract class ScanConstants {

    public static final MultiDispatcher defaultSpec = new MultiDispatcher(0x1D);

}
