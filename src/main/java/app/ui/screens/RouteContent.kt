@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.lorrotra.LorroTraViewModel
import app.photo3.OnClickItem
import app.photo3.PackageItemViewState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.ThemeColors
import app.platform.Dimens
import app.platform.ThemeSetup
import app.courier.model.ReadyRoute as Product
import app.remainder.OfficeRemainder as PieceImage
import app.network.entities2.FullOffice as Piece
import app.strings.items.PieceTexts
import app.strings.resolveStringResource
import app.ui.posts.PostCards
import app.routedetail.ReadyRouteDetailViewState as ProductDetailsState

/**
 * Item content for several lazy lists; [kind] selects which item is drawn. This file holds kind 9
 * (a ready route's offices, RouteSummaryContent) and kind 27 (a route point's package); the other
 * kinds wait in RouteContent.2.kt.
 */
class RouteContent(
    @JvmField val items: List<*>,
    @JvmField val owner: Any?,
    @JvmField val args: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    private fun pieceItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val piece = items[position] as Piece
            comp.startReplaceGroup(-1101810007)
            val background = Modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.paddingHorizontal.dp)
                    .background(Color((comp.consume(ThemeSetup.localColors) as ThemeColors).surface().toULong()), RectangleShape)
            val inner = 12f
            // Every piece except the last gets 8 of bottom padding; the count comes from the
            // product in [owner], which must match [items].
            val padded = background.padding(start = inner.dp, end = inner.dp,
                    bottom = (if (position != (owner as Product).offices.size - 1) 8f else 0f).dp)
            val title = piece.address
            val count = piece.boxesCount
            val unitLabel = resolveStringResource(PieceTexts.Pieces, comp, 6)
            PostCards.pieceRow(padded, position, title, "$count $unitLabel",
                    (args as ProductDetailsState).remainders[piece.officeId] as PieceImage?, comp, dirty and 0x70)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27: a row of a route point's packages (app/mapping3 DispatchLambda, the list of
     * DeliveryScreens.OrderItemCard): the package's code and name; a tap opens the package
     * (OnClickItem). No file holds the first commit's row (guess of its layout).
     */
    @Suppress("UNCHECKED_CAST")
    private fun packageItem(index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()] as PackageItemViewState
        val viewModel = args as LorroTraViewModel?
        val body: @Composable () -> Unit = { PackageRow(item, viewModel) }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt() and 1)
        return Unit
    }

    @Composable
    private fun PackageRow(item: PackageItemViewState, viewModel: LorroTraViewModel?) {
        Text(item.code + " " + item.name, Modifier.fillMaxWidth().clickable { viewModel?.sendEvent(OnClickItem(item)) }
            .padding(horizontal = Dimens.paddingHorizontal.dp, vertical = 12.dp))
    }

    /**
     * Entry point for every list item: [kind] picks the drawing routine, and [items], [owner] and
     * [args] are cast to whatever that routine expects, so a mismatched kind and argument set
     * fails with a ClassCastException at the first cast. Every branch returns the shared unit
     * value.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return when (kind) {
            9 -> pieceItem(scope, index, composer, changed)
            27 -> packageItem(index, composer, changed)
            else -> throw IllegalStateException("RouteContent kind $kind waits in RouteContent.2.kt")
        }
    }
}
