/*
 * Exposes one shared ConnectionDefaults instance, created once when the interface is initialized.
 */
package app.play.connection;

public interface ConnectionConstants {
   ConnectionDefaults INSTANCE = new ConnectionDefaults();
}
