package app.camera.view;

import app.camera.CameraMode;

/**
 * Maps each camera facing to the case number used when switching on it.
 */
public abstract class CameraFacingMap {
    public static final int[] $SwitchMap$facing$CameraFacing;

    static {
        // Sized by the enum, so unmapped facings stay 0, meaning no case matches.
        int[] mapping = new int[CameraMode.values().length];
        try {
            mapping[CameraMode.Front.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CameraMode.Back.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$facing$CameraFacing = mapping;
    }
}
