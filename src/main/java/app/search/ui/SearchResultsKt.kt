/*
 * Decides what a search result list shows and draws it. The result can be placeholder rows, an
 * error message, a nothing-found message, an empty message, or the real items, for both plain
 * lists and paged sources. resultList and pagedResultList choose the state and call itemsList or
 * pagedItemsList, which remember a content lambda and pass it to a vertical or horizontal list
 * layout. listItems and pagedListItems register rows in a list scope, and listItem sends each
 * row's view state to the row widget for its runtime type. The methods that take a composer pack
 * each argument's change state into masks of three bits per parameter, skip their body when every
 * slot reads unchanged, and rebuild remembered lambdas and lists only when an argument they
 * capture reports a change.
 */
package app.search.ui

import actionitems.ActionRows
import app.map3.AnimationSpecs
import checkboxitems.CheckboxRows
import com.google.android.gms.internal.measurement.FuelCardBigRows
import com.google.android.gms.internal.measurement.FuelCardRows
import com.google.android.gms.internal.measurement.SpacerRows
import composable.ComposableLambda
import defaults.DefaultLambda
import app.platform.Dimens
import dropdownitems.DropdownRows
import effects.EventEffects
import embedded.EmbeddedItemViewState
import embeddeditems.EmbeddedRows
import forms.CheckboxFieldItem
import forms.DateFieldItem
import forms.DropdownFieldItem
import forms.InputFieldItem
import forms.RadioFieldItem
import forms.SwitchFieldItem
import freightitems.FreightRows
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import gestures.Clickables
import handlers.ItemClickLambda
import headeritems.HeaderRows
import icons.AppIcon
import itemkeys.ItemKeyLambda
import app.items.ActionItem
import app.items.DisplayMode
import app.items.DividerItemViewState
import app.items.FreightItemViewState
import app.items.ZentaDorBigItemViewState
import app.items.ZentaDorItemViewState
import items.HeaderItemViewState
import app.items.LoadOrUnloadItemViewState
import app.items.NewOffersItemViewState
import app.items.OfferBySupplierItemViewState
import items.PriceItemViewState
import items.SpacerItemViewState
import items.StatusItemViewState
import app.items.TextItemViewState
import items.TitleItemViewState
import app.items.WarehouseItemViewState
import layout.ContentPadding
import layout.FixedPadding
import layout.PaddingModifiers
import lazylist.ListContentScope
import app.ui3.ListItemScope
import lazylist.ListScrollState
import app.core.coroutines.BaseViewModel
import listmodel.ListItem
import liststate.ListStates
import logisticsitems.LogisticsItems
import messages.StatusMessages
import offeritems.NewOfferRows
import paging.PageLoadError
import paging.PageLoading
import pagingkeys.PagedKeyLambda
import pagingui.PagedItems
import restart.ListKeyLambda
import restart.RestartLambda
import runtime.SlotMarkers
import runtime.UiComposer
import sections.SectionItemViewState
import selection.SelectionItemViewState
import semantics.SemanticsModifiers
import slots.ListSlotLambda
import statusitems.StatusRows
import strings.AppStrings
import supplieritems.SupplierOfferRows
import text.TextSource
import textitems.TextItems
import androidx.compose.ui.Alignment
import ui.EmptyModifier
import ui.UiModifier
import widgets.FormWidgets
import widgets.ListLayouts

/**
 * Every method is a JVM static; the only mutable state is viewItems, and the four slot lambdas
 * below are fixed values shared by all calls.
 */
object SearchResultsKt {
    /**
     * Fallback renderer for any item type that listItem does not match; it must be assigned before
     * such an item is drawn, because reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewItems: ComposableLambda

    /**
     * Leading slot that pagedResultList uses whenever it computes its defaults.
     */
    @JvmField
    val pagedLeading = ComposableLambda(ListSlotLambda(12), false, 380523015)

    /**
     * Trailing slot that pagedResultList uses when bit 0x40000 of its defaultMask is set.
     */
    @JvmField
    val pagedTrailing = ComposableLambda(ListSlotLambda(13), false, 901587912)

    /**
     * Leading slot that resultList uses when bit 0x8000 of its defaultMask is set.
     */
    @JvmField
    val listLeading = ComposableLambda(ListSlotLambda(14), false, -1950363681)

    /**
     * Trailing slot that resultList uses when bit 0x10000 of its defaultMask is set.
     */
    @JvmField
    val listTrailing = ComposableLambda(ListSlotLambda(15), false, -1168097312)

    init {
        ComposableLambda(ListSlotLambda(16), false, 1393144971)
        ComposableLambda(ListSlotLambda(17), false, -786377460)
        ComposableLambda(ListSlotLambda(18), false, -1281582021)
        ComposableLambda(ListSlotLambda(19), false, -2037514052)
    }

