/*
 * Hands out the shared ResultAddBoxReturnResponseSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ResultAddBoxReturnResponseCompanion {
    public final KSerializer serializer() {
        return ResultAddBoxReturnResponseSerializer.INSTANCE;
    }
}
