/*
 * Draws one item of a lazy list or lazy grid for many different screens, all through a single
 * Function4 object. invoke switches on kind and hands the scope, the index, the composer and the
 * changed flags to a routine for that kind. That routine casts items, owner and args to the types
 * it needs. Most routines follow the same path: they fold scope and index change checks into a
 * dirty mask, ask the composer whether to run, read items[index] and open a replace group. They
 * then remember click callbacks keyed on their inputs, call a shared row or card composable, and
 * close the group, or else skip to its end. Between passes the only state is what the composer
 * keeps in its slot table, so the remembered values inside an item must be read in the same order
 * on every pass. Several routines also emit a layout node by hand with the steps
 * startReusableNode, create or reuse, set the node fields, emit the children, then endNode.
 */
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
import filters.LayoutModifiers
import app.design.components.SelectionIndicator
import app.filter.FilterBSViewState
import app.locale2.TextTranslations
import app.media2.StringBuilderUtils
import app.typography.ThemeHolder
import app.ui.button.ChipsKt
import app.ui.callbacks.IndexCallback
import layout.LayoutFacade
import node.NodeFields
import runtime.ComposerUpdater
import app.platform.Dimens
import app.platform.ThemeSetup
import app.courier.model.ReadyRoute
import app.remainder.OfficeRemainder
import app.network.entities2.FullOffice
import app.strings.items.PieceTexts
import app.strings.resolveStringResource
import app.ui.posts.PostCards
import app.routedetail.ReadyRouteDetailViewState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.ui.accounts.Account
import app.ui.accounts.AccountListActions
import app.ui.accounts.AccountListState
import app.ui.accountpicker.AccountPickerActions
import app.ui.accountpicker.AccountPickerState
import app.ui.widgets.AccountAction
import app.ui.widgets.AccountOptionAction
import app.ui.widgets.ListRows
import app.ui.widgets.ContentWidgets
import app.model.tickets.Ticket
import app.ui.tickets.TicketListActions
import app.ui.tickets.TicketListState
import app.ui.actions.BoundAction
import app.ui.choices.Choice
import app.ui.choices.ChoiceListState
import app.ui.gallery.GalleryActions
import app.ui.gallery.GalleryItem
import app.ui.gallery.GalleryState
import app.model3.ListItem
import app.model3.DateDivider
import app.model3.ProductListState
import app.model3.RepeatedDate
import app.model3.Detail
import app.filter2.StaffBalanceDetailsViewModel
import app.filter2.StaffBalanceDetailsViewState
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.supplier.balance2.SupplierBalanceDetailsViewState
import app.sideeffects.SupplierBidViewModel
import app.sideeffects.SupplierBalanceBidViewState
import app.sideeffects.OnClickPrileRia
import app.ui.DispatchLambda
import app.ui.basics.HistoryRows
import app.ui.basics.ListParts
import app.model.history.PaymentCharge
import app.model.history.PaymentDate
import app.model.history.PaymentEntry
import app.model.history.PaymentFine
import app.ui.payments.PaymentsActions
import app.ui.payments.PaymentsState
import app.ui.details.DateHeaders
import app.ui.details.PaymentRows
import app.chat.TicketEvent
import app.chat.SupportChatViewModel
import app.chat.SupportChatViewState
import app.chat.SystemSeparatorEvent
import app.chat.DeletedEventSupport
import app.chat.SupportEvent
import app.chat.CourierEvent
import app.chat.SystemAutoGenerateEvent
import app.chat.FirstCreatedEvent
import app.chat.DateSendMessageEvent
import app.chat.DeletedEventCourier
import app.chat.CourierFileAttachmentEvent
import app.chat.SupportFileAttachmentEvent
import app.chat.ReopenEvent
import app.label.SupportLabels
import app.model.entries.Entry
import app.model.tasks.TaskEntry
import app.ui.entries.EntryCards
import app.ui.rows.TaskEntryRows
import app.ui.toggles.ToggleActions
import app.ui.toggles.ToggleItem
import app.ui.toggles.ToggleListState
import app.ui.widgets.ToggleRows
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import app.locale2.Translations
import app.strings.screens.RouteTexts
import app.strings.screens.RouteActionTexts
import app.ui.routes.RouteGroup
import app.ui.routes.RouteListState
import app.model.pieces.Piece
import app.cart.model.TaskType
import app.ui.button.ButtonKt
import app.ui.button.ButtonStyle
import app.ui.button.ButtonSize
import app.ui.modifiers.UiExtensions
import app.model.Country
import app.model.country.CountryTexts
import app.ui.countrypicker.CountryPickerActions
import app.ui.countrypicker.multi.MultiCountryState
import countrypicker.CountryPickerState
import composables.ComposableLambdaFactory
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import app.model.entities.InfoLine
import app.ui.infolist.InfoListActions
import app.ui.widgets.ItemClickAction
import app.ui.feed.FeedState
import app.ui.feed.FeedActions
import app.model.feed.FeedItem
import app.model.feed.items.BannerItem
import app.model.feed.items.PostItem
import app.chat.LoadState
import app.ui.banners.Banners
import androidx.compose.foundation.layout.PaddingValues
import app.model.trips.TripStop
import app.ui.trips.TripListActions
import app.ui.trips.TripListState
import app.ui.widgets.Cards

import app.content.blocks.FaqSection
import app.faq2.FaqViewState
import app.faq2.FaqViewModel
import app.ui.tasks.actions.TaskAction
import app.ui.tasks.rows.TaskRows
import ui.state.AccessoryItemViewState
import accessory.quantity.ListState
import accessory.quantity.EquipmentDAViewModel
import app.ui.handlers.StepHandler
import app.ui.rows.StepRows
import app.ui.spacing.Spacers
import app.model.photos.PhotoGroup
import app.ui.photos.PhotoGroupActions
import app.ui.photos.PhotoGroupState
import app.icons.collapsed.CollapsedIcon
import app.icons.expanded.ExpandedIcon
import app.strings.items.PhotoTexts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import app.ui.infosheet.InfoSheetActions
import app.model.common.OptionItem
import app.ui.options.OptionListState
import app.model.feed.FeedCard
import app.ui.feedcards.FeedCardListState
import app.ui.feedcards.FeedCards
import app.ui.feedcards.actions.FeedCardAction
import app.model.catalog.Product
import app.ui.catalog.CatalogActions
import app.ui.catalog.CatalogState
import app.ui.widgets.ProductAction
import app.util.currency.Currencies
import app.util.format.AmountFormat
import androidx.compose.foundation.layout.width
/**
 * Item content for several lazy lists; [kind] selects which item is drawn: 0-7 (country pickers,
 * entry cards, task entries, switches, an info list, a trip's stops, a basket's routes), 8 (a
 * product card), 9 (a ready route's offices, RouteSummaryContent), 10-19 (accounts, tickets,
 * choices, a gallery, balance lists, payments, the support chat), 20-25 (a photo group, a FAQ
 * section, an info sheet line, an equipment row, an option, a card), 26 (a filter sheet's sort
 * options), 27 (a route point's package) and any other kind (a feed's banners and posts).
 */
