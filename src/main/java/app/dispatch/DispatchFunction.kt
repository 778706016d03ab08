/*
 * Packs many small callbacks into one function object: the integer kind chosen at construction
 * picks a branch of invoke, which casts the stored target and the single argument to the types
 * that branch expects and then forwards, converts or tests them. Branches cover scroll
 * consumption, action relays, key and filter predicates, DTO mapping, download progress wiring,
 * job completion handlers, descriptor building, pager snapping, event sinks and link targets. No
 * state is shared between branches; kind and target are fixed at construction. A target or
 * argument of the wrong type for the kind fails at the cast.
 */
package app.dispatch

import app.actions.ListActionRelay
import app.actions.PrimaryActionRelay
import app.actions.SecondaryActionRelay
import app.callbacks.GraphCallback
import app.catalog.CatalogKey
import app.catalog.entries.CatalogEntry
import app.checks.Preconditions
import app.client.EngineConfigBlock
import app.core.coroutines.EventSink
import app.core.coroutines.UiAction
import app.coroutines.Cancellations
import app.coroutines.CompletableWorkHandle
import app.coroutines.DetachedScope
import app.coroutines.HandleRegistration
import app.coroutines.WorkHandle
import app.coroutines.WorkHandleImpl
import app.counter.CountChanged
import app.counter.CountModel
import app.engine.EngineConfig
import app.engine.EngineLogging
import app.geometry.PointerMath
import app.graph.GraphLink
import app.graph.GraphNode
import app.hit.HitTester
import app.http.ContentLengths
import app.index.IndexModel
import app.index.IndexSelected
import app.keys.KeyExtractor
import app.links.LinkContext
import app.links.LinkTarget
import app.net.stream.StreamSession
import app.pager.PagerController
import app.pagerui.PagerHost
import app.progress.ProgressCallback
import app.remote.RouteDto
import app.render.RenderContext
import app.render.TouchEvent
import app.response.ClientResponse
import app.route.Route
import app.route.RoutePoint
import app.selection.SelectionFilter
import app.selection.SelectionSink
import app.serial.PolymorphicTypeSerializer
import app.serial.build.DescriptorFactory
import app.serial.descriptors.Descriptor
import app.serial.descriptors.DescriptorBuilder
import app.serial.descriptors.DescriptorKinds
import app.serial.primitives.StringDescriptorHolder
import app.sources.LinkSource
import app.sources.LinkSourceBase
import app.sources.LinkSourceImpl
import app.store.TrackedCollection
import app.textinput.TextEntered
import app.textinput.TextInputModel
import app.time.TimeZones
import app.toggle.SwitchChanged
import app.toggle.SwitchModel
import app.transfer.ObservingCopyBlock
import app.transform.Transformer
import app.versioning.VersionedEntry
import io.ktor.utils.io.l0_2
import io.ktor.utils.io.m_2
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.math.roundToInt

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the pager-snapping callback (kind 17) with the controller as target; the host
     * argument is not stored.
     */
    constructor(controller: PagerController, host: PagerHost) : this(17, controller)

    /**
     * Side-effect branches return Unit, while predicate, factory and scroll branches return a
     * value, so callers must know which kind they hold to use the result.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val ownerSelf = target as HeaderBuilder
                val b = p1 as Float
                // The argument uses the opposite sign to pendingScroll, so it is negated here and
                // negated back on return.
                val deltaY = -b
                var appliedDelta = deltaY
                // Movement is allowed when it points away from an edge or the owner can still
                // scroll that way; a delta of 0 passes both checks.
                val forwardAllowed = !(deltaY < 0f) || ownerSelf.canScrollForward()
                val backwardAllowed = !(deltaY > 0f) || ownerSelf.canScrollBackward()
                if (forwardAllowed && backwardAllowed) {
                    // Pending scroll must have been cleared to under half a pixel by the previous
                    // call; anything larger here breaks that invariant.
                    if (Math.abs(ownerSelf.pendingScroll) > 0.5f) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    ownerSelf.pendingScroll += deltaY
                    // Sub-half-pixel amounts skip layout and stay pending: a delta of 0.3 leaves
                    // pendingScroll at 0.3 and is reported as fully consumed.
                    if (Math.abs(ownerSelf.pendingScroll) > 0.5f) {
                        val pendingBlocked = ownerSelf.pendingScroll
                        // Rounding picks the whole-pixel offset, so 10.3 becomes 10 and -2.6
                        // becomes -3.
                        val newOffset = pendingBlocked.roundToInt()
                        var newState = (ownerSelf.layoutState.value).withScrollDelta(newOffset, !ownerSelf.isLookingAhead)
                        if (newState != null) {
                            // When an approach layout exists it must accept the same offset too;
                            // if it refuses, the main state is dropped so both layouts stay in
                            // step and the fallback path runs.
                            val stateHolder = ownerSelf.approachLayout
                            if (stateHolder != null) {
                                val limitedNewState = stateHolder.withScrollDelta(newOffset, true)
                                if (limitedNewState != null) {
                                    ownerSelf.approachLayout = limitedNewState
                                } else {
                                    newState = null
                                }
                            }
                        }
                        if (newState != null) {
                            ownerSelf.applyLayout(newState, ownerSelf.isLookingAhead, true)
                            ownerSelf.placementTrigger.value = Unit
                            // The consumed amount reported is how far pendingScroll moved across
                            // the layout update.
                            ownerSelf.notifyScrolled(
                                pendingBlocked - ownerSelf.pendingScroll,
                                newState
                            )
                        } else {
                            // Without a usable state, the remeasurer, if any, is asked to lay out
                            // again, and the current layout is reported.
                            ownerSelf.remeasurer?.remeasure()
                            ownerSelf.notifyScrolled(pendingBlocked - ownerSelf.pendingScroll, ownerSelf.currentLayout())
                        }
                    }
                    // Whatever is still pending after the layout update is handed back unconsumed.
                    if (Math.abs(ownerSelf.pendingScroll) > 0.5f) {
                        // Example: deltaY 10.3 with 10.3 still pending gives appliedDelta 0, so
                        // nothing counts as consumed; pending is reset so the check above holds on
                        // the next call.
                        appliedDelta -= ownerSelf.pendingScroll
                        ownerSelf.pendingScroll = 0.0f
                    }
                } else {
                    // Blocked direction: nothing is consumed and pendingScroll is left untouched.
                    appliedDelta = 0.0f
                }
                return -appliedDelta
            }

            // Kinds 1 to 3 pass the action unchanged to the relay's onAction; they differ only in
            // the relay type.
            1 -> {
                val owner = target as PrimaryActionRelay
                val action = p1 as UiAction
                owner.onAction.invoke(action)
                return Unit
            }

            2 -> {
                val owner = target as SecondaryActionRelay
                val action = p1 as UiAction
                owner.onAction.invoke(action)
                return Unit
            }

            3 -> {
                val owner = target as ListActionRelay
                val action = p1 as UiAction
                owner.onAction.invoke(action)
                return Unit
            }

            // Predicate matching entries whose extracted key equals the stored key.
            4 -> {
                val expected = target as CatalogKey
                val entry = p1 as CatalogEntry
                return KeyExtractor.keyOf(entry) == expected
            }

            // Kinds 5 and 6 use the render context only for its type check and return a new
            // GraphCallback, kind 4 for a node and 6 for a link.
            5 -> {
                val node = target as GraphNode
                p1 as RenderContext
                return GraphCallback(4, node)
            }

            6 -> {
                val link = target as GraphLink
                p1 as RenderContext
                return GraphCallback(6, link)
            }

            7 -> {
                // A missing filter accepts every value.
                val filter = target as SelectionFilter?
                return if (filter != null) filter.test(p1) else true
            }

            // The Route argument is only type-checked. Pickup and dropoff points are converted
            // field by field, so both lists keep their DTO order and length, and segments are
            // passed through as they are.
            8 -> {
                val dto = target as RouteDto
                p1 as Route
                val segments = dto.segments
                val pickups = dto.pickupPoints.map { point ->
                    RoutePoint(
                        point.latitude,
                        point.longitude,
                        point.id,
                        point.address,
                        point.timestamp,
                        point.title,
                        point.comment,
                        point.status,
                        point.type,
                        point.position,
                        point.count
                    )
                }
                val dropoffs = dto.dropoffPoints.map { point ->
                    RoutePoint(
                        point.latitude,
                        point.longitude,
                        point.id,
                        point.address,
                        point.timestamp,
                        point.title,
                        point.comment,
                        point.status,
                        point.type,
                        point.position,
                        point.count
                    )
                }
                return Route(segments, pickups, dropoffs)
            }

            // The response's raw content, the listener and the content length go into an
            // ObservingCopyBlock, which is handed with the detached scope and the response's call
            // context to l0_2.w.
            9 -> {
                val listener = target as ProgressCallback
                val response = p1 as ClientResponse
                val content = response.rawContent()
                val context = response.callContext()
                val length = ContentLengths.contentLength(response)
                val block = ObservingCopyBlock(content, listener, length, null)
                return l0_2.w(DetachedScope.INSTANCE, context, block).b as m_2
            }

            // Applies the stored engine configuration block to the given config.
            10 -> {
                val block = target as EngineConfigBlock
                val config = p1 as EngineConfig
                block.invoke(config)
                return Unit
            }

            // Completion handler for the engine job: a failure cancels the request handle with a
            // cancellation caused by that error, while normal completion completes the handle.
            11 -> {
                val job = target as CompletableWorkHandle
                val e = p1 as Throwable?
                val logger = EngineLogging.LOGGER
                if (e != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $e")
                    job.cancel(Cancellations.cancellation("Engine failed", e))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }

            // Kinds 12 to 14 are completion handlers that ignore the cause: they dispose the
            // registration, cancel the handle without a cause, or close the file.
            12 -> {
                val registration = target as HandleRegistration
                p1 as Throwable?
                registration.dispose()
                return Unit
            }

            13 -> {
                val handle: WorkHandle = target as WorkHandleImpl
                p1 as Throwable?
                handle.cancel(null)
                return Unit
            }

            14 -> {
                val lazyFile = target as Lazy<*>
                p1 as Throwable?
                (lazyFile.value as RandomAccessFile).close()
                return Unit
            }

            // Gives the polymorphic serializer's descriptor two elements, a string "type" and a
            // contextual "value" whose serial name embeds the base class name with no type
            // parameters, then copies the serializer's annotations onto the builder.
            15 -> {
                val serializer = target as PolymorphicTypeSerializer
                val builder = p1 as DescriptorBuilder
                DescriptorBuilder.addElement(builder, "type", StringDescriptorHolder.DESCRIPTOR, 12)
                val name = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.typeName() + ">"
                val typeParameters = arrayOf<Descriptor>()
                DescriptorBuilder.addElement(
                    builder,
                    "value",
                    DescriptorFactory.build(name, DescriptorKinds.CONTEXTUAL, typeParameters),
                    12
                )
                val annotations = serializer.annotations
                builder.annotations = annotations
                return Unit
            }

            // IO error callback: only the session flag is set, and the exception itself is not
            // kept.
            16 -> {
                val session = target as StreamSession
                p1 as IOException
                val timeZone = TimeZones.DEFAULT
                session.hadIoError = true
                return Unit
            }

            // Snaps a drag distance to whole pages by dividing by pageExtent, rounding, adding to
            // the current page and clamping.
            17 -> {
                val controller = target as PagerController
                val floatValue = p1 as Float
                val tracker = controller.tracker
                // Example: extent 400 and value 900 give 2.25, rounded to 2, so page 3 moves to 5
                // before clamping; a zero extent gives a delta of 0.
                val delta = (if (tracker.pageExtent() != 0) floatValue / tracker.pageExtent() else 0.0f).roundToInt()
                val page = tracker.clampPage(tracker.currentPage() + delta)
                tracker.pageState.update(page)
                return Unit
            }

            // Hit-tests the touch position after PointerMath converts it.
            18 -> return (target as HitTester).test(PointerMath.toPosition((p1 as TouchEvent).position))

            19 -> {
                (target as SelectionSink).accept(p1)
                return Unit
            }

            // Kinds 20 to 23 send an event to the model when one is present, and a null model
            // drops the value. Kind 22 sends the same singleton whatever the boolean is.
            20 -> {
                val sink: EventSink? = target as TextInputModel?
                val text = p1 as String
                sink?.send(TextEntered(text))
                return Unit
            }

            21 -> {
                val sink: EventSink? = target as IndexModel?
                val intValue = p1 as Int
                sink?.send(IndexSelected(intValue))
                return Unit
            }

            22 -> {
                val sink: EventSink? = target as SwitchModel?
                p1 as Boolean
                sink?.send(SwitchChanged.INSTANCE)
                return Unit
            }

            23 -> {
                val sink: EventSink? = target as CountModel?
                val intValue = p1 as Int
                sink?.send(CountChanged(intValue))
                return Unit
            }

            // Kinds 24 and 25 build a LinkTarget from url, priority and label, in that argument
            // order; kind 25 also requires the base to be a LinkSourceImpl.
            24 -> {
                val source = target as LinkSource
                p1 as LinkContext
                val url = source.url
                val label = source.label()
                val priority = source.priority
                return LinkTarget(url, priority, label)
            }

            25 -> {
                val base = target as LinkSourceBase
                p1 as LinkContext
                val impl = base as LinkSourceImpl
                val url = impl.url
                val label = impl.label()
                val priority = impl.priority()
                return LinkTarget(url, priority, label)
            }

            26 -> {
                // Predicate matching entries with the same key as the stored one, whatever their
                // other fields hold.
                val entry = target as VersionedEntry
                return (p1 as VersionedEntry).key == entry.key
            }

            27 -> {
                (target as TrackedCollection).remove(p1)
                return Unit
            }

            // Acts only when completion carries an error; a null cause leaves the channel alone.
            28 -> {
                val channel = target as m_2
                val e = p1 as Throwable?
                if (e != null && !channel.f()) {
                    channel.b(e)
                }
                return Unit
            }

            else -> {
                // Fallback for every kind not listed: maps the value with the transformer's mapper
                // and emits the result, so an unlisted kind needs a Transformer target.
                val transformer = target as Transformer
                transformer.emit(transformer.mapper.transform(p1))
                return Unit
            }
        }
    }
}
