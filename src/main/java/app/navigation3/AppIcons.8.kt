/*
 * Holds twelve nullable i4.f_2 slots and a set of standalone helpers that share no state.
 * orderNodes builds a graph of OrderNode from edges, spreads BEFORE and AFTER sides from edges
 * that use the -2 end, and returns the root nodes. Three serializer helpers try
 * IconLibrary.buildKotlinType first and only then the lt lookups. A mapping converts DocumentType2
 * to DocumentKind, a formatter turns seconds into an hours-and-minutes text, and two composables
 * draw an unloading panel and a clickable route row with the ThemeSetup colours and typography.
 */
package app.navigation3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.CircleImage
import components.Labeled
import app.model.Country
import documents.DocumentKind
import formatting.formatAmount
import images.Drawables
import java.util.logging.Level
import java.util.logging.Logger
import labels.defaultLabelLayout
import localization.formatted
import localization.lok
import modifiers.clickable
import ordering.OrderEdge
import ordering.OrderNode
import ordering.Side
import panel.PanelInfo
import scaffold.ScreenScaffold
import app.order.request.DocumentType2
import strings.RouteStrings
import strings.Sup
import app.label.ViolationKey
import app.locale2.Lesson
import app.platform.Dimens
import app.platform.ThemeSetup
import units.unitSymbol
import app.core.coroutines.BaseViewModel

object AppIcons {
    @JvmField
    var firstIcon: i4.f_2? = null

    @JvmField
    var secondIcon: i4.f_2? = null

    @JvmField
    var thirdIcon: i4.f_2? = null

    @JvmField
    var fourthIcon: i4.f_2? = null

    @JvmField
    var fifthIcon: i4.f_2? = null

    @JvmField
    var sixthIcon: i4.f_2? = null

    @JvmField
    var seventhIcon: i4.f_2? = null

    @JvmField
    var eighthIcon: i4.f_2? = null

    @JvmField
    var ninthIcon: i4.f_2? = null

    @JvmField
    var tenthIcon: i4.f_2? = null

    @JvmField
    var eleventhIcon: i4.f_2? = null

    @JvmField
    var twelfthIcon: i4.f_2? = null


    /**
     * Every index in an edge must lie in 0 until length, or the array access throws. Example:
     * length 3 with edges 1→2 and -2→2 marks node 2 BEFORE. The walk then marks its predecessor 1
     * BEFORE as well. The result is [node 0, node 1], because node 2 has a predecessor.
     */
    fun orderNodes(
        replaceBefore: Iterable<OrderEdge>,
        length: Int
    ): ArrayList<OrderNode> {
        val predecessorsBefore = BooleanArray(length)
        val successorsAfter = BooleanArray(length)
        val orderNodes = Array(length) { OrderNode(index = it) }

        // An edge end of -2 places the node at its other end before or after all others.
        val hasEdges = replaceBefore.fold(false) { hasEdges, edge ->
            when {
                edge.predecessor == -2 -> {
                    predecessorsBefore[edge.target] = true
                    true
                }
                edge.target == -2 -> {
                    successorsAfter[edge.predecessor] = true
                    true
                }
                else -> {
                    orderNodes[edge.target].addPredecessors(orderNodes[edge.predecessor])
                    orderNodes[edge.predecessor].addSuccessors(orderNodes[edge.target])
                    hasEdges
                }
            }
        }

        // Without any -2 edge, every node keeps the side that OrderNode gives it.
        if (hasEdges) {
            for (i in 0..<length) {
                // A node flagged both ways directly ends up BEFORE, because this check comes
                // first.
                if (predecessorsBefore[i]) {
                    orderNodes[i].side = Side.BEFORE
                } else if (successorsAfter[i]) {
                    orderNodes[i].side = Side.AFTER
                }
            }

            // Breadth-first walk backwards. Every node that precedes a BEFORE node, directly or
            // through others, also becomes BEFORE. predecessorsBefore also serves as the visited
            // set, so a cycle in the edges still ends the loop.
            val predecessorQueue = ArrayDeque(List(length) { it }.filter { predecessorsBefore[it] })
            while (!predecessorQueue.isEmpty()) {
                val solution = predecessorQueue.removeFirst()
                // The filter skips nodes flagged directly by a -2 edge and nodes already reached
                // through the walk, so each predecessor is enqueued at most once.
                for (predecessor in orderNodes[solution].predecessors.asSequence().filter { !predecessorsBefore[it.index] }) {
                    predecessorsBefore[predecessor.index] = true
                    predecessor.side = Side.BEFORE
                    predecessorQueue.addLast(predecessor.index)
                }
            }

            // Mirrors the predecessor walk. Successors of an after-node are marked AFTER and
            // expanded in the same way, each at most once.
            val successorQueue = ArrayDeque(List(length) { it }.filter { successorsAfter[it] })
            // This walk runs last, so a node that both walks reach ends up AFTER.
            while (!successorQueue.isEmpty()) {
                val solution = successorQueue.removeFirst()
                for (successor in orderNodes[solution].successors.asSequence().filter { !successorsAfter[it.index] }) {
                    successorsAfter[successor.index] = true
                    successor.side = Side.AFTER
                    successorQueue.addLast(successor.index)
                }
            }
        }

        // The roots are the nodes that no plain edge targets, collected in index order. A -2 edge
        // adds no predecessor, so a node whose only incoming edge comes from -2 is still returned.
        val result = ArrayList<OrderNode>()
        for (i in 0..<length) {
            val node = orderNodes[i]
            if (node.predecessors.isEmpty()) {
                result.add(node)
            }
        }
        return result
    }

