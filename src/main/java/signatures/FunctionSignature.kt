/*
 * Models a named function signature whose parameter names must be tokens. It renders the signature
 * as text and compares signatures by their name, ignoring case, and by their parameter list.
 */
package signatures

import app.dispatch10.ActionDispatcher
import app.error.MessageException
import params.Parameter
import java.util.Locale

class FunctionSignature(
        name: String,
        val parameters: List<Parameter>,
        val returnType: ReturnType
) : Signature(name) {

    init {
        // Each parameter name is checked at construction, and the first mismatch throws
        // MessageException.
        for (param in parameters) {
            if (!TokenValidator.token.matches(param.name)) {
                throw MessageException("Parameter name should be a token")
            }
        }
    }

    override fun render(): String =
            if (parameters.isEmpty()) {
                name
            } else {
                parameters.joinToString(", ", name + " ", transform = ActionDispatcher(this, returnType))
            }

    override fun equals(obj: Any?): Boolean =
            obj is FunctionSignature &&
                    obj.name.equals(name, ignoreCase = true) &&
                    obj.parameters == parameters

    /**
     * The name is lowercased with Locale.ROOT so that names equal apart from case hash alike;
     * returnType plays no part in equality or the hash.
     */
    override fun hashCode(): Int =
            listOf(name.lowercase(Locale.ROOT), parameters).hashCode()
}
