/*
 * Exposes the shared BankAccountSerializer singleton through a serializer() accessor.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class BankAccountCompanion {
    public KSerializer serializer() {
        return BankAccountSerializer.INSTANCE;
    }
}
