/*
 * Packs many small, unrelated lambdas into one function object. The id fixed at construction picks
 * which branch of invoke runs. Each branch casts its single argument to the type it expects, so an
 * argument of the wrong type throws a ClassCastException. Branches cover packed-size and bounds
 * conversions to and from vector types, a translucent overlay drawn over content, text built from
 * station, fuel price and marker models, and fixed-result predicates and no-ops. They also cover
 * JSON serializer setup and teardown of a map view's lifecycle. Branch 14 creates instances with
 * ids 15 to 19 as default serializer lookups, so those ids must stay in step with the branches
 * that handle them.
 */
package app.map3

import actions.Action
import app.background.OpenScreenAction
import actions.OpenUrlAction
import actions.UnsupportedAction
import android.view.View
import androidx.lifecycle.Lifecycle
import blocks.Block
import blocks.HeaderBlock
import blocks.ImageBlock
import blocks.LinkBlock
import blocks.ListBlock
import blocks.TextBlock
import blocks.UnsupportedBlock
import content.BadgeItem
import content.CachedSource
import content.ContentItem
import content.ContentSource
import content.IconItem
import app.model3.LinkItem
import content.LocalSource
import content.PriceItem
import content.RatingItem
import content.RemoteSource
import content.StaticSource
import content.SubtitleItem
import content.TitleItem
import content.UnsupportedItem
import content.UnsupportedSource
import drawing.DrawingScope
import errors.Errors
import events.MapEvent
import events.MapMoved
import events.MapTapped
import events.MapZoomed
import events.OrderCancelled
import events.OrderCompleted
import events.OrderCreated
import events.OrderEvent
import events.OrderUpdated
import events.PaymentEvent
import events.PaymentFailed
import events.PaymentStarted
import events.PaymentSucceeded
import events.RouteEvent
import events.RouteFinished
import events.RouteStarted
import events.RouteUpdated
import events.SessionEnded
import events.SessionEvent
import events.SessionStarted
import events.StationClosed
import events.StationEvent
import events.StationOpened
import events.StationSelected
import geo.MapFeature
import geo.MapMarker
import geometry.Bounds
import shapes.Colors
import json.JsonSettings
import mapstyle.MapOptions
import mapview.MapViewLifecycle
import modules.ModuleBuilder
import navigator.azs.AzsStationUi
import navigator.azs.NavigatorAzsFuelPriceUi
import org.maplibre.android.maps.MapView
import painting.DrawCommands
import polymorphism.PolymorphicRegistry
import settings.ToggleState
import size.PackedSize
import state.IdleState
import state.StateRequest
import widgets.BannerWidget
import widgets.ButtonWidget
import widgets.CardWidget
import widgets.CarouselWidget
import widgets.ChipWidget
import widgets.DividerWidget
import widgets.GridWidget
import widgets.ImageWidget
import widgets.InputWidget
import widgets.ListWidget
import widgets.MapWidget
import widgets.ProgressWidget
import widgets.SpacerWidget
import widgets.TextWidget
import widgets.UnsupportedWidget
import widgets.Widget
import kotlin.reflect.KClass

/**
 * Each instance is bound to one behaviour by id. Ids 0 to 28 have their own branch, and any other
 * id, negative or larger, runs the map view teardown in the else branch. The result type differs
 * per branch, so callers must cast what comes back.
 */
