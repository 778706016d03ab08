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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import filters.LayoutModifiers as ComposedModifiers
import app.design.components.SelectionIndicator
import app.filter.FilterBSViewState as SortState
import app.locale2.TextTranslations as SortOption
import app.media2.StringBuilderUtils
import app.typography.ThemeHolder
import app.ui.button.ChipsKt as DesignKit
import app.ui.callbacks.IndexCallback
import layout.LayoutFacade as RowLayouts
import node.NodeFields
import runtime.ComposerUpdater as t2_2
import app.platform.Dimens
import app.platform.ThemeSetup
import app.courier.model.ReadyRoute as Product
import app.remainder.OfficeRemainder as PieceImage
import app.network.entities2.FullOffice as Piece
import app.strings.items.PieceTexts
import app.strings.resolveStringResource
import app.ui.posts.PostCards
import app.routedetail.ReadyRouteDetailViewState as ProductDetailsState

import app.content.blocks.FaqSection as TaskRecord
import app.faq2.FaqViewState as TaskListState
import app.faq2.FaqViewModel as TaskListActions
import app.ui.tasks.actions.TaskAction
import app.ui.tasks.rows.TaskRows
import ui.state.AccessoryItemViewState as Step
import accessory.quantity.ListState as StepperState
import accessory.quantity.EquipmentDAViewModel as StepperActions
import app.ui.handlers.StepHandler
import app.ui.rows.StepRows
import app.ui.basics.ListParts
import app.ui.spacing.Spacers
/**
 * Item content for several lazy lists; [kind] selects which item is drawn. This file holds kind 9
 * (a ready route's offices, RouteSummaryContent), kind 26 (a filter sheet's sort options) and kind 27
 * (a route point's package); the other kinds wait in RouteContent.2.kt.
 */
class RouteContent(
    @JvmField val items: List<*>,
    @JvmField val owner: Any?,
    @JvmField val args: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    private fun stepItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as StepperActions
        val state = owner as StepperState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val step = items[position] as Step
            comp.startReplaceGroup(1898103262)
            val enabled = !state.isSaving
            val actionsChanged = comp.changed(actions)
            var onClick = comp.rememberedValue()
            if (actionsChanged || onClick === Composer.Empty) {
                onClick = StepHandler(27, actions)
                comp.updateRememberedValue(onClick)
            }
            StepRows.stepRow(null, step, enabled, onClick as Function1<*, *>, comp, 0)
            // The last step gets a bottom spacer of 76 instead of a separator, measured against
            // the stepper's own step list.
            val lastIndex = state.items.lastIndex
            val modifier = Modifier
            if (position != lastIndex) {
                comp.startReplaceGroup(-354402003)
                ListParts.separator(modifier.padding(horizontal = 16f.dp), 0L, comp, 2)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-354399312)
                Spacers.bottomSpacer(modifier, 76f, comp, false)
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    private fun taskItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as TaskListActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val record = items[position] as TaskRecord
            comp.startReplaceGroup(-585123424)
            // The four task handlers depend only on [actions], so they stay remembered across
            // position changes.
            val selectedIds = (owner as TaskListState).expandedQuestionIds
            val firstChanged = comp.changed(actions)
            var first = comp.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || first === empty) {
                first = TaskAction(actions, 0)
                comp.updateRememberedValue(first)
            }
            val firstAction = first as Function1<*, *>
            val secondChanged = comp.changed(actions)
            var second = comp.rememberedValue()
            if (secondChanged || second === empty) {
                second = TaskAction(actions, 1)
                comp.updateRememberedValue(second)
            }
            val secondAction = second as Function1<*, *>
            val thirdChanged = comp.changed(actions)
            var third = comp.rememberedValue()
            if (thirdChanged || third === empty) {
                third = TaskAction(actions, 2)
                comp.updateRememberedValue(third)
            }
            val thirdAction = third as Function1<*, *>
            val fourthChanged = comp.changed(actions)
            var fourth = comp.rememberedValue()
            if (fourthChanged || fourth === empty) {
                fourth = TaskAction(actions, 3)
                comp.updateRememberedValue(fourth)
            }
            TaskRows.taskRow(null, record, selectedIds, true, firstAction, secondAction, thirdAction,
                    fourth as Function1<*, *>, comp, 3072, 1)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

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

    private fun sortOptionItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val state = args as SortState
        val onSelect = owner as Function1<Int, Unit>
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val option = items[position] as SortOption
            comp.startReplaceGroup(-337608873)
            val modifier = Modifier
            val rowModifier = modifier.fillMaxWidth(1.0f)
            // This isolates the index bits so the handler is rebuilt only when the index is known
            // or found to have changed.
            val indexBits = (dirty and 0x70) xor 0x30
            val invalid = ((indexBits > 32 && comp.changed(position)) || (dirty and 0x30) == 32) or comp.changed(onSelect)
            var onClick = comp.rememberedValue()
            val empty = Composer.Empty
            if (invalid || onClick === empty) {
                onClick = IndexCallback(position, onSelect, 9)
                comp.updateRememberedValue(onClick)
            }
            val clickableModifier = rowModifier.clickable(onClick = onClick as () -> Unit)
            val verticalAlignment = Alignment.CenterVertically
            val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.Start, verticalAlignment, comp, 48)
            val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
            val localMap = comp.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(comp, clickableModifier)
            val nodeFactory = NodeFields.Constructor
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            t2_2.c(comp, NodeFields.SetMeasurePolicy, measurePolicy)
            t2_2.c(comp, NodeFields.SetResolvedCompositionLocals, localMap)
            t2_2.c(comp, NodeFields.SetCompositeKeyHash, compoundKeyHash)
            t2_2.b(comp, NodeFields.init)
            t2_2.c(comp, NodeFields.SetModifier, materialized)
            val label = resolveStringResource(option, comp, 0)
            val bodyStyle = (comp.consume(ThemeSetup.localTypography) as ThemeHolder).body
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weight = StringBuilderUtils.weight(1.0f, true, Modifier)
            val padding = Dimens.paddingDefault
            DesignKit.Labeled(label, bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    null, 0.0f, 0.0f, weight.padding(start = padding.dp), null, null, false, comp, 0,
                    0, 0, 0, 0, 2147483644, 1919)
            // Selection is by index, so reordering options without updating selectedIndex moves
            // the selection.
            val selected = position == state.selectedIndex
            val indexChanged = (indexBits > 32 && comp.changed(position)) || (dirty and 0x30) == 32
            val selectInvalid = comp.changed(onSelect) or indexChanged
            var onRadioClick = comp.rememberedValue()
            if (selectInvalid || onRadioClick === empty) {
                onRadioClick = IndexCallback(position, onSelect, 10)
                comp.updateRememberedValue(onRadioClick)
            }
            SelectionIndicator.indicator(selected, onRadioClick as () -> Unit, null, false, false, 0L, 0L, comp, 0, 124)
            comp.endNode()
            // Dividers go between options only, none after the last.
            if (position < state.items.size - 1) {
                comp.startReplaceGroup(-336324017)
                DesignKit.renderDivider(modifier.fillMaxWidth(1.0f).padding(horizontal = padding.dp), false, 0L, comp, 0, 6)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-336112597)
                comp.endReplaceGroup()
            }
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
            23 -> stepItem(scope, index, composer, changed)
            21 -> taskItem(scope, index, composer, changed)
            9 -> pieceItem(scope, index, composer, changed)
            26 -> sortOptionItem(scope, index, composer, changed)
            27 -> packageItem(index, composer, changed)
            else -> throw IllegalStateException("RouteContent kind $kind waits in RouteContent.2.kt")
        }
    }
}