    /**
     * Shows a paged source as a vertical or horizontal list. It remembers an event handler for the
     * view model's events and a PagedListContent lambda, and rebuilds each only when an argument
     * it captures reports a change; changed carries what the caller already knows about each
     * argument.
     */
    @JvmStatic
    fun pagedItemsList(
        modifier: UiModifier,
        items: PagedItems,
        title: String,
        vertical: Boolean,
        contentPadding: FixedPadding,
        onItemClick: Action1,
        leading: Action3,
        trailing: Action3,
        onAction: Action1,
        viewModel: BaseViewModel?,
        composer: UiComposer,
        changed: Int,
    ) {
        // Opens the restartable group that endRestartGroup closes at the end; every branch in
        // between pairs its own start and end calls, so the group structure stays the same from
        // one call to the next.
        composer.startRestartGroup(632192186)
        // Each parameter owns a three-bit slot, modifier first at bits 1 to 3. If the caller left
        // the slot's low two bits at zero, the composer is asked and 4 (changed) or 2 (unchanged)
        // is written at that slot. Otherwise the caller's value is kept. The next slot uses 16 and
        // 32, then 128 and 256, and so on.
        var dirty = if ((changed and 6) == 0) (if (composer.changedObject(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // For items, the caller can set bit 0x40, the top bit of the items slot, to switch the
            // comparison from changedObject to changedInstance; pagedResultList sets it when it
            // calls here.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changedObject(items) else composer.changedInstance(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedObject(title)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(vertical)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedObject(contentPadding)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onItemClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(leading)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAction)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedObject(viewModel)) 536870912 else 268435456)
        }
        // The body runs unless every slot reads unchanged. 0x12492493 picks bit 0 and the
        // 'unchanged' bit of each of the ten slots, and 306783378 is the same mask without bit 0.
        // Equality therefore means all ten arguments reported 2 and bit 0 is clear. Example: if
        // only title changed, its slot holds 256 instead of 128, the masked value differs and the
        // body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            val shifted = dirty shr 6
            // The scroll state is remembered with title as its key; title's slot (bits 7 to 9)
            // shifted right by 6 lands in the lowest slot of the mask passed along.
            val listState = ListStates.rememberListState(shifted and 0xe, composer, title)
            // With no view model or no events stream, an empty replace group is still opened and
            // closed, so the start and end calls stay paired on both paths.
            val events = viewModel?.events
            val empty = SlotMarkers.EMPTY
            if (events == null) {
                composer.startReplaceGroup(206398410)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1946320663)
                // The handler captures title and listState, so it is rebuilt when title's slot
                // reads changed (256 under mask 0x380) or the remembered list state differs from
                // the last call.
                val invalid = ((dirty and 0x380) == 256) or composer.changedObject(listState)
                var eventHandler = composer.rememberedValue()
                // A slot holding SlotMarkers.EMPTY has nothing stored yet, so the handler is built
                // on the first pass whatever the flags say.
                if (invalid || eventHandler === empty) {
                    eventHandler = ListEventHandler(title, listState, null, 0)
                    composer.updateRememberedValue(eventHandler)
                }
                EventEffects.collectEvents(events, eventHandler as Action2, composer, 0)
                composer.end(false)
            }
            // vertical picks the layout: a vertical list centred horizontally that receives
            // contentPadding, or a horizontal list centred vertically that receives only a bottom
            // padding of Dimens.LIST_BOTTOM_PADDING.
            if (vertical) {
                composer.startReplaceGroup(206720346)
                val alignment = Alignment.CenterHorizontally
                // The content lambda captures items, title, leading, trailing, onAction,
                // onItemClick and viewModel, so any of their slots reading changed rebuilds it.
                // Items counts as changed either through its slot value 32 or, under the 0x40
                // flag, through a new instance check.
                val invalid = ((dirty and 0x380) == 256) or
                    ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(items))) or
                    ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70000) == 131072) or
                    ((dirty and 0x70000000) == 536870912)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    val created = PagedListContent(items, title, leading, trailing, onAction, onItemClick, viewModel, 0)
                    composer.updateRememberedValue(created)
                    content = created
                }
                // Only two of this method's slots are forwarded to the layout. modifier's slot
                // passes through in bits 1 to 3. contentPadding's slot (bits 13 to 15) shifted
                // right by 6 becomes the third slot, where contentPadding sits in verticalList.
                // Example: contentPadding changed gives 0x4000, and shifted it becomes 0x100, the
                // changed code for slot three.
                ListLayouts.verticalList(modifier, listState, contentPadding, false, null, alignment, null, false, null, content as Action1, composer, (dirty and 0xe) or 0x30000 or (shifted and 0x380), 472)
                composer.end(false)
            } else {
                composer.startReplaceGroup(207264923)
                val alignment = Alignment.CenterVertically
                val bottomPadding = PaddingModifiers.paddingOf(0.0f, 0.0f, 0.0f, Dimens.LIST_BOTTOM_PADDING, 7)
                val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(items))) or
                    ((dirty and 0x380) == 256) or
                    ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70000) == 131072) or
                    ((dirty and 0x70000000) == 536870912)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    // The horizontal branch builds the same content lambda under the same rebuild
                    // rule; only the final constructor argument differs from the vertical branch.
                    val created = PagedListContent(items, title, leading, trailing, onAction, onItemClick, viewModel, 1)
                    composer.updateRememberedValue(created)
                    content = created
                }
                // The horizontal layout is passed bottomPadding in the position where the vertical
                // branch passes contentPadding, and only modifier's slot is forwarded from the
                // change flags.
                ListLayouts.horizontalList(modifier, listState, bottomPadding, null, alignment, null, false, null, content as Action1, composer, (dirty and 0xe) or 0x30000, 472)
                composer.end(false)
            }
        } else {
            // Nothing reported a change, so the body is skipped; the restart block below is still
            // registered.
            composer.skipToGroupEnd()
        }
        // A null scope means no restart is registered. Otherwise the block re-invokes this method
        // with the same arguments and the caller's original changed mask, not the locally computed
        // one.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PagedItemsListRestart(modifier, items, title, vertical, contentPadding, onItemClick, leading, trailing, onAction, viewModel, changed)
        }
    }

    /**
     * Registers one row per element of items with the list scope, so an empty list registers no
     * rows. The key lambda is built from loading and items, the content-type lambda from items,
     * and ListItemContent receives every argument so each row gets the same callbacks, title and
     * view model.
     */
    @JvmStatic
    fun listItems(
        scope: ListContentScope,
        items: List<ListItem>,
        loading: Boolean,
        title: String,
        leading: Action3,
        trailing: Action3,
        onAction: Action1,
        placeholder: Action3,
        onItemClick: Action1,
        viewModel: BaseViewModel?,
    ) {
        val size = items.size
        val key = ItemKeyLambda(loading, items)
        val contentType = ListKeyLambda(items, 13)
        val itemContent = ListItemContent(items, onAction, onItemClick, placeholder, leading, title, loading, viewModel, trailing)
        scope.items(size, key, contentType, ComposableLambda(itemContent, true, -1870197909))
    }

    /**
     * Shows a plain list vertically or horizontally after dropping entries whose id repeats. Its
     * fourteen tracked parameters span two masks: changed covers modifier through onItemClick, and
     * changed1 covers leading, trailing, onAction and viewModel. Bit 0x80 of defaultMask means
     * scrollEnabled was not supplied and becomes true when the body runs.
     */
    @JvmStatic
    fun itemsList(
        modifier: UiModifier,
        items: List<ListItem>,
        title: String,
        vertical: Boolean,
        loading: Boolean,
        listState: ListScrollState,
        placeholder: Action3,
        scrollEnabled: Boolean,
        contentPadding: ContentPadding,
        onItemClick: Action1,
        leading: Action3,
        trailing: Action3,
        onAction: Action1,
        viewModel: BaseViewModel?,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        composer.startRestartGroup(1939986698)
        var dirty = if ((changed and 6) == 0) (if (composer.changedObject(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // items is compared here by instance, with no flag to switch to object comparison as
            // in pagedItemsList.
            dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedObject(title)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(vertical)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(loading)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedObject(listState)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 1048576 else 524288)
        }
        // A defaulted scrollEnabled gets both bits of its slot (0xc00000) without a comparison.
        // The skip check reads only the lower bit 0x400000, so the argument counts as unchanged.
        val scrollDefault = defaultMask and 0x80
        if (scrollDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(scrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedObject(contentPadding)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onItemClick)) 536870912 else 268435456)
        }
        // The second mask restarts its slots at bit 1: leading in bits 1 to 3, trailing in 4 to 6,
        // onAction in 7 to 9, and viewModel in 10 to 12, added just below.
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(leading)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(trailing)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(onAction)) 256 else 128)
        }
        val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.changedObject(viewModel)) 2048 else 1024) else dirty1
        var scrollEnabledValue = scrollEnabled
        // The body is skipped only when all ten slots of dirty and all four of dirty2 read
        // unchanged. 0x493 and 1170 play the same part for the second mask that 0x12492493 and
        // 306783378 play for the first.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170)) {
            // The default is applied only when the body runs. On a skipped call scrollEnabledValue
            // keeps the caller's value for the restart block.
            if (scrollDefault != 0) {
                scrollEnabledValue = true
            }
            val events = viewModel?.events
            val empty = SlotMarkers.EMPTY
            if (events == null) {
                composer.startReplaceGroup(1064430098)
                composer.end(false)
            } else {
                composer.startReplaceGroup(311431119)
                // The handler is rebuilt when title (256 under 0x380) or listState (131072 under
                // 0x70000) reports changed, the two values it captures besides its fixed
                // arguments.
                val invalid = ((dirty and 0x380) == 256) or ((0x70000 and dirty) == 131072)
                var eventHandler = composer.rememberedValue()
                if (invalid || eventHandler === empty) {
                    eventHandler = ListEventHandler(title, listState, null, 1)
                    composer.updateRememberedValue(eventHandler)
                }
                EventEffects.collectEvents(events, eventHandler as Action2, composer, 0)
                composer.end(false)
            }
            val itemsChanged = composer.changedObject(items)
            var cachedItems = composer.rememberedValue()
            // distinctBy keeps the first element for each id and keeps their order, so ids a, b,
            // a, c become a, b, c. The cached result is recomputed only when items differs from
            // the previous call, so an unchanged items list yields the same unique list instance.
            if (itemsChanged || cachedItems === empty) {
                // Items with a repeated id are shown only once
                val distinctItems = items.distinctBy { it.id }
                composer.updateRememberedValue(distinctItems)
                cachedItems = distinctItems
            }
            @Suppress("UNCHECKED_CAST")
            val uniqueItems = cachedItems as List<ListItem>
            // Both orientations build a ListContent from the same arguments; they differ only in
            // the final constructor argument, the alignment and the layout called.
            if (vertical) {
                composer.startReplaceGroup(1064830805)
                val alignment = Alignment.CenterHorizontally
                // The content is rebuilt when the unique list is a new instance, or when loading,
                // title, leading, trailing, onAction, placeholder, onItemClick or viewModel
                // reports changed. vertical, listState, scrollEnabled and contentPadding go
                // straight to the layout and are not captured.
                val invalid = composer.changedInstance(uniqueItems) or ((0xe000 and dirty) == 16384) or
                    ((dirty and 0x380) == 256) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
                    ((dirty2 and 0x380) == 256) or ((dirty and 0x380000) == 1048576) or
                    ((dirty and 0x70000000) == 536870912) or ((dirty2 and 0x1c00) == 2048)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = ListContent(uniqueItems, loading, title, leading, trailing, onAction, placeholder, onItemClick, viewModel, 0)
                    composer.updateRememberedValue(content)
                }
                // Slots move to verticalList's parameter positions. listState (bits 16 to 18)
                // shifted right by 12 becomes the second slot, and contentPadding (bits 25 to 27)
                // shifted right by 18 becomes the third. scrollEnabled's slot (bits 22 to 24)
                // stays in place as the eighth slot, matching scrollEnabledValue's position.
                ListLayouts.verticalList(modifier, listState, contentPadding, false, null, alignment, null, scrollEnabledValue, null, content as Action1, composer,
                    (dirty and 0x1c00000) or ((dirty and 0xe) or 0x30000 or ((dirty shr 12) and 0x70) or ((dirty shr 18) and 0x380)), 344)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1065522012)
                val alignment = Alignment.CenterVertically
                val invalid = composer.changedInstance(uniqueItems) or ((dirty and 0xe000) == 16384) or
                    ((dirty and 0x380) == 256) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
                    ((dirty2 and 0x380) == 256) or ((dirty and 0x380000) == 1048576) or
                    ((dirty and 0x70000000) == 536870912) or ((dirty2 and 0x1c00) == 2048)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    val created = ListContent(uniqueItems, loading, title, leading, trailing, onAction, placeholder, onItemClick, viewModel, 1)
                    composer.updateRememberedValue(created)
                    content = created
                }
                ListLayouts.horizontalList(modifier, listState, contentPadding, null, alignment, null, scrollEnabledValue, null, content as Action1, composer,
                    (dirty and 0xe) or 0x30000 or ((dirty shr 12) and 0x70) or ((dirty shr 18) and 0x380) or (dirty and 0x1c00000), 344)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block receives scrollEnabledValue, which holds true after a defaulted
            // call. defaultMask is passed again, so the default is reapplied on the re-run.
            scope.block = ItemsListRestart(modifier, items, title, vertical, loading, listState, placeholder, scrollEnabledValue, contentPadding, onItemClick, leading, trailing, onAction, viewModel, changed, changed1, defaultMask)
        }
    }

    /**
     * Draws one row. It builds an animated placement modifier, adds padding, semantics and a click
     * handler when not loading, then branches on the item's runtime type to the matching row
     * widget. The first matching branch wins, and any unmatched type goes to viewItems.
     */
    @JvmStatic
    fun listItem(
        scope: ListItemScope,
        modifier: UiModifier,
        item: ListItem,
        title: String,
        loading: Boolean,
        padding: FixedPadding,
        viewModel: BaseViewModel?,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1242451573)
        // modifier's slot is set to 0x30 without a comparison; the body builds its row modifiers
        // from EmptyModifier.INSTANCE and never reads modifier.
        var dirty = (if ((changed and 6) == 0) (if (composer.changedObject(scope)) 4 else 2) or changed else changed) or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedObject(item)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedObject(title)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(loading)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedObject(padding)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedObject(viewModel)) 1048576 else 524288)
        }
        val restartModifier: UiModifier
        // 0x92493 picks bit 0 and the 'unchanged' bit of the seven slots from scope to viewModel,
        // and 599186 is the same mask without bit 0. The body is skipped only when all seven read
        // unchanged.
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            // animateItem on the row scope attaches the spring placement spec to the empty
            // modifier. Every branch below starts from this animated modifier, with or without
            // more modifiers.
            val placementSpec = AnimationSpecs.springSpec(1.0f, 0.0f, null, 6)
            val base = EmptyModifier.INSTANCE
            val animated = scope.animateItem(base, null, placementSpec, null)
            val clickable: UiModifier
            // While loading, rows get no padding from this step, no semantics and no click
            // handler; clickable is just the animated modifier.
            if (loading) {
                composer.startReplaceGroup(-152948697)
                composer.end(false)
                clickable = animated
            } else {
                composer.startReplaceGroup(-152890355)
                val padded = PaddingModifiers.withPadding(base, padding)
                var semanticsBlock = composer.rememberedValue()
                val empty = SlotMarkers.EMPTY
                // The semantics block captures nothing, so it is built once, stored, and never
                // rebuilt.
                if (semanticsBlock === empty) {
                    semanticsBlock = DefaultLambda(12)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val withSemantics = SemanticsModifiers.semantics(padded, semanticsBlock as Action1)
                // The click lambda captures viewModel, item and title, so it is rebuilt when one
                // of their slots reports changed: 1048576 under 0x380000, 256 under 0x380, or 2048
                // under 0x1c00.
                val invalid = ((0x380000 and dirty) == 1048576) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = ItemClickLambda(viewModel, item, title, 13)
                    composer.updateRememberedValue(onClick)
                }
                // Padding, semantics and click handling come first and the animated modifier is
                // appended with then. Branches that pick clickable pass it as it is, while the
                // other branches add padding to the animated modifier themselves.
                clickable = Clickables.clickable(withSemantics, false, null, null, onClick as Action0, 15).then(animated)
                composer.end(false)
            }
            // Most row widgets take (modifier, item, loading), so two slots are remapped. loading
            // (bits 13 to 15) shifted right by 6 becomes the third slot, and item (bits 7 to 9)
            // shifted right by 3 becomes the second. Example: a changed item has 256 in its slot,
            // and shifted it becomes 32, the changed code for slot two.
            when (item) {
                is TextItemViewState -> {
                    composer.startReplaceGroup(-4913934)
                    TextItems.textItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is WarehouseItemViewState -> {
                    composer.startReplaceGroup(-4907625)
                    LogisticsItems.warehouseItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is DividerItemViewState -> {
                    composer.startReplaceGroup(-4893519)
                    // Divider, spacer and header widgets take no loading argument, so only item's
                    // slot is forwarded.
                    TextItems.dividerItem(PaddingModifiers.withPadding(animated, padding), item, composer, (dirty shr 3) and 0x70)
                    composer.end(false)
                }
                is SpacerItemViewState -> {
                    composer.startReplaceGroup(-4888202)
                    SpacerRows.spacerItem(PaddingModifiers.withPadding(animated, padding), item, composer, (dirty shr 3) and 0x70)
                    composer.end(false)
                }
                is HeaderItemViewState -> {
                    composer.startReplaceGroup(-4882895)
                    HeaderRows.headerItem(PaddingModifiers.withPadding(animated, padding), item, composer, (dirty shr 3) and 0x70)
                    composer.end(false)
                }
                is FreightItemViewState -> {
                    composer.startReplaceGroup(-4877621)
                    // Read-only freight rows use the animated modifier plus padding and get no
                    // click handling; editable ones use the clickable chain.
                    FreightRows.freightItem(if (item.readOnly) PaddingModifiers.withPadding(animated, padding) else clickable, item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is LoadOrUnloadItemViewState -> {
                    composer.startReplaceGroup(-4869462)
                    // Load and unload rows follow the same read-only rule as freight rows.
                    LogisticsItems.loadOrUnloadItem(if (item.readOnly) PaddingModifiers.withPadding(animated, padding) else clickable, item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is NewOffersItemViewState -> {
                    composer.startReplaceGroup(-4861249)
                    NewOfferRows.newOffersItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is OfferBySupplierItemViewState -> {
                    composer.startReplaceGroup(-4854564)
                    // Supplier offers are always clickable, and the clickable chain already
                    // carries the padding. Loading rows get the padding on the animated modifier.
                    SupplierOfferRows.offerBySupplierItem(if (loading) PaddingModifiers.withPadding(animated, padding) else clickable, item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is ZentaDorItemViewState -> {
                    composer.startReplaceGroup(-4847549)
                    FuelCardRows.zentaDorItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is ZentaDorBigItemViewState -> {
                    composer.startReplaceGroup(-4840746)
                    FuelCardBigRows.zentaDorBigItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is ActionItem -> {
                    composer.startReplaceGroup(-4834412)
                    ActionRows.actionItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is PriceItemViewState -> {
                    composer.startReplaceGroup(-4828239)
                    FuelCardRows.priceItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is StatusItemViewState -> {
                    composer.startReplaceGroup(-4822093)
                    StatusRows.statusItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is TitleItemViewState -> {
                    composer.startReplaceGroup(-4815951)
                    ActionRows.titleItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is SectionItemViewState -> {
                    composer.startReplaceGroup(-4802594)
                    FreightRows.sectionItem(PaddingModifiers.withPadding(animated, padding), item, loading, composer, ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70))
                    composer.end(false)
                }
                is EmbeddedItemViewState -> {
                    composer.startReplaceGroup(-4789719)
                    val content = item.content
                    // Embedded content needs a view model; the !! throws NullPointerException when
                    // viewModel is null. viewModel's slot (bits 19 to 21) shifted right by 9
                    // becomes the fourth slot, its position in embeddedContent, and the row gets
                    // the animated modifier with no padding.
                    EmbeddedRows.embeddedContent(animated, content, false, viewModel!!, composer, (dirty shr 9) and 0x1c00)
                    composer.end(false)
                }
                is InputFieldItem -> {
                    composer.startReplaceGroup(-4782782)
                    // Form fields take (modifier, viewModel, item, loading). item's slot stays in
                    // place, viewModel's moves from bits 19 to 21 down to the second slot, and
                    // loading's moves from bits 13 to 15 to the fourth. Form fields get the
                    // animated modifier without padding or click handling.
                    EmbeddedRows.inputFieldItem(animated, viewModel, item, loading, composer, ((dirty shr 3) and 0x1c00) or (((dirty shr 15) and 0x70) or (dirty and 0x380)))
                    composer.end(false)
                }
                is SwitchFieldItem -> {
                    composer.startReplaceGroup(-4775965)
                    // Switch, date, checkbox, dropdown and radio fields take no loading argument,
                    // so only item and viewModel slots are forwarded, remapped as for input
                    // fields.
                    HeaderRows.switchFieldItem(animated, viewModel, item, composer, (dirty and 0x380) or ((dirty shr 15) and 0x70))
                    composer.end(false)
                }
                is SelectionItemViewState -> {
                    composer.startReplaceGroup(-4769513)
                    FormWidgets.selectionItem(animated, viewModel, item, loading, composer, ((dirty shr 15) and 0x70) or (dirty and 0x380) or ((dirty shr 3) and 0x1c00), 0)
                    composer.end(false)
                }
                is DateFieldItem -> {
                    composer.startReplaceGroup(-4754152)
                    ListLayouts.dateFieldItem(animated, viewModel, item, composer, (dirty and 0x380) or ((dirty shr 15) and 0x70))
                    composer.end(false)
                }
                is CheckboxFieldItem -> {
                    composer.startReplaceGroup(-4746952)
                    CheckboxRows.checkboxFieldItem(animated, viewModel, item, composer, (dirty and 0x380) or ((dirty shr 15) and 0x70))
                    composer.end(false)
                }
                is DropdownFieldItem -> {
                    composer.startReplaceGroup(-4739785)
                    DropdownRows.dropdownFieldItem(animated, viewModel, item, composer, (dirty and 0x380) or ((dirty shr 15) and 0x70))
                    composer.end(false)
                }
                is RadioFieldItem -> {
                    composer.startReplaceGroup(-4732649)
                    FormWidgets.radioFieldItem(animated, viewModel, item, composer, (dirty and 0x380) or ((dirty shr 15) and 0x70))
                    composer.end(false)
                }
                else -> {
                    composer.startReplaceGroup(-4720363)
                    // viewItems takes the same argument order as this method, with animated in
                    // place of modifier. The mask 0x3fff8e clears bit 0 and modifier's slot and
                    // passes every other slot unchanged.
                    viewItems.invoke(scope, animated, item, title, loading, padding, viewModel, composer, dirty and 0x3fff8e)
                    composer.end(false)
                }
            }
            // After the body runs, the restart block stores the empty modifier; after a skip it
            // keeps the caller's modifier.
            restartModifier = base
        } else {
            composer.skipToGroupEnd()
            restartModifier = modifier
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = RestartLambda(scope, restartModifier, item, title, loading, padding, viewModel, changed, 9)
        }
    }

    /**
     * Chooses what a non-paged result list shows from displayMode and items. Arguments the caller
     * left out are flagged in defaultMask and replaced when the body runs, and the resolved values
     * are the ones stored in the restart block. changed holds the slots for modifier through
     * emptyTitle, and changed1 holds the rest.
     */
    @JvmStatic
    fun resultList(
        modifier: UiModifier,
        viewModel: BaseViewModel?,
        items: List<ListItem>,
        placeholderItems: List<ListItem>,
        title: String,
        displayMode: DisplayMode,
        listState: ListScrollState,
        contentPadding: ContentPadding,
        onItemClick: Action1,
        emptyTitle: TextSource,
        emptySubtitle: TextSource,
        emptyIcon: AppIcon?,
        errorTitle: TextSource,
        errorSubtitle: TextSource,
        errorIcon: AppIcon?,
        leading: Action3,
        trailing: Action3,
        onAction: Action1,
        placeholder: Action3,
        vertical: Boolean,
        scrollEnabled: Boolean,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        composer.startRestartGroup(268182750)
        var dirty = if ((changed and 6) == 0) (if (composer.changedObject(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedObject(viewModel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(items)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholderItems)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedObject(title)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            // displayMode is compared by its ordinal, so only a switch to another constant counts
            // as a change.
            dirty = dirty or (if (composer.changedInt(displayMode.ordinal)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            // A defaulted listState (bit 0x40) is never compared and reads unchanged; its slot is
            // cleared later, once the remembered default is in place.
            dirty = dirty or (if ((defaultMask and 0x40) == 0 && composer.changedObject(listState)) 1048576 else 524288)
        }
        val paddingDefault = defaultMask and 0x80
        var paddingValue = contentPadding
        // A defaulted contentPadding has both bits of its slot set, so the skip check reads it as
        // unchanged.
        if (paddingDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedObject(contentPadding)) 8388608 else 4194304)
        }
        val onItemClickDefault = defaultMask and 0x100
        var itemClick = onItemClick
        if (onItemClickDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onItemClick)) 67108864 else 33554432)
        }
        val emptyTitleDefault = defaultMask and 0x200
        if (emptyTitleDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(emptyTitle)) 536870912 else 268435456)
        }
        val emptySubtitleDefault = defaultMask and 0x400
        var dirty1 = if (emptySubtitleDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changedInstance(emptySubtitle)) 4 else 2)
        } else {
            changed1
        }
        val emptyIconDefault = defaultMask and 0x800
        if (emptyIconDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            // emptyIcon is compared by ordinal, with -1 standing for null, so switching between
            // null and any constant counts as a change.
            dirty1 = dirty1 or (if (composer.changedInt(emptyIcon?.ordinal ?: -1)) 32 else 16)
        }
        // 0x6d80 sets both bits for errorTitle, errorSubtitle and errorIcon (slots three to five
        // of the second mask), so these never count as changed.
        var dirty2 = dirty1 or 0x6d80
        val leadingDefault = defaultMask and 0x8000
        if (leadingDefault != 0) {
            // When leading is defaulted, 0x36d80 sets both bits of its slot as well as those of
            // the three error slots.
            dirty2 = 0x36d80 or dirty1
        } else if ((changed1 and 0x30000) == 0) {
            dirty2 = dirty2 or (if (composer.changedInstance(leading)) 131072 else 65536)
        }
        val trailingDefault = defaultMask and 0x10000
        if (trailingDefault != 0) {
            dirty2 = dirty2 or 0x180000
        } else if ((changed1 and 0x180000) == 0) {
            dirty2 = dirty2 or (if (composer.changedInstance(trailing)) 1048576 else 524288)
        }
        val onActionDefault = defaultMask and 0x20000
        if (onActionDefault != 0) {
            dirty2 = dirty2 or 0xc00000
        } else if ((changed1 and 0xc00000) == 0) {
            dirty2 = dirty2 or (if (composer.changedInstance(onAction)) 8388608 else 4194304)
        }
        // placeholder is compared only when not defaulted (bit 0x40000), and 0x30000000 sets both
        // bits of the slot that follows it.
        var dirty3 = dirty2 or (if ((defaultMask and 0x40000) == 0 && composer.changedInstance(placeholder)) 67108864 else 33554432) or 0x30000000
        var stateValue = listState
        var onActionValue = onAction
        var placeholderValue = placeholder
        var leadingValue = leading
        var trailingValue = trailing
        var errorTitleValue = errorTitle
        var errorSubtitleValue = errorSubtitle
        var errorIconValue = errorIcon
        var emptyTitleValue = emptyTitle
        var emptySubtitleValue = emptySubtitle
        var emptyIconValue = emptyIcon
        var verticalValue = vertical
        var scrollEnabledValue = scrollEnabled
        // The body is skipped only when both masks report every slot unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty3 and 0x12492493) != 306783378)) {
            composer.startDefaults()
            // When bit 0 of changed asks to reuse earlier defaults and the composer does not flag
            // them invalid, the defaults are not recomputed. Only the slots of a defaulted
            // listState and placeholder are cleared, as on the other path.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaultMask and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaultMask and 0x40000) != 0) {
                    dirty3 = dirty3 and 0xe000000.inv()
                }
            } else {
                if ((defaultMask and 0x40) != 0) {
                    // The default scroll state is remembered with title as key; title's slot (bits
                    // 13 to 15) shifted right by 12 becomes the lowest slot.
                    stateValue = ListStates.rememberListState((dirty shr 12) and 0xe, composer, title)
                    dirty = dirty and 0x380000.inv()
                }
                if (paddingDefault != 0) {
                    // The default padding is 8 on each of the four sides.
                    paddingValue = FixedPadding(8f, 8f, 8f, 8f)
                }
                if (onItemClickDefault != 0) {
                    // The default callbacks capture nothing, so each is created on the first pass,
                    // stored, and reused afterwards.
                    var cached = composer.rememberedValue()
                    if (cached === SlotMarkers.EMPTY) {
                        cached = DefaultLambda(16)
                        composer.updateRememberedValue(cached)
                    }
                    itemClick = cached as Action1
                }
                // The empty-state title, subtitle and icon fall back to the list defaults only for
                // the arguments whose defaultMask bit is set.
                emptyTitleValue = if (emptyTitleDefault != 0) AppStrings.EmptyListTitle else emptyTitle
                emptySubtitleValue = if (emptySubtitleDefault != 0) AppStrings.EmptyListSubTitle else emptySubtitle
                emptyIconValue = if (emptyIconDefault != 0) AppIcon.LIST_OUTLINE else emptyIcon
                val failedTitle = AppStrings.FailedToLoadData
                val failedSubtitle = AppStrings.TryRefreshingPage
                errorIconValue = AppIcon.CLAIMS
                leadingValue = if (leadingDefault != 0) listLeading else leading
                trailingValue = if (trailingDefault != 0) listTrailing else trailing
                if (onActionDefault != 0) {
                    var cached = composer.rememberedValue()
                    if (cached === SlotMarkers.EMPTY) {
                        cached = DefaultLambda(17)
                        composer.updateRememberedValue(cached)
                    }
                    onActionValue = cached as Action1
                }
                if ((defaultMask and 0x40000) != 0) {
                    // The placeholder default is DefaultItemContent.LIST. Its slot is cleared from
                    // dirty3 because a defaulted placeholder was never compared.
                    placeholderValue = DefaultItemContent.LIST
                    dirty3 = dirty3 and 0xe000000.inv()
                }
                scrollEnabledValue = true
                errorSubtitleValue = failedSubtitle
                errorTitleValue = failedTitle
                verticalValue = true
            }
            composer.endDefaults()
            // Checks run in order, and displayMode beats items. LOADING shows placeholderItems
            // with loading set even when items is non-empty, and NOT_FIND shows its message
            // whatever items holds. Any other mode shows the items, or the empty message when
            // there are none.
            if (displayMode == DisplayMode.LOADING) {
                composer.startReplaceGroup(25624251)
                val shifted = dirty shr 6
                val shiftedLeft = dirty shl 3
                // Slots move to itemsList's positions. placeholderItems (bits 10 to 12) and title
                // (bits 13 to 15) shift right by 6 into the items and title slots, and listState
                // (bits 19 to 21) shifts right by 3 into itemsList's listState slot. 0x6000 and
                // 0xc00 set both bits for loading and vertical, so neither counts as changed.
                itemsList(modifier, placeholderItems, title, verticalValue, true, stateValue, placeholderValue, scrollEnabledValue, paddingValue, itemClick, leadingValue, trailingValue, onActionValue, viewModel, composer,
                    (dirty and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or 0xc00 or ((dirty shr 3) and 0x70000) or ((dirty3 shr 6) and 0x380000) or
                        0xc00000 or (shiftedLeft and 0xe000000) or (shiftedLeft and 0x70000000),
                    ((dirty3 shr 15) and 0x3fe) or ((dirty shl 6) and 0x1c00), 0)
                composer.end(false)
            } else if (displayMode == DisplayMode.ERROR) {
                composer.startReplaceGroup(25644146)
                // The error state shows the resolved error title, subtitle and icon, and passes
                // viewModel and title. Its fifth argument is true, where the nothing-found and
                // empty messages pass false.
                StatusMessages.statusMessage(modifier, errorTitleValue, errorSubtitleValue, errorIconValue, true, paddingValue, viewModel, title, composer,
                    (dirty and 0xe) or 0x6db0 or ((dirty shr 6) and 0x70000) or ((dirty shl 15) and 0x380000) or ((dirty shl 9) and 0x1c00000), 0)
                composer.end(false)
            } else if (displayMode == DisplayMode.NOT_FIND) {
                composer.startReplaceGroup(795379278)
                StatusMessages.statusMessage(modifier, AppStrings.NothingFound, AppStrings.TryChangingRequest, AppIcon.SEARCH_V2, false, paddingValue, null, null, composer,
                    (dirty and 0xe) or 0xdb0 or ((dirty shr 6) and 0x70000), 208)
                composer.end(false)
            } else if (items.isNotEmpty()) {
                composer.startReplaceGroup(25666580)
                val shifted = dirty shr 3
                val shiftedLeft = dirty shl 3
                itemsList(modifier, items, title, verticalValue, false, stateValue, placeholderValue, scrollEnabledValue, paddingValue, itemClick, leadingValue, trailingValue, onActionValue, viewModel, composer,
                    (dirty and 0xe) or 0x6000 or (shifted and 0x70) or ((dirty shr 6) and 0x380) or 0xc00 or (shifted and 0x70000) or ((dirty3 shr 6) and 0x380000) or
                        0xc00000 or (0xe000000 and shiftedLeft) or (shiftedLeft and 0x70000000),
                    ((dirty3 shr 15) and 0x3fe) or ((dirty shl 6) and 0x1c00), 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(25684921)
                val shiftedLeft = dirty3 shl 6
                // With no items, the empty-state title, subtitle and icon are shown without a view
                // model or title.
                StatusMessages.statusMessage(modifier, emptyTitleValue, emptySubtitleValue, emptyIconValue, false, paddingValue, null, null, composer,
                    (dirty and 0xe) or ((dirty shr 24) and 0x70) or (shiftedLeft and 0x380) or (shiftedLeft and 0x1c00) or ((dirty shr 6) and 0x70000), 208)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ResultListRestart(modifier, viewModel, items, placeholderItems, title, displayMode, stateValue, paddingValue, itemClick, emptyTitleValue, emptySubtitleValue, emptyIconValue,
                errorTitleValue, errorSubtitleValue, errorIconValue, leadingValue, trailingValue, onActionValue, placeholderValue, verticalValue, scrollEnabledValue, changed, changed1, defaultMask)
        }
    }

    /**
     * Chooses the view for a paged source from its refresh load state, its item count and
     * queryEmpty. A loading refresh maps to LOADING, a load error to ERROR, and anything else to
     * DISPLAY. The branches then choose, in order, between placeholder rows, the paged list,
     * placeholders again, an error message, a nothing-found message and the empty message.
     */
    @JvmStatic
    fun pagedResultList(
        modifier: UiModifier,
        viewModel: BaseViewModel?,
        items: PagedItems,
        placeholderItems: List<ListItem>,
        title: String,
        listState: ListScrollState,
        contentPadding: FixedPadding,
        onItemClick: Action1,
        emptyIcon: AppIcon?,
        emptyTitle: TextSource,
        emptySubtitle: TextSource,
        nothingFoundTitle: TextSource,
        nothingFoundSubtitle: TextSource,
        errorTitle: TextSource,
        errorSubtitle: TextSource,
        errorIcon: AppIcon,
        queryEmpty: Boolean,
        leading: Action3,
        trailing: Action3,
        onAction: Action1,
        placeholder: Action3,
        vertical: Boolean,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        composer.startRestartGroup(1219822918)
        var dirty = if ((changed and 6) == 0) (if (composer.changedObject(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedObject(viewModel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changedObject(items) else composer.changedInstance(items)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholderItems)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedObject(title)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            // listState's slot is set to 'unchanged' without a comparison; when defaults are
            // computed, the body replaces the argument with a scroll state remembered under title.
            dirty = dirty or 0x10000
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedObject(contentPadding)) 1048576 else 524288)
        }
        val onItemClickDefault = defaultMask and 0x80
        var itemClick = onItemClick
        if (onItemClickDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onItemClick)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            // emptyIcon is compared by ordinal, with -1 standing for null.
            dirty = dirty or (if (composer.changedInt(emptyIcon?.ordinal ?: -1)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(emptyTitle)) 536870912 else 268435456)
        }
        val nothingFoundTitleDefault = defaultMask and 0x800
        var nothingFoundTitleValue = nothingFoundTitle
        var dirty1 = if (nothingFoundTitleDefault != 0) {
            changed1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            changed1 or (if (composer.changedInstance(nothingFoundTitle)) 32 else 16)
        } else {
            changed1
        }
        val nothingFoundSubtitleDefault = defaultMask and 0x1000
        if (nothingFoundSubtitleDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(nothingFoundSubtitle)) 256 else 128)
        }
        // 0x36c00 sets both bits for errorTitle, errorSubtitle and errorIcon (slots three to five
        // of the second mask), so these never count as changed.
        val dirty2 = dirty1 or 0x36c00
        val queryEmptyDefault = defaultMask and 0x10000
        val dirty3 = if (queryEmptyDefault != 0) {
            dirty1 or 0x1b6c00
        } else {
            // When not defaulted, queryEmpty is compared on every call, even if the caller already
            // filled its slot.
            dirty2 or (if (!composer.changedBoolean(queryEmpty)) 524288 else 1048576)
        }
        // leading's slot always gets both bits without a comparison; when defaults are computed,
        // the body sets it to pagedLeading.
        var dirty4 = dirty3 or 0xc00000
        val trailingDefault = defaultMask and 0x40000
        if (trailingDefault != 0) {
            dirty4 = dirty3 or 0x6c00000
        } else if ((changed1 and 0x6000000) == 0) {
            dirty4 = dirty4 or (if (composer.changedInstance(trailing)) 67108864 else 33554432)
        }
        val onActionDefault = defaultMask and 0x80000
        if (onActionDefault != 0) {
            dirty4 = dirty4 or 0x30000000
        } else if ((changed1 and 0x30000000) == 0) {
            dirty4 = dirty4 or (if (composer.changedInstance(onAction)) 536870912 else 268435456)
        }
        var stateValue = listState
        var nothingFoundSubtitleValue = nothingFoundSubtitle
        var errorTitleValue = errorTitle
        var errorSubtitleValue = errorSubtitle
        var errorIconValue = errorIcon
        var leadingValue = leading
        var trailingValue = trailing
        var onActionValue = onAction
        var placeholderValue = placeholder
        var queryEmptyValue = queryEmpty
        var verticalValue = vertical
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty4 and 0x12492493) != 306783378)) {
            composer.startDefaults()
            val dirtyFinal: Int
            // Reusing earlier defaults leaves the arguments as passed. On both paths listState's
            // slot is cleared from the flags used below.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                dirtyFinal = dirty and 0x70000.inv()
            } else {
                // The scroll state is remembered with title as key; title's slot (bits 13 to 15)
                // shifted right by 12 becomes the lowest slot.
                val rememberedState = ListStates.rememberListState((dirty shr 12) and 0xe, composer, title)
                dirtyFinal = dirty and 0x70000.inv()
                val empty = SlotMarkers.EMPTY
                if (onItemClickDefault != 0) {
                    var cached = composer.rememberedValue()
                    if (cached === empty) {
                        cached = DefaultLambda(18)
                        composer.updateRememberedValue(cached)
                    }
                    itemClick = cached as Action1
                }
                // The nothing-found title and subtitle fall back to NothingFound and
                // TryChangingRequest only when their defaultMask bits are set.
                nothingFoundTitleValue = if (nothingFoundTitleDefault != 0) AppStrings.NothingFound else nothingFoundTitleValue
                nothingFoundSubtitleValue = if (nothingFoundSubtitleDefault != 0) AppStrings.TryChangingRequest else nothingFoundSubtitle
                val failedTitle = AppStrings.FailedToLoadData
                val failedSubtitle = AppStrings.TryRefreshingPage
                errorIconValue = AppIcon.CLAIMS
                if (queryEmptyDefault != 0) {
                    queryEmptyValue = true
                }
                trailingValue = if (trailingDefault != 0) pagedTrailing else trailing
                stateValue = rememberedState
                if (onActionDefault != 0) {
                    var cached = composer.rememberedValue()
                    if (cached === empty) {
                        cached = DefaultLambda(13)
                        composer.updateRememberedValue(cached)
                    }
                    onActionValue = cached as Action1
                }
                placeholderValue = DefaultItemContent.PAGED
                leadingValue = pagedLeading
                errorSubtitleValue = failedSubtitle
                errorTitleValue = failedTitle
                verticalValue = true
            }
            composer.endDefaults()
            // Only the refresh load state decides the mode: PageLoading gives LOADING,
            // PageLoadError gives ERROR, and anything else gives DISPLAY.
            val refreshState = items.loadStates().refresh
            val displayMode = if (refreshState is PageLoading) {
                DisplayMode.LOADING
            } else if (refreshState is PageLoadError) {
                DisplayMode.ERROR
            } else {
                DisplayMode.DISPLAY
            }
            // With a non-empty query, a loading refresh always shows placeholders, with scrolling
            // off. Example: queryEmpty false, refresh loading, 5 items shows placeholders. With
            // queryEmpty true the same state falls to the next check and keeps the 5 items on
            // screen.
            if (!queryEmptyValue && displayMode == DisplayMode.LOADING) {
                composer.startReplaceGroup(-276197753)
                val shifted = dirtyFinal shr 6
                val shiftedLeft = dirtyFinal shl 6
                itemsList(modifier, placeholderItems, title, verticalValue, true, stateValue, placeholderValue, false, contentPadding, itemClick, leadingValue, trailingValue, onActionValue, viewModel, composer,
                    (dirtyFinal and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or 0xc00 or (shiftedLeft and 0xe000000) or (shiftedLeft and 0x70000000),
                    ((dirty4 shr 21) and 0x3fe) or (shiftedLeft and 0x1c00), 128)
                composer.end(false)
            } else if (items.itemCount() > 0) {
                composer.startReplaceGroup(-276180435)
                val shifted = dirtyFinal shr 6
                val shiftedTail = dirty4 shr 3
                pagedItemsList(modifier, items, title, verticalValue, contentPadding, itemClick, leadingValue, trailingValue, onActionValue, viewModel, composer,
                    (shiftedTail and 0xe000000) or ((dirtyFinal and 0xe) or 0x40 or ((dirtyFinal shr 3) and 0x70) or (shifted and 0x380) or 0xc00 or (0xe000 and shifted) or
                        (shifted and 0x70000) or 0x180000 or (shiftedTail and 0x1c00000)) or ((dirtyFinal shl 24) and 0x70000000))
                composer.end(false)
            } else if (displayMode == DisplayMode.LOADING) {
                composer.startReplaceGroup(-276166362)
                val shifted = dirtyFinal shr 6
                val shiftedLeft = dirtyFinal shl 6
                itemsList(modifier, placeholderItems, title, verticalValue, true, stateValue, placeholderValue, false, contentPadding, itemClick, leadingValue, trailingValue, onActionValue, viewModel, composer,
                    (dirtyFinal and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or 0xc00 or (shiftedLeft and 0xe000000) or (shiftedLeft and 0x70000000),
                    ((dirty4 shr 21) and 0x3fe) or (shiftedLeft and 0x1c00), 128)
                composer.end(false)
            } else if (displayMode == DisplayMode.ERROR) {
                composer.startReplaceGroup(-276148358)
                // The error message appears only when the refresh failed and no items are counted.
                StatusMessages.statusMessage(modifier, errorTitleValue, errorSubtitleValue, errorIconValue, true, contentPadding, viewModel, title, composer,
                    (dirtyFinal and 0xe) or 0x6db0 or ((dirtyFinal shr 3) and 0x70000) or ((dirtyFinal shl 15) and 0x380000) or ((dirtyFinal shl 9) and 0x1c00000), 0)
                composer.end(false)
            } else if (!queryEmptyValue) {
                composer.startReplaceGroup(29727708)
                StatusMessages.statusMessage(modifier, nothingFoundTitleValue, nothingFoundSubtitleValue, AppIcon.SEARCH, false, contentPadding, null, null, composer,
                    (dirty4 and 0x380) or ((dirtyFinal and 0xe) or 0xc00 or (dirty4 and 0x70)) or (0x70000 and (dirtyFinal shr 3)), 208)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-276127967)
                // With an empty query and no items, the caller's empty title, subtitle and icon
                // are shown as given, since they have no defaults here.
                StatusMessages.statusMessage(modifier, emptyTitle, emptySubtitle, emptyIcon, false, contentPadding, null, null, composer,
                    (0x70000 and (dirtyFinal shr 3)) or ((dirtyFinal and 0xe) or ((dirtyFinal shr 24) and 0x70) or 0x180 or ((dirtyFinal shr 15) and 0x1c00)), 208)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block stores the resolved values. emptyIcon, emptyTitle, emptySubtitle
            // and contentPadding go through as passed because this method gives them no defaults.
            scope.block = PagedResultListRestart(modifier, viewModel, items, placeholderItems, title, stateValue, contentPadding, itemClick, emptyIcon, emptyTitle, emptySubtitle,
                nothingFoundTitleValue, nothingFoundSubtitleValue, errorTitleValue, errorSubtitleValue, errorIconValue, queryEmptyValue, leadingValue, trailingValue,
                onActionValue, placeholderValue, verticalValue, changed, changed1, defaultMask)
        }
    }

    /**
     * Registers one row per item counted in the paged source, so an empty source registers no
     * rows. PagedKeyLambda combines items with a selector lambda to give each row's key and
     * content type, and PagedListItemContent receives the callbacks, title and view model for
     * drawing each row.
     */
    @JvmStatic
    fun pagedListItems(
        scope: ListContentScope,
        items: PagedItems,
        title: String,
        leading: Action3,
        trailing: Action3,
        onAction: Action1,
        onItemClick: Action1,
        viewModel: BaseViewModel?,
    ) {
        // The count is read once, when the rows are registered.
        val count = items.itemCount()
        val keySelector = DefaultLambda(14)
        val key = PagedKeyLambda(4, keySelector, items)
        val contentTypeSelector = DefaultLambda(15)
        val contentType = PagedKeyLambda(3, contentTypeSelector, items)
        val itemContent = PagedListItemContent(items, onAction, onItemClick, leading, title, viewModel, trailing)
        scope.items(count, key, contentType, ComposableLambda(itemContent, true, -279067961))
    }
}
