/*
 * Flow step wrapping a RegistrationStep, compared, hashed and printed through that step.
 * RegistrationSerializer builds it from encoded data, and SERIALIZERS supplies the step's own
 * serializer on first use.
 */
package app.welnovan;

import kotlin.LazyKt;
import app.quatalio.flow.RegistrationStep;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Registration implements FlowStep {

    public final RegistrationStep step;
    public static final RegistrationCompanion Companion = new RegistrationCompanion();
    /**
     * Index 0 matches element 0, "step". PUBLICATION mode may run the lambda more than once under
     * contention, but all callers keep the first stored serializer.
     */
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> RegistrationStep.Companion.serializer())};

    public Registration(RegistrationStep step) {
        this.step = step;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Registration)) {
            return false;
        }
        if (this.step != ((Registration) obj).step) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.step.hashCode();
    }

    public final String toString() {
        return "Registration(step=" + this.step + ")";
    }

    /**
     * Used when decoding: bit 1 of mask says step was read. With mask 0,
     * throwMissingFieldException raises an error naming the absent element, and no object is
     * built.
     */
    public Registration(int mask, RegistrationStep registrationStep) {
        if (1 == (mask & 1)) {
            this.step = registrationStep;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 1, RegistrationSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
