package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.locale2.Translations
import app.payment2.DefectPhotosViewModel
import app.payment2.TareBrireNiaEvent
import app.payment2.TarePhotosTexts

/**
 * The bodies of the lazy-list items that the R8-merged DispatchLambda3 adds without a key, by
 * [kind], over [first]. Kind 6 (DispatchLambda3 kind 2) is the tare photos list's add entry: it
 * asks the view model to add a defect (DefectPhotosViewModel opens the defect choice). Guess: no
 * file holds this class.
 */
@Suppress("FunctionName")
internal fun ItemLambda(kind: Int, first: Any?): @Composable LazyItemScope.() -> Unit = when (kind) {
    6 -> { { TextButton(onClick = { (first as DefectPhotosViewModel).sendEvent(TareBrireNiaEvent.OnAddDefectPressed) }) { Text(Translations.translate(TarePhotosTexts.AddDefect)) } } }
    else -> throw IllegalStateException("ItemLambda kind $kind is not in the build")
}
