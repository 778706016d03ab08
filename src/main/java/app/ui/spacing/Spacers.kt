package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Spacers in the call form of the R8 bodies (explicit composer). */
object Spacers {

    /**
     * A spacer [height] high below a list's last row. Like the R8 form, it also closes the caller's
     * replace group; [flag], that call's argument (false), is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bottomSpacer(modifier: Modifier, height: Float, composer: Composer, flag: Boolean) {
        val body: @Composable () -> Unit = { Spacer(modifier.height(height.dp)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
        composer.endReplaceGroup()
    }
}
