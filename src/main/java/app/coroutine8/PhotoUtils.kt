/*
 * Holds small helpers for the photo screens that share no state: they suffix an okio path, look up
 * an instance through a Koin scope, read a StateFlow inside composition, and build a rounded
 * background modifier. Others write fields or lists into a StringBuilder, log an indexed message,
 * and report a UI action when there is one.
 */
package app.coroutine8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.core.coroutines.UiAction
import okio.Path
import okio.Path.Companion.toPath
import android.util.Log
import app.report.ActionReporter
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlinx.coroutines.flow.StateFlow

object PhotoUtils {

    /**
     * This appends the suffix to the path's text and parses the result again; for example,
     * "a/b.jpg" with ".tmp" becomes "a/b.jpg.tmp".
     */
    fun withSuffix(path: Path, suffix: String) =
        "$path$suffix".toPath()

    /**
     * Koin receives the parameters as a lambda that returns the holder, or no lambda at all when
     * parameters is null.
     */
    fun resolveInstance(clazz: KClass<*>, scope: Scope, qualifier: Qualifier?, parameters: ParametersHolder?): Any? =
        scope.get(clazz, qualifier, parameters?.let { { it } })

    @Composable
    fun <T : Any> readStateValue(flow: StateFlow<T>): T =
        flow.collectAsState().value

    /**
     * The list is written in its toString form, so the prefix "ids=", [1, 2] and the suffix ";"
     * give "ids=[1, 2];".
     */
    fun joinWithList(prefix: String, list: List<*>, suffix: String): String =
        "$prefix$list$suffix"

    fun createPair(key: String, first: String, second: String) =
        Pair(first, second)

    /**
     * The background is applied before the padding, so the color also fills the padded area around
     * the content.
     */
    fun applyPadding(cornerRadius: Dp, modifier: Modifier, color: Color, contentPadding: Dp) =
        modifier.background(color, RoundedCornerShape(cornerRadius)).padding(contentPadding)

    fun requireNonNulls(first: String, second: String, third: String) {
        // Only the non-null parameter checks are needed here.
    }

    fun appendFields(first: String, second: String, third: String, builder: StringBuilder, flag: Boolean) {
        // The flag goes first as "true" or "false", then the three fields follow with no
        // separators between them.
        builder.append(flag)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    fun reportIfPresent(action: UiAction?) {
        // A null action returns at once without reporting anything.
        action ?: return

        ActionReporter.report()
    }

    fun logWithIndex(index: Int, prefix: String, tag: String) {
        Log.d(tag, "$prefix$index")
    }

    @Composable
    fun setIndexedContent(key: Int, modifier: Modifier.Companion, size: Dp) {
        // Only the modifier and the size are used, producing a spacer of fixed height.
        Spacer(modifier.height(size))
    }

    fun appendLists(builder: StringBuilder, first: List<*>, separator: String, second: List<*>, suffix: String) {
        // Both lists are written in their toString form, with the separator between them and the
        // suffix after.
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }
}
