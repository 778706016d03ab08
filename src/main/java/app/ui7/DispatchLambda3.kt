/*
 * Runs one of many unrelated single-argument callbacks, chosen by an integer kind fixed at
 * construction, using two values captured alongside it. Each call casts the captured pair and the
 * incoming argument to the types its branch needs. A kind paired with the wrong values therefore
 * fails with a ClassCastException when invoked, not when built. Most branches fill a Compose lazy
 * list or grid, react to text, focus or camera errors, or register lifecycle observers. The
 * highest kinds and any unlisted kind hand off to analytics database helpers, with the connection
 * supplied as the argument.
 */
package app.ui7

import app.dispatch7.ActionScreenContent
import clock.ClockProvider
import app.ui.icons3.IconUtils
import app.input.FieldValidators
import app.icons.ContentHolder
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.focus.FocusState
import app.quatevel.QuateVelViewModel
import app.quatevel.QuateVelViewState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.core.api.KeyedLambda
import app.ui.screens.FlagScreenContent
import androidx.compose.ui.text.input.TextFieldValue
import accessory.quantity.EquipmentDAViewModel
import accessory.quantity.ListState
import android.hardware.camera2.CameraAccessException
import app.camera.CameraScreenError
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.core.coroutines.BaseViewModel
import app.observers.LifecycleObserverAdapter
import app.surface.SurfaceModel
import app.effects.DispatchLambda7
import app.faq3.FaqCategoryReducer
import app.faq3.FaqCategoryViewState
import app.chat.SupportChatViewModel
import app.payment2.DefectPhotosViewModel
import app.payment2.PriviRixPhotosViewState
import app.dispatch6.IndexedFunction
import app.tare.defect2.BrireNiaSource
import app.tare.defect2.SelectDefect
import app.driver.model.DefectType
import app.tare.defect2.TareSource
import app.tare.defect2.PriviRixViewModel
import app.faq2.FaqViewModel
import app.faq2.FaqViewState
import app.chat.SupportChatViewState
import app.ui.screens.RouteContent
import app.ui.photos.PhotoGroupState
import app.ui.photos.PhotoGroupActions
import androidx.compose.foundation.lazy.LazyListScope
import androidx.sqlite.SQLiteConnection
import ru.melrovio.analytics.db.AnalyticsEventsDao_Impl
import ru.melrovio.analytics.db.EventEntity
import ru.melrovio.analytics.db.SentInfoDao_Impl
import ru.melrovio.analytics.db.SentInfoEntity

/**
 * One Function1 multiplexing many unrelated callbacks: kind selects the branch, and first and
 * second are the two captured values that branch casts to its expected types. Kinds 18 and 19
 * are kept out in DispatchLambda3.2.kt and throw here.
 */
