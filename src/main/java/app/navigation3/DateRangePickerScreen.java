/*
 * Field-less BalanceScreenRoute route object whose serializer is created on first request and
 * whose instances all compare equal.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DateRangePickerScreen implements BalanceScreenRoute {
    public static final DateRangePickerScreen INSTANCE = new DateRangePickerScreen();
    /**
     * PUBLICATION mode may run the provider on several racing threads, yet every caller receives
     * the first value stored.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(22));

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DateRangePickerScreen)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals.
        return -457902145;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "DateRangePickerScreen";
    }
}
