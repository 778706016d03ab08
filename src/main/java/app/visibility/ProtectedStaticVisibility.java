package app.visibility;

import descriptors.PublicVisibility;
import descriptors.Visibility;

/**
 * Has no compareTo override, so its ordering comes from Visibility.
 */
public final class ProtectedStaticVisibility extends Visibility {

    public ProtectedStaticVisibility(final String displayName, final boolean isPublicApi) {
        super(displayName, isPublicApi);
    }

    /**
     * Created with isPublicApi true and normalizes to PUBLIC.
     */
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    @Override public final String displayName() {
        return "protected/*protected static*/";
    }

    @Override public final Visibility normalize() {
        return PublicVisibility.PUBLIC;
    }
}