class RouteContent(
    @JvmField val items: List<*>,
    @JvmField val owner: Any?,
    @JvmField val args: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 8 draws one catalog product card. owner is a CatalogState, which supplies the currency,
     * the favourite ids, the cart ids and the selected key. args is a CatalogActions, which is
     * wrapped into five remembered ProductAction callbacks. The product at the index supplies the
     * price, the id and the key that those state checks compare against.
     */
    private fun productItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val state = owner as CatalogState
        val actions = args as CatalogActions
        var dirty = changedFlags
        // Bits 6 of the incoming changed value say whether the caller already knows if the scope
        // changed. When they are clear, the composer compares the scope with its stored value: 4
        // means changed and 2 means unchanged. Bits the caller already set are kept as they are.
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        // This does the same for the index in bits 0x30. The result is 32 when the position
        // differs from the stored one and 16 when it does not. For example, changed 0 with a new
        // position and an unchanged scope gives dirty 2 or 32, which is 34.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        // The first argument is false only when dirty masked with 0x93 equals 146. Only then, and
        // only if the composer allows skipping, is the body left out. With changed 0 the most that
        // can be reached is 2 or 16, which is 18, and 18 and 0x93 is 18, not 146. So the body runs
        // unless the caller also set bit 0x80.
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // items must hold a Product at this index. A different type throws ClassCastException,
            // and an index outside the list throws IndexOutOfBoundsException.
            val product = items[position] as Product
            comp.startReplaceGroup(904743360)
            // The card width comes from Dimens.cardWidth in dp. That suits a horizontally
            // scrolling row of cards.
            val modifier = Modifier.width(Dimens.cardWidth.dp)
            val price = product.price
            val id = product.id
            // Only a positive price gets a formatted label.
            val priceText = if (price > 0.0) AmountFormat.format(price, Currencies.symbol(state.currency)) else null
            // Both flags are plain membership tests against the state's id collections. An id
            // found in neither collection leaves the card neither favourite nor in the cart.
            val isFavorite = state.favoriteIds.contains(id)
            val inCart = state.cartIds.contains(id)
            // Selection compares product.key with state.selectedKey, not the id used for
            // favourites and the cart. So two products with different ids but equal keys would
            // both show as selected.
            val isSelected = product.key == state.selectedKey
            // changed compares with equals and changedInstance compares identity. So a new Product
            // object that equals the old one still rebuilds all five callbacks, while an equal
            // CatalogActions does not.
            val firstInvalid = comp.changed(actions) or comp.changedInstance(product)
            // rememberedValue reads the next slot in sequence. The five remember blocks must
            // therefore keep this order and count. Adding or dropping one would hand each later
            // block a callback cached by a different block.
            var first = comp.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that has never been written. So on the first composition
            // of the item every callback is created, whatever the change checks return.
            if (firstInvalid || first === empty) {
                // The five ProductAction objects differ only in their last number, 0 through 4.
                // They reach the card in that same order as the sixth to tenth arguments.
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
            // The callbacks are passed in creation order, 0 to 4. The final 0 gives the card no
            // changed bits, so the card compares its own inputs.
            Cards.productCard(modifier, product, priceText, isFavorite, inCart, isSelected, firstAction,
                    secondAction, thirdAction, fourthAction, fifth as () -> Unit, comp, 0)
            // This closes the item group opened after the type cast. A start and an end must pair
            // on this path, or the composer's group structure goes out of step.
            comp.endReplaceGroup()
        } else {
            // The inputs were reported unchanged and skipping is allowed, so the composer jumps
            // over the item's stored group. What was drawn on the last pass stays on screen.
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25 draws one full-width feed card, followed by a divider under every card but the last.
     * owner is the open callback, a Function1, which is wrapped in a remembered FeedCardAction.
     * args is the FeedCardListState whose card count decides whether the divider is drawn.
     */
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
            // The card gets 16 dp of horizontal content padding, while its modifier stays full
            // width. Backgrounds can then reach the screen edges while the content is inset.
            val contentPadding = PaddingValues(horizontal = 16f.dp)
            // Both the callback and the card are compared with equals here. A card that is rebuilt
            // but equal keeps its cached FeedCardAction.
            val invalid = comp.changed(onOpen) or comp.changed(card)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // FeedCardAction holds the callback, this card and 0. The card invokes it as a
                // no-argument click.
                onClick = FeedCardAction(onOpen, card, 0)
                comp.updateRememberedValue(onClick)
            }
            FeedCards.feedCard(modifier, card, contentPadding, false, onClick as () -> Unit, comp, 3462)
            // The last-card test reads args' cards list, not items. With three cards, positions 0
            // and 1 get a divider and position 2 does not. If the two lists differ in length, the
            // test follows cards.
            if ((args as FeedCardListState).cards.size - 1 != position) {
                comp.startReplaceGroup(41408569)
                // renderDivider receives a null modifier and default colour values, so its own
                // defaults decide the look.
                ChipsKt.renderDivider(null, false, 0L, comp, 0, 7)
                comp.endReplaceGroup()
            } else {
                // The other branch records an empty group with its own key. Each outcome of the
                // test therefore has a fixed group, and when an item turns from last to not-last
                // only this small group is replaced.
                comp.startReplaceGroup(41474878)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24 draws a full-width clickable option title with trailing content from ItemTrailing. A
     * divider follows every option except the last one in state.options. owner is the
     * OptionListState and args the selection callback.
     */
    private fun optionItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // args must be a Function1. It is only handed on inside a BoundAction, and BoundAction
        // decides how it is called.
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
            // The callback is compared with equals and the option by identity. A new option
            // instance always produces a fresh BoundAction, even when its fields are unchanged.
            val invalid = comp.changed(onSelect) or comp.changedInstance(option)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // BoundAction is shared with other kinds, which pass the first numbers 8, 9, 10, 3
                // and 4. This routine always uses 28, together with the callback and the option.
                onClick = BoundAction(28, onSelect, option)
                comp.updateRememberedValue(onClick)
            }
            // The whole row width is the click target. It is always enabled and passes no
            // interaction source and no indication of its own.
            val clickableModifier = rowModifier.clickable(true, null, null, onClick = onClick as () -> Unit)
            // The same 16 is reused as the divider's horizontal inset, so text and divider start
            // at the same offset.
            val padding = 16f
            val textModifier = clickableModifier.padding(horizontal = padding.dp, vertical = 12f.dp)
            // Only the option title, the padded clickable modifier and the trailing content are
            // set. The trailing content is built from ItemTrailing with 3, the list state and this
            // option, so it can reflect the current selection.
            ChipsKt.Labeled(option.title, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    null, 0.0f, 0.0f, textModifier, null,
                    ComposableLambdaFactory.rememberLambda(-317776370, true, ItemTrailing(3, state, option), comp), false, comp, 0, 0, 0, 0, 6,
                    2147483646, 1407)
            // lastIndex of an empty list is -1, which no position equals. In normal use only the
            // option at options.size - 1 has no divider. For example, with four options, positions
            // 0 to 2 get one.
            if (position != state.options.lastIndex) {
                comp.startReplaceGroup(869424376)
                // The divider is full width and inset horizontally by 16 dp, matching the text
                // padding above.
                ChipsKt.renderDivider(modifier.fillMaxWidth(1.0f).padding(horizontal = padding.dp), false, 0L, comp, 6, 6)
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

    /**
     * Kind 22 draws one InfoLine as a clickable column, with the title above the subtitle. owner
     * is a SoftwareKeyboardController and args the InfoSheetActions. Both go, together with the
     * line, into the remembered click action.
     */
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
            // The interaction source takes the first slot of the item. It is created on the first
            // pass and read back afterwards, so press and ripple state survive recomposition.
            val rememberedSource = comp.rememberedValue()
            val empty = Composer.Empty
            val interactionSource = (if (rememberedSource === empty) MutableInteractionSource().also { comp.updateRememberedValue(it) } else rememberedSource) as MutableInteractionSource
            val colorsLocal = ThemeSetup.localColors
            // The ripple colour is read from the theme colours provided through
            // ThemeSetup.localColors. Reading the local subscribes this item to theme changes.
            val ripple = ripple(color = Color((comp.consume(colorsLocal) as ThemeColors).rippleColor().toULong()))
            // The controller and the actions are compared with equals and the line by identity.
            // Any one of them changing rebuilds the ItemClickAction.
            val invalid = comp.changed(platform) or comp.changed(actions) or comp.changedInstance(line)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === empty) {
                // This is the same ItemClickAction class as kind 5, but with 5 as its last number
                // instead of 0, and with InfoSheetActions instead of InfoListActions.
                onClick = ItemClickAction(platform, actions, line, 5)
                comp.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Unit
            val modifier = Modifier
            // clickable is applied before fillMaxWidth. The click area is the measured column,
            // which is stretched to full width.
            val columnModifier = modifier.clickable(interactionSource, ripple, onClick = onClickAction).fillMaxWidth(1.0f)
            // Children are stacked with Dimens.spacingSmall between them and aligned to the start
            // edge.
            val measurePolicy = LayoutFacade.columnMeasurePolicy(Arrangement.spacedBy(Dimens.spacingSmall.dp), Alignment.Start, comp, 0)
            // The key hash and the current composition locals are captured before the node is
            // opened. They are written into that node a few lines below.
            val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
            val localMap = comp.currentCompositionLocalMap
            // The modifier is materialized against the composer, so any composed modifier parts
            // are resolved here rather than inside the node.
            val materialized = LayoutModifiers.materialize(comp, columnModifier)
            val nodeFactory = NodeFields.Constructor
            // The column's layout node is emitted by hand. On the first pass (inserting) it is
            // created from NodeFields.Constructor, and on later passes the existing node is
            // reused. Everything emitted up to endNode becomes its child.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            // The measure policy, the locals and the key hash are written first, then init, then
            // the modifier. Changing this order changes what the node sees when its modifier is
            // set.
            ComposerUpdater.set(comp, NodeFields.SetMeasurePolicy, measurePolicy)
            ComposerUpdater.set(comp, NodeFields.SetResolvedCompositionLocals, localMap)
            ComposerUpdater.set(comp, NodeFields.SetCompositeKeyHash, compoundKeyHash)
            ComposerUpdater.init(comp, NodeFields.init)
            ComposerUpdater.set(comp, NodeFields.SetModifier, materialized)
            // The 16 by 8 dp padding is on the text, not on the column, so the ripple covers the
            // padding area too.
            val textModifier = modifier.padding(horizontal = 16f.dp, vertical = 8f.dp)
            // A missing title or subtitle is shown as an empty string rather than removed. Both
            // lines therefore always take up their place.
            val title = line.title ?: ""
            val typographyLocal = ThemeSetup.localTypography
            // The title uses the body style with primaryText. The subtitle, in the call below,
            // uses the caption style with secondaryText.
            val bodyStyle = (comp.consume(typographyLocal) as ThemeHolder).body
            val titleColor = (comp.consume(colorsLocal) as ThemeColors).primaryText()
            val subtitle = line.subtitle ?: ""
            ChipsKt.Labeled(title, bodyStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle,
                    (comp.consume(typographyLocal) as ThemeHolder).caption, 0L,
                    (comp.consume(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, 0.0f, 0L, null,
                    null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    textModifier, null, null, false, comp, 0, 0, 0, 0, 0, 2147472372, 1919)
            // This closes the column node opened by startReusableNode. The Labeled call is its
            // only child.
            comp.endNode()
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20 draws the header row of one photo group. It puts a divider above every row but the
     * first, then a clickable row with the group name, a photo count and an expanded or collapsed
     * icon. owner is the PhotoGroupState and args the PhotoGroupActions.
     */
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
            // The divider goes above the row, not below it. Position 0 has none, so three groups
            // show two dividers, one between each pair.
            if (position != 0) {
                comp.startReplaceGroup(332744862)
                ChipsKt.renderDivider(modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.paddingDefault.dp), false, 0L, comp, 0, 6)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1725323346)
                comp.endReplaceGroup()
            }
            // The row has a fixed height of Dimens.rowHeight and fills the width. The name and the
            // count are centred vertically inside it.
            val rowModifier = modifier.fillMaxWidth(1.0f).height(Dimens.rowHeight.dp)
            // The whole state takes part in the check with equals. Any change to the state
            // rebuilds the click action, not only a change to this group.
            val invalid = comp.changed(state) or comp.changed(actions) or comp.changedInstance(group)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // ItemClickAction gets the state, the actions, this group and 1.
                onClick = ItemClickAction(state, actions, group, 1)
                comp.updateRememberedValue(onClick)
            }
            // clickable is applied before the node is built, so the whole fixed-height row reacts
            // to taps.
            val clickableModifier = rowModifier.clickable(onClick = onClick as () -> Unit)
            val verticalAlignment = Alignment.CenterVertically
            val measurePolicy = LayoutFacade.rowMeasurePolicy(Arrangement.Start, verticalAlignment, comp, 48)
            val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
            val localMap = comp.currentCompositionLocalMap
            val materialized = LayoutModifiers.materialize(comp, clickableModifier)
            val nodeFactory = NodeFields.Constructor
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            ComposerUpdater.set(comp, NodeFields.SetMeasurePolicy, measurePolicy)
            ComposerUpdater.set(comp, NodeFields.SetResolvedCompositionLocals, localMap)
            ComposerUpdater.set(comp, NodeFields.SetCompositeKeyHash, compoundKeyHash)
            ComposerUpdater.init(comp, NodeFields.init)
            ComposerUpdater.set(comp, NodeFields.SetModifier, materialized)
            // The name is shown through toString, so any non-text name type is turned into text.
            val name = group.name.toString()
            val typographyLocal = ThemeSetup.localTypography
            val bodyStyle = (comp.consume(typographyLocal) as ThemeHolder).body
            // Guess: material's photo library icon stands for the row's leading icon, which no file holds.
            val photoIcon = Icons.Filled.PhotoLibrary
            val colorsLocal = ThemeSetup.localColors
            // titleColor is the tint of the leading photo icon in the call below, not the text
            // colour. The text keeps its default colour.
            val titleColor = (comp.consume(colorsLocal) as ThemeColors).titleColor()
            // 1.0f is always greater than zero, so this branch never throws. The weight below can
            // be built without further checks.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true gives the name all the width that the count text does
            // not need.
            val weight = StringBuilderUtils.weight(1.0f, true, Modifier)
            val padding = Dimens.paddingDefault
            ChipsKt.Labeled(name, bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    photoIcon, 0.0f, titleColor, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                    false, 0.0f, null, 0.0f, 0.0f, weight.padding(start = padding.dp), null, null, false,
                    comp, 0, 0, 0, 0, 0, 2144862204, 1919)
            // The count text formats PhotoTexts.PhotoCount with the photo count as text, so four
            // photos pass "4". Its trailing icon follows state.expanded, a single flag for the
            // whole list, so every header shows the same icon.
            ChipsKt.Labeled(Translations.translateWithArgs(PhotoTexts.PhotoCount, *arrayOf(group.photos.size.toString())),
                    (comp.consume(typographyLocal) as ThemeHolder).caption, 0L,
                    (comp.consume(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0,
                    0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    if (state.expanded) ExpandedIcon.image() else CollapsedIcon.image(), 0.0f,
                    (comp.consume(colorsLocal) as ThemeColors).iconTint(), null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    modifier.padding(end = padding.dp), null, null, false, comp, 0, 0, 0, 0, 0,
                    1476394996, 1919)
            // This closes the row node. Its children are the name label and the count label, in
            // that order.
            comp.endNode()
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23 draws one equipment row from an AccessoryItemViewState. The row is disabled while
     * state.isSaving is true. It is followed by a separator, or by a bottom spacer for the last
     * item. owner is a ListState and args the EquipmentDAViewModel.
     */
    private fun stepItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as EquipmentDAViewModel
        val state = owner as ListState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val step = items[position] as AccessoryItemViewState
            comp.startReplaceGroup(1898103262)
            // The flag applies to every row at once. While a save is running, no row accepts
            // input.
            val enabled = !state.isSaving
            // Only the view model keys the handler. The handler does not capture the row, so
            // stepRow must supply whatever argument it needs when it calls it.
            val actionsChanged = comp.changed(actions)
            var onClick = comp.rememberedValue()
            if (actionsChanged || onClick === Composer.Empty) {
                // StepHandler is built with 27 and the view model. It is passed on as a Function1.
                onClick = StepHandler(27, actions)
                comp.updateRememberedValue(onClick)
            }
            StepRows.stepRow(null, step, enabled, onClick as Function1<*, *>, comp, 0)
            // The last-row test uses state.items. With five items, positions 0 to 3 get a
            // separator and position 4 gets the spacer.
            val lastIndex = state.items.lastIndex
            val modifier = Modifier
            // The separator is inset by 16 dp on both sides. The spacer leaves room at the end of
            // the list.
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

    /**
     * Kind 21 draws one FAQ section row. owner is the FaqViewState, whose expandedQuestionIds are
     * passed to the row. args is the FaqViewModel, from which four TaskAction callbacks are made.
     */
    private fun taskItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as FaqViewModel
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val record = items[position] as FaqSection
            comp.startReplaceGroup(-585123424)
            // The whole set of expanded ids is passed on. taskRow gets no pre-filtered flag for
            // this section.
            val selectedIds = (owner as FaqViewState).expandedQuestionIds
            // The four callbacks depend only on the view model, not on the section. Each item slot
            // therefore keeps one set, which is rebuilt only when the view model stops being
            // equal.
            val firstChanged = comp.changed(actions)
            var first = comp.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || first === empty) {
                // The numbers 0 to 3 tell the four TaskAction objects apart. They reach taskRow as
                // the fifth to eighth arguments, in that order.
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
            // The section, the expanded ids and a fixed true are passed before the callbacks. No
            // modifier is given, so taskRow uses its own default.
            TaskRows.taskRow(null, record, selectedIds, true, firstAction, secondAction, thirdAction,
                    fourth as Function1<*, *>, comp, 3072, 1)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 9 draws one office of a ready route: its address, the box count with a unit label, and
     * the office's remainder. owner is the ReadyRoute, whose office count sets the bottom gap.
     * args is the ReadyRouteDetailViewState holding the remainders.
     */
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
            // items must hold FullOffice values at each index reached, in the same order as
            // owner's offices, for the last-row test below.
            val piece = items[position] as FullOffice
            comp.startReplaceGroup(-1101810007)
            // The horizontal inset is applied before the background. The surface-coloured
            // rectangle therefore starts inside the list's edges.
            val background = Modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.paddingHorizontal.dp)
                    .background(Color((comp.consume(ThemeSetup.localColors) as ThemeColors).surface().toULong()), RectangleShape)
            val inner = 12f
            // The 12 dp side padding sits inside the coloured area. The bottom is 8 dp except for
            // the last office, which gets 0. With three offices, positions 0 and 1 get 8 and
            // position 2 gets none.
            val padded = background.padding(start = inner.dp, end = inner.dp,
                    bottom = (if (position != (owner as ReadyRoute).offices.size - 1) 8f else 0f).dp)
            val title = piece.address
            val count = piece.boxesCount
            // The unit label is resolved during composition, so a change of locale recomposes it
            // along with the row.
            val unitLabel = resolveStringResource(PieceTexts.Pieces, comp, 6)
            // The subtitle is the count, a space, then the label, so a count of 3 gives "3 "
            // followed by the label. The remainder is looked up by officeId and is null when the
            // map has no entry. The index's dirty bits (0x70) are passed on, because position is
            // the second argument.
            PostCards.pieceRow(padded, position, title, "$count $unitLabel",
                    (args as ReadyRouteDetailViewState).remainders[piece.officeId] as OfficeRemainder?, comp, dirty and 0x70)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 26 draws one sort option of a filter sheet: a translated label that takes the remaining
     * width, followed by a selection indicator. A divider follows every option but the last. args
     * is the FilterBSViewState with the selected index and the item list. owner is called with the
     * position when the row or the indicator is tapped.
     */
    private fun sortOptionItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val state = args as FilterBSViewState
        val onSelect = owner as Function1<Int, Unit>
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val option = items[position] as TextTranslations
            comp.startReplaceGroup(-337608873)
            val modifier = Modifier
            val rowModifier = modifier.fillMaxWidth(1.0f)
            // Flipping the index bits against 0x30 maps 32 (changed) to 16 and 16 (unchanged) to
            // 32. Only 0, or a value with bit 0x40 set, goes above 32, and only in those cases is
            // the composer asked again.
            val indexBits = (dirty and 0x70) xor 0x30
            // With index bits 32, the second test alone makes this true. With 16, the first test
            // gives 16 xor 48, which is 32 and not above 32, so the position counts as unchanged
            // and only the callback decides.
            val invalid = ((indexBits > 32 && comp.changed(position)) || (dirty and 0x30) == 32) or comp.changed(onSelect)
            var onClick = comp.rememberedValue()
            val empty = Composer.Empty
            if (invalid || onClick === empty) {
                // IndexCallback holds the position, the callback and 9. The indicator below uses
                // its own slot with 10, so the row and the indicator each keep a separate
                // callback.
                onClick = IndexCallback(position, onSelect, 9)
                comp.updateRememberedValue(onClick)
            }
            // The whole row is clickable, so tapping the label and tapping the indicator both
            // select this position.
            val clickableModifier = rowModifier.clickable(onClick = onClick as () -> Unit)
            val verticalAlignment = Alignment.CenterVertically
            val measurePolicy = LayoutFacade.rowMeasurePolicy(Arrangement.Start, verticalAlignment, comp, 48)
            val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
            val localMap = comp.currentCompositionLocalMap
            val materialized = LayoutModifiers.materialize(comp, clickableModifier)
            val nodeFactory = NodeFields.Constructor
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            ComposerUpdater.set(comp, NodeFields.SetMeasurePolicy, measurePolicy)
            ComposerUpdater.set(comp, NodeFields.SetResolvedCompositionLocals, localMap)
            ComposerUpdater.set(comp, NodeFields.SetCompositeKeyHash, compoundKeyHash)
            ComposerUpdater.init(comp, NodeFields.init)
            ComposerUpdater.set(comp, NodeFields.SetModifier, materialized)
            // The label comes from the TextTranslations value at this index. Resolving it here
            // ties it to the current locale.
            val label = resolveStringResource(option, comp, 0)
            val bodyStyle = (comp.consume(ThemeSetup.localTypography) as ThemeHolder).body
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true pushes the indicator to the end of the row. The 1.0f
            // check just above can never throw.
            val weight = StringBuilderUtils.weight(1.0f, true, Modifier)
            val padding = Dimens.paddingDefault
            ChipsKt.Labeled(label, bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    null, 0.0f, 0.0f, weight.padding(start = padding.dp), null, null, false, comp, 0,
                    0, 0, 0, 0, 2147483644, 1919)
            // Only the position equal to state.selectedIndex shows as selected. For example,
            // selectedIndex 2 marks only the third row.
            val selected = position == state.selectedIndex
            // This is the same index test as invalid above, run again because that value also
            // includes the callback check. Here the callback is checked on the next line.
            val indexChanged = (indexBits > 32 && comp.changed(position)) || (dirty and 0x30) == 32
            val selectInvalid = comp.changed(onSelect) or indexChanged
            var onRadioClick = comp.rememberedValue()
            if (selectInvalid || onRadioClick === empty) {
                onRadioClick = IndexCallback(position, onSelect, 10)
                comp.updateRememberedValue(onRadioClick)
            }
            // The indicator gets the selected flag and its own remembered callback. The remaining
            // arguments are left at false, zero and null.
            SelectionIndicator.indicator(selected, onRadioClick as () -> Unit, null, false, false, 0L, 0L, comp, 0, 124)
            // The node closes after the indicator, so the label and the indicator are its only
            // children. The divider is emitted outside the row.
            comp.endNode()
            // With four items, positions 0 to 2 get a divider. An empty item list gives a limit of
            // -1, so no position gets one.
            if (position < state.items.size - 1) {
                comp.startReplaceGroup(-336324017)
                ChipsKt.renderDivider(modifier.fillMaxWidth(1.0f).padding(horizontal = padding.dp), false, 0L, comp, 0, 6)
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
        // Unlike the other routines, this one reads neither the scope nor the dirty bits. It
        // passes only bit 1 of changed on to the composable body.
        val item = items[(index as Number).toInt()] as PackageItemViewState
        // args may be null. Taps on the row then send nothing, because the event is sent through a
        // safe call.
        val viewModel = args as LorroTraViewModel?
        val body: @Composable () -> Unit = { PackageRow(item, viewModel) }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt() and 1)
        return Unit
    }

    /**
     * Shows the package code and name joined by a space, so code "A1" and name "Box" give "A1
     * Box".
     */
    @Composable
    private fun PackageRow(item: PackageItemViewState, viewModel: LorroTraViewModel?) {
        // Padding comes after clickable, so the padded area is inside the tap target. A tap sends
        // OnClickItem with this package to the view model.
        Text(item.code + " " + item.name, Modifier.fillMaxWidth().clickable { viewModel?.sendEvent(OnClickItem(item)) }
            .padding(horizontal = Dimens.paddingHorizontal.dp, vertical = 12.dp))
    }

    /**
     * Kind 10 draws one account row. The selection comes from AccountListState.selectedId in
     * owner. Four AccountAction callbacks are made from the AccountListActions in args and this
     * account.
     */
    private fun accountItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as AccountListActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val account = items[position] as Account
            comp.startReplaceGroup(-751837588)
            // The selected id is read straight from the cast owner. A different state type fails
            // at that cast.
            val selectedId = (owner as AccountListState).selectedId
            val id = account.id
            // A null selectedId selects no row, not even an account whose own id is null.
            val isSelected = selectedId != null && selectedId == id
            // The actions and the account are compared with equals. An equal account held by a new
            // object keeps the cached callbacks.
            val firstInvalid = comp.changed(actions) or comp.changed(account)
            var first = comp.rememberedValue()
            val empty = Composer.Empty
            if (firstInvalid || first === empty) {
                // The numbers 0 to 3 tell the four callbacks apart. accountRow receives them in
                // that order after the selection flag.
                first = AccountAction(actions, account, 0)
                comp.updateRememberedValue(first)
            }
            val firstAction = first as () -> Unit
            val secondInvalid = comp.changed(actions) or comp.changed(account)
            var second = comp.rememberedValue()
            if (secondInvalid || second === empty) {
                second = AccountAction(actions, account, 1)
                comp.updateRememberedValue(second)
            }
            val secondAction = second as () -> Unit
            val thirdInvalid = comp.changed(actions) or comp.changed(account)
            var third = comp.rememberedValue()
            if (thirdInvalid || third === empty) {
                third = AccountAction(actions, account, 2)
                comp.updateRememberedValue(third)
            }
            val thirdAction = third as () -> Unit
            val fourthInvalid = comp.changed(actions) or comp.changed(account)
            var fourth = comp.rememberedValue()
            if (fourthInvalid || fourth === empty) {
                fourth = AccountAction(actions, account, 3)
                comp.updateRememberedValue(fourth)
            }
            // Only the account, the selection flag and the four callbacks are passed. The row has
            // no modifier parameter at this call.
            ListRows.accountRow(account, isSelected, firstAction, secondAction, thirdAction, fourth as () -> Unit, comp, 0)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 11 draws one option of an account picker. It uses the same selection test and
     * four-callback pattern as kind 10, adds a title resolved from state.titleKey, and insets the
     * row horizontally. owner is the AccountPickerState and args the AccountPickerActions.
     */
    private fun accountOptionItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val state = owner as AccountPickerState
        val actions = args as AccountPickerActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val account = items[position] as Account
            comp.startReplaceGroup(1919372391)
            // The row is inset on both sides by Dimens.paddingHorizontal. The modifier is passed
            // as accountOption's first argument.
            val padding = Dimens.paddingHorizontal
            val modifier = Modifier.padding(horizontal = padding.dp)
            // The title comes from the picker state, not from the account, so every option in the
            // list shows the same title text.
            val title = resolveStringResource(state.titleKey, comp, 2)
            val selectedId = state.selectedId
            val id = account.id
            val isSelected = selectedId != null && selectedId == id
            // The callbacks are keyed on the actions and the account with equals, as in kind 10.
            // They are rebuilt when either stops being equal.
            val firstInvalid = comp.changed(actions) or comp.changed(account)
            var first = comp.rememberedValue()
            val empty = Composer.Empty
            if (firstInvalid || first === empty) {
                // AccountOptionAction takes the same 0 to 3 numbering as AccountAction.
                // accountOption receives the four callbacks in that order.
                first = AccountOptionAction(actions, account, 0)
                comp.updateRememberedValue(first)
            }
            val firstAction = first as () -> Unit
            val secondInvalid = comp.changed(actions) or comp.changed(account)
            var second = comp.rememberedValue()
            if (secondInvalid || second === empty) {
                second = AccountOptionAction(actions, account, 1)
                comp.updateRememberedValue(second)
            }
            val secondAction = second as () -> Unit
            val thirdInvalid = comp.changed(actions) or comp.changed(account)
            var third = comp.rememberedValue()
            if (thirdInvalid || third === empty) {
                third = AccountOptionAction(actions, account, 2)
                comp.updateRememberedValue(third)
            }
            val thirdAction = third as () -> Unit
            val fourthInvalid = comp.changed(actions) or comp.changed(account)
            var fourth = comp.rememberedValue()
            if (fourthInvalid || fourth === empty) {
                fourth = AccountOptionAction(actions, account, 3)
                comp.updateRememberedValue(fourth)
            }
            ListRows.accountOption(modifier, account, title, isSelected, firstAction, secondAction, thirdAction,
                    fourth as () -> Unit, comp, 0)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 12 draws one ticket row. It is highlighted when the TicketListState in owner has a
     * selected ticket with the same id. The reply flag is worked out from the ticket, and the
     * click is a BoundAction over the TicketListActions in args.
     */
    private fun ticketItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as TicketListActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val ticket = items[position] as Ticket
            comp.startReplaceGroup(-942411547)
            val selected = (owner as TicketListState).selected
            // Selection compares ids, not objects. A reloaded ticket with the same id stays
            // highlighted. A null selection highlights nothing.
            val isSelected = selected != null && ticket.id == selected.id
            // Both conditions must hold. A ticket with canReply true that is closed gives false.
            val canReply = ticket.canReply && !ticket.isClosed
            // The actions are compared with equals and the ticket by identity. Every new ticket
            // object rebuilds the click.
            val invalid = comp.changed(actions) or comp.changedInstance(ticket)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // BoundAction holds 8, the actions and this ticket.
                onClick = BoundAction(8, actions, ticket)
                comp.updateRememberedValue(onClick)
            }
            ListRows.ticketRow(ticket, isSelected, canReply, onClick as () -> Unit, comp, 0)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 13 draws one choice row. The row is enabled by ChoiceListState.enabled in owner. A
     * click calls the Function2 in args with data about this choice and its position.
     */
    private fun choiceItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // The callback is typed only as a two-argument function. IndexedClick decides what it
        // passes in.
        val onChoose = args as Function2<Any?, Any?, Any?>
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val choice = items[position] as Choice
            comp.startReplaceGroup(855009444)
            // One flag from the list state enables or disables every choice together.
            val enabled = (owner as ChoiceListState).enabled
            // The callback and the choice are compared with equals. The index uses the same bit
            // test as kind 26: index bits 32 rebuild the click, and 16 leave it unless something
            // else changed.
            val invalid = comp.changed(onChoose) or comp.changed(choice) or
                    ((((dirty and 0x70) xor 0x30) > 32 && comp.changed(position)) || (dirty and 0x30) == 32)
            var onClick = comp.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // IndexedClick holds the callback, the choice, the position and 3.
                onClick = IndexedClick(onChoose, choice, position, 3)
                comp.updateRememberedValue(onClick)
            }
            ListRows.choiceRow(choice, enabled, onClick as () -> Unit, comp, 0)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 14 draws one gallery tile 162 dp tall. owner is the GalleryState, which supplies the
     * editing, refreshing and selecting flags. args is passed straight through as GalleryActions,
     * without a remembered wrapper.
     */
    private fun galleryItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The scope is cast to LazyGridItemScope, so this kind works only inside a lazy grid. A
        // list scope fails here.
        val itemScope = scope as LazyGridItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val state = owner as GalleryState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[position] as GalleryItem
            comp.startReplaceGroup(1340317328)
            val isEditing = state.isEditing
            val isRefreshing = state.isRefreshing
            // Only the height is fixed. The tile's width comes from the grid's cells.
            val modifier = Modifier.height(162f.dp)
            val isSelecting = state.isSelecting
            // The tile receives the flags in the order it declares them. The trailing 6 is the
            // changed value passed with this call.
            ContentWidgets.galleryTile(modifier, isEditing, isRefreshing, item, args as GalleryActions, isSelecting, comp, 6)
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 15 draws staff balance history. A DateDivider gives a date row. A ProductListState
     * gives a record row with the country of work and a dispatch callback. A RepeatedDate gives a
     * separator in the theme's divider colour. Any other ListItem draws nothing.
     */
    private fun historyItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as StaffBalanceDetailsViewModel
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // items are typed only as ListItem. The branches below choose what to draw by testing
            // the runtime type.
            val entry = items[position] as ListItem
            comp.startReplaceGroup(-1712612837)
            // Each branch opens its own keyed group. When an entry changes type at the same
            // position, its old content is dropped rather than matched against the new content.
            if (entry is DateDivider) {
                comp.startReplaceGroup(-609433544)
                // The date row takes only the divider's date and the composer. No callback is
                // involved.
                HistoryRows.dateRow(0, comp, entry.date)
                comp.endReplaceGroup()
            } else if (entry is ProductListState) {
                comp.startReplaceGroup(-609430461)
                // The country comes from the StaffBalanceDetailsViewState in owner and is the same
                // for every record.
                val country = (owner as StaffBalanceDetailsViewState).countryOfWork
                // The callback depends only on the view model, not on the entry. One callback
                // serves each record, and recordRow supplies the two arguments when it calls it.
                val actionsChanged = comp.changed(actions)
                var onAction = comp.rememberedValue()
                if (actionsChanged || onAction === Composer.Empty) {
                    // DispatchLambda holds 2 and the view model. Kind 18 uses the same class with
                    // 3.
                    onAction = DispatchLambda(2, actions)
                    comp.updateRememberedValue(onAction)
                }
                ListParts.recordRow(country, entry, onAction as Function2<*, *, *>, comp, 0)
                comp.endReplaceGroup()
            } else if (entry is RepeatedDate) {
                comp.startReplaceGroup(-1711848967)
                val color = (comp.consume(ThemeSetup.localColors) as ThemeColors).dividerColor()
                val padding = Dimens.paddingDefault
                // The separator is inset by Dimens.paddingDefault and drawn in dividerColor from
                // the theme.
                ListParts.separator(Modifier.padding(horizontal = padding.dp), color, comp, 0)
                comp.endReplaceGroup()
            } else {
                // An empty group for entries of unknown type keeps the item's group structure the
                // same shape as in the other branches.
                comp.startReplaceGroup(-1711587296)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 16 draws one payment history entry. A PaymentCharge gives a charge row, a PaymentDate a
     * date header and a PaymentFine a fine row. The country comes from the PaymentsState in owner,
     * and clicks are BoundActions over the PaymentsActions in args.
     */
    private fun paymentItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val state = owner as PaymentsState
        val actions = args as PaymentsActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val entry = items[position] as PaymentEntry
            comp.startReplaceGroup(1496859435)
            // The charge test runs first, then the date test. The fine check comes last and is the
            // only one that can raise an error.
            val isCharge = entry is PaymentCharge
            val empty = Composer.Empty
            if (isCharge) {
                comp.startReplaceGroup(-90260365)
                val country = state.country
                val charge = entry as PaymentCharge
                // The number and the date are passed as text made with toString. chargeRow does no
                // formatting of them.
                val number = charge.number.toString()
                val date = charge.date.toString()
                val amount = charge.amount
                val actionsChanged = comp.changed(actions)
                // The entry is compared by identity and the actions with equals. A reloaded list
                // therefore rebuilds each click.
                val invalid = comp.changedInstance(entry) or actionsChanged
                var onClick = comp.rememberedValue()
                if (invalid || onClick === empty) {
                    // Charges use BoundAction 9 and fines use BoundAction 10. Both capture the
                    // actions and the entry itself.
                    onClick = BoundAction(9, actions, charge)
                    comp.updateRememberedValue(onClick)
                }
                PaymentRows.chargeRow(country, number, date, amount, onClick as () -> Unit, comp, 0)
                comp.endReplaceGroup()
            } else if (entry is PaymentDate) {
                comp.startReplaceGroup(-90237709)
                // Date headers have no click and take only the date.
                DateHeaders.dateHeader(0, comp, entry.date)
                comp.endReplaceGroup()
            } else {
                // Any PaymentEntry subtype that is not a charge, a date or a fine ends here.
                // unexpectedBranch records its empty group and returns a
                // NoWhenBranchMatchedException, which is thrown.
                if (entry !is PaymentFine) {
                    throw unexpectedBranch(-90261544, comp)
                }
                comp.startReplaceGroup(-90234422)
                // The country, timestamp, amount, status, type and comment are read from state and
                // fine and passed unchanged to fineRow.
                val country = state.country
                val fine = entry
                val timestamp = fine.timestamp
                val amount = fine.amount
                val status = fine.status
                val type = fine.type
                val comment = fine.comment
                val actionsChanged = comp.changed(actions)
                val invalid = comp.changedInstance(entry) or actionsChanged
                var onClick = comp.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = BoundAction(10, actions, fine)
                    comp.updateRememberedValue(onClick)
                }
                // The fine row receives all six values and the remembered click. The trailing 0
                // leaves change checks to the row.
                HistoryRows.fineRow(country, timestamp, amount, status, type, comment, onClick as () -> Unit, comp, 0)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 17 draws supplier bid history with the same three entry shapes as kind 15. Here,
     * though, the record callback is a local lambda that captures the entry and sends
     * OnClickPrileRia with its id and type to the SupplierBidViewModel.
     */
    private fun archiveItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as SupplierBidViewModel
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val entry = items[position] as ListItem
            comp.startReplaceGroup(-1699879626)
            if (entry is DateDivider) {
                comp.startReplaceGroup(-331928248)
                HistoryRows.dateRow(0, comp, entry.date)
                comp.endReplaceGroup()
            } else if (entry is ProductListState) {
                comp.startReplaceGroup(-331925296)
                // The country comes from the SupplierBalanceBidViewState in owner.
                val country = (owner as SupplierBalanceBidViewState).countryOfWork
                val record = entry
                val actionsChanged = comp.changed(actions)
                // Unlike kind 15, the callback captures the entry, so it is keyed on the entry's
                // identity as well as the view model.
                val invalid = comp.changedInstance(entry) or actionsChanged
                var onAction = comp.rememberedValue()
                if (invalid || onAction === Composer.Empty) {
                    // The two lambda parameters are ignored. The entry must also be a Detail,
                    // otherwise the cast throws ClassCastException when the row calls the lambda,
                    // not while composing.
                    onAction = { _: Long, _: String -> actions.sendEvent(OnClickPrileRia((record as Detail).id, record.type)) }
                    comp.updateRememberedValue(onAction)
                }
                // The record row is the same one used by kinds 15 and 18. Only the callback
                // differs.
                ListParts.recordRow(country, record, onAction as Function2<*, *, *>, comp, 0)
                comp.endReplaceGroup()
            } else if (entry is RepeatedDate) {
                comp.startReplaceGroup(-1699130171)
                val color = (comp.consume(ThemeSetup.localColors) as ThemeColors).dividerColor()
                val padding = Dimens.paddingDefault
                ListParts.separator(Modifier.padding(horizontal = padding.dp), color, comp, 0)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-1698868500)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18 draws supplier balance details. It uses the same three entry shapes and the same
     * layout as kind 15, but with the SupplierBalanceDetailsViewState for the country and
     * DispatchLambda 3 over the SupplierBalanceDetailsViewModel.
     */
    private fun recentItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val actions = args as SupplierBalanceDetailsViewModel
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val entry = items[position] as ListItem
            comp.startReplaceGroup(-1206939365)
            if (entry is DateDivider) {
                comp.startReplaceGroup(-38932276)
                HistoryRows.dateRow(0, comp, entry.date)
                comp.endReplaceGroup()
            } else if (entry is ProductListState) {
                comp.startReplaceGroup(-38929494)
                // The country of work is read from owner for each record row.
                val country = (owner as SupplierBalanceDetailsViewState).countryOfWork
                val actionsChanged = comp.changed(actions)
                var onAction = comp.rememberedValue()
                if (actionsChanged || onAction === Composer.Empty) {
                    // As in kind 15, the callback is keyed only on the view model. It captures no
                    // entry.
                    onAction = DispatchLambda(3, actions)
                    comp.updateRememberedValue(onAction)
                }
                ListParts.recordRow(country, entry, onAction as Function2<*, *, *>, comp, 0)
                comp.endReplaceGroup()
            } else if (entry is RepeatedDate) {
                comp.startReplaceGroup(-1206278787)
                val color = (comp.consume(ThemeSetup.localColors) as ThemeColors).dividerColor()
                val padding = Dimens.paddingDefault
                ListParts.separator(Modifier.padding(horizontal = padding.dp), color, comp, 0)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-1206048116)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    private fun chatEventItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val comp = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // The list (DispatchLambda3 kind 0) hands the view model as owner and the state as args.
        val actions = owner as SupportChatViewModel
        // args must be the SupportChatViewState. Each branch passes it on so that the widget can
        // read chat-wide values.
        val state = args as SupportChatViewState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.changed(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(position)) 32 else 16)
        }
        if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Every entry must be a TicketEvent. The branches below are tested in order.
            val event = items[position] as TicketEvent
            comp.startReplaceGroup(-910940802)
            // CourierEvent draws as a plain message from its message field, ReopenEvent from its date.
            if (event is SystemSeparatorEvent) {
                // The type tests run top to bottom. If one event class extends another listed
                // above it, the earlier branch draws it and the later branch is never reached.
                comp.startReplaceGroup(247710775)
                ContentWidgets.textEvent(state, event, comp, 0)
                comp.endReplaceGroup()
            } else if (event is DeletedEventSupport) {
                comp.startReplaceGroup(247718768)
                // This widget, and those for the courier and support file attachments, also
                // receive the view model. The other widgets receive only the state and the event,
                // or less.
                ContentWidgets.attachmentEvent(state, event, actions, comp, 0)
                comp.endReplaceGroup()
            } else if (event is SupportEvent) {
                comp.startReplaceGroup(247728633)
                // Support messages go to their own widget along with the state.
                ContentWidgets.supportEvent(state, event, comp, 0)
                comp.endReplaceGroup()
            } else if (event is CourierEvent) {
                comp.startReplaceGroup(247737820)
                // Only the message field is passed. The rest of the courier event does not reach
                // the widget.
                ContentWidgets.messageEvent(state, event.message, comp, 0)
                comp.endReplaceGroup()
            } else if (event is SystemAutoGenerateEvent) {
                comp.startReplaceGroup(247746175)
                // System and first-created events take no chat state, only the event.
                ContentWidgets.systemEvent(event, comp, 0)
                comp.endReplaceGroup()
            } else if (event is FirstCreatedEvent) {
                comp.startReplaceGroup(247751263)
                ContentWidgets.createdEvent(event, comp, 0)
                comp.endReplaceGroup()
            } else if (event is DateSendMessageEvent) {
                comp.startReplaceGroup(247757000)
                // The date is the only value shown for a date marker.
                ContentWidgets.dateEvent(0, comp, event.date)
                comp.endReplaceGroup()
            } else if (event is DeletedEventCourier) {
                comp.startReplaceGroup(247763330)
                // Deleted courier events show the SupportLabels.Deleted label together with the
                // event's date.
                ContentWidgets.deletedEvent(SupportLabels.Deleted, event.date, comp, 6)
                comp.endReplaceGroup()
            } else if (event is CourierFileAttachmentEvent) {
                comp.startReplaceGroup(247774521)
                ContentWidgets.courierAttachmentEvent(state, event, actions, comp, 0)
                comp.endReplaceGroup()
            } else if (event is SupportFileAttachmentEvent) {
                comp.startReplaceGroup(247786489)
                ContentWidgets.supportAttachmentEvent(state, event, actions, comp, 0)
                comp.endReplaceGroup()
            } else {
                // Any TicketEvent subtype not listed ends here. An empty group is recorded and
                // NoWhenBranchMatchedException is thrown.
                if (event !is ReopenEvent) {
                    throw unexpectedBranch(247709477, comp)
                }
                comp.startReplaceGroup(247797212)
                // A reopen event is drawn with the plain message widget, using its date as the
                // content.
                ContentWidgets.messageEvent(state, event.date, comp, 0)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The end of a `when` over a sealed type that no branch matched: the group opened for it is
     * closed, and the error is returned for the caller to throw.
     */
    private fun unexpectedBranch(key: Int, comp: Composer): NoWhenBranchMatchedException {
        // Each call site passes its own key, so the empty group recorded for an unmatched type
        // differs from the groups of the real branches.
        comp.startReplaceGroup(key)
        comp.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /**
     * Entry point for every list item: [kind] picks the drawing routine, and [items], [owner] and
     * [args] are cast to whatever that routine expects, so a mismatched kind and argument set
     * fails with a ClassCastException at the first cast. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Read once and shared by the inline branches, kinds 0 to 7, which compare remembered
        // slots against it.
        val empty = Composer.Empty
        // Kinds 8 to 27 go to private routines and kinds 0 to 7 are drawn inline. Any other number
        // falls through to the feed branch, so an unknown kind is drawn as a feed item and fails
        // at the FeedState cast unless owner is one.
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
            // Kind 27 is the only routine that is not given the scope.
            27 -> packageItem(index, composer, changed)
            10 -> accountItem(scope, index, composer, changed)
            11 -> accountOptionItem(scope, index, composer, changed)
            12 -> ticketItem(scope, index, composer, changed)
            13 -> choiceItem(scope, index, composer, changed)
            14 -> galleryItem(scope, index, composer, changed)
            15 -> historyItem(scope, index, composer, changed)
            16 -> paymentItem(scope, index, composer, changed)
            17 -> archiveItem(scope, index, composer, changed)
            18 -> recentItem(scope, index, composer, changed)
            19 -> chatEventItem(scope, index, composer, changed)
            // Kind 0 draws a single-choice country picker row: the country name with a leading
            // CountryIcon and trailing content from ItemTrailing. owner is the
            // CountryPickerActions and args the CountryPickerState.
            0 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val picker = owner as CountryPickerActions
                // Bits 0x6 track the item scope and bits 0x30 the index; unchanged input lets the item be skipped.
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // items must hold Country values. The divider test below measures against
                    // Country.entries rather than items.
                    val country = items[position] as Country
                    comp.startReplaceGroup(1073005739)
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    // The picker is compared with equals. Together with the index test, it decides
                    // whether the CountryClick is rebuilt.
                    val pickerChanged = comp.changed(picker)
                    // Index bits 32 force a rebuild and 16 keep the old click. Only when neither
                    // was set is the composer asked about the position.
                    val invalid = ((((dirty and 0x70) xor 0x30) > 32 && comp.changed(position)) || (dirty and 0x30) == 32) or
                            pickerChanged
                    var onClick = comp.rememberedValue()
                    if (invalid || onClick === empty) {
                        // CountryClick holds the picker, the position and 0. Kind 1 passes 1
                        // instead.
                        onClick = CountryClick(picker, position, 0)
                        comp.updateRememberedValue(onClick)
                    }
                    // The whole row is the tap target. Padding is added inside it, around the
                    // text.
                    val clickableModifier = rowModifier.clickable(onClick = onClick as () -> Unit)
                    val padding = Dimens.paddingDefault
                    val textModifier = clickableModifier.padding(padding.dp)
                    // The name comes from CountryTexts.nameKey for this country. The trailing
                    // content receives ItemTrailing with 0, the picker state and the country, so
                    // it can show whether this country is chosen.
                    ChipsKt.Labeled(resolveStringResource(CountryTexts.nameKey(country), comp, 0), null, 0L, 0L, 0, 0, 0, false,
                            null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false,
                            0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, textModifier,
                            ComposableLambdaFactory.rememberLambda(-588632644, true, CountryIcon(country, 0), comp),
                            ComposableLambdaFactory.rememberLambda(-1129744922, true, ItemTrailing(0, args as CountryPickerState, country), comp),
                            false, comp, 0, 0, 0, 805306368, 6, 2147483646, 1151)
                    // The divider is left out only when the position equals the last index of all
                    // Country.entries. With a full list of every entry, that is exactly the final
                    // row.
                    if (position != Country.entries.lastIndex) {
                        comp.startReplaceGroup(-242453366)
                        // The divider starts at Dimens.dividerInset and ends at the row padding,
                        // so it does not run under the leading icon area.
                        ChipsKt.renderDivider(modifier.padding(start = Dimens.dividerInset.dp, end = padding.dp).fillMaxWidth(1.0f),
                                false, 0L, comp, 0, 6)
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(1074113771)
                        comp.endReplaceGroup()
                    }
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 is the multi-select version of the country picker. It has the same layout and
            // checks as kind 0, but adds vertical padding, uses a MultiCountryState for the
            // trailing content and passes 1 to CountryClick.
            1 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val picker = owner as CountryPickerActions
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val country = items[position] as Country
                    comp.startReplaceGroup(804155985)
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val pickerChanged = comp.changed(picker)
                    val invalid = ((((dirty and 0x70) xor 0x30) > 32 && comp.changed(position)) || (dirty and 0x30) == 32) or
                            pickerChanged
                    var onClick = comp.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The click is keyed the same way as in kind 0. Only the last number of
                        // CountryClick differs.
                        onClick = CountryClick(picker, position, 1)
                        comp.updateRememberedValue(onClick)
                    }
                    val clickableModifier = rowModifier.clickable(onClick = onClick as () -> Unit)
                    val padding = Dimens.paddingDefault
                    // Unlike kind 0, the vertical padding comes from Dimens.paddingVertical while
                    // the horizontal padding is paddingDefault.
                    val textModifier = clickableModifier.padding(horizontal = padding.dp, vertical = Dimens.paddingVertical.dp)
                    // The trailing content receives ItemTrailing with 1, the multi-select state
                    // and the country.
                    ChipsKt.Labeled(resolveStringResource(CountryTexts.nameKey(country), comp, 0), null, 0L, 0L, 0, 0, 0, false,
                            null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false,
                            0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, textModifier,
                            ComposableLambdaFactory.rememberLambda(-1921711948, true, CountryIcon(country, 1), comp),
                            ComposableLambdaFactory.rememberLambda(-542101410, true, ItemTrailing(1, args as MultiCountryState, country), comp),
                            false, comp, 0, 0, 0, 805306368, 6, 2147483646, 1151)
                    // As in kind 0, the last-row test counts Country.entries, not items.
                    if (position != Country.entries.lastIndex) {
                        comp.startReplaceGroup(-1636595540)
                        ChipsKt.renderDivider(modifier.fillMaxWidth(1.0f).padding(start = Dimens.dividerInset.dp, end = padding.dp),
                                false, 0L, comp, 0, 6)
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(805481203)
                        comp.endReplaceGroup()
                    }
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2 draws one entry card in a list that animates item placement. args is the open
            // callback, taking an Int. owner is a List whose last index decides the end padding.
            2 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val onOpen = args as Function1<Int, Unit>
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // items must hold Entry values at each index reached. Their count should match
                    // owner's list for the end padding to fall on the right card.
                    val entry = items[position] as Entry
                    comp.startReplaceGroup(2124789243)
                    // animateItem uses the item scope to animate position changes. Start padding
                    // is 8 dp, and end padding is 16 dp on the last card only, so with three
                    // entries only position 2 gets the extra end space.
                    val modifier = with(itemScope) { Modifier.animateItem() }.padding(start = 8f.dp,
                            end = (if (position == (owner as List<*>).lastIndex) 16f else 0f).dp)
                    val invalid = comp.changed(onOpen) or
                            ((((dirty and 0x70) xor 0x30) > 32 && comp.changed(position)) || (dirty and 0x30) == 32)
                    var onClick = comp.rememberedValue()
                    if (invalid || onClick === empty) {
                        // IndexCallback here takes the callback first, then the position and 0.
                        // Kind 26 passes the position first.
                        onClick = IndexCallback(onOpen, position, 0)
                        comp.updateRememberedValue(onClick)
                    }
                    EntryCards.entryCard(modifier, entry, onClick as () -> Unit, comp, 0)
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Kind 3 draws one task entry row followed by a separator, including after the last
            // row. owner and args are two Function1 callbacks, handed unchanged to taskEntryRow.
            3 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    // The test is written the other way round from the other kinds, but it gives
                    // the same result: 4 when the scope changed and 2 when it did not.
                    dirty = changedFlags or (if (!comp.changed(itemScope)) 2 else 4)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val entry = items[position] as TaskEntry
                    comp.startReplaceGroup(1257471732)
                    // No remembered wrapper is made. A new callback object in owner or args
                    // reaches the row as it is on every run.
                    TaskEntryRows.taskEntryRow(entry, owner as Function1<Any?, Any?>, args as Function1<Any?, Any?>, comp, 0)
                    ListParts.separator(Modifier.padding(horizontal = 16f.dp), 0L, comp, 2)
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Kind 4 draws one switch row with the label and checked state of a ToggleItem. A
            // change goes through BoundAction 3 over the item and the ToggleActions in owner. A
            // divider with a 56 dp start inset follows all rows but the last item of the
            // ToggleListState in args.
            4 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val toggleActions = owner as ToggleActions
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[position] as ToggleItem
                    comp.startReplaceGroup(774970582)
                    // The item is compared by identity and the actions with equals. A new item
                    // object always gets a fresh toggle action.
                    val invalid = comp.changedInstance(item) or comp.changed(toggleActions)
                    var onClick = comp.rememberedValue()
                    if (invalid || onClick === empty) {
                        // Here the item comes before the actions in BoundAction's arguments. Kind
                        // 7 puts the callback first.
                        onClick = BoundAction(3, item, toggleActions)
                        comp.updateRememberedValue(onClick)
                    }
                    val onToggle = onClick as () -> Unit
                    val checked = item.checked
                    // checked is the item's current value. The switch changes on screen only once
                    // a new item with the updated value arrives.
                    ToggleRows.toggleRow(0, comp, item.label, onToggle, checked)
                    // The last-row test uses args' items. With three toggles, the first two get a
                    // divider.
                    if (position != (args as ToggleListState).items.lastIndex) {
                        comp.startReplaceGroup(775242544)
                        ChipsKt.renderDivider(Modifier.fillMaxWidth(1.0f).padding(start = 56f.dp, end = 16f.dp), false, 0L, comp, 6, 6)
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(775593309)
                        comp.endReplaceGroup()
                    }
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5 draws one info list line. It is built like kind 22, as a clickable column
            // with the title over the subtitle, but with InfoListActions and ItemClickAction
            // number 0.
            5 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // args must be InfoListActions and owner a SoftwareKeyboardController. The click
                // action captures both, together with the line.
                val actions = args as InfoListActions
                val platform = owner as SoftwareKeyboardController
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val line = items[position] as InfoLine
                    comp.startReplaceGroup(-1955639051)
                    val rememberedSource = comp.rememberedValue()
                    val interactionSource = (if (rememberedSource === empty) MutableInteractionSource().also { comp.updateRememberedValue(it) } else rememberedSource) as MutableInteractionSource
                    val colorsLocal = ThemeSetup.localColors
                    val ripple = ripple(color = Color((comp.consume(colorsLocal) as ThemeColors).rippleColor().toULong()))
                    val invalid = comp.changed(platform) or comp.changed(actions) or comp.changedInstance(line)
                    var onClick = comp.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The same class as kind 22 with the last number 0. Both captured values
                        // and the line decide when it is rebuilt.
                        onClick = ItemClickAction(platform, actions, line, 0)
                        comp.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    val modifier = Modifier
                    val columnModifier = modifier.clickable(interactionSource, ripple, onClick = onClickAction).fillMaxWidth(1.0f)
                    val measurePolicy = LayoutFacade.columnMeasurePolicy(Arrangement.spacedBy(Dimens.spacingSmall.dp), Alignment.Start, comp, 0)
                    val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
                    val localMap = comp.currentCompositionLocalMap
                    val materialized = LayoutModifiers.materialize(comp, columnModifier)
                    val nodeFactory = NodeFields.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    ComposerUpdater.set(comp, NodeFields.SetMeasurePolicy, measurePolicy)
                    ComposerUpdater.set(comp, NodeFields.SetResolvedCompositionLocals, localMap)
                    ComposerUpdater.set(comp, NodeFields.SetCompositeKeyHash, compoundKeyHash)
                    ComposerUpdater.init(comp, NodeFields.init)
                    ComposerUpdater.set(comp, NodeFields.SetModifier, materialized)
                    val textModifier = modifier.padding(horizontal = 16f.dp, vertical = 8f.dp)
                    val title = line.title ?: ""
                    val typographyLocal = ThemeSetup.localTypography
                    val bodyStyle = (comp.consume(typographyLocal) as ThemeHolder).body
                    val titleColor = (comp.consume(colorsLocal) as ThemeColors).primaryText()
                    val subtitle = line.subtitle ?: ""
                    // A missing title or subtitle becomes an empty string, so both text lines
                    // always take their place.
                    ChipsKt.Labeled(title, bodyStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle,
                            (comp.consume(typographyLocal) as ThemeHolder).caption, 0L,
                            (comp.consume(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, 0.0f, 0L,
                            null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                            0.0f, textModifier, null, null, false, comp, 0, 0, 0, 0, 0, 2147472372, 1919)
                    comp.endNode()
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 draws one trip stop card. It works out the elapsed time, the duration as
            // whole hours and minutes, and the selection, then passes them with the
            // TripListActions in args to Cards.tripCard. owner is the TripListState, shared by all
            // stops.
            6 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val state = owner as TripListState
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val stop = items[position] as TripStop
                    comp.startReplaceGroup(-1119385146)
                    val country = state.country
                    val label = state.label
                    val isCompleted = state.isCompleted
                    val elapsed: Long
                    // Completed trips report 0. Otherwise the elapsed value is the arrival minus
                    // the start, with a null on either side counting as 0. For example, arrival
                    // 5000 and start 2000 give 3000, and a null arrival with start 2000 gives
                    // -2000.
                    if (isCompleted) {
                        elapsed = 0L
                    } else {
                        val arrival = stop.arrivalTime ?: 0L
                        val start = state.startTime
                        elapsed = arrival - (start ?: 0L)
                    }
                    val duration = stop.duration
                    // Duration in hours, cut to two decimals, split into whole hours and minutes.
                    val hoursMinutes = if (duration != null) {
                        // Multiplying by 100, truncating and dividing again cuts the value to two
                        // decimals. For example, 1.756 gives 175, then 1.75.
                        val rounded = (duration * 100).toInt() / 100.0f
                        // Here 1.75 gives 1 whole hour, and (1.75 - 1) × 60 gives 45 minutes, so
                        // the pair is (1, 45). A null duration passes null instead.
                        val hours = rounded.toInt()
                        Pair(hours, ((rounded - hours) * 60).toInt())
                    } else {
                        null
                    }
                    val count = stop.count
                    val isSelected: Boolean
                    // Selection counts only when the list allows it. Even then, a null selectedId
                    // selects no stop.
                    if (state.selectionEnabled) {
                        val selectedId = state.selectedId
                        isSelected = selectedId != null && selectedId == stop.id
                    } else {
                        isSelected = false
                    }
                    // The label, the country and the completion flag come from the list state and
                    // are the same for every stop. The count comes from this stop.
                    Cards.tripCard(country, stop, label, isCompleted, elapsed, hoursMinutes, count, isSelected,
                            args as TripListActions, comp, 0)
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7 draws one route group of a basket. It shows a row with the route title and an
            // optional note, then numbered piece rows, then either a remove button or a rounded
            // bottom spacer. owner is the RouteListState, and args the remove callback.
            7 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val onRemove = args as Function1<Any?, Any?>
                val state = owner as RouteListState
                // The routes are read before the change checks. Their count decides which group is
                // last and whether removing is offered.
                val routes = state.routes
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val group = items[position] as RouteGroup
                    comp.startReplaceGroup(-1201133901)
                    // The last-group test uses state.routes, not items. With two routes, position
                    // 1 is last.
                    val isLast = position == routes.size - 1
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val surfaceColor = (comp.consume(ThemeSetup.localColors) as ThemeColors).surface()
                    // The shape starts as a plain rectangle for the header background. It is
                    // changed later only for the remove button of the last group.
                    var shape: Shape = RectangleShape
                    val background = rowModifier.background(Color(surfaceColor.toULong()), shape)
                    val padding = Dimens.paddingDefault
                    // Side padding is Dimens.paddingDefault and the bottom gap is
                    // Dimens.spacingSmall. All of it lies inside the surface-coloured background.
                    val paddedRow = background.padding(start = padding.dp, end = padding.dp, bottom = Dimens.spacingSmall.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = LayoutFacade.rowMeasurePolicy(Arrangement.Start, verticalAlignment, comp, 48)
                    val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
                    val localMap = comp.currentCompositionLocalMap
                    val materialized = LayoutModifiers.materialize(comp, paddedRow)
                    val nodeFactory = NodeFields.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    ComposerUpdater.set(comp, NodeFields.SetMeasurePolicy, measurePolicy)
                    ComposerUpdater.set(comp, NodeFields.SetResolvedCompositionLocals, localMap)
                    ComposerUpdater.set(comp, NodeFields.SetCompositeKeyHash, compoundKeyHash)
                    ComposerUpdater.init(comp, NodeFields.init)
                    ComposerUpdater.set(comp, NodeFields.SetModifier, materialized)
                    // The title formats RouteTexts.Route with the group name as its only argument.
                    val title = Translations.translateWithArgs(RouteTexts.Route, *arrayOf(group.name))
                    val subtitleStyle = (comp.consume(ThemeSetup.localTypography) as ThemeHolder).bodyAccent
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    ChipsKt.Labeled(title, subtitleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                            false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null,
                            false, false, 0.0f, null, 0.0f, 0.0f, StringBuilderUtils.weight(1.0f, true, Modifier), null, null, false, comp, 0, 0,
                            0, 0, 0, 2147483644, 1919)
                    val note = group.note
                    // A null note records an empty group. A present note is drawn after the title,
                    // padded at its start.
                    if (note == null) {
                        comp.startReplaceGroup(-607007528)
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(-607007527)
                        UiExtensions.noteLabel(0, 4, comp, note, null,
                                modifier.padding(start = Dimens.paddingHorizontal.dp))
                        comp.endReplaceGroup()
                    }
                    comp.endNode()
                    // The piece rows share one group and are emitted in list order without their
                    // own keys, so rows are matched by position across passes.
                    comp.startReplaceGroup(-1147095827)
                    // FullOffice rows are numbered from 1, so the first piece shows "1".
                    group.pieces.forEachIndexed { pieceIndex, element ->
                        val piece = element as Piece
                        // The second column shows the quantity, a space and the translated unit,
                        // so quantity 2 gives "2 " followed by the label.
                        Cards.numberedRow((pieceIndex + 1).toString(), piece.title,
                                "${piece.quantity} ${resolveStringResource(PieceTexts.Pieces, comp, 6)}", false, null, comp,
                                3072, 16)
                    }
                    comp.endReplaceGroup()
                    // The remove button appears only when the direction is not TO_WAREHOUSE and
                    // there is more than one route. A single route gets the spacer instead, so it
                    // cannot be removed.
                    if (state.direction != TaskType.TO_WAREHOUSE && routes.size > 1) {
                        comp.startReplaceGroup(-1199771483)
                        val removeLabel = Translations.translateWithArgs(RouteActionTexts.RemoveRoute, *arrayOf(group.name))
                        val buttonStyle = ButtonStyle.SecondaryDanger
                        val buttonSize = ButtonSize.Large
                        // Only the last group gets Dimens.bottomSpacing below its button. Earlier
                        // groups get none.
                        val buttonPadding = modifier.fillMaxWidth(1.0f).padding(
                                bottom = (if (isLast) Dimens.bottomSpacing else 0f).dp)
                        val buttonColor = (comp.consume(ThemeSetup.localColors) as ThemeColors).surface()
                        // For the last group the button's background rounds its bottom corners, so
                        // the final group closes with a rounded edge.
                        if (isLast) {
                            val radius = Dimens.cornerRadius
                            shape = RoundedCornerShape(bottomEnd = radius.dp, bottomStart = radius.dp)
                        }
                        // The padding comes after the background, so the button sits inside the
                        // surface-coloured block.
                        val buttonModifier = buttonPadding.background(Color(buttonColor.toULong()), shape).padding(Dimens.paddingDefault.dp)
                        // The callback is compared with equals and the group by identity. A new
                        // group object rebuilds the remove action.
                        val invalid = comp.changed(onRemove) or comp.changedInstance(group)
                        var onClick = comp.rememberedValue()
                        if (invalid || onClick === empty) {
                            // BoundAction holds 4, the remove callback and this group.
                            onClick = BoundAction(4, onRemove, group)
                            comp.updateRememberedValue(onClick)
                        }
                        ButtonKt.LabeledButton(removeLabel, onClick as () -> Unit, null, 0, 0, 0, buttonModifier, null, null,
                                0.0f, null, 0.0f, false, buttonStyle, buttonSize, 0.0f, false, false, null, null, comp,
                                0, 27648, 2072508)
                        comp.endReplaceGroup()
                    } else {
                        // Without a remove button, a padded, surface-coloured spacer with rounded
                        // bottom corners closes every group, whether or not it is last.
                        comp.startReplaceGroup(-1198811165)
                        val spacerModifier = modifier.fillMaxWidth(1.0f).padding(
                                bottom = Dimens.bottomSpacing.dp).height(Dimens.paddingDefault.dp)
                        val spacerColor = (comp.consume(ThemeSetup.localColors) as ThemeColors).surface()
                        val radius = Dimens.cornerRadius
                        UiExtensions.spacer(spacerModifier.background(Color(spacerColor.toULong()), RoundedCornerShape(bottomEnd = radius.dp, bottomStart = radius.dp)), comp, 0)
                        comp.endReplaceGroup()
                    }
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // This branch draws feed items for any kind not listed above. A BannerItem draws a
                // banner, and a PostItem draws a post card followed by a divider when the next
                // item is also a post. Other feed items draw nothing. owner is the FeedState and
                // args the FeedActions.
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                val comp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val state = owner as FeedState
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (comp.changed(itemScope)) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (comp.changed(position)) 32 else 16)
                }
                if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[position] as FeedItem
                    comp.startReplaceGroup(-612142987)
                    // The next item is looked up in state.items, not in items. The two should list
                    // the same feed for the divider test to match what is on screen.
                    val feedItems = state.items
                    val loadState = state.loadState
                    // getOrNull gives null past the end, so the last post never gets a divider.
                    val next = feedItems.getOrNull(position + 1) as FeedItem?
                    val isBanner = item is BannerItem
                    val modifier = Modifier
                    if (isBanner) {
                        comp.startReplaceGroup(-611982842)
                        val banner = item as BannerItem
                        // The banner is told whether the feed is in LoadState.LOADING. Any other
                        // load state counts as not loading.
                        val loading = loadState == LoadState.LOADING
                        Banners.banner(banner, modifier, args as FeedActions, loading, comp, 48)
                        comp.endReplaceGroup()
                    } else if (item is PostItem) {
                        comp.startReplaceGroup(-611556499)
                        val padding = 16f
                        val contentPadding = PaddingValues(horizontal = padding.dp)
                        val loading = loadState == LoadState.LOADING
                        // The post card gets 16 dp of horizontal padding and the same loading
                        // flag. The three false arguments leave its other options off.
                        PostCards.postCard(null, contentPadding, args as FeedActions, item, loading, false, false, false,
                                comp, 48, 225)
                        // Consecutive posts are separated by a padded divider.
                        if (next is PostItem) {
                            // The divider is wrapped in a box node padded 16 dp horizontally and 8
                            // dp vertically, so the gap between posts sits inside the box.
                            comp.startReplaceGroup(-611057585)
                            val boxModifier = modifier.padding(horizontal = padding.dp, vertical = 8f.dp)
                            // The box aligns its child to the top start and does not carry the
                            // minimum size constraint through to it.
                            val measurePolicy = LayoutFacade.boxMeasurePolicy(Alignment.TopStart, false)
                            val compoundKeyHash = comp.compositeKeyHashCode.hashCode()
                            val localMap = comp.currentCompositionLocalMap
                            val materialized = LayoutModifiers.materialize(comp, boxModifier)
                            val nodeFactory = NodeFields.Constructor
                            comp.startReusableNode()
                            if (comp.inserting) {
                                comp.createNode(nodeFactory)
                            } else {
                                comp.useNode()
                            }
                            ComposerUpdater.set(comp, NodeFields.SetMeasurePolicy, measurePolicy)
                            ComposerUpdater.set(comp, NodeFields.SetResolvedCompositionLocals, localMap)
                            ComposerUpdater.set(comp, NodeFields.SetCompositeKeyHash, compoundKeyHash)
                            ComposerUpdater.init(comp, NodeFields.init)
                            ComposerUpdater.set(comp, NodeFields.SetModifier, materialized)
                            // The separator is the box's only child and uses its default modifier
                            // and colour.
                            ListParts.separator(null, 0L, comp, 3)
                            comp.endNode()
                            comp.endReplaceGroup()
                        } else {
                            comp.startReplaceGroup(-610655887)
                            comp.endReplaceGroup()
                        }
                        comp.endReplaceGroup()
                    } else {
                        // Feed items that are neither banners nor posts leave an empty group, so
                        // the position keeps a consistent group shape.
                        comp.startReplaceGroup(-610608271)
                        comp.endReplaceGroup()
                    }
                    comp.endReplaceGroup()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