    /**
     * Calls buildKotlinType with the flag set to true. The lt.c1_2 calls run only when that
     * returns null.
     */
    fun h2.v_2.resolveOrThrow(type: mp.p_2): kotlinx.serialization.KSerializer<*> {
        return IconLibrary.buildKotlinType(this, type, true) ?: lt.c1_2.i(lt.c1_2.h(type))
    }

    /**
     * Tries lt.c1_2.d first, then an indexed lookup on lt.j1_2.a keyed by this receiver. The
     * result is null only when both give nothing.
     */
    fun mp.d_2<*>.lookupCached(): kotlinx.serialization.KSerializer<*>? =
        lt.c1_2.d(this) ?: lt.j1_2.a[this] as kotlinx.serialization.KSerializer<*>?

    fun h2.v_2.resolveAll(
        types: List<mp.p_2>,
        useCache: Boolean
    ): ArrayList<kotlinx.serialization.KSerializer<*>>? = when {
        // With useCache set, every type goes through resolveOrThrow, so the list always has one
        // entry per type.
        useCache -> types.mapTo(ArrayList(types.size)) { resolveOrThrow(it) }
        else -> types.mapTo(ArrayList(types.size)) {
            // This return leaves resolveAll itself, not just the lambda, because mapTo is inline.
            // For types [A, B] where B cannot be built, the whole result is null rather than a
            // partial list.
            IconLibrary.buildKotlinType(this, it, false) ?: return null
        }
    }

    /**
     * The when has no else branch, so a new DocumentType2 constant will not compile until it is
     * mapped here. RESIDENCE_PERMIT is the one case whose target has a different name,
     * TEMPORARY_RESIDENCE.
     */
    fun mapDocumentType(type: DocumentType2): DocumentKind = when (type) {
        DocumentType2.PASSPORT_MAIN -> DocumentKind.PASSPORT_MAIN
        DocumentType2.PASSPORT_BACK -> DocumentKind.PASSPORT_BACK
        DocumentType2.PASSPORT_REGISTRATION -> DocumentKind.PASSPORT_REGISTRATION
        DocumentType2.PASSPORT_SELFIE -> DocumentKind.PASSPORT_SELFIE
        DocumentType2.DRIVER_LICENSE -> DocumentKind.DRIVER_LICENSE
        DocumentType2.RESIDENCE_PERMIT -> DocumentKind.TEMPORARY_RESIDENCE
        DocumentType2.POWER_FRONT_SIDE -> DocumentKind.POWER_ATTORNEY_FRONT_SIDE
        DocumentType2.POWER_BACK_SIDE -> DocumentKind.POWER_ATTORNEY_BACK_SIDE
    }

