package app.model3;

import gt.KSerializer;

/**
 * Gives access to the single shared Vat serializer.
 */
public final class VatCompanion {

    public KSerializer serializer() {
        return VatSerializer.INSTANCE;
    }
}
