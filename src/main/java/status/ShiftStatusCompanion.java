/*
 * Returns the cached ShiftStatus serializer, creating it when first needed.
 */
package status;

import kotlinx.serialization.KSerializer;

public final class ShiftStatusCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ShiftStatus.getSerializerDelegate().getValue();
    }
}
