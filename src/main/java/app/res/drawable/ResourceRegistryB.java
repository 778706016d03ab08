/*
 * Holds LazyValue slots backed by ResourceSupplier for indices 0 to 14, the range in which
 * ResourceSupplier.invoke returns a DrawableResource. Eight indices get public fields and the
 * other seven are built only in the static block, so each index in that range is constructed once,
 * at class initialization.
 */
package app.res.drawable;

import runtime.LazyValue;

/**
 * Lazily initialized resource holders; the unassigned ones are only constructed.
 */
public abstract class ResourceRegistryB {

    /**
     * slotA wraps index 0, whose supplier yields the drawable keyed "drawable:ic_rating_nps"; the
     * slot letters do not follow index order.
     */
    public static final LazyValue slotA = new LazyValue(new ResourceSupplier(0));
    public static final LazyValue slotB = new LazyValue(new ResourceSupplier(11));
    public static final LazyValue slotC = new LazyValue(new ResourceSupplier(12));
    public static final LazyValue slotD = new LazyValue(new ResourceSupplier(14));
    public static final LazyValue slotE = new LazyValue(new ResourceSupplier(2));
    public static final LazyValue slotF = new LazyValue(new ResourceSupplier(7));
    public static final LazyValue slotG = new LazyValue(new ResourceSupplier(9));
    public static final LazyValue slotH = new LazyValue(new ResourceSupplier(10));

    static {

        new LazyValue(new ResourceSupplier(13));
        new LazyValue(new ResourceSupplier(1));
        new LazyValue(new ResourceSupplier(3));
        new LazyValue(new ResourceSupplier(4));
        new LazyValue(new ResourceSupplier(5));
        new LazyValue(new ResourceSupplier(6));
        new LazyValue(new ResourceSupplier(8));
    }
}
