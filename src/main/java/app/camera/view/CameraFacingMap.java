package app.camera.view;

import facing.CameraFacing;

/**
 * Maps each camera facing to the case number used when switching on it.
 */
public abstract class CameraFacingMap {
    public static final int[] $SwitchMap$facing$CameraFacing;

    static {
        // Sized by the enum, so unmapped facings stay 0, meaning no case matches.
        int[] mapping = new int[CameraFacing.values().length];
        try {
            mapping[CameraFacing.Front.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CameraFacing.Back.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$facing$CameraFacing = mapping;
    }
}
