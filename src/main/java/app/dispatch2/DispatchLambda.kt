/*
 * Runs one of many small callback behaviours from a single class: the integer kind picks a branch
 * in invoke, id and value are the two inputs fixed when the instance is created, and the invoke
 * argument is the per-call input. The branches fill lazy lists, forward outcomes and delivery info
 * to an EventSink, update state objects, cancel or restart jobs and callbacks, and resolve a
 * typeface for a font key. The largest branch, kind 15, narrows a font family to the best weight
 * and style, tries cache and loader per font, and returns either an immediate typeface or an async
 * result backed by a started loader. Each branch casts its inputs to the types it expects, so a
 * mismatched kind and argument fails with a ClassCastException at the first cast.
 */
package app.dispatch2

import android.graphics.Typeface
import androidx.recyclerview.widget.p1_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import app.events3.ZoomChange
import background.SuspendBlock
import blocks.ContentBlock
import caches.FontResultCache
import callbacks.DelayedCallback
import catalog.Catalog
import checks.Checks
import concurrency.StartMode
import concurrency.Tasks
import content.ContentBlockLambda
import controls.Controller
import controls.ControllerImpl
import app.net.headers.DataHolder
import delivery.CourierEvent
import delivery.DefaultEvent
import delivery.DeliveryInfo
import delivery.MessageEvent
import documents.DocumentHandler
import documents.DocumentList
import effects.DisposeLambda
import errors.Failures
import events.Event
import events.EventSink
import filters.FilterHandler
import filters.FilterList
import fonts.AsyncFontLoader
import fonts.AsyncResult
import fonts.CacheEntry
import fonts.CacheKey
import fonts.DefaultFamily
import fonts.FontCacheKey
import fonts.FontRequest
import fonts.FontResolver
import fonts.FontSpec
import fonts.ImmediateResult
import fonts.ListFamily
import fonts.NamedFamily
import fonts.TypefaceFactory
import fonts.Weight
import geometry.PackedOffset
import handlers.HandlerHolder
import app.misc.SharedHolder
import inputs.InputField
import keyed.KeyedLambda
import lang.Couple
import lang.Done
import lang.Failure
import listitems.ItemContentLambda
import listitems.ItemTypeLambda
import lists.ListScope
import listutil.ListHelpers
import locks.SyncLock
import lookup.SecondaryCache
import measure.Measurer
import metrics.Metrics
import metrics.ScreenHandler
import nodes.NodeImpl
import nodes.NodeRef
import observers.ObserverLambda
import orders.OrderHandler
import orders.OrderList
import outcomeevents.EmptyEvent
import outcomeevents.OtherEvent
import outcomeevents.PayloadEvent
import outcomes.EmptyOutcome
import outcomes.OtherOutcome
import outcomes.Outcome
import outcomes.PayloadOutcome
import outcomes.SelectableItem
import panels.PanelModel
import parsing.Numbers
import payments.PaymentHandler
import payments.PaymentList
import photos.PhotoRules
import records.RecordRef
import recording.RecordLambda
import refresh.RefreshBlock
import reporting.Errors
import reports.ReportHandler
import reports.ReportList
import rows.RowContent
import rows.RowItemContent
import rows.RowType
import samples.Samples
import saving.SaveOwner
import saving.SaveRegistry
import schedule.ScheduleState
import screens.ItemKeyLambda
import screens.ScreenModel
import screens.ScreenParts
import sections.SectionModel
import selection.ItemSelected
import selectors.SelectorLambda
import shipping.DeliveryType
import snapshots.Recorder
import state.Position
import state.StateController
import state.StateEntry
import state.StateSession
import steps.StepContext
import steps.StepMode
import steps.StepState
import steps.StepStatus
import streams.StreamOwner
import text.StringHelpers
import trips.TimeSpan
import trips.TripDetails
import trips.TripState
import typefaces.TypefaceAdjuster
import unloading.UnloadingHandler
import unloading.UnloadingState
import values.MutableValue
import values.ValueSource

