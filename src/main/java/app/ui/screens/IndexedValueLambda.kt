package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale2.Translations
import app.pelvelor.ReturnTaresBSViewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The list content of a card (app/ui/screens MultiSlotContent kind 1 builds kind 1): the return
 * tares sheet's title, one row a tare (its transfer number, the time, the sync status) and the
 * reward when there is one (guess of the rows: no file shows them). Other kinds stand in no file.
 */
class IndexedValueLambda(@JvmField val state: Any?, @JvmField val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        check(kind == 1) { "IndexedValueLambda kind $kind" }
        val tares = state as ReturnTaresBSViewState
        scope.item { Text(Translations.translate(tares.title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
        scope.items(tares.tares) { tare ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("№ ${tare.transferId}", Modifier.weight(1f))
                tare.dateTime?.let { Text(SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(it)), Modifier.padding(horizontal = 8.dp)) }
                Text(tare.status.name)
            }
        }
        if (tares.reward.isNotEmpty()) scope.item { Text(tares.reward, Modifier.padding(16.dp)) }
    }
}
