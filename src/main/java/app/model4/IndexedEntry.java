/*
 * Common contract of effect value entries: an optional name, match name and index, an animated
 * value, and copy. In JSON, the "ty" key selects the concrete entry type.
 */
package app.model4;

import app.lottie.serializer.AnimatedProperty;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@Serializable
@JsonClassDiscriminator(discriminator = "ty")
public interface IndexedEntry<T extends AnimatedProperty> {
    public static final CommentViewModel Companion = CommentViewModel.INSTANCE;

    IndexedEntry copy();

    Integer getIndex();

    String getMatchName();

    String getName();

    AnimatedProperty getValue();
}
