package app.ui7

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.faq3.FaqCategoryReducer
import app.faq3.FaqCategoryViewState
import app.faqui.FaqScreens
import app.locale2.Translations
import app.payment2.DefectPhotosViewModel
import app.payment2.TarePhotosTexts

/**
 * The bodies of the lazy-list items that the R8-merged DispatchLambda3 adds, by [kind], over the
 * state [first] and the view model [second]. Kind 9 (DispatchLambda3 kind 13) is a FAQ section's
 * one item: its text and its questions (FaqScreens.CategoryItem). Kind 1 (DispatchLambda3 kind 2)
 * is a tare photo, [first] its file name, with the delete that DefectPhotosViewModel takes as
 * DeletePhoto (TextOrListAction kind 0). Guess: no file holds it; kind 9 draws what the written
 * FAQ section screen drew in its list, kind 1 shows the name, as no file holds an image loader.
 */
@Suppress("FunctionName")
fun KeyedItemLambda(kind: Int, first: Any?, second: Any?): @Composable LazyItemScope.() -> Unit = when (kind) {
    1 -> { { Row { Text(first as String); TextButton(onClick = { TextOrListAction(second as DefectPhotosViewModel, 0).invoke(first) }) { Text(Translations.translate(TarePhotosTexts.Delete)) } } } }
    9 -> { { FaqScreens.CategoryItem(first as FaqCategoryViewState, second as FaqCategoryReducer) } }
    else -> throw IllegalStateException("KeyedItemLambda kind $kind is not in the build")
}
