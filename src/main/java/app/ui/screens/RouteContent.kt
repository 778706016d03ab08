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
import app.model.photos.PhotoGroup
import app.ui.photos.PhotoGroupActions
import app.ui.photos.PhotoGroupState
import app.ui.widgets.ItemClickAction
import app.icons.collapsed.CollapsedIcon
import app.icons.expanded.ExpandedIcon
import app.strings.items.PhotoTexts
import app.locale2.Translations
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import app.model.entities.InfoLine
import app.ui.infosheet.InfoSheetActions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.model.common.OptionItem
import app.ui.options.OptionListState
import app.ui.actions.BoundAction
import composables.ComposableLambdaFactory
import app.model.feed.FeedCard
import app.ui.feedcards.FeedCardListState
import app.ui.feedcards.FeedCards
import app.ui.feedcards.actions.FeedCardAction
import androidx.compose.foundation.layout.PaddingValues
import app.model.catalog.Product as CatalogProduct
import app.ui.catalog.CatalogActions
import app.ui.catalog.CatalogState
import app.ui.widgets.Cards
import app.ui.widgets.ProductAction
import app.util.currency.Currencies
import app.util.format.AmountFormat
import androidx.compose.foundation.layout.width
/**
 * Item content for several lazy lists; [kind] selects which item is drawn. This file holds kind 9
 * (a ready route's offices, RouteSummaryContent), kind 26 (a filter sheet's sort options), kind 27
 * (a route point's package), kind 21 (a FAQ section), kind 23 (an equipment row) and kinds 8, 20, 22,
 * 24 and 25 (a product card, a photo group, an info sheet line, an option, a card); the other kinds
 * wait in RouteContent.2.kt.
 */