class DispatchLambda3 : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke and never changes after construction, so one instance always
     * takes the same path.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes the same three values in a different order, with kind last; the first parameter is
     * ignored entirely.
     */
    constructor(unused: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The argument is a lazy scope, a text value, a focus state, an exception, an input string or
     * a database connection, depending on kind. Kinds 12 and 25 return a Boolean, and 23 and 24
     * return an object built around the observer they register. Database kinds return the helper's
     * result, and all others return Unit.
     */
    override fun invoke(any: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewState = first as SupportChatViewState
                val viewModel = second as SupportChatViewModel
                val lazyListScope = any as LazyListScope
                val items = viewState.events
                // The key is null, so rows are keyed by index, and the list size at the moment of
                // the call fixes the row count.
                lazyListScope.items(items.size, null, ListItemAccessor(items, 17), KeyedLambda(RouteContent(items, viewModel, viewState, 19), true, 802480018))
                Unit
            }

            1 -> {
                val viewState3 = first as PhotoGroupState
                val viewModel3 = second as PhotoGroupActions
                val lazyListScope3 = any as LazyListScope
                val boxes3 = viewState3.items
                // Unlike kind 0, a key function is passed as the second argument, built over the
                // same boxes list that supplies the count.
                lazyListScope3.items(boxes3.size, Function2Impl(3, KeyLambda(20), boxes3), ListItemAccessor(boxes3, 18), KeyedLambda(RouteContent(boxes3, viewState3, viewModel3, 20), true, 2039820996))
                Unit
            }

            2 -> {
                val viewState2 = first as PriviRixPhotosViewState
                val viewModel2 = second as DefectPhotosViewModel
                val lazyListScope2 = any as LazyListScope
                val photos = viewState2.photos
                // The leading item exists only while fewer than five photos exist. Four photos
                // give five entries; five photos also give five entries, with no leading item.
                if (photos.size < 5) {
                    // The leading item's content is bound to the view model only, not to any
                    // photo.
                    val component = ItemLambda(6, viewModel2)
                    lazyListScope2.item(
                        content = KeyedLambda(
                            component,
                            true,
                            2104738022
                        )
                    )
                }
                // Each photo is keyed by its file name, so names must be unique within the list or the lazy
                // list will reject duplicate keys.
                for (photoItem in photos) {
                    val lambda5 = KeyedItemLambda(1, photoItem, viewModel2)
                    lazyListScope2.item(
                        photoItem,
                        content = KeyedLambda(
                            lambda5,
                            true,
                            1637669349
                        )
                    )
                }
                Unit
            }

            3 -> {
                val tareDefectViewModel = first as PriviRixViewModel?
                val source = second
                // Because of erasure, this cast checks only that the value is a List; element
                // types are not checked here.
                val events = any as List<DefectType>
                // A null view model makes this a no-op; the two flags record whether the source is
                // a BrireNiaSource or a TareSource, and both are false for any other source.
                if (tareDefectViewModel != null) {
                    tareDefectViewModel.sendEvent(
                        SelectDefect(
                            events,
                            source is BrireNiaSource,
                            source is TareSource
                        )
                    )
                }
                Unit
            }

            4 -> {
                // This value is captured when the instance is built, so every comparison is
                // against that fixed value, not the last value seen.
                val previous = first as TextFieldValue
                val onValueChange = second as (TextFieldValue) -> Unit
                val newValue = any as TextFieldValue
                // TextFieldValue equality also covers selection and composition, so a cursor move
                // with unchanged text still counts as a change and is forwarded.
                if (previous != newValue) {
                    onValueChange.invoke(newValue)
                }
                Unit
            }

            12 -> {
                val clockProvider = first as ClockProvider
                val mutableState3 = second as MutableState<Boolean>
                val input = any as String
                // The state receives the inverse of the check. A valid date sets the error flag to
                // false and the branch returns true; a rejected input sets it to true and returns
                // false.
                val valid = IconUtils.isValid(FieldValidators.parseDate(input), clockProvider)
                mutableState3.value = !valid
                valid
            }

            13 -> {
                val viewState5 = first as FaqCategoryViewState
                val viewModel5 = second as FaqCategoryReducer
                val lazyListScope5 = any as LazyListScope
                // This single item is keyed by the section id, so that id must not collide with
                // any other key in the same list.
                val key = viewState5.section.id
                val lambda7 = KeyedItemLambda(9, viewState5, viewModel5)
                lazyListScope5.item(
                    key,
                    content = KeyedLambda(
                        lambda7,
                        true,
                        -1204411103
                    )
                )
                Unit
            }

            14 -> {
                val viewState4 = first as FaqViewState
                val viewModel4 = second as FaqViewModel
                val lazyListScope4 = any as LazyListScope
                val sections = viewState4.sections
                // The count and the key function both come from sections, so keys and rows stay
                // aligned.
                lazyListScope4.items(sections.size, Function2Impl(6, IndexedFunction(17), sections), ListItemAccessor(sections, 19), KeyedLambda(RouteContent(sections, viewState4, viewModel4, 21), true, 802480018))
                Unit
            }

            15 -> {
                val viewState6 = first as QuateVelViewState
                val viewModel6 = second as QuateVelViewModel
                val gridScope = any as LazyGridScope
                // The header is added only while isOver10Mb is false, with no key, span or content
                // type.
                if (!viewState6.isOver10Mb) {
                    val header = KeyedLambda<@Composable LazyGridItemScope.() -> Unit>(ActionScreenContent(viewModel6, viewState6), true, -2086059149)
                    gridScope.item(null, null, null, header)
                }
                val images = viewState6.images
                // No key is given, so images are keyed by position; only their count is taken
                // here, and the content reads the view state itself.
                gridScope.items(images.size, itemContent = KeyedLambda(FlagScreenContent(6, viewState6, viewModel6), true, -1835363673))
                Unit
            }

            16 -> {
                val target = (first as ContentHolder).focusedTarget
                val anchor = second as MutableState<LayoutCoordinates?>
                val focusState = any as FocusState
                // Gaining focus makes this field's coordinates the shared target.
                if (focusState.isFocused) {
                    target.value = anchor.value
                } else if (target.value === anchor.value) {
                    target.value = null
                }
                Unit
            }

            17 -> {
                val pattern = first as Regex
                val onMatch = second as (String) -> Unit
                val fieldValue = any as TextFieldValue
                val annotated = fieldValue.annotatedString
                // matches requires the whole text to fit the pattern. With [0-9]+, "12" passes and
                // "12a" is ignored. onMatch receives plain text without styling spans.
                if (pattern.matches(annotated.text)) {
                    onMatch.invoke(annotated.text)
                }
                Unit
            }

            21 -> {
                val listState = first as ListState
                val viewModel7 = second as EquipmentDAViewModel
                val lazyListScope6 = any as LazyListScope
                val items = listState.items
                // Same shape as kind 0 but over the list state's items, again with index keys.
                lazyListScope6.items(items.size, null, ListItemAccessor(items, 24), KeyedLambda(RouteContent(items, listState, viewModel7, 23), true, 2039820996))
                Unit
            }

            22 -> {
                val mutableState10 = first as MutableState<Boolean>
                val mutableState11 = second as MutableState<CameraScreenError?>
                val exception = any as Exception
                // The busy flag is cleared for every exception, before any type check.
                mutableState10.value = false
                if (exception is CameraAccessException) {
                    val reason = exception.reason
                    // Only reasons 3 and 4 set the unavailable error. Other reasons and non-camera
                    // exceptions leave any existing error as it was, since this branch never
                    // resets it.
                    if (reason == 4 || reason == 3) {
                        mutableState11.value = CameraScreenError.CameraUnavailableError
                    }
                }
                Unit
            }

            23 -> {
                val lifecycleOwner4 = first as LifecycleOwner
                val baseViewModel = second as BaseViewModel<*>
                val observer = LifecycleObserverAdapter(3, baseViewModel)
                // The observer is registered on every call, so invoking one instance twice adds
                // two observers. The returned SurfaceModel carries this same observer with the
                // owner and view model.
                lifecycleOwner4.lifecycle.addObserver(observer)
                SurfaceModel(lifecycleOwner4, observer, baseViewModel, 3)
            }

            24 -> {
                val lifecycleOwner3 = first as LifecycleOwner
                val state = second as MutableState<*>
                val observer = LifecycleObserverAdapter(4, state)
                // The observer is registered before returning, and the returned lambda holds the
                // owner and this same observer instance.
                lifecycleOwner3.lifecycle.addObserver(observer)
                DispatchLambda7(9, lifecycleOwner3, observer)
            }

            25 -> {
                val identityMapper = first as (Int?) -> Any?
                val expected = second as String
                // Equality with a String means a mapper returning any other type never matches. A
                // null argument is passed through, since the cast allows Int?.
                identityMapper(any as Int?) == expected
            }

            // Kinds 26 to 28, and every kind not listed, including negative ones or any above 28,
            // call static database helpers. The connection given at call time is passed straight
            // through.
            26 -> AnalyticsEventsDao_Impl.insertEvents(first as AnalyticsEventsDao_Impl, second as List<*>, any as SQLiteConnection)
            27 -> {
                AnalyticsEventsDao_Impl.insertEvent(
                    first as AnalyticsEventsDao_Impl,
                    second as EventEntity,
                    any as SQLiteConnection
                )
            }

            // Here first is a String rather than a DAO; the list and connection are passed
            // straight to the helper.
            28 -> AnalyticsEventsDao_Impl.executeForIds(first as String, second as List<*>, any as SQLiteConnection)
            // Kinds 18 and 19 are kept out in DispatchLambda3.2.kt: no built file makes them.
            18, 19 -> throw IllegalStateException("DispatchLambda3 kind $kind is kept out in DispatchLambda3.2.kt")
            // Kinds 5-11 and 20 were copies of library internals (foundation's hover/focus indication, BasicText's
            // inline content, the text field's press-interaction cancel on dispose (tapPressTextFieldModifier) and
            // TextLinkScope's link styles and shapes, cache4k's expiry queues, lifecycle-runtime-compose's
            // rememberLifecycleOwner), not kept: no file makes them but the kept-out TimeWindow (kind 10), and the real
            // libraries do this work themselves.
            in 5..11, 20 -> throw IllegalStateException("DispatchLambda3 kind $kind is a library's own code, not kept")
            else -> SentInfoDao_Impl.insertSentInfo(first as SentInfoDao_Impl, second as SentInfoEntity, any as SQLiteConnection)
        }
    }
}
