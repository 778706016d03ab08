/*
 * Packs many small two-value callbacks into one no-argument function, and its integer tag picks
 * the behaviour at call time. Most branches forward a UI interaction to a view model, an action
 * channel or a plain callback. Others launch coroutines, unregister a receiver or listener, build
 * text and range objects, open a writer channel, or visit the occupied slots of a set. Branch 8 is
 * the heavy one: it places a parent's child descriptors in an order-constrained layout and returns
 * null when a slot stays empty. The only state is the tag and the two captured values, which each
 * branch casts to its own types, so tag and values must match or a cast fails.
 */
package app.ui

import app.collection.SlotSet
import app.collections.ArrayHelpers
import app.collections.EmptyItemList
import app.camera2.CameraTrackingListener
import app.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.context.DefaultScope
import kotlin.jvm.functions.Function0 as NoArgFunction
import kotlin.jvm.functions.Function1 as OneArgFunction
import app.core.coroutines.BaseViewModel
import app.core.coroutines.TakePhotoAction
import app.core7.LazyValue
import kotlin.Unit
import app.courier.model.CurrentTaskStatus
import app.detail.PupToScUnloadingBrivoDexViewModel
import app.diagnostics.Checks
import app.dialog.DialogCallbacks
import app.dispatch.RangeSelection
import app.dispatch.RangeSource
import app.dispatch.RangeValue
import app.welnovan.PupToScUnloadingReserve
import app.welnovan.ScToScLoadingReserve
import app.driver.model.TareBrireNia
import app.events.PhotoCreatedEvent
import app.events.PhotoStateHolder
import app.events.TakePhotoScreenViewModel
import app.flow6.ScToScLoadingBrivoDexViewModel
import app.items.NewsItemViewState
import app.items.ReturnTaresItemState
import app.network.entities2.FullOffice
import app.net.WriteContentBlock
import androidx.room.Entity
import app.office.OfficeSelected
import app.ordering.OrderSorter
import app.overlay.OverlayHolder
import app.range.LimitRange
import app.receiver.ReceiverRegistration
import app.receiver.StatusReceiver
import app.route.ui.RegexPattern
import app.runtime.WhenErrors
import app.screen.CloseScreenEvent
import app.sheet.BottomSheetBlock
import androidx.compose.runtime.Composer
import app.state6.ContentReference
import app.state6.PendingAction
import app.state6.ReadObserver
import app.state6.ValueState
import app.structure.DependencyGraph
import app.structure.RangeMapper
import app.support.ticket.GoToRatingScreen
import app.support.ticket.TicketItemViewState
import app.sync.AtomicCount
import app.text.layout.TextMeasureParams
import app.text.style.FontResolver
import app.text.style.TextStyleSpec
import app.text3.DefaultTypography
import app.text3.Typography
import app.toggle.SwitchItemState
import app.toggle.SwitchTurnedOff
import app.toggle.SwitchTurnedOn
import ui.loading.LoadingViewState
import app.ui4.RetryLoading
import app.ui5.OnlineSelectWarehouseState
import app.warehouse.WarehouseSelected
import app.xml.format.DescriptorResolver
import app.xml.format.FormatContext
import androidx.compose.ui.node.NodeKind
import app.xml.shape.ShapeKind
import app.xml.structure.ChildInfo
import app.xml.structure.ChildLayout
import app.xml.structure.NodeDescriptor
import app.xml.structure.OrderEdge
import app.xml.structure.OrderNode
import app.xml.structure.OrderPosition
import app.xml.structure.ParentDescriptor
import app.xml.structure.SerializerParent
import app.xml.structure.TextNodeDescriptor
import app.xml.structure.TypeInfo
import coroutine.CoroutineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ChannelWriters
import kotlin.jvm.internal.Ref
import net.velsania.OutgoingContent
import org.maplibre.android.location.LocationComponent
import org.slf4j.helpers.MatchResults

/**
 * Holds a tag and two opaque values. invoke casts first and second according to the tag, so a
 * wrong type for a tag shows up as a ClassCastException only when invoked. The return type varies
 * by branch: Unit for most, Boolean for 0 and 3, a String for 2, and null or a layout for 8.
 */
class ActionWrapper(val tag: Int, val first: Any?, val second: Any?) : NoArgFunction<Any?> {

