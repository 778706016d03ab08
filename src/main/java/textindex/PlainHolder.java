/*
 * Subclass of the library's builtin serializer helpers that adds no members of its own.
 */
package textindex;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PlainHolder extends BuiltinSerializersKt {
}
