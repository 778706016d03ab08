/*
 * Provides a single shared instance, created when the class initialises.
 */
package app.media2;

public final class CameraSingleton {
    public static final CameraSingleton INSTANCE;

    static {
        INSTANCE = new CameraSingleton();
    }


}