    /**
     * Puts the sheet behaviour in first and the scope in second, the same order in which branch 3
     * casts them back.
     */
    constructor(scope: CoroutineScope, bottomSheet: BottomSheetModalBehavior) : this(3, bottomSheet, scope)

    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val pageSource = first as PageSource
                val scope = second as CoroutineScope
                // The sheet's confirmation predicate is asked before the launch. A false answer
                // skips the coroutine, yet the branch still returns true.
                if (pageSource.pages.confirmValueChange.invoke(SheetEnumEntries.PartiallyExpanded) as Boolean) {
                    CoroutineLauncher.launch(scope, null, null, SuspendBlock(pageSource, null, 7), 3)
                }
                return true
            }
            1 -> {
                // Typed as the base view model so the event goes through the common onEvent entry.
                // The action must also be a PhotoStateHolder, or the cast on the next line fails.
                val viewModel: BaseViewModel = first as TakePhotoScreenViewModel
                val action = second as TakePhotoAction
                viewModel.onEvent(PhotoCreatedEvent((action as PhotoStateHolder).photo))
                return Unit.INSTANCE
            }
            2 -> {
                val digitCount = first as Ref.IntRef
                val entity = second as Entity
                // Builds a message only; nothing is thrown here. For a count of 3 the text reads
                // "Only found 3 digits in a row, but need to parse" followed by the entity's
                // description.
                return "Only found ${digitCount.element} digits in a row, but need to parse ${entity.describe()}"
            }
            3 -> {
                val scope = second as CoroutineScope
                val bottomSheet = first as BottomSheetModalBehavior
                // Unlike branch 0, this launch has no guard. True is returned as soon as the
                // coroutine is started, not when it finishes.
                CoroutineLauncher.launch(scope, null, null, BottomSheetBlock(bottomSheet, null, 0), 3)
                return true
            }
            4 -> {
                val registration = first as ReceiverRegistration
                val receiver = second as StatusReceiver
                // Unregisters through the context kept by the registration object, so the receiver
                // must have been registered with that context.
                registration.context.unregisterReceiver(receiver)
                return Unit.INSTANCE
            }
            5 -> {
                val viewModel = first as PupToScUnloadingBrivoDexViewModel
                val status = second as CurrentTaskStatus
                // Only the task id of the status is forwarded into the reserve action.
                viewModel.actions.send(PupToScUnloadingReserve(status.taskId))
                return Unit.INSTANCE
            }
            6 -> {
                val regex = first as RegexPattern
                val input = second as String
                // Matching starts at index 0 of the whole input, and the result of findFrom is
                // returned as is.
                val matcher = regex.pattern.matcher(input)
                return MatchResults.findFrom(matcher, 0, input)
            }
            7 -> {
                val childInfo = first as ChildInfo
                val resolver = second as DescriptorResolver
                val shape = childInfo.shape
                // A dynamic shape skips resolution and falls back to the parent's default name.
                // Otherwise the name comes from the resolver, using the namespace of the parent's
                // tag.
                val isDynamic = shape.kind() == ShapeKind.DYNAMIC
                val parent = childInfo.parent
                return if (isDynamic) parent.defaultName else resolver.resolve(parent.tagName.getNamespace(), shape)
            }
            8 -> {
                val parent = first as ParentDescriptor
                val format = second as FormatContext
                val typeInfo = parent.typeInfo
                val childOrder = typeInfo.childOrder
                val shape = typeInfo.shape
                // Forcing the lazy value decides the path. A non-null order collection takes the
                // constrained layout below, while null drops to the plain sequential layout after
                // this block.
                val order = (childOrder as LazyValue<*>).value as Collection<*>?
                var valueChildIndex = -3
                if (order != null) {
                    val childCount = parent.elementCount()
                    val children = arrayOfNulls<NodeDescriptor>(childCount)
                    val policy = format.getConfig().policy
                    val valueChild = Ref.IntRef()
                    // With auto-detection on, Int.MAX_VALUE marks "not found yet"; the ref is
                    // handed to placeChild and mapped back to -3 before returning.
                    valueChild.element = if (policy.autoDetectValueChild()) Int.MAX_VALUE else -3
                    val attrMapChild = Ref.IntRef()
                    attrMapChild.element = -3
                    val iterable: Iterable<*> = order
                    // Each root yields its reachable nodes, and every one of them is passed to
                    // placeChild with the children array and the valueChild and attrMapChild refs.
                    for (root in OrderSorter.buildNodes(iterable, parent.elementCount())) {
                        val visited = BooleanArray(OrderSorter.maxIndex(root) + 1)
                        val reachable = ArrayList<OrderNode>()
                        reachable.add(root)
                        OrderSorter.collectReachable(root, visited, reachable)
                        for (node in reachable) {
                            ParentDescriptor.placeChild(node, children, format, parent, valueChild, policy, attrMapChild)
                        }
                    }
                    val childList = ArrayHelpers.toList(children)
                    val iterator = childList.iterator()
                    // The do-while walks the list only to confirm that no slot is null. Running
                    // off the end enters the layout code, while meeting a null leaves the loop to
                    // the report at the bottom.
                    do {
                        if (!iterator.hasNext()) {
                            // The policy may rewrite the order against the placed children. When
                            // the result is unequal, all slots are cleared and placement is redone
                            // from the new order, so children and constraints agree.
                            val updatedOrder = policy.adjustOrder(order, childList)
                            if (order != updatedOrder) {
                                println("Order constraints updated for validity")
                                ArrayHelpers.fill(0, childCount, null, children)
                                for (root in OrderSorter.buildNodes(updatedOrder, parent.elementCount())) {
                                    val visited = BooleanArray(OrderSorter.maxIndex(root) + 1)
                                    val reachable = ArrayList<OrderNode>()
                                    reachable.add(root)
                                    OrderSorter.collectReachable(root, visited, reachable)
                                    for (node in reachable) {
                                        ParentDescriptor.placeChild(node, children, format, parent, valueChild, policy, attrMapChild)
                                    }
                                }
                            }
                            // Second null check, needed because re-placement from the adjusted
                            // order may leave a slot empty.
                            for (i in 0 until childCount) {
                                if (children[i] == null) {
                                    Checks.reportNull(46, "null element found in ", children)
                                    return null
                                }
                            }
                            val orderedChildren = ArrayHelpers.toList(children)
                            // Nodes are rebuilt from the adjusted order even when it equals the
                            // original, so all later steps use one set of nodes.
                            val nodes = OrderSorter.buildNodes(updatedOrder, parent.elementCount())
                            val graph = DependencyGraph(orderedChildren.size)
                            val count = shape.elementCount()
                            val nodeArray = arrayOfNulls<OrderNode>(count)
                            val elementNodes = ArrayList<OrderNode>(shape.elementCount())
                            val attributeNodes = ArrayList<OrderNode>(shape.elementCount())
                            // Only nodes with no predecessors go through placeRoot, which receives
                            // nodeArray and the attribute and element lists for them.
                            for (node in nodes) {
                                if (node.predecessors.isEmpty()) {
                                    OrderSorter.placeRoot(nodeArray, orderedChildren, attributeNodes, elementNodes, node)
                                }
                            }
                            // Any index still without a node gets a fresh node with no links and
                            // is grouped by its descriptor's output kind, so indices untouched by
                            // placeRoot are still sorted into a list.
                            for (i in 0 until count) {
                                if (nodeArray[i] == null) {
                                    val node = OrderNode(i)
                                    nodeArray[i] = node
                                    when ((orderedChildren[i] as NodeDescriptor).outputKind()) {
                                        NodeKind.Attribute -> attributeNodes.add(node)
                                        else -> elementNodes.add(node)
                                    }
                                }
                            }
                            // Both arrays start at -1, meaning unplaced. orderedIndices maps
                            // position to child index, and positions maps child index to position.
                            val orderedIndices = IntArray(shape.elementCount()) { -1 }
                            val positions = IntArray(shape.elementCount()) { -1 }
                            val edges = ArrayList<OrderEdge>(orderedChildren.size)
                            // The position counter is shared across groups and subgroups.
                            // Attributes therefore take the lowest positions, followed by the
                            // before, unanchored and after elements in turn.
                            var nextPosition = 0
                            // Attributes are ordered first, then elements
                            for (group in arrayOf(attributeNodes, elementNodes)) {
                                val before = ArrayList<OrderNode>(group.size)
                                val unanchored = ArrayList<OrderNode>(group.size)
                                val after = ArrayList<OrderNode>(group.size)
                                for (node in group) {
                                    // Any position outside the three known values aborts the whole
                                    // layout with null, after the no-branch report.
                                    when (node.position) {
                                        OrderPosition.BEFORE -> before.add(node)
                                        OrderPosition.NONE -> unanchored.add(node)
                                        OrderPosition.AFTER -> after.add(node)
                                        else -> {
                                            WhenErrors.noBranchMatched()
                                            return null
                                        }
                                    }
                                }
                                // A BEFORE node is recorded in an edge against -2. In the graph it
                                // must precede every unanchored and AFTER node of the same group.
                                for (node in before) {
                                    val index = node.index
                                    edges.add(OrderEdge(index, -2))
                                    for (other in unanchored) {
                                        graph.addBefore(index, other.index)
                                    }
                                    for (other in after) {
                                        graph.addBefore(index, other.index)
                                    }
                                }
                                // An AFTER node must follow every unanchored node. Its ordering
                                // against BEFORE nodes was already added in the loop above.
                                for (node in after) {
                                    val index = node.index
                                    edges.add(OrderEdge(-2, index))
                                    for (other in unanchored) {
                                        graph.addAfter(index, other.index)
                                    }
                                }
                                // Subgroups are sorted one after another in before, unanchored,
                                // after order, so each subgroup's positions follow all positions
                                // of the previous one.
                                for (subgroup in arrayOf(before, unanchored, after)) {
                                    val inSubgroup = BooleanArray(orderedChildren.size)
                                    for (node in subgroup) {
                                        inSubgroup[node.index] = true
                                    }
                                    // Nodes without predecessors inside the subgroup can be placed right away
                                    val ready = ArrayList<OrderNode>(subgroup.size)
                                    for (node in subgroup) {
                                        if (node.predecessors.none { inSubgroup[it.index] }) {
                                            ready.add(node)
                                        }
                                    }
                                    // Caches nodes already known to have all predecessors placed,
                                    // so their key stays at their own index without rechecking.
                                    val resolved = BooleanArray(orderedChildren.size)

                                    // A node whose predecessors are not all placed yet sorts behind every other node
                                    fun sortKey(node: OrderNode): Int {
                                        var key = node.index
                                        if (!resolved[key]) {
                                            if (node.predecessors.any { positions[it.index] < 0 }) {
                                                // elementCount is one past the largest index, so
                                                // such a node loses to any ready node whose
                                                // predecessors are placed. Example: with five
                                                // children, ready nodes 1 and 4, where node 1 still
                                                // waits on an unplaced predecessor, give keys 5 and
                                                // 4, so node 4 is taken first.
                                                key = shape.elementCount()
                                            } else {
                                                resolved[key] = true
                                            }
                                        }
                                        return key
                                    }

                                    while (ready.isNotEmpty()) {
                                        val nextIndex = if (ready.isEmpty()) {
                                            -1
                                        } else if (ready.size == 1) {
                                            0
                                        } else {
                                            // Linear scan for the smallest key. On equal keys the
                                            // earlier entry in ready wins, because only a strictly
                                            // smaller key replaces it.
                                            var bestIndex = 0
                                            var bestKey = sortKey(ready[0])
                                            for (i in 1 until ready.size) {
                                                val key = sortKey(ready[i])
                                                if (bestKey > key) {
                                                    bestKey = key
                                                    bestIndex = i
                                                }
                                            }
                                            bestIndex
                                        }
                                        // Removing by index keeps the rest of the ready list in
                                        // insertion order for the next scan.
                                        val node = ready.removeAt(nextIndex)
                                        val index = node.index
                                        orderedIndices[nextPosition] = index
                                        positions[index] = nextPosition
                                        nextPosition++
                                        for (successor in node.successors) {
                                            // Each successor is recorded in the graph as coming
                                            // after the node just placed. Only successors inside
                                            // the current subgroup are queued here.
                                            graph.addAfter(successor.index, index)
                                            if (inSubgroup[successor.index] && !ready.contains(successor)) {
                                                ready.add(successor)
                                            }
                                        }
                                    }
                                }
                            }
                            // MAX_VALUE still here means auto-detection found no value child. It
                            // is reported as -3, the same as when detection is off.
                            val valueIndex = valueChild.element
                            return ChildLayout(
                                parent,
                                orderedChildren,
                                if (valueIndex == Int.MAX_VALUE) -3 else valueIndex,
                                attrMapChild.element,
                                positions,
                                graph
                            )
                        }
                    } while (iterator.next() != null)
                    Checks.reportNull(46, "null element found in ", childList)
                    return null
                }
                // Sequential path: children are built in index order with no order graph, and "not
                // found" is -1 here rather than -3.
                val autoDetect = format.getConfig().policy.autoDetectValueChild()
                val initialValueIndex = if (autoDetect) Int.MAX_VALUE else -1
                val count = shape.elementCount()
                val children = ArrayList<NodeDescriptor>(count)
                var valueIndex = initialValueIndex
                for (i in 0 until count) {
                    // Each child gets its own ChildInfo, used both for codec resolution and as the
                    // descriptor source.
                    val childInfo = ChildInfo(format.getConfig(), parent, i, null, null, 56)
                    val codec = format.getConfig().policy.resolveCodec(childInfo, childInfo)
                    val factory = format.getConfig().codecFactory
                    val provider = ElementCodecProvider(codec, childInfo, childInfo, format, true, 1)
                    val child = factory.createDescriptor(codec, childInfo, childInfo, true, provider)
                    // valueChildIndex keeps the last index flagged as value and stays -3 when none
                    // is. It is passed in the argument slot that the ordered path fills with
                    // attrMapChild.
                    if (childInfo.isValue == true) {
                        valueChildIndex = i
                    }
                    // A mixed-value text child always takes the value index, so a later one
                    // overrides an earlier one. Without that flag only the first text child counts
                    // under auto-detection, because the MAX_VALUE test fails afterwards. Example:
                    // auto-detection on and children element, text, text gives value index 1.
                    if (childInfo.isMixedValue && child is TextNodeDescriptor || valueIndex == Int.MAX_VALUE && autoDetect && child is TextNodeDescriptor) {
                        valueIndex = i
                    }
                    children.add(child)
                }
                // Positions and graph are null here because no ordering constraints were applied.
                return ChildLayout(parent, children, if (valueIndex == Int.MAX_VALUE) -1 else valueIndex, valueChildIndex, null, null)
            }
            9 -> {
                val format = first as FormatContext
                val elementInfo = (second as SerializerParent).elementInfo
                // Uses the same codec and descriptor construction as the per-child step of branch
                // 8, but for the serializer parent's single element and with the flag set to
                // false.
                val codec = format.getConfig().policy.resolveCodec(elementInfo, elementInfo)
                return format.getConfig().codecFactory.createDescriptor(
                    codec,
                    elementInfo,
                    elementInfo,
                    false,
                    ElementCodecProvider(codec, elementInfo, elementInfo, format, false, 1)
                )
            }
            10 -> {
                val resolver = first as DescriptorResolver
                val typeInfo = second as TypeInfo
                // Looks up the cache by the type's shape only.
                return resolver.cache.lookup(typeInfo.shape)
            }
            11 -> {
                (first as DialogCallbacks).callback = second as NoArgFunction
                return Unit.INSTANCE
            }
            12 -> {
                // Both values may be null, and a non-null typography must be a DefaultTypography
                // or the cast fails. Hiding happens before the close event is sent.
                val typography = first as Typography?
                val viewModel = second as BaseViewModel?
                if (typography != null) {
                    (typography as DefaultTypography).hide()
                }
                viewModel?.onEvent(CloseScreenEvent.INSTANCE)
                return Unit.INSTANCE
            }
            13 -> {
                val composer = first as Composer
                val reference = second as ContentReference
                // Inserts the referenced content into the composer at the stored slot, with the
                // stored parameter.
                composer.insert(reference.content, reference.slot, reference.parameter, true)
                return Unit.INSTANCE
            }
            14 -> {
                val holder = first as OverlayHolder
                val action = second as PendingAction
                // The action runs only when the active count is zero. Otherwise it is dropped
                // here, not deferred.
                if ((holder.activeCount as AtomicCount).get() == 0) {
                    action.invoke()
                }
                return Unit.INSTANCE
            }
            15 -> {
                val set = first as SlotSet
                val observer = second as ReadObserver
                val elements = set.elements
                val metadata = set.metadata
                // Minus two means the last metadata word is never scanned. With fewer than two
                // words, nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
                    while (true) {
                        var slot = metadata[i]
                        // A word whose masked bits equal the constant is skipped without reading
                        // its bytes. Any other word is examined byte by byte.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Evaluates to 8 for every word before lastIndex and to 7 for
                            // lastIndex itself. Before lastIndex, i - lastIndex is negative, so
                            // its inverse has a clear sign bit. At lastIndex it is zero, whose
                            // inverse is -1, and shifting that down leaves 1.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((0xffL and slot) < 128L) {
                                    // The slot index is the word index times eight plus the byte
                                    // position. In word 1, byte 0 maps to element 8.
                                    observer.onRead(elements[(i shl 3) + j])
                                }
                                // Shifts the next byte into the low eight bits checked above.
                                slot = slot shr 8
                            }
                            // Only the final word yields fewer than eight slots, so this ends the
                            // scan after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit.INSTANCE
            }
            16 -> {
                val context = first as CoroutineContext
                val content = second as OutgoingContent
                val block = WriteContentBlock(content, null, 2)
                // The writer coroutine runs in DefaultScope with the given context. The caller
                // receives its channel to read what the block writes.
                return ChannelWriters.writer(DefaultScope.INSTANCE, context, block, 2).channel as ByteReadChannel
            }
            17 -> {
                (first as LocationComponent).removeOnCameraTrackingChangedListener(second as CameraTrackingListener)
                return Unit.INSTANCE
            }
            18 -> {
                val state = first as ValueState
                val source = second as RangeSource
                // The current value and the current limit range are read at call time, so each
                // invocation builds a selection from the latest state.
                val value = state.value as RangeValue
                val mapper = RangeMapper(source.bounds.limitState.value as LimitRange, value)
                return RangeSelection(source, value, mapper)
            }
            19 -> {
                // Stores the second value in the shared ref, so any code holding the same ref sees
                // it after this call.
                @Suppress("UNCHECKED_CAST")
                (first as Ref.ObjectRef<TareBrireNia>).element = second as TareBrireNia
                return Unit.INSTANCE
            }
            20 -> {
                val style = first as TextStyleSpec
                val fontResolver = second as FontResolver
                // Builds the measurement params with the shared empty list as the middle argument.
                return TextMeasureParams(style, EmptyItemList.INSTANCE, fontResolver)
            }
            21 -> {
                val viewModel = first as BaseViewModel?
                val state = second as OnlineSelectWarehouseState
                // Sends the warehouse id and name from the state. With a null view model nothing
                // happens.
                viewModel?.onEvent(WarehouseSelected(state.warehouseId, state.name))
                return Unit.INSTANCE
            }
            22 -> {
                val viewModel = first as ScToScLoadingBrivoDexViewModel
                val status = second as CurrentTaskStatus
                // The selection is cleared before the reserve action is sent for the task id.
                viewModel.clearSelection()
                viewModel.actions.send(ScToScLoadingReserve(status.taskId))
                return Unit.INSTANCE
            }
            23 -> {
                val viewModel = first as BaseViewModel?
                val state = second as LoadingViewState
                // Retries by the state's id. A null view model makes this a no-op.
                viewModel?.onEvent(RetryLoading(state.id))
                return Unit.INSTANCE
            }
            24 -> {
                // The event is the opposite of the current state: a disabled switch sends
                // SwitchTurnedOn, and an enabled one sends SwitchTurnedOff.
                val item = first as SwitchItemState
                val viewModel = second as BaseViewModel?
                if (!item.isEnabled) {
                    viewModel?.onEvent(SwitchTurnedOn.INSTANCE)
                } else {
                    viewModel?.onEvent(SwitchTurnedOff.INSTANCE)
                }
                return Unit.INSTANCE
            }
            25 -> {
                // Hides the typography the same way as branch 12, then invokes the given action
                // instead of sending a close event.
                val typography = first as Typography?
                val action = second as NoArgFunction
                if (typography != null) {
                    (typography as DefaultTypography).hide()
                }
                action.invoke()
                return Unit.INSTANCE
            }
            26 -> {
                val viewModel = first as BaseViewModel?
                val item = second as NewsItemViewState
                // Forwards the event already stored in the item.
                viewModel?.onEvent(item.clickEvent)
                return Unit.INSTANCE
            }
            // Passes only the item id to the one-argument callback.
            27 -> {
                (first as OneArgFunction).invoke((second as ReturnTaresItemState).itemId)
                return Unit.INSTANCE
            }
            28 -> {
                val viewModel = first as BaseViewModel
                val office = second as FullOffice
                val externalId = office.externalId
                // A null external id is passed as null. A non-null one goes through toInt, so it
                // must convert to an Int.
                viewModel.onEvent(
                    OfficeSelected(
                        if (externalId != null) externalId.toInt() else null,
                        office.title,
                        office.subtitle,
                        office.details
                    )
                )
                return Unit.INSTANCE
            }
            else -> {
                // Catches every tag not listed above, including negative ones, and treats it as a
                // ticket that opens the rating screen.
                val viewModel = first as BaseViewModel?
                val ticket = second as TicketItemViewState
                viewModel?.onEvent(GoToRatingScreen(ticket.ticketId))
                return Unit.INSTANCE
            }
        }
    }
}
