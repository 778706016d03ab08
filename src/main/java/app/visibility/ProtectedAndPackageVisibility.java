package app.visibility;

import descriptors.LocalVisibility;
import descriptors.PrivateVisibility;
import descriptors.ProtectedVisibility;
import descriptors.UnknownVisibility;
import descriptors.Visibility;
import descriptors.VisibilityRegistry;
import maps.HeaderMap;

public final class ProtectedAndPackageVisibility extends Visibility {

    public ProtectedAndPackageVisibility(final String displayName, final boolean isPublicApi) {
        super(displayName, isPublicApi);
    }

    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);
    
	/**
	 * The result is a boxed Integer that can be null, so callers must check for null before
	 * unboxing it.
	 */
	@Override public final Integer compareTo(Visibility visibility) {
    	visibility.getClass();
    	    if (equals(visibility)) {
            return 0;
    	    }
    	    // not comparable with an unknown visibility
    	    if (visibility == UnknownVisibility.UNKNOWN) {
    	    	return null;
    	    }
    	HeaderMap registry = VisibilityRegistry.registry;
            if (visibility == PrivateVisibility.PRIVATE || visibility == LocalVisibility.LOCAL) {
                return 1;
            }
            // For example, ProtectedVisibility.PROTECTED reaches this line and gets -1.
            return -1;
        }

        @Override public final String displayName() {
            return "protected/*protected and package*/";
        }

        /**
         * Normalizes to PROTECTED, as the other package-style visibilities do.
         */
        @Override public final Visibility normalize() {
            return ProtectedVisibility.PROTECTED;
        }
}
