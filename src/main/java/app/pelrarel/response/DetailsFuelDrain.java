/*
 * Serializable type with no fields, exposing a DetailsFuelDrainCompanion instance as Companion.
 */
package app.pelrarel.response;

import kotlinx.serialization.Serializable;

@Serializable
public final class DetailsFuelDrain {
    public static final DetailsFuelDrainCompanion Companion = new DetailsFuelDrainCompanion();
}
