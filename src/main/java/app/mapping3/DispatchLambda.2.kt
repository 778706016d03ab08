/*
 * Runs one of many small callbacks chosen by caseId, reading captured values from primary and
 * secondary and the call argument from obj. The bodies fill list scopes for several screens,
 * rewrite DraftAct, RegistrationData and CourierTaskData values, register nodes, listeners or
 * reset entries and return DisposeCallback objects built from what was registered, route map
 * clicks to layer handlers, and update regex match positions or detection flags held in shared Ref
 * objects. Cases 12 and 14 work as a pair: 12 captures the current thread into a new case-14
 * instance, which later runs a block inline on that thread or launches it in the scope otherwise.
 * An unknown caseId throws IllegalArgumentException.
 */
package app.mapping3

import androidx.lifecycle.d1_2
import app.address.AutoReturnViewState
import app.clientreturn.ClientReturnViewModel
import app.clientreturn.ClientReturnViewState
import rejection.RejectAllAction
import clientreturn.state.ClientReturnItemViewState
import clientreturn.state.OnChangeSelection
import app.clientreturn.state.SelectionState
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.CourierTask
import app.courier.data.CourierTaskData
import app.defect.ChooseDefectState
import app.delivery2.OrderDetailsSheet
import evretro.DraftAct
import app.dispose.DisposeCallback
import app.endpoint.EndpointSuspendLambda2
import app.filter.FilterBSViewState
import app.geojson.Feature2
import app.geojson.RouteContent3
import app.lambdas.StringLambda
import app.lifecycle.ScopedViewModels
import app.map3.SeekController4
import app.mappers.ModelMappers
import app.map4.MapHolder
import app.mapping4.MapLayerController
import app.mapping4.convert.PositionConverter
import app.mapping4.input.ScreenPosition
import app.mapping4.model.MapFeature
import app.mapping4.model.MapLayer
import app.mapping4.query.FeatureLookup
import app.order.request.RegistrationData
import app.owner.OwnerNode
import app.lorrotra.LorroTraViewModel
import app.lorrotra.LorroTraViewState
import app.settings.ConfigKey
import app.registration.cleanup.RegistrationCleanup
import app.registration.role.OnSelectionImpl
import app.registration.role.SelectionRoleViewModel
import app.registration.update.RegistrationUpdates
import app.registration.validation.RegistrationValidation
import app.returns.ItemKeySelector
import app.tasks.AbstractRequestTask
import app.tasks.AutoResetManager
import app.tasks.ResetEntry
import app.tasks.TaskChild
import app.tasks3.TaskListener
import app.tasks.TaskNode
import app.trip.InternalObservable2
import app.trip.TripStateRecorder
import app.ui.delivery.DeliveryScreens
import app.ui.lists.ListItemRenderer
import app.ui.screens.RouteContent
import app.camera2.CameraStateReset
import app.ui7.IndexedItemAccessor
import app.ui7.ListItemAccessor
import app.ui7.ListItemAccessor2
import app.prileria.EndpointSuspendLambda
import app.xml2.ScopeStack
import b4.k
import b4.n0_2
import b4.u_2
import d4.d_2
import app.ui3.i_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.input.pointer.b_2
import o3.g_2
import org.maplibre.android.maps.MapLibreMap
import p4.v_2
import ru.melrovio.analytics.WBAnalytics2
import u4.i0
import app.ui.modifier.l0_2

