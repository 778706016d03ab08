/*
 * Lets a plain function act as a LiveData Observer by passing each onChanged value straight to the
 * function.
 */
package ru.wb.quatalio.features.registration.documents

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality follows the wrapped function.
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * A new adapter around the same function equals one already registered, and hashCode uses the
     * same delegate so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        // Any other object is unequal, including an Observer that is not a FunctionAdapter.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return (this.functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
