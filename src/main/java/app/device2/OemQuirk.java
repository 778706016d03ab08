package app.device2;

public final class OemQuirk implements Quirk {
    public static final OemQuirk instance = new OemQuirk();
}
