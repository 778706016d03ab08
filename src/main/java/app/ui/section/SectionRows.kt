package app.ui.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled section of a screen's column (app/ui7 ProfileContent's name, phone, bank, document and social rows). */
object SectionRows {
    /** The section's title and, when given, a subtitle under it, then its rows ([content]: the composable lambda the Java screen code makes, run in this composition). */
    @JvmStatic
    @Composable
    fun Section(modifier: Modifier? = null, title: String, subtitle: String? = null, content: Function2<Composer, Int, Any?>) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            Text(title, Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp), style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) Text(subtitle, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            content(currentComposer, 0)
        }
    }
}
