/*
 * Returns the shared BankAccountRequestSerializer singleton as this companion's serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CountryCompanion {
    public final KSerializer serializer() {
        return BankAccountRequestSerializer.INSTANCE;
    }
}
