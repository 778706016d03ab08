/*
 * Wraps one HelpTopic as a flow step. Equality, hash and text all come from that single field. The
 * second constructor is the one ProfileSerializer calls: it checks that the step field was
 * actually read before storing it.
 */
package app.welnovan;

import kotlin.LazyKt;
import app.quatalio.flow.HelpTopic;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Profile implements FlowStep {
    public static final ProfileCompanion Companion = new ProfileCompanion();
    /**
     * Index 0 holds the lazily resolved serializer for the step field. ProfileSerializer reads it
     * in both directions.
     */
    public static final Lazy[] stepSerializers = {HelpTopic.getCachedSerializer()};
    public final HelpTopic step;

    public Profile(HelpTopic helpTopic) {
        this.step = helpTopic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        // Compares the steps by reference, so two Profiles are equal only when they hold the same
        // HelpTopic object.
        return this.step == ((Profile) obj).step;
    }

    @Override
    public final int hashCode() {
        // A null step makes this throw NullPointerException.
        return this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "Profile(step=" + this.step + ")";
    }

    // Deserialization constructor; the mask tells which fields were read.
    public Profile(int seenMask, HelpTopic helpTopic) {
        // Bit 0 means step was read. With a mask of 0 the library call throws a missing-field
        // exception, so the throw after it never runs.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ProfileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.step = helpTopic;
    }
}