/**
 * Holds no state beyond its three constructor values, so one instance always behaves the same way
 * for a given kind; id and value change meaning per branch (a sink, a model, a cache key, a
 * callback), and the else branch serves every kind not listed, negative ones included.
 */
class DispatchLambda(val kind: Int, val id: Any?, val value: Any?) : Function1<Any?, Any?> {

    /**
     * Used by kind 16: id must be a SharedHolder, value the FontCacheKey and event the
     * FontRequest; returns Done after the locked update.
     */
    private fun resolveFont(event: Any?): Any? {
        val store = id as SharedHolder
        val cacheKey = value as FontCacheKey
        val request = event as FontRequest

        // Both calls on store.actions run under the holder's checkUserSelection lock, so the
        // choice made from request.isEnabled and the update it triggers happen as one step for
        // other code using that lock.
        synchronized(store.checkUserSelection as SyncLock) {
            if (request.isEnabled) (store.actions as p1_2).k(cacheKey, request)
            else (store.actions as p1_2).l(cacheKey)
        }
        return Done
    }

    /**
     * Returns Done for most kinds; kind 0 returns a Boolean, kinds 2, 3, 14, 18, 19, 21 and the
     * else branch return newly built objects, and kinds 7 and 15 can return null when they hit a
     * case they do not handle.
     */
    override fun invoke(event: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = id as DataHolder
                val onItemFound = value as Function1<Any?, Any?>
                val change = event as ZoomChange
                // A null targetId is compared as an empty string rather than skipped, so an item
                // whose metadata id matches the empty string under sameText would still be found.
                val targetId = change.targetId ?: ""
                // Takes only the first matching item; later items with the same id are ignored,
                // and onItemFound is called at most once per event.
                val found = (holder.getItems() as Iterable<*>).firstOrNull {
                    StringHelpers.sameText(targetId, (it as MetadataItem).metadata.id, false)
                } as MetadataItem?
                if (found != null) {
                    // The callback receives the item's metadata rather than the item itself; the
                    // branch then reports true so the caller knows a match was handled, and false
                    // when none was.
                    onItemFound.invoke(found.metadata)
                    true
                } else {
                    false
                }
            }

            1 -> {
                val controller = id as StateController
                val session = value as StateSession
                // Cancels and clears the controller's pending action before finishing the session
                // job, so a second call finds both fields null and does nothing more than return
                // Done.
                controller.pendingAction?.cancel()
                controller.pendingAction = null
                // The session job is completed with Done instead of being cancelled, and the
                // reference is dropped so it cannot be finished twice through this path.
                session.job?.finish(Done)
                session.job = null
                Done
            }

            2 -> {
                val entry = id as StateEntry
                val item = value
                // The item is added to the entry's registry at once; the returned DisposeLambda
                // keeps the same entry and item so the caller holds the pair it registered.
                entry.registry.add(item)
                DisposeLambda(2, entry, item)
            }

            3 -> {
                val registry = id as SaveRegistry
                val owner = value as SaveOwner
                val saved = event as Map<*, *>
                // The event must be the saved map; registry, saved map and owner are passed to a
                // new StateEntry with no filtering or copying here.
                StateEntry(registry, saved, owner)
            }

            4 -> {
                val sink = id as EventSink?
                val catalog = value as Catalog
                val scope = event as ListScope
                // The row count comes from the static Catalog.allEntries(), not from the catalog
                // captured in value, which is only handed to RowContent for building each row.
                val size = Catalog.allEntries().size
                val row = RowContent(0, sink, catalog)
                // Emits size rows with no key supplier, each drawn by RowContent in mode 0 with
                // the sink and catalog.
                ListScope.itemsDefault(scope, size, null, ContentBlock(row, true, 1050718508), 6)
                Done
            }

