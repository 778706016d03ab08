/*
 * Wraps a lambda taking a ContentEntry so it compares and hashes by that lambda, which lets
 * FocusPropertiesElement equality follow the function it carries.
 */
package focus

import kotlin.jvm.internal.FunctionAdapter

internal class ScopeWrapper(
    val scope: (ContentEntry) -> Unit,
) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return scope
    }

    override fun equals(other: Any?): Boolean {
        return (other is ScopeWrapper) && (scope == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return scope.hashCode()
    }
}
