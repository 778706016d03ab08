/*
 * Lookup tables that turn TransportUnitType and VehicleType constants, by ordinal, into small case
 * numbers for switches over those enums.
 */
package app.ui7;

import app.transport.TransportUnitType;
import vehicle.VehicleType;

public abstract class VehicleTypeSwitchMaps {
    public static final int[] $SwitchMap$app$transport$TransportUnitType;
    public static final int[] $SwitchMap$app$vehicle$VehicleType;

    static {
        // One slot per enum constant; unset slots stay 0, which matches no case. TRUCK maps to 1
        // and TRAILER to 2.
        int[] iArr = new int[TransportUnitType.values().length];
        try {
            // A NoSuchFieldError from a constant missing at runtime is swallowed, leaving only
            // that slot 0 while initialisation completes.
            iArr[TransportUnitType.TRUCK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TransportUnitType.TRAILER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$transport$TransportUnitType = iArr;
        // Tractor, Trailer, SemiTrailer and Van map to 1 through 4.
        int[] iArr2 = new int[VehicleType.values().length];
        try {
            iArr2[VehicleType.Tractor.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[VehicleType.Trailer.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[VehicleType.SemiTrailer.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[VehicleType.Van.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$app$vehicle$VehicleType = iArr2;
    }
}
