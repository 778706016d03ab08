/*
 * Returns the shared MergeTokenFullResponseSerializer singleton from serializer().
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class MergeTokenFullResponseCompanion {
    public final KSerializer serializer() {
        return MergeTokenFullResponseSerializer.INSTANCE;
    }
}
