package app.caldarel;

import app.launchmode.RouteProvider;
import app.support.AppSupportUtils;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * A stateless singleton route. Every instance is equal to every other.
 */
@kotlinx.serialization.Serializable()
public final class MultiUnloadingAlertScreen implements app.caldarel.CourierTaskRoute {
    public static final app.caldarel.MultiUnloadingAlertScreen INSTANCE = new MultiUnloadingAlertScreen();
    /**
     * Built once on first use. PUBLICATION mode lets concurrent callers compute it, with one
     * result kept.
     */
    public static final java.lang.Object serializer$delegate = AppSupportUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(1));
    
    public final kotlinx.serialization.KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiUnloadingAlertScreen)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // A fixed value keeps the hash consistent with equals for all instances.
        return -1961688775;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "MultiUnloadingAlertScreen";
    }
}