/**
 * Several single-argument lambdas in one class; [caseId] selects the body,
 * [primary] and [secondary] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each case casts primary, secondary and obj to the types it needs, so a mismatched capture
     * throws ClassCastException; cases that act only on their captures ignore obj.
     */
    override fun invoke(obj: Any?): Any? = when (caseId) {
        0 -> {
            val state = primary as AutoReturnViewState
            val onSelect = secondary as (Int) -> Unit
            val scope = obj as i_2
            val itemsList = state.deliveryItems
            // One list backs the count, the accessor and the renderer passed to scope.q, so they
            // agree on the number of items; cases 1 to 3 follow this pattern with their own
            // accessors and renderers.
            scope.q(
                itemsList.size,
                null,
                IndexedItemAccessor(itemsList, 5),
                g_2(ListItemRenderer(itemsList, onSelect, 11), true, 2039820996)
            )
            Unit
        }
        1 -> {
            val state = primary as ChooseDefectState
            val onSelect = secondary as (Int) -> Unit
            val scope = obj as i_2
            val items = state.items
            scope.q(
                items.size,
                null,
                ListItemAccessor(items, 28),
                g_2(RouteContent(items, state, onSelect, 24), true, 2039820996)
            )
            // Unlike cases 0, 2 and 3, this case makes a further i_2.p call with
            // ActionList.content after the list.
            i_2.p(scope, null, ActionList.content, 3)
            Unit
        }
        2 -> {
            val state = primary as ClientReturnItemViewState
            val onSelect = secondary as (Int) -> Unit
            val scope = obj as i_2
            val items = state.items
            // RouteContent here takes the list, then onSelect, then the state, the reverse of case
            // 1's order for the last two arguments.
            scope.q(
                items.size,
                null,
                IndexedItemAccessor(items, 6),
                g_2(RouteContent(items, onSelect, state, 25), true, 2039820996)
            )
            Unit
        }
        3 -> {
            val state = primary as FilterBSViewState
            val onSelect = secondary as (Int) -> Unit
            val scope = obj as i_2
            val items = state.items
            // Uses ListItemAccessor like case 1 but the RouteContent argument order of case 2.
            scope.q(
                items.size,
                null,
                ListItemAccessor(items, 29),
                g_2(RouteContent(items, onSelect, state, 26), true, 2039820996)
            )
            Unit
        }
        4 -> {
            val state = primary as OrderDetailsSheet
            val onSelect = secondary as (Int) -> Unit
            val scope = obj as i_2
            // Calls run in a fixed order: this LambdaA(0) entry first and the LambdaB(state, 4)
            // entry last, both unconditionally; each section between is skipped when its data is
            // empty.
            i_2.p(scope, null, g_2(LambdaA(0, onSelect, state), true, -860535693), 3)
            val stateImages = state.stateImages
            val addresses = state.addresses
            // isNullOrEmpty skips both a missing and an empty description; the comment check below
            // works the same way.
            if (!state.description.isNullOrEmpty()) {
                i_2.p(scope, null, g_2(LambdaB(state, 0), true, -1206562354), 3)
            }
            if (!state.comment.isNullOrEmpty()) {
                i_2.p(scope, null, g_2(LambdaB(state, 1), true, 2136861253), 3)
            }
            if (addresses.isNotEmpty()) {
                // The LambdaB(state, 2) entry and the address list are added together or not at
                // all.
                i_2.p(scope, null, g_2(LambdaB(state, 2), true, -694468026), 3)
                scope.q(
                    addresses.size,
                    null,
                    RouteContent2(addresses, 1),
                    g_2(RouteContent3(onSelect, addresses, 2), true, 2039820996)
                )
            }
            if (state.hasActions) {
                // The second LambdaA entry, with selector 1, is added only when hasActions is
                // true.
                i_2.p(scope, null, g_2(LambdaA(1, onSelect, state), true, 769169991), 3)
            }
            if (stateImages.isNotEmpty()) {
                i_2.p(scope, null, g_2(LambdaB(state, 3), true, -2062159288), 3)
                // Only this q call passes a non-null second argument, a ListItemAccessor2 over the
                // images.
                scope.q(
                    stateImages.size,
                    ListItemAccessor2(16, IndexedItemRendererHolder(0), stateImages),
                    RouteContent2(stateImages, 0),
                    g_2(RouteContent3(onSelect, stateImages, 1), true, 802480018)
                )
            }
            i_2.p(scope, null, g_2(LambdaB(state, 4), true, -338966614), 3)
            Unit
        }
        5 -> {
            val state = primary as DeliveryScreens
            val actMap = secondary as Map<*, *>
            val draftAct = obj as DraftAct?
            val updatedAct = draftAct?.sections?.let { actSections ->
                actSections.acts?.let { itemsList ->
                    val newActs = itemsList.map { act ->
                        val updatedAct = if (act.screen?.id == state.id) {
                            // Only acts whose screen id equals state.id are changed; in them each
                            // scanner whose id has a non-null Int in actMap takes that value as
                            // actScan, e.g. an entry mapping scanner A to 3 sets A's actScan to 3
                            // while scanner B without an entry stays as it was. A map value that
                            // is not an Int throws on the cast.
                            act.copy(scanners = act.scanners?.map { scanner ->
                                val scanValue = actMap[scanner.id] as Int?
                                if (scanValue != null) scanner.copy(actScan = scanValue.toInt()) else scanner
                            })
                        } else act
                        updatedAct
                    }
                    draftAct.copy(sections = actSections.copy(acts = newActs))
                }
            }
            // With sections or acts missing the draft comes back unchanged, and a null draft is
            // replaced by a fresh DraftAct(), so the result is never null.
            updatedAct ?: draftAct ?: DraftAct()
        }
        6 -> {
            val viewModel = primary as SelectionRoleViewModel
            val action = secondary as UiAction
            val state = obj as RegistrationData
            val analytics = viewModel.analytics
            val preferences = viewModel.preferences
            val rawUserId = preferences.getLong(ConfigKey.ID_USER)
            // A missing stored id gives an empty user_id rather than the text null.
            val userIdStr = (rawUserId?.toString()) ?: ""
            // The action must be an OnSelectionImpl; any other UiAction throws here, after the
            // preference read but before the event is sent.
            val selection = action as OnSelectionImpl
            val userType = ModelMappers.toUserType(selection.role)
            val params = mapOf(
                "user_id" to userIdStr,
                "user_type" to userType.toString(),
                "step_name" to "registration_step_3",
                "step_id" to "3"
            )
            // The event is written to standard output as well as sent to WBAnalytics2 on the next
            // line.
            println("\uD83D\uDCCA Analytics Event: reg_user_type_select with params: $params")
            (analytics.wbAnalytics.value as WBAnalytics2).logEvent("reg_user_type_select", params)
            // Order matters: role options are applied first, the result is validated, then cleaned
            // up, and the selected role is set last so none of the earlier steps can overwrite it.
            RegistrationCleanup.reset(
                RegistrationValidation.validate(RegistrationUpdates.applyOptions(state, viewModel.roleOptions))
            ).copy(userRole = selection.role)
        }
        7 -> {
            val stack = primary as ScopeStack
            val label = secondary as String
            val index = obj as Int
            // Acts as a predicate over positions: true only when the name at the given index
            // equals label exactly.
            stack.nameAt(index) == label
        }
        8 -> {
            val delegate = primary as AutoResetManager
            val entry = secondary as ResetEntry
            // The entry is registered and the active flag set before the DisposeCallback is
            // created, so the callback refers to an entry already in the registry.
            delegate.registry.register(entry)
            delegate.isActive.value = true
            DisposeCallback(10, delegate, entry)
        }
        9 -> {
            val scope = primary as CoroutineScope
            val node = secondary as TaskNode
            // UNDISPATCHED starts the coroutine on the current thread and runs it up to its first
            // suspension before launch returns; the CameraStateReset(1) result is created only
            // after that.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = EndpointSuspendLambda(node, null))
            CameraStateReset(1)
        }
        10 -> {
            val node = primary as TaskNode
            val child = secondary as TaskNode
            // The child is added before the DisposeCallback is returned.
            node.childNodes.add(child)
            DisposeCallback(11, node, child)
        }
        11 -> {
            val node = primary as TaskNode
            val child = secondary as TaskChild
            // No registration happens here; the TaskChild only goes into the returned callback.
            DisposeCallback(12, node, child)
        }
        12 -> {
            val owner = primary as OwnerNode
            val scope = secondary as CoroutineScope
            // The thread is read now, when case 12 runs, not when callbacks fire later; case 14
            // compares against it.
            val thread = Thread.currentThread()
            // Callbacks run directly on this thread, otherwise they are launched in the scope
            val threadDispatch = DispatchLambda(14, thread, scope)
            (owner as AbstractRequestTask).setCallback(SeekController4(threadDispatch))
            StringLambda(14, owner)
        }
        13 -> {
            val node = primary as TaskNode
            val listener = secondary as TaskListener
            // Same pattern as case 10, applied to listeners.
            node.listeners.add(listener)
            DisposeCallback(13, node, listener)
        }
        14 -> {
            val scope = secondary as CoroutineScope
            val block = obj as () -> Any?
            val targetThread = Thread.currentThread()
            // Identity comparison with the thread captured in case 12: on that thread the block
            // runs synchronously before invoke returns, on any other it is launched in the scope
            // and runs later. Its result is discarded in both paths, as the case yields Unit.
            if (primary === targetThread) {
                block.invoke()
            } else {
                scope.launch(block = EndpointSuspendLambda2(block, null, 5))
            }
            Unit
        }
        15 -> {
            val viewModel = primary as BaseViewModel?
            val selection = secondary as SelectionState
            // A null view model makes this a no-op; only the selection id is sent.
            viewModel?.dispatch(OnChangeSelection(selection.id))
            Unit
        }
        16 -> {
            val controller = primary as MapLayerController
            // The provider is asked once per layer, in the order of controller.layers(), and
            // returns null for layers without a click handler; any stops at the first layer whose
            // handler received a feature, so later layers are not queried. If the style is not
            // fully loaded, nothing is queried and the result is false.
            val handlerProvider = secondary as (MapLayer) -> Any?
            val position = obj as ScreenPosition
            // Hands the first rendered feature under the position to the layer's click handler
            val handled = controller.style.isFullyLoaded && controller.layers().any { layer ->
                val handler = handlerProvider(layer) as ((MapFeature) -> Any?)?
                if (handler != null) {
                    // Only this layer's id is queried, so a feature of another layer under the
                    // same point never reaches this handler.
                    val feature = FeatureLookup.firstRenderedFeature(
                        controller.map,
                        PositionConverter.toPointF(position),
                        listOf(layer.id)
                    )
                    if (feature != null) {
                        handler(
                            MapFeature(
                                feature.id(),
                                "Feature",
                                ModelMappers.toGeometry(feature.geometry()),
                                feature.properties()?.let { properties ->
                                    buildMap<String, Any?> {
                                        // Property values are flattened: JSON null becomes null,
                                        // booleans stay Boolean, numbers whose text has a dot
                                        // become Double and others Long (3 gives 3L, 2.5 gives
                                        // 2.5), strings stay String, and other primitives and any
                                        // nested arrays or objects are stored as their JSON text.
                                        for (key in properties.keySet()) {
                                            val value: Any? = if (properties.get(key).isJsonNull) {
                                                null
                                            } else if (properties.get(key).isJsonPrimitive) {
                                                val primitive = properties.get(key).asJsonPrimitive
                                                if (primitive.isBoolean) {
                                                    primitive.asBoolean
                                                } else if (primitive.isNumber) {
                                                    val number = primitive.asNumber
                                                    if (number.toString().contains(".")) number.toDouble() else number.toLong()
                                                } else {
                                                    if (primitive.isString) primitive.asString else primitive.toString()
                                                }
                                            } else {
                                                properties.get(key).toString()
                                            }
                                            put(key, value)
                                        }
                                    }
                                }
                            )
                        )
                        // Returning true here stops the layer scan; the case as a whole returns
                        // whether any handler was called.
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            handled
        }
        17 -> {
            val holder = primary as MapHolder
            val map = secondary as MapLibreMap
            // The map is stored in the holder before the StringLambda(15, holder) is returned.
            holder.mapRef.set(map)
            StringLambda(15, holder)
        }
        18 -> {
            // Remembers where the first match starts and where the last one ends
            val start = primary as Ref.IntRef
            val end = secondary as Ref.IntRef
            val match = obj as MatchResult
            // start must begin at -1: only then does the first match set it, and later matches
            // leave it alone. end is overwritten on each match with the exclusive end, so matches
            // at 2..4 and 7..9 leave start 2 and end 10; each match yields an empty string.
            if (start.element == -1) {
                start.element = match.range.first
            }
            end.element = match.range.last + 1
            ""
        }
        19 -> {
            val condition = primary as () -> Boolean
            val viewModel = secondary as d1_2
            if (condition.invoke()) {
                // Nothing is removed when the condition is false or the store has no entry for
                // obj, and a() is called only on an entry that was actually removed.
                val removed = ScopedViewModels.storeFor(viewModel).viewModels.remove(obj) as d1_2?
                removed?.a()
            }
            Unit
        }
        20 -> {
            val task = primary as CourierTask
            val others = secondary as List<CourierTask>
            val data = obj as CourierTaskData?
            if (data != null) {
                // task is placed before others and distinctBy keeps the first entry per id, so
                // task wins over an entry in others with the same id: task id 1 with others [id 1,
                // id 2] gives [task, id 2]. The data's earlier tasks are replaced, not merged;
                // null data gives an empty CourierTaskData.
                val union = listOf(task) + others
                data.copy(tasks = union.distinctBy { it.id })
            } else {
                CourierTaskData()
            }
        }
        21 -> {
            val current = primary as ArrayList<CourierTask>
            val added = secondary as List<CourierTask>
            val data = obj as CourierTaskData?
            if (data != null) {
                // Entries already in current win over added ones with the same id, since
                // distinctBy keeps the first.
                val union = current + added
                data.copy(tasks = union.distinctBy { it.id })
            } else {
                CourierTaskData()
            }
        }
        22 -> {
            val recorder = primary as Feature2
            val entry = secondary as TripStateRecorder
            // Releases the entry from the recorder; case 27 does the same with an
            // InternalObservable2.
            recorder.release(entry)
            Unit
        }
        23 -> {
            val path = primary as k
            val brush = secondary as u_2
            val drawScope = obj as i0
            // b() is called before d_2.C; case 24 repeats this with outline.f in place of a
            // separate path.
            drawScope.b()
            d_2.C(drawScope, path, brush, 0.0f, null, 60)
            Unit
        }
        24 -> {
            val outline = primary as n0_2
            val brush = secondary as u_2
            val drawScope = obj as i0
            drawScope.b()
            d_2.C(drawScope, outline.f, brush, 0.0f, null, 60)
            Unit
        }
        25 -> {
            val probe = primary as b_2
            val looklookDetected = secondary as Ref.BooleanRef
            // s0 is evaluated on every call, even after the flag is set. The flag is sticky: once
            // either it or the check is true it stays true and the case returns false from then
            // on, so it returns true only while nothing has been detected.
            val changed = (obj as l0_2).s0(probe)
            val result = if (looklookDetected.element || changed) true else false
            looklookDetected.element = result
            !result
        }
        26 -> {
            val probe = primary as v_2
            val openDetected = secondary as Ref.BooleanRef
            // Same sticky rule as case 25, using y on a v_2 probe.
            val closeDetected = (obj as l0_2).y(probe)
            val result = if (openDetected.element || closeDetected) true else false
            openDetected.element = result
            !result
        }
        27 -> {
            val proxy = primary as Feature2
            val amLink = secondary as InternalObservable2
            proxy.release(amLink)
            Unit
        }
        28 -> {
            // A null view model makes this case a no-op.
            val viewModel = primary as ClientReturnViewModel?
            val state = secondary as ClientReturnViewState
            // The event toggles all: the view model rejects every return, or none when some are rejected.
            viewModel?.dispatch(RejectAllAction)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown caseId: $caseId")
    }
}
