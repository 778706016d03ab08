package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.faq3.FaqCategoryReducer
import app.faq3.FaqCategoryViewState
import app.faqui.FaqScreens

/**
 * The bodies of the lazy-list items that the R8-merged DispatchLambda3 adds, by [kind], over the
 * state [first] and the view model [second]. Kind 9 (DispatchLambda3 kind 13) is a FAQ section's
 * one item: its text and its questions (FaqScreens.CategoryItem). Kind 1 is made only by
 * DispatchLambda3 kind 2, which waits in DispatchLambda3.2.kt. Guess: no file holds it; kind 9
 * draws what the written FAQ section screen drew in its list.
 */
@Suppress("FunctionName")
fun KeyedItemLambda(kind: Int, first: Any?, second: Any?): @Composable LazyItemScope.() -> Unit = when (kind) {
    9 -> { { FaqScreens.CategoryItem(first as FaqCategoryViewState, second as FaqCategoryReducer) } }
    else -> throw IllegalStateException("KeyedItemLambda kind $kind is not in the build")
}
