/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each emitted value to it.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter
{
    override fun onChanged(value: Any?)
    {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Equality and hashCode rest on the wrapped lambda alone, so a new adapter around the same
    // function counts as the same observer.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
