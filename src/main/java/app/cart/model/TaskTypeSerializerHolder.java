/*
 * Unwraps TaskType's lazy delegate, which runs its initializer on first use, and casts the value
 * to KSerializer.
 */
package app.cart.model;

public final class TaskTypeSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) TaskType.serializer().getValue();
    }
}