            5 -> {
                val sink = id as EventSink?
                val model = value as SectionModel
                val scope = event as ListScope
                // Kinds 5 and 6 both list every sample; they differ only in the model type passed
                // to the rows and the mode number (0 here, 1 in kind 6) given to RowType and
                // RowItemContent.
                val samples = Samples.all()
                val size = samples.size
                val itemType = RowType(samples, 0)
                val itemContent = RowItemContent(samples, sink, model, 0)
                // Both RowType and RowItemContent receive the same samples list, so the type and
                // content looked up for index i refer to the same sample.
                scope.items(size, null, itemType, ContentBlock(itemContent, true, 2039820996))
                Done
            }

            6 -> {
                val sink = id as EventSink?
                val model = value as PanelModel
                val scope = event as ListScope
                val samples = Samples.all()
                val size = samples.size
                val itemType = RowType(samples, 1)
                val itemContent = RowItemContent(samples, sink, model, 1)
                scope.items(size, null, itemType, ContentBlock(itemContent, true, 2039820996))
                Done
            }

            7 -> {
                // Chooses the event by the outcome's concrete type; a null sink turns every case
                // into a no-op that still returns Done.
                val outcome = id as Outcome
                val sink = value as EventSink?
                if (outcome is PayloadOutcome) {
                    if (sink != null) {
                        // Only PayloadOutcome carries data; it is read after the null check on
                        // sink, so nothing is read when there is no sink.
                        val payload = outcome.data
                        sink.dispatch(PayloadEvent(payload))
                    }
                } else if (outcome is EmptyOutcome) {
                    sink?.dispatch(EmptyEvent)
                } else {
                    // Any outcome that is none of the three handled types goes to
                    // Failures.unreachable, and the return exits invoke itself with null instead
                    // of Done.
                    if (outcome !is OtherOutcome) {
                        Failures.unreachable()
                        return null
                    }
                    sink?.dispatch(OtherEvent)
                }
                Done
            }

            8 -> {
                val sink = id as EventSink?
                val info = value as DeliveryInfo
                if (sink != null) {
                    val message = info.message
                    val result: Event
                    // A non-null, non-blank message always wins over the delivery kind; a message
                    // of only spaces counts as blank, if isBlankText treats whitespace that way,
                    // and falls through to the kind check.
                    if (message != null && !StringHelpers.isBlankText(message)) {
                        result = MessageEvent(info.message)
                    } else {
                        result = when (info.kind) {
                            // Courier delivery and seller-to-warehouse share CourierEvent; every
                            // other DeliveryType, including any added later, gets DefaultEvent.
                            DeliveryType.COURIER_DELIVERY, DeliveryType.SELLER_TO_WAREHOUSE -> CourierEvent
                            else -> DefaultEvent
                        }
                    }
                    sink.dispatch(result)
                }
                Done
            }

            9 -> {
                val controller = id as Controller?
                val onDone = value as Function0<*>
                // The controller is dismissed only when present, and it is cast to ControllerImpl,
                // so any other Controller implementation fails here; onDone runs in both cases and
                // after the dismissal.
                if (controller != null) {
                    (controller as ControllerImpl).dismiss()
                }
                onDone.invoke()
                Done
            }

            10 -> {
                val sink = id as EventSink?
                val item = value as SelectableItem
                // The event is the selected index; it is paired with the item fixed at creation,
                // so the same item is reported whatever index arrives.
                val index = event as Int
                sink?.dispatch(ItemSelected(index, item))
                Done
            }

            11 -> {
                val owner = id as StreamOwner
                val handle = value as androidx.room.w_2
                // The call on the handle runs while holding the owner's monitor, which serializes
                // it with any other code that synchronizes on the same StreamOwner.
                synchronized(owner) {
                    handle.e()
                }
                Done
            }

