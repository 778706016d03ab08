package app.mapping3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lorrotra.LorroTraViewModel
import app.lorrotra.LorroTraViewState
import app.photo3.PackageItemViewState
import app.ui.screens.RouteContent

/**
 * Several single-argument lambdas in one class; [caseId] selects the body,
 * [primary] and [secondary] hold the captured values. This file holds the last kind (the route
 * point's packages as a lazy list, app/ui/delivery DeliveryLambda kind 5 asks for 29); the other
 * kinds wait in DispatchLambda.2.kt.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? = when (caseId) {
        in 0..28 -> throw IllegalStateException("DispatchLambda kind $caseId waits in DispatchLambda.2.kt")
        else -> {
            val state = primary as LorroTraViewState
            val viewModel = secondary as LorroTraViewModel
            val list = obj as LazyListScope
            val packages = state.packagesItems
            val keySelector = ItemKeySelector
            list.items(
                packages.size,
                { index: Int -> keySelector(packages[index]) },
                { _: Int -> null },
                itemContent(composableLambdaInstance(2039820996, true, RouteContent(packages, state, viewModel, 27)))
            )
            Unit
        }
    }

    /**
     * The composable lambda as the list's item content. A cast written as `as` checks the function's
     * arity, which ComposableLambdaImpl (it implements every arity) fails; the generic return is
     * only checked as the interface.
     */
    private fun <T> itemContent(lambda: Any): T = lambda as T

    /** The rows' key: the package's id (the R8 key selector, kind 18, stands in no file; guess). */
    private object ItemKeySelector : (PackageItemViewState) -> Any {
        override fun invoke(item: PackageItemViewState): Any = item.id
    }
}
