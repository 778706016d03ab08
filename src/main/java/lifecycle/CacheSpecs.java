/*
 * Holds two shared LazyValue instances, each wrapping a ResourceSupplier built with variant 1 or
 * 2. Both wrappers are created when the class is first initialized.
 */
package lifecycle;

import app.core7.LazyValue;
import app.resources3.ResourceSupplier;

public abstract class CacheSpecs {
    public static final LazyValue smallCache;
    public static final LazyValue largeCache;

    static {
        ResourceSupplier smallSupplier = new ResourceSupplier(1);
        smallCache = new LazyValue(smallSupplier);
        ResourceSupplier largeSupplier = new ResourceSupplier(2);
        largeCache = new LazyValue(largeSupplier);
    }
}