class RouteContent(
    @JvmField val items: List<*>,
    @JvmField val owner: Any?,
    @JvmField val args: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    private fun productItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val state = owner as CatalogState
        val actions = args as CatalogActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val product = items[position] as CatalogProduct
            comp.startReplaceGroup(904743360)
            val modifier = Modifier.width(Dimens.cardWidth.dp)
            val price = product.price
            val id = product.id
            // Only a positive price gets a formatted label.
            val priceText = if (price > 0.0) AmountFormat.format(price, Currencies.symbol(state.currency)) else null
            val isFavorite = state.favoriteIds.contains(id)
            val inCart = state.cartIds.contains(id)
            // Selection is matched by product key while favorites and cart membership are matched
            // by id.
            val isSelected = product.key == state.selectedKey
            val firstInvalid = comp.changed(actions) or comp.changedInstance(product)
            var first = comp.rememberedValue()
            val empty = Composer.Empty
            if (firstInvalid || first === empty) {
                first = ProductAction(actions, product, 0)
                comp.updateRememberedValue(first)
            }
            val firstAction = first as () -> Unit
            val secondInvalid = comp.changed(actions) or comp.changedInstance(product)
            var second = comp.rememberedValue()
            if (secondInvalid || second === empty) {
                second = ProductAction(actions, product, 1)
                comp.updateRememberedValue(second)
            }
            val secondAction = second as () -> Unit
            val thirdInvalid = comp.changed(actions) or comp.changedInstance(product)
            var third = comp.rememberedValue()
            if (thirdInvalid || third === empty) {
                third = ProductAction(actions, product, 2)
                comp.updateRememberedValue(third)
            }
            val thirdAction = third as () -> Unit
            val fourthInvalid = comp.changed(actions) or comp.changedInstance(product)
            var fourth = comp.rememberedValue()
            if (fourthInvalid || fourth === empty) {
                fourth = ProductAction(actions, product, 3)
                comp.updateRememberedValue(fourth)
            }
            val fourthAction = fourth as () -> Unit
            val fifthInvalid = comp.changed(actions) or comp.changedInstance(product)
            var fifth = comp.rememberedValue()
            if (fifthInvalid || fifth === empty) {
                fifth = ProductAction(actions, product, 4)
                comp.updateRememberedValue(fifth)
            }
            Cards.productCard(modifier, product, priceText, isFavorite, inCart, isSelected, firstAction,
                    secondAction, thirdAction, fourthAction, fifth as () -> Unit, comp, 0)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    private fun feedCardItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val onOpen = owner as Function1<*, *>
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val card = items[position] as FeedCard
            comp.startReplaceGroup(40613823)
            val modifier = Modifier.fillMaxWidth(1.0f)
            val contentPadding = PaddingValues(horizontal = 16f.dp)
            val invalid = comp.changed(onOpen) or comp.changed(card)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = FeedCardAction(onOpen, card, 0)
                comp.updateRememberedValue(onClick)
            }
            FeedCards.feedCard(modifier, card, contentPadding, false, onClick as () -> Unit, comp, 3462)
            // No divider after the last card, with the count taken from the card list state in
            // [args].
            if ((args as FeedCardListState).cards.size - 1 != position) {
                comp.startReplaceGroup(41408569)
                DesignKit.renderDivider(null, false, 0L, comp, 0, 7)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(41474878)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    private fun optionItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val onSelect = args as Function1<*, *>
        val state = owner as OptionListState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val option = items[position] as OptionItem
            comp.startReplaceGroup(868856426)
            val modifier = Modifier
            val rowModifier = modifier.fillMaxWidth(1.0f)
            val invalid = comp.changed(onSelect) or comp.changedInstance(option)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BoundAction(28, onSelect, option)
                comp.updateRememberedValue(onClick)
            }
            val clickableModifier = rowModifier.clickable(true, null, null, onClick = onClick as () -> Unit)
            val padding = 16f
            val textModifier = clickableModifier.padding(horizontal = padding.dp, vertical = 12f.dp)
            DesignKit.Labeled(option.title, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    null, 0.0f, 0.0f, textModifier, null,
                    ComposableLambdaFactory.rememberLambda(-317776370, true, ItemTrailing(3, state, option), comp), false, comp, 0, 0, 0, 0, 6,
                    2147483646, 1407)
            // No divider under the last option, measured against the state's option list.
            if (position != state.options.lastIndex) {
                comp.startReplaceGroup(869424376)
                DesignKit.renderDivider(modifier.fillMaxWidth(1.0f).padding(horizontal = padding.dp), false, 0L, comp, 6, 6)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(869619459)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    private fun infoSheetItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as InfoSheetActions
        val platform = owner as SoftwareKeyboardController
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val line = items[position] as InfoLine
            comp.startReplaceGroup(210546916)
            val rememberedSource = comp.rememberedValue()
            val empty = Composer.Empty
            val interactionSource = (if (rememberedSource === empty) MutableInteractionSource().also { comp.updateRememberedValue(it) } else rememberedSource) as MutableInteractionSource
            val colorsLocal = ThemeSetup.localColors
            val ripple = ripple(color = Color((comp.consume(colorsLocal) as ThemeColors).rippleColor().toULong()))
            val invalid = comp.changed(platform) or comp.changed(actions) or comp.changedInstance(line)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = ItemClickAction(platform, actions, line, 5)
                comp.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Unit
            val modifier = Modifier
            val columnModifier = modifier.clickable(interactionSource, ripple, onClick = onClickAction).fillMaxWidth(1.0f)
            val measurePolicy = RowLayouts.columnMeasurePolicy(Arrangement.spacedBy(Dimens.spacingSmall.dp), Alignment.Start, comp, 0)
            val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
            val localMap = comp.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(comp, columnModifier)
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
            val textModifier = modifier.padding(horizontal = 16f.dp, vertical = 8f.dp)
            // Missing title or subtitle is shown as empty text rather than failing.
            val title = line.title ?: ""
            val typographyLocal = ThemeSetup.localTypography
            val bodyStyle = (comp.consume(typographyLocal) as ThemeHolder).body
            val titleColor = (comp.consume(colorsLocal) as ThemeColors).primaryText()
            val subtitle = line.subtitle ?: ""
            DesignKit.Labeled(title, bodyStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle,
                    (comp.consume(typographyLocal) as ThemeHolder).caption, 0L,
                    (comp.consume(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, 0.0f, 0L, null,
                    null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    textModifier, null, null, false, comp, 0, 0, 0, 0, 0, 2147472372, 1919)
            comp.endNode()
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    private fun photoGroupItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as PhotoGroupActions
        val state = owner as PhotoGroupState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val group = items[position] as PhotoGroup
            comp.startReplaceGroup(1725181181)
            val modifier = Modifier
            // The first group has no divider above it; every later group gets one at the top.
            if (position != 0) {
                comp.startReplaceGroup(332744862)
                DesignKit.renderDivider(modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.paddingDefault.dp), false, 0L, comp, 0, 6)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1725323346)
                comp.endReplaceGroup()
            }
            val rowModifier = modifier.fillMaxWidth(1.0f).height(Dimens.rowHeight.dp)
            val invalid = comp.changed(state) or comp.changed(actions) or comp.changedInstance(group)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemClickAction(state, actions, group, 1)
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
            val name = group.name.toString()
            val typographyLocal = ThemeSetup.localTypography
            val bodyStyle = (comp.consume(typographyLocal) as ThemeHolder).body
            // Guess: material's photo library icon stands for the row's leading icon, which no file holds.
            val photoIcon = Icons.Filled.PhotoLibrary
            val colorsLocal = ThemeSetup.localColors
            val titleColor = (comp.consume(colorsLocal) as ThemeColors).titleColor()
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weight = StringBuilderUtils.weight(1.0f, true, Modifier)
            val padding = Dimens.paddingDefault
            DesignKit.Labeled(name, bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    photoIcon, 0.0f, titleColor, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                    false, 0.0f, null, 0.0f, 0.0f, weight.padding(start = padding.dp), null, null, false,
                    comp, 0, 0, 0, 0, 0, 2144862204, 1919)
            DesignKit.Labeled(Translations.translateWithArgs(PhotoTexts.PhotoCount, *arrayOf(group.photos.size.toString())),
                    (comp.consume(typographyLocal) as ThemeHolder).caption, 0L,
                    (comp.consume(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0,
                    0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    if (state.expanded) ExpandedIcon.image() else CollapsedIcon.image(), 0.0f,
                    (comp.consume(colorsLocal) as ThemeColors).iconTint(), null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    modifier.padding(end = padding.dp), null, null, false, comp, 0, 0, 0, 0, 0,
                    1476394996, 1919)
            comp.endNode()
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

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
            8 -> productItem(scope, index, composer, changed)
            25 -> feedCardItem(scope, index, composer, changed)
            24 -> optionItem(scope, index, composer, changed)
            22 -> infoSheetItem(scope, index, composer, changed)
            20 -> photoGroupItem(scope, index, composer, changed)
            23 -> stepItem(scope, index, composer, changed)
            21 -> taskItem(scope, index, composer, changed)
            9 -> pieceItem(scope, index, composer, changed)
            26 -> sortOptionItem(scope, index, composer, changed)
            27 -> packageItem(index, composer, changed)
            else -> throw IllegalStateException("RouteContent kind $kind waits in RouteContent.2.kt")
        }
    }
}
