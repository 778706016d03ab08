/*
 * Gathers unrelated static helpers: it packs fixed sets of flows into arrays for one
 * combine-and-collect call, creates an XML document from a qualified name, finds token or
 * delimiter positions in a string, rebuilds a screen state, and lazily draws a vector icon. The
 * only shared state is backIcon, which buildBackIcon fills on its first call and reads on later
 * calls.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.core.api.Function10
import app.core.api.Function12
import app.core.api.Function9
import app.flow3.CombineFlow
import app.icons.PathShapes
import app.rules.ModelRules
import app.state.ScreenState
import app.workers.CombinedCollector
import javax.xml.namespace.QName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object Flows {
    /**
     * Stays null until buildBackIcon stores its result; after that, a non-null value makes
     * buildBackIcon return it without rebuilding, and assigning this field changes what later
     * calls get.
     */
    @JvmField
    var backIcon: ImageVector? = null

    /** Combines the ten flows and collects them with [handler]. */
    @JvmStatic
    suspend fun collectTen(
        flow1: Flow<*>,
        flow2: Flow<*>,
        flow3: Flow<*>,
        flow4: Flow<*>,
        flow5: StateFlow<*>,
        flow6: Flow<*>,
        flow7: Flow<*>,
        flow8: StateFlow<*>,
        flow9: StateFlow<*>,
        flow10: StateFlow<*>,
        handler: Function10,
    ) {
        // The array keeps parameter order, so flow1 is element 0 and flow10 is element 9;
        // reordering the arguments changes which position each value takes in the combination.
        val flows = arrayOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10)
        // The combined flow and a CombinedCollector wrapping handler go to ls.o_2.i. The call runs
        // inside this suspend function, so it can suspend the caller.
        ls.o_2.i(CombineFlow(flows, 14), CombinedCollector(handler, null))
    }

    /** Combines the twelve flows and collects them with [handler]. */
    @JvmStatic
    suspend fun collectTwelve(
        flow1: Flow<*>,
        flow2: Flow<*>,
        flow3: Flow<*>,
        flow4: Flow<*>,
        flow5: StateFlow<*>,
        flow6: StateFlow<*>,
        flow7: StateFlow<*>,
        flow8: Flow<*>,
        flow9: Flow<*>,
        flow10: StateFlow<*>,
        flow11: Flow<*>,
        flow12: StateFlow<*>,
        handler: Function12,
    ) {
        val flows = arrayOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10, flow11, flow12)
        ls.o_2.i(CombineFlow(flows, 1), CombinedCollector(handler, null))
    }

    /** Combines the nine flows and collects them with [handler]. */
    @JvmStatic
    suspend fun collectNine(
        flow1: Flow<*>,
        flow2: Flow<*>,
        flow3: StateFlow<*>,
        flow4: Flow<*>,
        flow5: StateFlow<*>,
        flow6: StateFlow<*>,
        flow7: Flow<*>,
        flow8: Flow<*>,
        flow9: StateFlow<*>,
        handler: Function9,
    ) {
        val flows = arrayOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9)
        ls.o_2.i(CombineFlow(flows, 13), CombinedCollector(handler, null))
    }

    /** Creates an empty document whose root element has the given name. */
    @JvmStatic
    fun createDocument(name: QName): ut.g_2 {
        val namespaceURI = name.namespaceURI
        // The qualified name comes from hy.k.d0, and the namespace is read straight from the
        // QName; both go unchanged into the creation call below.
        val qualifiedName = hy.k.d0(name)
        // The null third argument passes no document type.
        val document = ut.e_2.b.createDocument(namespaceURI, qualifiedName, null)
        // A result that is already ut.g_2 is returned as is; any other document is wrapped, so
        // callers always get ut.g_2.
        if (document is ut.g_2) {
            return document
        }
        return ut.g_2(document)
    }

    /**
     * Returns the first index in [pos, limit) holding a token character (control, non-ASCII,
     * letter, digit or ':'), or the first non-token character when [invert] is set; [limit] if none.
     */
    @JvmStatic
    fun delimiterOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
        for (i in pos until limit) {
            val c = input[i]
            // Tab and space count as non-token characters, while other controls, DEL and anything
            // above it count as token characters. For example, in "ab; c" a scan from 0 with
            // invert false returns 0, and with invert true it returns 2 at ';'.
            val isTokenChar = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
                c in 'a'..'z' || c in 'A'..'Z' || c == ':'
            // Comparing with !invert chooses the target: token characters when invert is false,
            // non-token characters when it is true.
            if (isTokenChar == !invert) {
                return i
            }
        }
        // When pos is at or past limit, the loop never runs and limit comes back at once.
        return limit
    }

    /** Rebuilds the state, keeping [ScreenState.retainedValue] only when the model passes the rule check. */
    @JvmStatic
    fun retainModelValue(state: ScreenState): ScreenState {
        val model = state.model
        // Arguments are positional, so adding or removing one shifts every later value into the
        // wrong parameter. The retained value survives only when model is non-null and
        // ModelRules.isSupported accepts it; otherwise it becomes null.
        return ScreenState.copy(
            state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
            null, null, null, false, if (model != null && ModelRules.isSupported(model)) state.retainedValue else null,
            null, null, null, null, null, null, null, 16777183, 7680,
        )
    }

    /**
     * Builds a 24 by 24 dp left-pointing arrow once and caches it in backIcon. The filled path
     * runs along the shaft's top edge to x 18, rounds the right end, comes back along the bottom
     * edge, then outlines the head with its tip near x 4.6, y 12.
     */
    @JvmStatic
    fun buildBackIcon(): ImageVector {
        val cached = backIcon
        if (cached != null) return cached

        // A 24 by 24 viewport at 24 dp maps one path unit to one dp.
        val builder = ImageVector.Builder("BackV2", 24.dp, 24.dp, 24f, 24f)
        val fill = SolidColor(Color(0xFF000000))
        val path = PathShapes.startPath(7.5f, 12.9995f, 18f, 12.9995f)
        path.curveTo(18.5523f, 12.9995f, 19f, 12.5518f, 19f, 11.9995f)
        path.curveTo(19f, 11.4473f, 18.5523f, 10.9995f, 18f, 10.9995f)
        path.lineTo(7.5f, 10.9995f)
        path.lineTo(10.2663f, 8.2332f)
        path.curveTo(10.6715f, 7.828f, 10.6715f, 7.171f, 10.2663f, 6.7658f)
        path.curveTo(9.8485f, 6.3481f, 9.1669f, 6.3629f, 8.7677f, 6.7984f)
        path.lineTo(4.6194f, 11.3238f)
        path.curveTo(4.2689f, 11.7061f, 4.2689f, 12.2929f, 4.6194f, 12.6752f)
        path.lineTo(8.7677f, 17.2007f)
        path.curveTo(9.1669f, 17.6361f, 9.8485f, 17.6509f, 10.2663f, 17.2332f)
        path.curveTo(10.6715f, 16.828f, 10.6715f, 16.171f, 10.2663f, 15.7658f)
        path.lineTo(7.5f, 12.9995f)
        path.close()
        // NonZero filling with stroke set to null means the stroke width, cap, join and miter
        // settings have no visible effect.
        builder.addPath(
            pathData = path.nodes,
            fillType = PathFillType.NonZero,
            fill = fill,
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // The icon is stored before it is returned, so every later call returns this same
        // instance.
        return builder.build().also { backIcon = it }
    }
}
