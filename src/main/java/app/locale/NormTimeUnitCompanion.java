/*
 * Returns NormTimeUnit's lazily created enum serializer; the first call triggers creation.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class NormTimeUnitCompanion {
    public final KSerializer serializer() {
        return (KSerializer) NormTimeUnit.getCachedSerializer().getValue();
    }
}
