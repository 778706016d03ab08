/*
 * Returns the LegalForm serializer, initialising its lazy holder on first use.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class LegalFormCompanion {

    public final KSerializer serializer() {
        return (KSerializer) LegalForm.getSerializer().getValue();
    }
}