            12 -> {
                val onMeasured = id as Function2<Any?, Any?, Any?>
                val measurer = value as Measurer
                // Passes the position's value as the first argument and the measurer's current
                // snapshot offset as the second; the snapshot is taken at call time, not when this
                // instance was built.
                onMeasured.invoke((event as Position).value, measurer.snapshot().offset)
                Done
            }

            13 -> {
                val state: ValueSource<*> = id as MutableValue<*>
                val records = value as ArrayList<*>
                val recorder = event as Recorder
                // RecordLambda is built over the records list with mode 0 and run once with the
                // recorder.
                val record = RecordLambda(records, 0)
                // The active flag is set only for the duration of the record call and reset right
                // after, so recording done elsewhere sees it inactive.
                recorder.active = true
                record.invoke(recorder)
                recorder.active = false
                // The state's value is read after recording; the read result is not kept and the
                // branch still returns Done.
                state.value
                Done
            }

            14 -> {
                val rules = id as PhotoRules
                val context = value as StepContext
                val step = event as StepState
                // When a photo is required the step switches to PHOTO mode and its status argument
                // is null; otherwise it is marked DONE with mode UNSPECIFIED, and each copy uses
                // its own mask constant for the fields it changes.
                if (PhotoRules.requiresPhoto(rules, context, step)) {
                    StepState.copyWith(step, null, StepMode.PHOTO, null, 33554423)
                } else {
                    val mode = StepMode.UNSPECIFIED
                    StepState.copyWith(step, StepStatus.DONE, mode, null, 33554421)
                }
            }

