/*
 * Singleton holding ShipmentViewModel.DEFAULT, reached through MessageCodec's Companion constant.
 */
package app.http5;

public final class DefaultSettings {
   public static final DefaultSettings INSTANCE = new DefaultSettings();
   public static final ShipmentViewModel default$delegate = ShipmentViewModel.DEFAULT;
}
