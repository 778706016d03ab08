package camera.viewfinder;

/**
 * The companion object of {@link ImplementationMode}; no caller reads a member of it.
 */
public final class ImplementationModeCompanion {
}
