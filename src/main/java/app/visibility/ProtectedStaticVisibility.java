package app.visibility;

import descriptors.ProtectedVisibility;
import descriptors.Visibility;

/**
 * Has no compareTo override, so its ordering comes from Visibility.
 */
public final class ProtectedStaticVisibility extends Visibility {

    public ProtectedStaticVisibility(final String displayName, final boolean isPublicApi) {
        super(displayName, isPublicApi);
    }

    /**
     * Created with isPublicApi true and normalizes to PROTECTED.
     */
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    @Override public final String displayName() {
        return "protected/*protected static*/";
    }

    @Override public final Visibility normalize() {
        return ProtectedVisibility.PROTECTED;
    }
}
