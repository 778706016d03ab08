package camera.viewfinder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the surface provided for a {@link ViewfinderSurfaceRequest} is implemented.
 */
public enum ImplementationMode {
    /**
     * The id is kept separate from ordinal, so reordering constants leaves the id unchanged.
     */
    EXTERNAL(0),
    EMBEDDED(1);

    private final int id;
    ImplementationMode(final int id) {
        this.id = id;
    }

    /**
     * Built once from values() in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final ImplementationModeCompanion Companion = new ImplementationModeCompanion();

}
