/*
 * Single-method contract mapping a value with the help of a ModelSerializerD.
 */
package app.core.coroutine;

import app.ui.slot.ModelSerializerD;

public interface Mapper {
    Object apply(ModelSerializerD serializer, Object value);
}
