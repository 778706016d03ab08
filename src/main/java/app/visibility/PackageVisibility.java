package app.visibility;

import descriptors.LocalVisibility;
import descriptors.PrivateVisibility;
import descriptors.ProtectedVisibility;
import descriptors.Visibility;
import descriptors.VisibilityRegistry;
import maps.HeaderMap;

public final class PackageVisibility extends Visibility {

   public PackageVisibility(final String displayName, final boolean isPublicApi) {
        super(displayName, isPublicApi);
    }
   
	public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);
   
	@Override public final Integer compareTo(Visibility visibility) {
    	// A null argument throws NullPointerException before any comparison.
    	visibility.getClass();
        // Checks identity, so only this same object counts as equal.
        if (this == visibility) {
        	return 0;
        }
    	HeaderMap registry = VisibilityRegistry.registry;
        // only private and local visibilities rank below this one
        if (visibility == PrivateVisibility.PRIVATE || visibility == LocalVisibility.LOCAL) {
        	return 1;
        }
        // For example, comparing with ProtectedVisibility.PROTECTED lands here and returns -1.
        return -1;
    }

    @Override public final String displayName() {
        return "public/*package*/";
    }

    /**
     * displayName keeps the package marker, but normalizing gives PROTECTED.
     */
    @Override public final Visibility normalize() {
        return ProtectedVisibility.PROTECTED;
    }
    
}
