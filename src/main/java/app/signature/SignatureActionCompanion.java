/*
 * Returns SignatureAction's serializer, building it through the lazy delegate on the first call.
 */
package app.signature;

import kotlinx.serialization.KSerializer;

public final class SignatureActionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SignatureAction.getSerializer().getValue();
    }
}
