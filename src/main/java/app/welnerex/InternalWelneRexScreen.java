/*
 * A navigation route that holds one PassStatus open mode and is serialized by
 * InternalWelneRexScreenSerializer. The shared lazy childSerializers array supplies the PassStatus
 * serializer for both encoding and decoding. Equality and hashing follow openMode.
 */
package app.welnerex;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class InternalWelneRexScreen implements WelneRexNavRoute {

    public static final InternalWelneRexScreenCompanion Companion = new InternalWelneRexScreenCompanion();

    /**
     * Built on first use with PUBLICATION mode, so racing threads may each run the builder, but
     * all of them then read one stored serializer.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> PassStatus.Companion.serializer())};

    public final PassStatus openMode;

    // Used by the generated serializer; fails when openMode was not read
    public InternalWelneRexScreen(int i, PassStatus passStatus) {
        // Bit 0 of i is set when openMode was decoded; e.g. i = 0 takes the missing-field error
        // path, while i = 1 stores the value.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, InternalWelneRexScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.openMode = passStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalWelneRexScreen)) {
            return false;
        }
        return this.openMode == ((InternalWelneRexScreen) obj).openMode;
    }

    @Override
    public final int hashCode() {
        return this.openMode.hashCode();
    }

    @Override
    public final String toString() {
        return "InternalWelneRexScreen(openMode=" + this.openMode + ")";
    }

    public InternalWelneRexScreen(PassStatus passStatus) {
        this.openMode = passStatus;
    }
}