            15 -> {
                // Resolves a typeface for the key: id is the FontResolver, value the FontCacheKey
                // and event the callback that the async loader is given when fonts must load
                // later.
                val resolver = id as FontResolver
                val key = value as FontCacheKey
                val onLoaded = event as Function1<Any?, Any?>
                val adapter = resolver.adapter
                val loader = resolver.loader
                val fallback = resolver.fallback
                val family = key.family
                // Stays null unless the family is a ListFamily and the loop below settles on a
                // result; a null result sends control to the platform lookup further down.
                var result: Any? = null
                if (family is ListFamily) {
                    val fonts: List<FontSpec> = family.fonts
                    val weight = key.weight
                    val style = key.style
                    // First pass keeps only fonts whose weight and style both equal the key's; if
                    // any match, the nearest-weight search is skipped.
                    var matched = ArrayList<FontSpec>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (font.weight() == weight && font.style() == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        // No exact match: pick the nearest weight, first among fonts of the requested style
                        val sameStyle = ArrayList<FontSpec>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (font.style() == style) {
                                sameStyle.add(font)
                            }
                        }
                        // Falls back to every font of the family when none has the requested
                        // style, so style is given up before weight is.
                        val candidates: List<FontSpec> = if (!sameStyle.isEmpty()) sameStyle else fonts
                        val target = weight.value
                        // Three cases are split by the key weight: below LOWER_LIMIT, above
                        // UPPER_LIMIT, and in between, each with its own preference order when no
                        // exact weight exists.
                        if (weight.compareTo(Weight.LOWER_LIMIT) < 0) {
                            // Light requests prefer the nearest lighter weight
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = candidates[i].weight()
                                val candidateValue = candidate.value
                                // Tracks the heaviest weight under the target in lighter and the
                                // lightest weight over it in heavier; a candidate equal to the
                                // target stops the scan with both set to it. Example: target 200
                                // with candidates 300, 100, 150 ends with lighter 150 and heavier
                                // 300.
                                if (candidateValue < target) {
                                    if (lighter == null || candidateValue > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidateValue <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateValue < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // Only when nothing lighter exists is the nearest heavier weight used;
                            // with candidates 300 and 400 for target 200 the choice is 300.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // All candidates with the chosen weight are kept, so several fonts of
                            // the same weight can remain and are tried in list order.
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if (font.weight() == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val upperLimit = Weight.UPPER_LIMIT
                            if (weight.compareTo(upperLimit) > 0) {
                                // Heavy requests prefer the nearest heavier weight
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                // Same scan as the light case, but afterwards heavier wins
                                // whenever one exists. Example: target 800 with 600, 900 and 1000
                                // picks 900; with only 600 it picks 600.
                                for (i in 0 until candidates.size) {
                                    val candidate = candidates[i].weight()
                                    val candidateValue = candidate.value
                                    if (candidateValue < target) {
                                        if (lighter == null || candidateValue > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateValue <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateValue < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if (font.weight() == lighter) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Middle requests look up to the upper limit first, then above it
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                // Only candidates at or below UPPER_LIMIT are looked at in this
                                // first pass, and the nearest weight at or above the target is
                                // preferred over the nearest below. Example: target 400 with 300
                                // and 500 both in range picks 500; with only 300 it picks 300.
                                for (i in 0 until candidates.size) {
                                    val candidate = candidates[i].weight()
                                    if (candidate.value <= upperLimit.value) {
                                        val candidateValue = candidate.value
                                        if (candidateValue < target) {
                                            if (lighter == null || candidateValue > lighter.value) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateValue <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateValue < heavier.value) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if (font.weight() == lighter) {
                                        matched.add(font)
                                    }
                                }
                                // Matched stays empty here when no candidate lies at or below
                                // UPPER_LIMIT, so a second pass searches candidates at or above
                                // it, again preferring the nearest heavier weight.
                                if (matched.isEmpty()) {
                                    val lowerBound = Weight.UPPER_LIMIT
                                    var lighterAbove: Weight? = null
                                    var heavierAbove: Weight? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = candidates[i].weight()
                                        if (candidate.value >= lowerBound.value) {
                                            val candidateValue = candidate.value
                                            if (candidateValue < target) {
                                                if (lighterAbove == null || candidateValue > lighterAbove.value) {
                                                    lighterAbove = candidate
                                                }
                                            } else {
                                                if (candidateValue <= target) {
                                                    lighterAbove = candidate
                                                    heavierAbove = lighterAbove
                                                    break
                                                }
                                                if (heavierAbove == null || candidateValue < heavierAbove.value) {
                                                    heavierAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    matched = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if (font.weight() == lighterAbove) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the matched fonts in order; the first font that yields a typeface ends
                    // the walk, fonts left for later loading gather in pending, and running out of
                    // fonts falls back to resolver.fallback.
                    val cache = adapter.cache
                    var index = 0
                    var pending: MutableList<FontSpec>? = null
                    while (true) {
                        val next: Couple
                        if (index < matched.size) {
                            val font = matched[index]
                            val strategy = font.loadingStrategy()
                            // The font's loading strategy picks the path: 0 loads at once and
                            // always produces a typeface, 1 loads at once but skips fonts that
                            // fail, 2 uses only cached results, and any other value stops with an
                            // error.
                            if (strategy != 0) {
                                if (strategy == 1) {
                                    // Loads right away; a failed load counts as no font
                                    var cachedHit = false
                                    var loaded: Any? = null
                                    // Looks in the primary cache first and then the secondary one
                                    // under the cache lock; a found entry counts as a hit even
                                    // when its stored result is null.
                                    synchronized(cache.lock as SyncLock) {
                                        val cacheKey = CacheKey(font)
                                        val entry = (cache.primary as p1_2).g(cacheKey) as CacheEntry?
                                            ?: (cache.secondary as SecondaryCache).get(cacheKey) as CacheEntry?
                                        if (entry != null) {
                                            loaded = entry.result
                                            cachedHit = true
                                        }
                                    }
                                    if (!cachedHit) {
                                        // Any Throwable from the loader becomes a Failure, which
                                        // is then turned into null so the font is treated as
                                        // unavailable rather than aborting the lookup.
                                        loaded = try {
                                            loader.load(font)
                                        } catch (e: Throwable) {
                                            Failure(e)
                                        }
                                        if (loaded is Failure) {
                                            loaded = null
                                        }
                                        // The outcome, null included, is written back through
                                        // FontResultCache, so a later lookup of the same font
                                        // finds an entry and does not call the loader again.
                                        FontResultCache.store(cache, font, loader, loaded)
                                    }
                                    // A null from the cache or the loader moves on to the next
                                    // matched font instead of using the fallback.
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    // The loaded font is adjusted to the key's options, weight and
                                    // style before use; pending is carried along so fonts skipped
                                    // earlier still load in the background.
                                    val typeface = TypefaceAdjuster.adjust(key.options, loaded, font, key.weight, key.style)
                                    next = Couple(pending, typeface)
                                } else {
                                    if (strategy != 2) {
                                        // Any strategy other than 0, 1 or 2 reports the font
                                        // through Errors.failWith and returns null from invoke.
                                        Errors.failWith(font, "Unknown font type ")
                                        return null
                                    }
                                    // Only cached results are used now; the rest is loaded later
                                    val cacheKey = CacheKey(font)
                                    val entry = synchronized(cache.lock as SyncLock) {
                                        (cache.primary as p1_2).g(cacheKey) as CacheEntry?
                                            ?: (cache.secondary as SecondaryCache).get(cacheKey) as CacheEntry?
                                    }
                                    // An uncached font is recorded in pending and skipped; the
                                    // first one creates the list, later ones are appended, keeping
                                    // their matched order.
                                    if (entry == null) {
                                        if (pending == null) {
                                            pending = ListHelpers.newList(arrayOf(font))
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val loaded = entry.result
                                    // A cache entry holding null means the font is known to be
                                    // unavailable, so it is skipped without being added to
                                    // pending.
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = TypefaceAdjuster.adjust(key.options, loaded, font, key.weight, key.style)
                                    next = Couple(pending, typeface)
                                }
                            } else {
                                // Strategy 0 mirrors strategy 1 for the cache lookup, but failures
                                // do not skip the font.
                                var cachedHit = false
                                var loaded: Any? = null
                                synchronized(cache.lock as SyncLock) {
                                    val cacheKey = CacheKey(font)
                                    val entry = (cache.primary as p1_2).g(cacheKey) as CacheEntry?
                                        ?: (cache.secondary as SecondaryCache).get(cacheKey) as CacheEntry?
                                    if (entry != null) {
                                        loaded = entry.result
                                        cachedHit = true
                                    }
                                }
                                if (!cachedHit) {
                                    // Only an Exception is caught here, unlike the Throwable in
                                    // strategy 1; the resolver's fallback for the key is used
                                    // instead, and that value is what gets stored in the cache.
                                    loaded = try {
                                        loader.load(font)
                                    } catch (e: Exception) {
                                        fallback.invoke(key)
                                    }
                                    FontResultCache.store(cache, font, loader, loaded)
                                }
                                // A null from the cache or the loader also becomes the fallback
                                // typeface, so this path always produces a typeface for the font.
                                val typeface = loaded ?: fallback.invoke(key)
                                val adjusted = TypefaceAdjuster.adjust(key.options, typeface, font, key.weight, key.style)
                                next = Couple(pending, adjusted)
                            }
                        } else {
                            // Reached when every matched font was skipped or deferred, or when
                            // matched was empty from the start; the fallback typeface is paired
                            // with whatever pending holds.
                            val typeface = fallback.invoke(key)
                            next = Couple(pending, typeface)
                        }
                        val pendingFonts = next.first as List<*>?
                        val typeface = next.second
                        // With nothing pending the typeface is final and returned as an
                        // ImmediateResult.
                        if (pendingFonts == null) {
                            result = ImmediateResult(typeface, true)
                            break
                        }
                        val asyncCache = adapter.cache
                        // The async loader gets the pending fonts, the typeface found so far, the
                        // key, the cache, the onLoaded callback and the loader, so it can resolve
                        // the deferred fonts later.
                        val asyncLoader = AsyncFontLoader(pendingFonts, typeface, key, asyncCache, onLoaded, loader)
                        // The loader is started in the adapter's scope and the caller receives an
                        // AsyncResult wrapping it straight away, without waiting for the deferred
                        // fonts.
                        Tasks.start(adapter.scope, null, StartMode.UNDISPATCHED, SuspendBlock(asyncLoader, null, 13), 1)
                        result = AsyncResult(asyncLoader)
                        break
                    }
                }
                if (result != null) {
                    return result
                }
                // Reached only for families that are not a ListFamily; the platform factory is
                // read from platformHolder at call time.
                val platformLoader = resolver.platformHolder.value as TypefaceFactory
                val requestedFamily = key.family
                val requestedStyle = key.style
                val requestedWeight = key.weight
                var immediate: ImmediateResult? = null
                // A null family or a DefaultFamily builds the default typeface, a NamedFamily
                // builds the named one, and any other family type gets neither.
                if (requestedFamily != null && requestedFamily !is DefaultFamily) {
                    if (requestedFamily is NamedFamily) {
                        val typeface: Typeface = platformLoader.createNamed(requestedFamily, requestedWeight, requestedStyle)
                        immediate = ImmediateResult(typeface, true)
                    }
                } else {
                    val typeface: Typeface = platformLoader.createDefault(requestedWeight, requestedStyle)
                    immediate = ImmediateResult(typeface, true)
                }
                if (immediate != null) {
                    return immediate
                }
                // Only families that no path above can handle reach this point: Checks.fail is
                // called, and if it returns, the branch yields null.
                Checks.fail("Could not load font")
                null
            }

            16 -> resolveFont(event)

            17 -> {
                val state = id as UnloadingState
                val handler = value as UnloadingHandler
                val scope = event as ListScope
                // The header row is added only when the state has a point; the points list is
                // added every time under the fixed key "unloadingPoints".
                val point = state.point
                if (point != null) {
                    val header = ContentBlockLambda(23, handler, point)
                    ListScope.itemDefault(scope, null, ContentBlock(header, true, -973711932), 3)
                }
                val points = ContentBlockLambda(24, state, handler)
                ListScope.itemDefault(scope, "unloadingPoints", ContentBlock(points, true, 2069757029), 2)
                Done
            }

            18 -> {
                val record = id as RecordRef
                val timestamp = value as Long?
                val details = event as TripDetails?
                if (details != null) {
                    TripDetails.copyWith(details, null, null, null, record, timestamp, null, 66912255)
                } else {
                    null
                }
            }

            19 -> {
                val schedule = id as ScheduleState
                val input = value as InputField
                val trip = event as TripState
                val start = schedule.period.start
                // Text that does not parse as a Long gives an end of 0; for example "abc" yields
                // TimeSpan(start, 0) and "90" yields TimeSpan(start, 90), with start taken from
                // the schedule's period.
                val parsed = Numbers.parseLong(input.text)
                val end = parsed ?: 0L
                TripState.copyWith(trip, null, TimeSpan(start, end), null, null, 13)
            }

            20 -> {
                val holder = id as HandlerHolder
                val callback = value as DelayedCallback
                // Removes only pending posts of this exact callback from the holder's handler; a
                // callback already run or never posted leaves nothing to remove.
                holder.handler.removeCallbacks(callback)
                Done
            }

            21 -> {
                val owner = id as androidx.lifecycle.w_2
                val handler = value as ScreenHandler
                // A new ObserverLambda in mode 1 is built around the handler and handed to the
                // owner's lifecycle; the returned DisposeLambda holds the same owner and observer
                // instance.
                val observer = ObserverLambda(1, handler)
                owner.lifecycle.a(observer)
                DisposeLambda(3, owner, observer)
            }

            22 -> {
                val node = id as NodeRef
                (value as MutableValue<Any?>).value = Metrics.fromOffset(
                    Float.fromBits(((event as PackedOffset).packed shr 32).toInt()),
                    ((node as NodeImpl).packedSize shr 32).toInt()
                )
                Done
            }

            23 -> {
                val filters = id as FilterList
                val handler = value as FilterHandler
                val scope = event as ListScope
                // Items, type and content all come from the same filters.items list, so index i
                // refers to the same filter in each; no key supplier is given.
                val items = filters.items
                val size = items.size
                val itemType = ItemTypeLambda(items, 12)
                val itemContent = RowItemContent(items, handler, filters, 4)
                scope.items(size, null, itemType, ContentBlock(itemContent, true, 2039820996))
                Done
            }

            24 -> {
                val documents = id as DocumentList
                val handler = value as DocumentHandler
                val scope = event as ListScope
                val entries = documents.entries
                // Rows are keyed through KeyedLambda over the entries with a SelectorLambda, so
                // rows can keep their identity across changes in the list order.
                val selector = SelectorLambda(25)
                val size = entries.size
                val itemKey = KeyedLambda(15, selector, entries)
                val itemType = ItemTypeLambda(entries, 14)
                val itemContent = RowItemContent(entries, documents, handler, 6)
                scope.items(size, itemKey, itemType, ContentBlock(itemContent, true, 802480018))
                Done
            }

            25 -> {
                val reports = id as ReportList
                val handler = value as ReportHandler
                val scope = event as ListScope
                // The fixed header from ScreenParts is emitted before the report rows, so the list
                // has reports.rows.size plus one items.
                ListScope.itemDefault(scope, null, ScreenParts.header, 3)
                val size = reports.rows.size
                val row = RowContent(3, reports, handler)
                ListScope.itemsDefault(scope, size, null, ContentBlock(row, true, -2089440550), 6)
                Done
            }

            26 -> {
                val onEnabled = id as Function0<*>
                val state = value as MutableValue<Any?>
                val enabled = event as Boolean
                // The flag is stored first and onEnabled runs only for true, so the callback sees
                // the updated state and turning the flag off triggers nothing.
                state.value = enabled
                if (enabled) {
                    onEnabled.invoke()
                }
                Done
            }

            27 -> {
                val orders = id as OrderList
                val handler = value as OrderHandler
                val scope = event as ListScope
                val items = orders.items
                val keySelector = ItemKeyLambda(23)
                val size = items.size
                // Orders use the same key, type and content set-up as documents, keyed through
                // ItemKeyLambda, with ItemContentLambda drawing each row.
                val itemKey = KeyedLambda(22, keySelector, items)
                val itemType = ItemTypeLambda(items, 24)
                val itemContent = ItemContentLambda(items, handler, 3)
                scope.items(size, itemKey, itemType, ContentBlock(itemContent, true, 2039820996))
                Done
            }

            28 -> {
                val payments = id as PaymentList
                val handler = value as PaymentHandler
                val scope = event as ListScope
                // A fixed title goes first, then one row per payment drawn by RowContent in mode
                // 4.
                ListScope.itemDefault(scope, null, ScreenParts.title, 3)
                val size = payments.items.size
                val row = RowContent(4, payments, handler)
                ListScope.itemsDefault(scope, size, null, ContentBlock(row, true, -1936551772), 6)
                Done
            }

            else -> {
                val model = id as ScreenModel
                val state = value as MutableValue<Any?>
                // Any earlier job is cancelled before the new refresh starts, so a repeated call
                // does not leave the previous refresh running alongside the new one.
                model.job?.cancel(null)
                model.job = Tasks.start(model.scope, null, null, RefreshBlock(model, null, 1), 3)
                val lambda = IndexedLambda(20, model)
                // The state gets the model paired with an IndexedLambda for it, and the returned
                // DisposeLambda keeps the same state and model.
                state.value = Couple(model, lambda)
                DisposeLambda(4, state, model)
            }
        }
    }
}
