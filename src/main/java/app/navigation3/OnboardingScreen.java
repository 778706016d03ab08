/*
 * A singleton route object that caches the serializer produced by ScreenSerializerProvider id 7 on
 * first use. Equality holds between any two instances of the class.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OnboardingScreen implements RouteBase {
    public static final OnboardingScreen INSTANCE = new OnboardingScreen();
    /**
     * With PUBLICATION mode the provider may run more than once under concurrent first access, but
     * only the first stored serializer is returned.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerProvider(7));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnboardingScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash matches equals, which treats all instances as equal.
        return 1767238772;
    }

    public final KSerializer serializer() {
        return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
    }

    public String toString() {
        return "OnboardingScreen";
    }
}
