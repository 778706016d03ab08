/*
 * A singleton FAQ block with no content: getText returns an empty string, every Divider is equal
 * to every other, and hashCode is a fixed constant consistent with that. Its serializer is fetched
 * from a lazy delegate shared by all callers.
 */
package app.content.blocks;

import app.data.entities.LazySerializerFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public final class Divider implements FaqBlock {
    public static final Divider INSTANCE = new Divider();
    // Serializer of this object, created on first use
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(18));

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on type, so any Divider object matches INSTANCE, not just INSTANCE
        // itself.
        return this == other ? true : other instanceof Divider;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats every Divider as
        // equal.
        return 1189825252;
    }

    public final KSerializer serializer() {
        // With PUBLICATION mode several threads may run the factory at once, but all of them
        // receive the same first published serializer.
        return (KSerializer)((Lazy)Divider.serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Divider";
    }
}