class DispatchFunction(@JvmField val id: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                // Width is kept in the upper 32 bits, height in the lower 32 bits
                val size = arg as PackedSize
                val packed = size.packedValue
                // shr 32 brings the width down and toInt keeps its low 32 bits, while masking with
                // 0xffffffff keeps only the height; for example, packed 0x0000000D00000005 gives
                // Vector2D(13.0, 5.0).
                return Vector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            1 -> {
                val vector = arg as Vector2D
                // Math.round on a Float returns an Int, rounding halves upward, and negatives are
                // then clamped to zero, so 12.6 becomes 13 and -3.2 becomes 0.
                val width = Math.round(vector.v1)
                val clampedWidth = if (width < 0) 0 else width
                val height = Math.round(vector.v2)
                val clampedHeight = if (height >= 0) height else 0
                // This is the inverse of branch 0: width 13 and height 5 pack to
                // 0x0000000D00000005. Because both halves are clamped to be non-negative first,
                // branch 0 never reads back a negative size from this result.
                return PackedSize((clampedHeight.toLong() and 0xffffffffL) or (clampedWidth.toLong() shl 32))
            }
            2 -> {
                val bounds = arg as Bounds
                // Left, top, right and bottom map in order to v1 through v4, and branch 3 reads
                // them back in the same order, so the two branches are inverses.
                return Vector4D(bounds.left, bounds.top, bounds.right, bounds.bottom)
            }
            3 -> {
                val vector = arg as Vector4D
                return Bounds(vector.v1, vector.v2, vector.v3, vector.v4)
            }
            4 -> return (arg as Vector1D).value
            5 -> {
                val scope = arg as DrawingScope
                // Content is drawn first so the rectangle lands on top of it, tinting it with the
                // base color at 0.6 alpha; the rectangle starts at offset 0 and spans the whole
                // current draw size.
                scope.drawContent()
                DrawCommands.drawRect(scope, Colors.withAlpha(Colors.base, 0.6f), 0L, scope.drawContext.size(), 0.0f, 122)
                return Unit
            }
            6 -> {
                // The request is only type-checked, and every request yields the same IdleState
                // object.
                arg as StateRequest
                return IdleState
            }
            7 -> return (arg as AzsStationUi).name
            8 -> return (arg as AzsStationUi).address
            9 -> {
                val item = arg as NavigatorAzsFuelPriceUi
                val priceText = item.price?.toString() ?: "null"
                val name = item.name
                // Gives a quoted key and an unquoted value. The key falls back to the fuel type
                // code when name is null, and the value becomes the text null when price is null;
                // with name null, code X and price 1.5 the result is "X":1.5.
                return "\"${name ?: item.fuelType.code()}\":$priceText"
            }
            10 -> {
                // Whatever the input list holds, a new empty list is returned.
                arg as List<*>
                return emptyList<Any?>()
            }
            11 -> {
                val station = arg as AzsStationUi
                val stationId = station.id
                val details = station.details
                // Missing details fall back to a dash, so id 7 with no details gives 7:-.
                return "$stationId:${details ?: "-"}"
            }
            12 -> {
                val state = arg as ToggleState
                // The result is the copy with enabled forced to true, not the argument itself.
                return state.copy(enabled = true)
            }
            13 -> {
                // A null state and an enabled value that is false or null both give false; only an
                // exact true passes.
                val state = arg as ToggleState?
                return if (state != null) state.enabled == true else false
            }
            14 -> {
                // JSON configuration with the polymorphic serializers of all model hierarchies
                val builder = arg as JsonSettings
                // All three decoding flags are set on the builder before any serializer is
                // registered, and the module is attached at the end of this branch.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                val module = ModuleBuilder(4)
                val blockTypes = PolymorphicRegistry(Block::class)
                blockTypes.addSubclass(TextBlock::class, TextBlock.serializer())
                blockTypes.addSubclass(UnsupportedBlock::class, UnsupportedBlock.serializer())
                blockTypes.addSubclass(ImageBlock::class, ImageBlock.serializer())
                blockTypes.addSubclass(LinkBlock::class, LinkBlock.serializer())
                blockTypes.addSubclass(ListBlock::class, ListBlock.serializer())
                blockTypes.addSubclass(HeaderBlock::class, HeaderBlock.serializer())
                // The default handler is an instance with id 15, which returns the
                // UnsupportedBlock serializer for any type name, so an unregistered block type
                // decodes as UnsupportedBlock. Actions, widgets, sources and items follow the same
                // pattern with ids 16 to 19.
                blockTypes.setDefault(DispatchFunction(15))
                blockTypes.applyTo(module)
                val actionTypes = PolymorphicRegistry(Action::class)
                actionTypes.addSubclass(OpenUrlAction::class, OpenUrlAction.serializer())
                actionTypes.addSubclass(OpenScreenAction::class, OpenScreenAction.serializer())
                actionTypes.setDefault(DispatchFunction(16))
                actionTypes.applyTo(module)
                val widgetTypes = PolymorphicRegistry(Widget::class)
                widgetTypes.addSubclass(TextWidget::class, TextWidget.serializer())
                widgetTypes.addSubclass(ImageWidget::class, ImageWidget.serializer())
                widgetTypes.addSubclass(ButtonWidget::class, ButtonWidget.serializer())
                widgetTypes.addSubclass(CardWidget::class, CardWidget.serializer())
                widgetTypes.addSubclass(ListWidget::class, ListWidget.serializer())
                widgetTypes.addSubclass(GridWidget::class, GridWidget.serializer())
                widgetTypes.addSubclass(BannerWidget::class, BannerWidget.serializer())
                widgetTypes.addSubclass(MapWidget::class, MapWidget.serializer())
                widgetTypes.addSubclass(ProgressWidget::class, ProgressWidget.serializer())
                widgetTypes.addSubclass(SpacerWidget::class, SpacerWidget.serializer())
                widgetTypes.addSubclass(DividerWidget::class, DividerWidget.serializer())
                widgetTypes.addSubclass(ChipWidget::class, ChipWidget.serializer())
                widgetTypes.addSubclass(CarouselWidget::class, CarouselWidget.serializer())
                widgetTypes.addSubclass(InputWidget::class, InputWidget.serializer())
                widgetTypes.setDefault(DispatchFunction(17))
                widgetTypes.applyTo(module)
                val sourceTypes = PolymorphicRegistry(ContentSource::class)
                sourceTypes.addSubclass(RemoteSource::class, RemoteSource.serializer())
                sourceTypes.addSubclass(LocalSource::class, LocalSource.serializer())
                sourceTypes.addSubclass(CachedSource::class, CachedSource.serializer())
                sourceTypes.addSubclass(StaticSource::class, StaticSource.serializer())
                sourceTypes.setDefault(DispatchFunction(18))
                sourceTypes.applyTo(module)
                val itemTypes = PolymorphicRegistry(ContentItem::class)
                itemTypes.addSubclass(TitleItem::class, TitleItem.serializer())
                itemTypes.addSubclass(SubtitleItem::class, SubtitleItem.serializer())
                itemTypes.addSubclass(IconItem::class, IconItem.serializer())
                itemTypes.addSubclass(PriceItem::class, PriceItem.serializer())
                itemTypes.addSubclass(RatingItem::class, RatingItem.serializer())
                itemTypes.addSubclass(BadgeItem::class, BadgeItem.serializer())
                itemTypes.addSubclass(LinkItem::class, LinkItem.serializer())
                itemTypes.setDefault(DispatchFunction(19))
                itemTypes.applyTo(module)
                // The event hierarchies from here on get no default handler; only their listed
                // subclasses are registered.
                val routeEventTypes = PolymorphicRegistry(RouteEvent::class)
                routeEventTypes.addSubclass(RouteStarted::class, RouteStarted.serializer())
                routeEventTypes.addSubclass(RouteUpdated::class, RouteUpdated.serializer())
                routeEventTypes.addSubclass(RouteFinished::class, RouteFinished.serializer())
                routeEventTypes.applyTo(module)
                val mapEventTypes = PolymorphicRegistry(MapEvent::class)
                mapEventTypes.addSubclass(MapMoved::class, MapMoved.serializer())
                mapEventTypes.addSubclass(MapZoomed::class, MapZoomed.serializer())
                mapEventTypes.addSubclass(MapTapped::class, MapTapped.serializer())
                mapEventTypes.applyTo(module)
                val stationEventTypes = PolymorphicRegistry(StationEvent::class)
                stationEventTypes.addSubclass(StationSelected::class, StationSelected.serializer())
                stationEventTypes.addSubclass(StationOpened::class, StationOpened.serializer())
                stationEventTypes.addSubclass(StationClosed::class, StationClosed.serializer())
                stationEventTypes.applyTo(module)
                val paymentEventTypes = PolymorphicRegistry(PaymentEvent::class)
                paymentEventTypes.addSubclass(PaymentStarted::class, PaymentStarted.serializer())
                paymentEventTypes.addSubclass(PaymentFailed::class, PaymentFailed.serializer())
                paymentEventTypes.addSubclass(PaymentSucceeded::class, PaymentSucceeded.serializer())
                paymentEventTypes.applyTo(module)
                val orderEventTypes = PolymorphicRegistry(OrderEvent::class)
                orderEventTypes.addSubclass(OrderCreated::class, OrderCreated.serializer())
                orderEventTypes.addSubclass(OrderUpdated::class, OrderUpdated.serializer())
                orderEventTypes.addSubclass(OrderCompleted::class, OrderCompleted.serializer())
                orderEventTypes.addSubclass(OrderCancelled::class, OrderCancelled.serializer())
                orderEventTypes.applyTo(module)
                // Session events are registered through ModuleBuilder.register one pair at a time
                // rather than through a PolymorphicRegistry, and each pair links a subclass to its
                // serializer under SessionEvent.
                val sessionEventClass = SessionEvent::class
                val registrations = ArrayList<Pair<KClass<*>, Any>>()
                registrations.add(Pair(SessionStarted::class, SessionStarted.serializer()))
                registrations.add(Pair(SessionEnded::class, SessionEnded.serializer()))
                for ((subclass, serializer) in registrations) {
                    ModuleBuilder.register(module, sessionEventClass, subclass, serializer)
                }
                // build runs only after every hierarchy has been added, and its result replaces
                // the builder's serializersModule.
                builder.serializersModule = module.build()
                return Unit
            }
            15 -> {
                // The type name, which may be null, is only type-checked. Branches 15 to 19 each
                // return one fixed serializer whatever name is passed.
                arg as String?
                return UnsupportedBlock.serializer()
            }
            16 -> {
                arg as String?
                return UnsupportedAction.serializer()
            }
            17 -> {
                arg as String?
                return UnsupportedWidget.serializer()
            }
            18 -> {
                arg as String?
                return UnsupportedSource.serializer()
            }
            19 -> {
                arg as String?
                return UnsupportedItem.serializer()
            }
            20 -> {
                // Every feature passes, and branches 20 and 21 both return true without reading
                // it.
                arg as MapFeature
                return true
            }
            21 -> {
                arg as MapFeature
                return true
            }
            22 -> {
                // Every string is rejected.
                arg as String
                return false
            }
            23 -> {
                // This is a no-op in which the options are cast and left untouched; branch 24
                // behaves the same.
                arg as MapOptions
                return Unit
            }
            24 -> {
                arg as MapOptions
                return Unit
            }
            25 -> return (arg as MapMarker).label
            // Every argument, including null, ends in the exception built by Errors.unexpected.
            26 -> throw Errors.unexpected(arg)
            27 -> return (arg as MapMarker).key
            28 -> {
                // This is a no-op apart from requiring a MapView; a null argument fails this cast.
                arg as MapView
                return Unit
            }
            else -> {
                // Releases the lifecycle bound to the map view through its tag
                val view: View = arg as MapView
                // The tag must hold a MapViewLifecycle, and a view whose tag is null or of another
                // type makes this cast throw.
                val holder = view.tag as MapViewLifecycle
                val callbacks = holder.componentCallbacks
                val registry = holder.lifecycleRegistry
                // Component callbacks are unregistered from the view's context before the
                // lifecycle registry is touched.
                view.context.unregisterComponentCallbacks(callbacks)
                // The DESTROYED call runs only when the compared state is CREATED, STARTED or
                // RESUMED, the Lifecycle.State values above INITIALIZED. A registry at INITIALIZED
                // or DESTROYED is left as it is.
                if ((registry.c as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                    registry.b(Lifecycle.State.DESTROYED)
                }
                // Clearing the tag drops the view's link to the holder, and running this branch
                // again on the same view then fails the cast above because the tag is null.
                view.tag = null
                return Unit
            }
        }
    }
}
