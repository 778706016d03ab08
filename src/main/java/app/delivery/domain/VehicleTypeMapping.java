/*
 * Switch lookup table for VehicleType, filled once at class initialization; a slot left at 0
 * matches no case.
 */
package app.delivery.domain;

public abstract class VehicleTypeMapping {
  // Switch case index for each VehicleType ordinal
  public static final int[] $SwitchMap$app$delivery$domain$VehicleType;

  static {
    int[] cases = new int[VehicleType.values().length];
    try {
      // Indexed by ordinal: TRUCK, ordinal 0, gets 1; a NoSuchFieldError leaves that slot 0
      // instead of failing initialization.
      cases[VehicleType.TRUCK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cases[VehicleType.TRAILER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cases[VehicleType.SEMI_TRAILER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      cases[VehicleType.VAN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$delivery$domain$VehicleType = cases;
  }
}