    /**
     * Integer division drops the leftover seconds. 3725 gives 62 minutes, then HoursMinutes("1",
     * "2"). 59 gives Minutes("0"). -125 gives -2 minutes and 0 hours, so the result is
     * Minutes("-2").
     */
    fun formatDuration(seconds: Int): Lesson {
        val totalMinutes = seconds / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        return if (hours > 0)
            ViolationKey.HoursMinutes.format(
                "$hours",
                "$minutes"
            )
        else
            ViolationKey.Minutes.format(
                "$minutes"
            )
    }

    /**
     * The top row shows the counts, for example "3 / 10" for 3 unloaded of 10. The scaffold's two
     * callbacks go to the view model's doClose and finish. enabled, false by default, drives both
     * the row's enabled state and the scaffold's shareDoc.
     */
    @Composable
    fun renderPanel(
        modifier: Modifier,
        state: BaseViewModel,
        info: PanelInfo,
        enabled: Boolean = false,
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            Labeled(
                value = "${info.unloaded} / ${info.total}",
                valueStyle = ThemeSetup.LocalTypography.current.bodyMedium,
                valueColor = ThemeSetup.LocalColors.current.textPrimary,
                label = Sup.UnloadedAndTotal.lok(),
                labelStyle = ThemeSetup.LocalTypography.current.labelSmall,
                labelColor = ThemeSetup.LocalColors.current.textSecondary,
                labelLayout = defaultLabelLayout(),
                borderColor = ThemeSetup.LocalColors.current.accent,
                verticalAlignment = Alignment.CenterVertically,
                spacing = Dimens.smallSpacing.dp,
                labelSpacing = Dimens.tinySpacing.dp,
                modifier = Modifier.fillMaxWidth()
                    .background(
                        color = ThemeSetup.LocalColors.current.surface,
                        shape = RoundedCornerShape(Dimens.cornerRadius.dp)
                    )
                    .padding(horizontal = Dimens.horizontalPadding.dp, vertical = Dimens.smallSpacing.dp),
                enabled = enabled,
            )
            // The scaffold's two switches come from the panel info's dismissEnabled and
            // finishEnabled.
            ScreenScaffold(
                modifier = Modifier.padding(vertical = Dimens.smallSpacing.dp),
                wina = info.dismissEnabled,
                winb = info.finishEnabled,
                onDismiss = state::doClose,
                finished = state::finish,
                shareDoc = enabled,
            )
        }
    }

    @Composable
    fun renderRouteSection(
        category: Country?,
        flight: String,
        date: String,
        status: Double,
        finished: () -> Unit
    ) {
        // The whole box is clickable and calls finished. The padding comes before clickable in the
        // chain, so the padded margin responds to taps too.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(color = ThemeSetup.LocalColors.current.surface)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .clickable(onClick = { finished() })
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // A fixed 40 dp circular route picture starts the row.
                CircleImage(
                    modifier = Modifier.size(40.dp),
                    painter = ev.l_2.b(Drawables.routeIcon),
                    contentScale = s4.h_2.b,
                )

                // With weight 1 the text column takes whatever width is left after the picture and
                // the amount, so a long flight or date text squeezes only this column.
                Column(modifier = Modifier.weight(1f)) {
                    Labeled(
                        value = RouteStrings.PrileRiaIdN.formatted(flight),
                        valueStyle = ThemeSetup.LocalTypography.current.titleMedium,
                        valueColor = ThemeSetup.LocalColors.current.textPrimary,
                    )
                    Labeled(
                        value = RouteStrings.Route.formatted(date),
                        valueStyle = ThemeSetup.LocalTypography.current.bodySmall,
                        valueColor = ThemeSetup.LocalColors.current.textSecondary,
                    )
                }

                // category may be null, and unitSymbol is called on it as it is. The amount is
                // status formatted with that symbol.
                Labeled(
                    value = status.formatAmount(category.unitSymbol()),
                    valueStyle = ThemeSetup.LocalTypography.current.bodySmall,
                    valueColor = ThemeSetup.LocalColors.current.textPrimary,
                )
            }
        }
    }

}
