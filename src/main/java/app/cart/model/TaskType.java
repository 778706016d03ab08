package app.cart.model;

import app.res.drawable.ResourceSupplier;
import app.support.AppSupportUtils;

/**
 * Represents TaskType data holder.
 */
@gt.h_2
public enum TaskType {
    FROM_WAREHOUSE, TO_WAREHOUSE, SC_SC, ;

    private static final yo.a_2 ENTRIES = new yo.b_2(values());
    public static final TaskTypeSerializerHolder Companion = new TaskTypeSerializerHolder();
    /**
     * Built once on first access; PUBLICATION mode lets racing threads compute the value while
     * only one result is kept.
     */
    private static final ro.i_2 cachedSerializerDelegate = AppSupportUtils.createLazy(
            ro.k.PUBLICATION,
            new ResourceSupplier(28)
    );

    public static final ro.i_2 serializer() {
        return cachedSerializerDelegate;
    }
}
