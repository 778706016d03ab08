/*
 * Hands out the one SignatureDomainSerializer created in that class's static block.
 */
package app.delivery.domain;

public final class SignatureDomainSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return SignatureDomainSerializer.INSTANCE;
    }
}
