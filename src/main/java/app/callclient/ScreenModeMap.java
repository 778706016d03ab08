/*
 * Lookup by ScreenMode ordinal for switches: EXTRA maps to 1, while DEFAULT and MAIN keep 0.
 */
package app.callclient;

public abstract class ScreenModeMap {
    public static final int[] $SwitchMap$app$callclient$ScreenMode;

    static {
        int[] modes = new int[ScreenMode.values().length];
        try {
            modes[ScreenMode.EXTRA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$callclient$ScreenMode = modes;
    }
}
