/*
 * Wraps a plain function as a LiveData Observer, passing each changed value straight to it.
 */
package ru.wb.quatalio.features.delivery

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DeliveryObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    /**
     * Equality compares only the wrapped function, so two adapters around one lambda count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                `function` == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return `function`.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
