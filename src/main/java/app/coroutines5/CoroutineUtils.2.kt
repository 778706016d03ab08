/*
 * Static helpers kept on the companion of an abstract class, and mostly independent of each other:
 * Compose content for category cards, gif images, the gate reserve screen and a modal action
 * sheet; EditorInfo compat extras; a reflective mock-location flag; protobuf extension reads;
 * override resolution with null-argument reporting; coroutine start helpers; and number parsing,
 * unsigned arithmetic and precondition checks. Only a few chains link them. CategoryBlockCard
 * draws its entries through CategoryEntryRow, MediaGif goes through GifImage to GifImageContainer,
 * setInitialSurroundingText writes through putSurroundingText, and setFromMockProvider uses the
 * Method that getMockLocationSetter caches in the companion's mutable field. Each composable opens
 * a restart group, folds per-argument change flags into a dirty mask, then either emits its nodes
 * or skips to the group end, and finally registers a restart block that holds the same arguments.
 */
package app.coroutines5

// The rest of the R8-merged CoroutineUtils (CoroutineUtils.kt builds pupMarkers, the pickup-point
// markers of the unloading map, with the class's abstract members): the helpers of many other
// classes (protobuf extensions, reflection, CameraX surface combinations, editor info, the gate
// reserve, category and gif composables, ...) that name about 140 classes no file of the tree holds.

import app.shipment2.ActionProblemState
import app.shipment2.ActionStatus
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import arguments.Arguments
import builders.SettingsBuilder
import camera.ConfigSize
import camera.ConfigType
import camera.SurfaceCombination
import camera.SurfaceConfig
import categories.CategoryBlock
import categories.CategoryEntry
import categoryclicks.CategoryClick
import chips.ChipViews
import clicks.ClickModifiers
import com.google.android.gms.internal.measurement.MeasurementIcons
import common.CommonTexts
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import components.Buttons
import components.GifImageRestart
import components.Texts
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas
import descriptors.ClassInfo
import descriptors.ConstructorInfo
import descriptors.ValueParameter
import dialogs.ActionSheetRestart
import dismissal.DismissAction
import enumentries.EnumEntryList
import events.Events
import failures.ArgumentFailures
import filters.Filter
import flows.SheetLambda
import foundation.FoundationModifiers
import geo.GeoPoint
import geometry.Bounds
import gifs.GifContent
import gifs.MediaGifRestart
import graphics.Colors
import graphics.Shapes
import groups.GroupItem
import handwriting.EditorInfoApi35
import illustrations.ExtraIcons
import imagecontent.ImageContent
import images.ImageModel
import input.EditorInfoApi30
import ints.Digits
import ints.IntArrayList
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import keyhash.KeyHashes
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import launch.LaunchScope
import layout.LayoutValues
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Layouts
import layout.LayoutFacade
import layout.WeightModifier
import listeners.ListenerTask
import markerlambdas.MarkerLambda
import markers.PupMarker
import measure.ContentScale
import measure.Coordinates
import measure.CoordinatesUtils
import media.MediaItem
import messages.MessageAction
import names.Name
import nodes.NodeSetters
import nullfailures.NullFailures
import overriding.OverrideResolver
import palette.AppColors
import params.ParameterInfo
import protobuf.ExtendableMessage
import protobuf.Extension
import puplambdas.PupLambda
import app.items.DeliveryViewItem as Pup
import app.cart.model.OfficeCategory as PupType
import reflection.CallableInfo
import reflection.ParameterKind
import reporting.ErrorReporter
import requirements.Requirements
import res.Res
import restarts.GifContainerRestart
import rules.Rule
import androidx.compose.runtime.Composer
import runtime.Effects
import runtime.Markers
import androidx.compose.runtime.Updater
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.MemberScope
import sequencing.FilteredSequence
import sequencing.MappedSequence
import sequencing.StepSequence
import settings.Settings
import shapes.RoundedShapes
import sheetcontent.SheetContent
import sheeteffects.SheetEffect
import sheets.CategoryBlockRestart
import sheets.CategoryEntryRestart
import sheets.GateScreenRestart
import sheets.SheetState
import sheets.Sheets
import sizing.SizeAnimations
import smartlists.SmartList
import animation.FloatAnimations
import statefailures.StateFailures
import strategies.OverrideStrategy
import suspendimpl.BaseSuspendImpl
import suspendimpl.InterceptableImpl
import suspension.ContextStart
import suspension.ContextWrapper
import suspension.RestrictedStart
import suspension.RestrictedWrapper
import suspension.SuspendState
import tareicons.TareIcons
import tasks.TaskListener
import tasks.TaskRunner
import texts.GateTexts
import texts.LoadingTexts
import texts.RouteTexts
import app.platform.Dimens
import theme.ThemeLocals
import themes.AppTheme
import transforms.Rotations
import typography.AppTypography
import androidx.compose.ui.Alignment
import ui.HorizontalAlignment
import ui.Materializer
import androidx.compose.ui.Modifier
import app.coroutine8.ScToPupUnloadingViewState
import vectors.VectorIcon
import widgets.ScreenModifiers
import widgets.TimerViews
import widgets.TypeIcons
import strings.TextRes

/**
 * Coroutine and general helper utilities.
 */
abstract class CoroutineUtils {
    companion object {
        /**
         * Cache for the reflected Location setter, filled lazily by getMockLocationSetter and read
         * by setFromMockProvider; being a plain mutable field, it is shared by every caller in the
         * process.
         */
        @JvmField
        var method: Method? = null

        @JvmField
        var sharedState: VectorIcon? = null

        /**
         * Returns the suspension marker that suspend-style functions hand back instead of a value;
         * callers compare results against it by identity to learn that the coroutine paused.
         */
        @JvmStatic
        fun getCoroutineSuspended(): SuspendState {
            return SuspendState.COROUTINE_SUSPENDED
        }

        /**
         * Reads a singular extension only after hasExtension confirms it is present, so an absent
         * extension yields null rather than the extension's default value.
         */
        @JvmStatic
        fun getExtensionOrNull(message: ExtendableMessage, extension: Extension): Any? {
            if (message.hasExtension(extension)) {
                return message.getExtension(extension)
            }
            return null
        }

        /**
         * Returns element [index] of a repeated extension, or null when the index is at or past
         * the stored list's size; a missing list counts as size 0. For a non-repeated extension
         * the error text goes to ArgumentFailures.fail, and the method returns null if that call
         * comes back.
         */
        @JvmStatic
        fun getRepeatedExtensionOrNull(message: ExtendableMessage, extension: Extension, index: Int): Any? {
            // Checks that the extension belongs to this message type before its descriptor is used
            // to look up the field map.
            message.verifyExtension(extension)
            val extensions = message.extensions
            val descriptor = extension.descriptor
            val fields = extensions.fields
            if (descriptor.isRepeated) {
                val value = fields.get(descriptor)
                // Size check on the raw stored list: with 3 stored values, index 2 reads the third
                // value and index 3 returns null without touching the list.
                if (index < (if (value == null) 0 else (value as List<*>).size)) {
                    // The check and the repeated test run a second time before the actual read, in
                    // the same way as the first pass.
                    message.verifyExtension(extension)
                    if (descriptor.isRepeated) {
                        val repeated = fields.get(descriptor)
                        if (repeated == null) {
                            throw IndexOutOfBoundsException()
                        }
                        // Stored elements are kept in their stored form; fromStored turns the raw
                        // element into the value the extension exposes.
                        return extension.fromStored((repeated as List<*>)[index])
                    }
                    ArgumentFailures.fail("getRepeatedField() can only be called on repeated fields.")
                    return null
                }
                return null
            }
            ArgumentFailures.fail("getRepeatedField() can only be called on repeated fields.")
            return null
        }

        /**
         * Looks up the non-public boolean setter on Location once and makes it accessible; later
         * calls return the cached Method. If the platform lacks that method, getDeclaredMethod
         * throws NoSuchMethodException and nothing is cached, so the next call tries again.
         */
        @JvmStatic
        fun getMockLocationSetter(): Method? {
            if (method == null) {
                val setter = Location::class.java.getDeclaredMethod(
                    "setIsFromMockProvider",
                    Boolean::class.javaPrimitiveType
                )
                // The Method is stored before setAccessible runs, so the field holds the object
                // that is then made accessible.
                method = setter
                setter.isAccessible = true
            }
            return method
        }

        /**
         * Keeps only the parameters whose kind is VALUE, in their declared order, into a fresh
         * list; an element that is not a ParameterInfo makes the cast throw.
         */
        @JvmStatic
        fun filterValueParameters(callable: CallableInfo): ArrayList<Any?> {
            val parameters = callable.parameters as Iterable<*>
            val list = ArrayList<Any?>()
            for (parameter in parameters) {
                if ((parameter as ParameterInfo).kind == ParameterKind.VALUE) {
                    list.add(parameter)
                }
            }
            return list
        }

        /**
         * Linear scan of the half-open range [start, end); returns the first matching index or -1.
         * An empty range (start >= end) returns -1 without reading the array. Example: value 7 in
         * [3, 7, 7] from 0 to 3 gives 1.
         */
        @JvmStatic
        fun indexOf(value: Int, start: Int, end: Int, array: IntArray): Int {
            for (i in start until end) {
                if (array[i] == value) {
                    return i
                }
            }
            return -1
        }

        /**
         * Lets a continuation route through its interceptor (typically a dispatcher) when it
         * offers one; other continuations, and implementations whose intercepted() gives null, are
         * returned unchanged.
         */
        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = continuation as? InterceptableImpl
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) return intercepted
            }
            return continuation
        }

        /**
         * Joins the non-null parts with a single slash and does no normalisation: ("a", "b") gives
         * "a/b", ("a", null) gives "a", two nulls give "", and ("a/", "b") gives "a//b".
         */
        @JvmStatic
        fun joinPath(first: String?, second: String?): String {
            return arrayOf(first, second).filterNotNull().joinToString("/")
        }

        /**
         * Wraps the message and the listener, which may be null, into one task and posts it to the
         * shared TaskRunner, so the listener is reached through that runner rather than on the
         * caller's stack.
         */
        @JvmStatic
        fun postToListener(message: String, listener: TaskListener?) {
            TaskRunner.instance.post(ListenerTask(listener, message))
        }

        /**
         * Collects the overrides generated for members named [name] of [classDescriptor] into an
         * insertion-ordered set. OverrideStrategy receives the error reporter, the result set and
         * the static flag, and the set is returned once generateOverrides finishes. Null checks
         * report through reportNull, which always throws, so a null argument ends as
         * IllegalArgumentException naming the parameter.
         */
        @JvmStatic
        fun resolveOverrides(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassInfo?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverrideResolver?,
            isStatic: Boolean
        ): LinkedHashSet<Any?> {
            if (name == null) {
                // Indices 12 to 17 name the resolveOverrides method in reportNull's message; 12
                // falls to its "name" default.
                reportNull(12)
                throw NullPointerException()
            }
            if (membersFromSupertypes == null) {
                reportNull(13)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(15)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(16)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(17)
                throw NullPointerException()
            }
            // LinkedHashSet keeps the strategy's additions in the order they arrive and drops
            // duplicates by equals.
            val result = LinkedHashSet<Any?>()
            overridingUtil.generateOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                OverrideStrategy(errorReporter, result, isStatic)
            )
            return result
        }

        /**
         * Instance-member variant: it checks its own arguments with indices 0 to 5 (so the error
         * names this method) and then delegates with isStatic false. Its arguments come in a
         * different order from resolveOverrides and are passed through by name.
         */
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            overridingUtil: OverrideResolver?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            errorReporter: ErrorReporter?,
            classDescriptor: ClassInfo?,
            name: Name?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                // Index 0 takes reportNull's "name" default for the parameter and its default for
                // the method, resolveOverridesForNonStaticMembers.
                reportNull(0)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(3)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(4)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(5)
                throw NullPointerException()
            }
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        /**
         * Static-member variant: indices 6 to 11 put "resolveOverridesForStaticMembers" into the
         * message, and the delegation passes isStatic true.
         */
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            overridingUtil: OverrideResolver?,
            membersFromCurrent: AbstractCollection<*>?,
            membersFromSupertypes: Collection<*>?,
            errorReporter: ErrorReporter?,
            classDescriptor: ClassInfo?,
            name: Name?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNull(6)
                throw NullPointerException()
            }
            if (membersFromSupertypes == null) {
                reportNull(7)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(9)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(10)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(11)
                throw NullPointerException()
            }
            // The collection declared as membersFromSupertypes goes into resolveOverrides'
            // supertypes slot and the AbstractCollection named membersFromCurrent goes into its
            // current slot, matched by name rather than by position.
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        /**
         * Clamps a Long into Int range instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE,
         * -3_000_000_000L gives Int.MIN_VALUE, and 42L stays 42.
         */
        @JvmStatic
        fun saturatedCast(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        /** Throws the error for a null argument (or null result when [index] is 18). */
        @JvmStatic
        fun reportNull(index: Int) {
            // Builds a message and throws it; this method never returns normally. Index 18 uses
            // the two-slot "must not return" format and throws IllegalStateException; every other
            // index uses the three-slot argument format and throws IllegalArgumentException.
            val format = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            when (index) {
                // Parameter-name slot: indices that differ by 6 name the same parameter in the
                // three override methods; 20 is the annotation class, and 0, 6, 12, 19 and any
                // unlisted index fall to "name".
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            // For argument errors slot 1 is the class path and slot 2 the method; for index 18
            // slot 0 already holds the class, so slot 1 takes the method name.
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Method-name slot: 6 to 11 are the static variant, 12 to 17 resolveOverrides, 19 and
            // 20 getAnnotationParameterByName, and the rest (0 to 5) the non-static variant. Index
            // 18 leaves slot 2 empty because its format has only two placeholders.
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {
                }
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            // Example: index 13 gives "Argument for @NotNull parameter 'membersFromSupertypes' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null".
            val message = String.format(format, *args)
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Stores the text around the cursor in the EditorInfo so an input method can read it. From
         * API 30 the platform call does this; on older versions the same data goes into compat
         * extras through putSurroundingText, trimmed to at most 2048 chars around the selection.
         * Text is left out (null, selection 0..0) when the selection falls outside the text or the
         * input type's variation is one of the three listed.
         */
        @JvmStatic
        fun setInitialSurroundingText(editorInfo: EditorInfo, charSequence: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, charSequence)
                return
            }
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, charSequence)
                return
            }
            // Orders the initial selection so that selectionStart is the smaller end and
            // selectionEnd the larger; a reversed selection 10..4 becomes 4..10.
            var selectionEnd = editorInfo.initialSelStart
            val initialSelEnd = editorInfo.initialSelEnd
            val selectionStart: Int
            if (selectionEnd > initialSelEnd) {
                selectionStart = initialSelEnd
            } else {
                selectionStart = selectionEnd
            }
            if (selectionEnd <= initialSelEnd) {
                selectionEnd = initialSelEnd
            }
            val length = charSequence.length
            // A negative start (no selection given) or an end past the text's length means the
            // positions cannot index the text, so only the empty record is stored.
            if (selectionStart >= 0 && selectionEnd <= length) {
                // Masks inputType down to its class and variation bits before comparing with the
                // three excluded values.
                val variation = editorInfo.inputType and 0xfff
                if (variation != 129 && variation != 225 && variation != 18) {
                    // Text of 2048 chars or fewer is stored whole, with the selection positions
                    // unchanged.
                    if (length <= 2048) {
                        putSurroundingText(editorInfo, charSequence, selectionStart, selectionEnd)
                        return
                    }
                    // A selection longer than 1024 chars is left out of the stored text: the part
                    // before it is joined directly to the part after it, and the stored selection
                    // collapses to a cursor.
                    val selectionLength = selectionEnd - selectionStart
                    // An overly long selection is dropped from the kept text.
                    val keptSelection: Int
                    if (selectionLength > 1024) {
                        keptSelection = 0
                    } else {
                        keptSelection = selectionLength
                    }
                    // Budget split: at most 80% of the budget goes before the selection and text
                    // after it takes the rest. Example: length 5000, selection 3000..3010 gives
                    // budget 2038, after 408, before 1630, from 1370, so chars 1370..3418 are kept
                    // with the selection at 1630..1640.
                    val textAfter = charSequence.length - selectionEnd
                    val budget = 2048 - keptSelection
                    var afterCount = Math.min(textAfter, budget - Math.min(selectionStart, (budget * 0.8).toInt()))
                    var beforeCount = Math.min(selectionStart, budget - afterCount)
                    var from = selectionStart - beforeCount
                    // If the window starts on the low half of a surrogate pair, moves forward one
                    // char so the pair is not split; the kept text before the selection shrinks by
                    // one.
                    if (Character.isLowSurrogate(charSequence[from])) {
                        from++
                        beforeCount--
                    }
                    // Likewise drops a trailing high surrogate whose low half would fall just
                    // outside the window.
                    if (Character.isHighSurrogate(charSequence[selectionEnd + afterCount - 1])) {
                        afterCount--
                    }
                    // Positions are relative to the kept text: head is the number of chars kept
                    // before the selection, and end adds the kept selection length, which is 0
                    // when the selection was cut out.
                    val newSelectionEnd = beforeCount + keptSelection
                    val total = newSelectionEnd + afterCount
                    putSurroundingText(
                        editorInfo,
                        if (keptSelection != selectionLength)
                            TextUtils.concat(
                                charSequence.subSequence(from, from + beforeCount),
                                charSequence.subSequence(selectionEnd, afterCount + selectionEnd)
                            )
                        else charSequence.subSequence(from, total + from),
                        beforeCount,
                        newSelectionEnd
                    )
                    return
                }
                putSurroundingText(editorInfo, null, 0, 0)
                return
            }
            putSurroundingText(editorInfo, null, 0, 0)
        }

        /**
         * Composable row for one category entry. The title fills the free width beside a chevron
         * that animates between 0 and 180 degrees; the whole column is clickable with onClick and
         * animates size changes. The entry's chips appear below, indented, only while isExpanded.
         * The modifier argument is never applied: the column is built from a fresh Modifier.
         */
        @JvmStatic
        fun CategoryEntryRow(
            modifier: Modifier?,
            entry: CategoryEntry,
            isExpanded: Boolean,
            onClick: Function0<Any?>,
            onChipClick: Function1<Any?, Any?>,
            onChipRemove: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-618924168)
            // OR-ing 6 marks the modifier slot as settled. Every other slot still empty in changed
            // is filled by asking the composer whether the value differs from the last
            // composition: the higher flag means changed, the lower one unchanged (entry: 32 or
            // 16).
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(entry)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFlag(isExpanded)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChipClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChipRemove)) 131072 else 65536)
            }
            val resultModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Target angle follows isExpanded; the animation eases between 0 and 180 on each
                // toggle, so the chevron points down when expanded.
                val rotation = FloatAnimations.animateFloat(if (isExpanded) 180.0f else 0.0f, null, null, composer, 0, 30)
                val root = Modifier
                val columnModifier = SizeAnimations.animateContentSize(
                    Layouts.paddingSymmetric(
                        FoundationModifiers.clickable(LayoutFacade.fillMaxWidth(root, 1.0f), false, null, null, onClick, 15),
                        16f,
                        12f
                    ),
                    null,
                    3
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The column node receives its measure policy, composition locals, compound key
                // hash and materialized modifier through Updater before its children are emitted;
                // when inserting, a new node is created, otherwise the existing one is reused.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                Updater.set(composer, setKeyHash, keyHash)
                val keyHashInit = NodeSetters.keyHashInit
                Updater.init(composer, keyHashInit)
                val setModifier = NodeSetters.setModifier
                Updater.set(composer, setModifier, materialized)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = LayoutFacade.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowModifier = Materializer.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy)
                Updater.set(composer, setLocalMap, rowLocalMap)
                KeyHashes.update(rowKeyHash, composer, setKeyHash, composer, keyHashInit)
                Updater.set(composer, setModifier, rowModifier)
                // Weight must be positive; the constant 1.0 always passes, and the check stays as
                // the guard layout weights need.
                if (!(1.0f > 0.0f)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                val weight = WeightModifier(1.0f, true)
                val title = entry.title
                val titleStyle = (composer.consume(ThemeLocals.localTypography) as AppTypography).title
                val localColors = ThemeLocals.localColors
                Texts.AppText(
                    title, titleStyle, 0L, (composer.consume(localColors) as AppColors).titleColor(), 0, 0, 0, false, null, null,
                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L,
                    null, null, false, false, 0.0f, null, 0.0f, 0.0f, weight, null, null, false, composer, 0, 0, 0, 0, 0,
                    2147483636, 1919
                )
                Texts.AppIcon(
                    Rotations.rotate(root, (rotation.value as Number).toFloat()), Res.chevronIcon(),
                    (composer.consume(localColors) as AppColors).secondaryColor(), 20f, null, 0.0f, 0L, 0.0f, null, null,
                    false, false, false, null, null, 0, composer, 3072, 196608, 32752
                )
                // Closes the row node; the later end(true) closes the column, so the chip list is
                // a sibling of the row inside the column.
                composer.end(true)
                if (isExpanded) {
                    // Distinct replace-group keys for the expanded and collapsed branches keep the
                    // chip list's slots apart from the empty branch when isExpanded toggles.
                    composer.startReplaceGroup(999640452)
                    val chipsModifier = Layouts.paddingDefaults(root, 0.0f, 8f, 32f, 0.0f, 9)
                    val chips = entry.chips
                    // Shifting by 6 moves the onChipClick and onChipRemove slots from this row's
                    // mask into ChipList's third and fourth slots (0x380 and 0x1c00), so ChipList
                    // can skip when those callbacks are unchanged.
                    val shifted = dirty shr 6
                    ChipViews.ChipList(
                        chipsModifier, chips, onChipClick, onChipRemove, composer,
                        (shifted and 0x380) or 6 or (shifted and 0x1c00), 0
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(999882624)
                    composer.end(false)
                }
                composer.end(true)
                resultModifier = root
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            // A non-null scope means composition may re-run only this function; the restart block
            // holds the same arguments and the original changed flags for that re-run.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CategoryEntryRestart(resultModifier, entry, isExpanded, onClick, onChipClick, onChipRemove, changed)
            }
        }

        /**
         * Marks the location as coming from a mock provider through the reflected setter.
         * Reflection failures are rethrown as unchecked errors that keep the cause: missing method
         * as NoSuchMethodError, access failures as IllegalAccessError, and an exception thrown by
         * the setter as RuntimeException.
         */
        @JvmStatic
        fun setFromMockProvider(location: Location) {
            try {
                // The lookup runs inside the try, so a NoSuchMethodException from
                // getDeclaredMethod on the first call is converted here as well.
                getMockLocationSetter()!!.invoke(location, true)
            } catch (e: NoSuchMethodException) {
                val error = NoSuchMethodError()
                error.initCause(e)
                throw error
            } catch (e: IllegalAccessException) {
                val error = IllegalAccessError()
                error.initCause(e)
                throw error
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Card for one category block. When collapsed it shows only the first five entries, under
         * a header with the title and, if there are more than five entries and a show-all
         * callback, an "All" link. Next come the block's chips when there are any, then one
         * CategoryEntryRow per visible entry, expanded when its id is in selectedIds. The modifier
         * argument is not applied to the card.
         */
        @JvmStatic
        fun CategoryBlockCard(
            modifier: Modifier?,
            block: CategoryBlock,
            selectedIds: Set<Any?>,
            isCollapsed: Boolean,
            onEntryClick: Function1<Any?, Any?>,
            onShowAllClick: Function1<Any?, Any?>?,
            onChipClick: Function1<Any?, Any?>,
            onChipRemove: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val entries: List<*> = block.entries
            val title = block.title
            composer.startRestartGroup(1781050807)
            // block, selectedIds and onEntryClick are always compared with the composer here, and
            // modifier and isCollapsed are marked without comparison; only onShowAllClick honours
            // the defaults bit.
            val dirtyBase = changed or 6 or (if (composer.changedInstance(block)) 32 else 16) or
                (if (composer.changedInstance(selectedIds)) 256 else 128) or
                (if (composer.changedInstance(onEntryClick)) 16384 else 8192)
            // Bit 0x20 of defaults means the caller left onShowAllClick at its default: its slot
            // is marked settled without comparison, and inside the body the callback is replaced
            // by null.
            val showAllDefault = defaults and 0x20
            val dirtyWithShowAll: Int
            var onShowAll: Function1<Any?, Any?>?
            if (showAllDefault != 0) {
                dirtyWithShowAll = dirtyBase or 0x30000
                onShowAll = onShowAllClick
            } else {
                onShowAll = onShowAllClick
                dirtyWithShowAll = dirtyBase or (if (composer.changedInstance(onShowAllClick)) 131072 else 65536)
            }
            val dirty = dirtyWithShowAll or (if (composer.changedInstance(onChipClick)) 1048576 else 524288) or
                (if (composer.changedInstance(onChipRemove)) 8388608 else 4194304)
            val resultModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                onShowAll = if (showAllDefault != 0) null else onShowAll
                // Collapsed mode uses take(5): a block with 8 entries lists 5, and one with 3
                // lists all 3.
                val visible = if (isCollapsed) entries.take(5) else entries
                val root = Modifier
                val fillWidth = LayoutFacade.fillMaxWidth(root, 1.0f)
                val localColors = ThemeLocals.localColors
                val surface = (composer.consume(localColors) as AppColors).surfaceColor()
                val cornerRadius = 16f
                val cardModifier = FoundationModifiers.background(fillWidth, surface, RoundedShapes.rounded(cornerRadius))
                val spacing = 8f
                val paddedModifier = Layouts.paddingSymmetricDefaults(cardModifier, 0.0f, spacing, 1)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, paddedModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                Updater.set(composer, setKeyHash, keyHash)
                val keyHashInit = NodeSetters.keyHashInit
                Updater.init(composer, keyHashInit)
                val setModifier = NodeSetters.setModifier
                Updater.set(composer, setModifier, materialized)
                val empty = Markers.EMPTY
                // The header appears only in collapsed mode, and only when there is a title to
                // show or entries are hidden; a null title with more than five entries shows an
                // empty title beside the link.
                if (isCollapsed && (title != null || entries.size > 5)) {
                    composer.startReplaceGroup(-942509175)
                    val headerModifier = Layouts.padding(LayoutFacade.fillMaxWidth(root, 1.0f), cornerRadius, spacing, spacing, 4f)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = LayoutFacade.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = Materializer.materialize(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy)
                    Updater.set(composer, setLocalMap, rowLocalMap)
                    KeyHashes.update(rowKeyHash, composer, setKeyHash, composer, keyHashInit)
                    Updater.set(composer, setModifier, rowModifier)
                    if (!(1.0f > 0.0f)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val weight = WeightModifier(1.0f, true)
                    val text = title ?: ""
                    Texts.AppText(
                        text, (composer.consume(ThemeLocals.localTypography) as AppTypography).body, 0L,
                        (composer.consume(localColors) as AppColors).titleColor(), 0, 0, 0, false, null, null,
                        null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                        0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, weight, null, null, false, composer, 0, 0, 0, 0, 0,
                        2147483636, 1919
                    )
                    if (entries.size > 5 && onShowAll != null) {
                        composer.startReplaceGroup(-11030807)
                        val label = Res.stringResource(CommonTexts.All, composer, 6)
                        val arrow = AppTheme.arrowIcon()
                        val iconSize = 20f
                        val iconPadding = 0f
                        // The remembered click lambda is rebuilt when the show-all callback's slot
                        // reads changed or the block instance differs; otherwise the stored
                        // instance is reused so the link button is not recomposed for a new
                        // lambda.
                        val changedShowAll = ((dirty and 0x70000) == 131072) or composer.changedInstance(block)
                        var onAll = composer.rememberedValue()
                        if (changedShowAll || onAll === empty) {
                            onAll = CategoryClick(16, onShowAll, block)
                            composer.updateRememberedValue(onAll)
                        }
                        Texts.LinkButton(
                            label, onAll as Function0<Any?>, null, null, null, 0, iconPadding, null, 0.0f, arrow, iconSize, 0.0f,
                            false, false, false, composer, 1572864, 6, 31164
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-10714080)
                        composer.end(false)
                    }
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-941594303)
                    composer.end(false)
                }
                if (!(block.chips as Collection<*>).isEmpty()) {
                    composer.startReplaceGroup(-941544486)
                    resultModifier = root
                    val chipsModifier = Layouts.paddingSymmetric(resultModifier, cornerRadius, spacing)
                    val chips = block.chips
                    // Shifting by 12 moves the chip callbacks' slots (bits 19 to 24 here) into
                    // ChipList's third and fourth slots, the same layout the entry row uses.
                    val shifted = dirty shr 12
                    ChipViews.ChipList(
                        chipsModifier, chips, onChipClick, onChipRemove, composer,
                        (shifted and 0x380) or 6 or (shifted and 0x1c00), 0
                    )
                    composer.end(false)
                } else {
                    resultModifier = root
                    composer.startReplaceGroup(-941291743)
                    composer.end(false)
                }
                composer.startReplaceGroup(-1277289308)
                // One shared replace group wraps the loop; each entry's click lambda is remembered
                // in call order and rebuilt when onEntryClick's slot reads changed or the entry
                // instance differs.
                for (entry in visible as List<CategoryEntry>) {
                    // An entry is expanded exactly when its id is in selectedIds, so expansion is
                    // controlled entirely by the caller's set.
                    val expanded = selectedIds.contains(entry.id)
                    val changedEntry = ((dirty and 0xe000) == 16384) or composer.changedInstance(entry)
                    var onClick = composer.rememberedValue()
                    if (changedEntry || onClick === empty) {
                        onClick = CategoryClick(17, onEntryClick, entry)
                        composer.updateRememberedValue(onClick)
                    }
                    // (dirty shr 6) and 0x7e000 lands the chip callbacks' flags in
                    // CategoryEntryRow's onChipClick and onChipRemove slots; all other slots are
                    // zero, so the row compares those arguments itself.
                    CategoryEntryRow(null, entry, expanded, onClick as Function0<Any?>, onChipClick, onChipRemove, composer, (dirty shr 6) and 0x7e000)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps onShowAll after the defaults rule was applied, together
                // with the original changed and defaults values for the re-run.
                scope.block = CategoryBlockRestart(
                    resultModifier, block, selectedIds, isCollapsed, onEntryClick, onShowAll, onChipClick, onChipRemove,
                    changed, defaults
                )
            }
        }

        /**
         * From API 35 the platform flag is set as well; the boolean is then always written into
         * the extras under the compat key, creating the Bundle if needed, so readers of the compat
         * key see the same value on every version.
         */
        @JvmStatic
        fun setStylusHandwritingEnabled(editorInfo: EditorInfo, isStylusHandwritingEnabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, isStylusHandwritingEnabled)
            }
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            editorInfo.extras.putBoolean(
                "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
                isStylusHandwritingEnabled
            )
        }

        /**
         * Composable that shows a gif model centred, handing content scale and alpha to a
         * composable lambda built from GifContent, and passing the model, modifier, success
         * callback and that lambda to GifImageContainer. Fixed values (the "gif" string, Center
         * alignment and two nulls) take part in change detection alongside the real arguments.
         */
        @JvmStatic
        fun GifImage(
            model: ImageModel,
            modifier: Modifier?,
            contentScale: ContentScale?,
            alpha: Float,
            onSuccess: Function4<Any?, Any?, Any?, Any?, Any?>?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val center = Alignment.Center
            composer.startRestartGroup(-1211287899)
            val changedTrue = 4
            var dirty: Int
            // Each argument whose slot in changed is empty is compared and marked changed or
            // unchanged; slots the caller already filled are kept. The second mask, dirty1, tracks
            // the single slot that does not fit in the first int.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed("gif")) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(center)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedFloat(alpha)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSuccess)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(center)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (!composer.changedInstance(null)) 2 else changedTrue)
            } else {
                dirty1 = changed1
            }
            // The body runs unless skipping is allowed, every slot of the first mask reads
            // unchanged, and the extra slot in dirty1 reads unchanged too.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                val content = ComposableLambdas.create(207083813, true, GifContent(contentScale, alpha), composer)
                val shifted = dirty shr 9
                // Rearranges this call's change flags into GifImageContainer's slot layout, so an
                // unchanged model, modifier, success callback and content let the container skip.
                GifImageContainer(
                    model, modifier, onSuccess, content, composer,
                    ((dirty1 shl 9) and 0x1c00) or ((dirty and 0xe) or 0x180000 or ((dirty shr 3) and 0x70) or ((dirty shr 21) and 0x380)) or
                        (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = GifImageRestart(model, modifier, contentScale, alpha, onSuccess, changed, changed1)
            }
        }

        /**
         * Writes the compat surrounding-text record: the text copied into a SpannableStringBuilder
         * (so spans go along), or null, plus the selection head and end. The extras Bundle is
         * created on first use and existing keys are overwritten.
         */
        @JvmStatic
        fun putSurroundingText(editorInfo: EditorInfo, charSequence: CharSequence?, i: Int, i2: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            var k: SpannableStringBuilder? = null
            if (charSequence != null) {
                k = SpannableStringBuilder(charSequence)
            }
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                k
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                i
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                i2
            )
        }

        /**
         * Composable that shows a media item as a gif by wrapping it in an ImageModel and calling
         * GifImage with fixed flags. The alignment parameters are not forwarded; when the body
         * runs, Center is recorded for both alignments in the restart block.
         */
        @JvmStatic
        fun MediaGif(
            media: MediaItem,
            modifier: Modifier?,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            onSuccess: Function4<Any?, Any?, Any?, Any?, Any?>?,
            loadingAlignment: Alignment?,
            composer: Composer,
            changed: Int
        ) {
            val center = Alignment.Center
            composer.startRestartGroup(-1981279359)
            // Only the media argument is compared; the remaining slots are OR-ed in as fixed
            // flags.
            val dirty = changed or (if (composer.changedInstance(media)) 4 else 2) or 0x30db0c00
            var alphaValue = alpha
            val usedAlignment: Alignment?
            val usedLoadingAlignment: Alignment?
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val model = ImageModel(20, media)
                alphaValue = 1.0f
                GifImage(model, modifier, contentScale, 1.0f, onSuccess, composer, 920350128, 6)
                usedAlignment = center
                usedLoadingAlignment = usedAlignment
            } else {
                composer.skipToGroupEnd()
                usedAlignment = alignment
                usedLoadingAlignment = loadingAlignment
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MediaGifRestart(media, modifier, usedAlignment, contentScale, alphaValue, onSuccess, usedLoadingAlignment, changed)
            }
        }

        /**
         * Composable box aligned at Center that hosts the image content: ImageContent gets the
         * model, the content lambda and the success callback, and the box gets the caller's
         * modifier.
         */
        @JvmStatic
        fun GifImageContainer(
            model: ImageModel,
            modifier: Modifier?,
            onSuccess: Function4<Any?, Any?, Any?, Any?, Any?>?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val center = Alignment.Center
            composer.startRestartGroup(2103326805)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(center)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSuccess)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            // Skips when every compared slot reads unchanged; a new model, modifier, callback or
            // content lambda makes the box emit again.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val boxContent = ComposableLambdas.create(1890957355, true, ImageContent(model, content, onSuccess, 26), composer)
                val shifted = dirty shr 3
                // Shifts the modifier's flags into AlignedBox's first slot and the fixed Center
                // flags into its second before the call.
                Layouts.AlignedBox(modifier, center, boxContent, composer, (shifted and 0xe) or 0xc00 or (shifted and 0x70), 4)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = GifContainerRestart(model, modifier, onSuccess, content, changed, 22)
            }
        }

        /**
         * Queues an on-screen message with an optional action by updating the shared
         * Events.messages holder with a MessageAction that pairs the two; null is passed as the
         * first argument of update.
         */
        @JvmStatic
        fun showMessage(message: String?, action: Function0<Any?>?) {
            val messages = Events.messages
            val messageAction = MessageAction(message, action)
            messages.update(null, messageAction)
        }

        /**
         * Gate reservation screen. A header shows the loading number and route. A scrolling column
         * holds a timer (only when timerMillis is positive), an optional refuel card, and the gate
         * card with name, description, typed lines and tare count. A bottom bar holds the reserve
         * button, and a reserve dialog is driven by showDialog. The three click lambdas wrap
         * callbacks with indices 0, 1 and 2.
         */
        @JvmStatic
        fun GateReserveScreen(state: GateReserveViewState, callbacks: GateReserveCallbacks, composer: Composer, changed: Int) {
            composer.startRestartGroup(775962061)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(callbacks)) 32 else 16)
            // Only state and callbacks are compared (4/2 and 32/16); the body is skipped when both
            // read unchanged and skipping is allowed.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val root = Modifier
                val screenModifier = ScreenModifiers.screenModifier(80, 390, 5, 0L, composer, root)
                val top = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, screenModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                Updater.set(composer, setKeyHash, keyHash)
                val keyHashInit = NodeSetters.keyHashInit
                Updater.init(composer, keyHashInit)
                val setModifier = NodeSetters.setModifier
                Updater.set(composer, setModifier, materialized)
                // Header height and padding come from Dimens; both header lines are formatted
                // strings, the loading number line in headline style and the route line in caption
                // style.
                val headerModifier = Layouts.paddingSymmetricDefaults(
                    LayoutFacade.height(LayoutFacade.fillMaxWidth(root, 1.0f), Dimens.headerHeight), Dimens.screenPadding, 0.0f, 2
                )
                Texts.AppText(
                    Res.format(LoadingTexts.LoadingNumber, arrayOf(state.loadingNumber)), AppTheme.typography(composer).headline,
                    0L, 0L, 3, 0, 0, false, null,
                    Res.format(RouteTexts.Route, arrayOf(state.route)), AppTheme.typography(composer).caption, 0L, 0L, 3, 0, 0,
                    false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, headerModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147464172, 1919
                )
                if (!(1.0f > 0.0f)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                val weight = WeightModifier(1.0f, true)
                val sectionSpacing = Dimens.sectionSpacing
                // weight(1) makes the scrolling column fill the height left between the header and
                // the bottom bar, so the reserve bar stays pinned while the cards scroll.
                val scrollModifier = FoundationModifiers.verticalScroll(
                    Layouts.paddingAll(weight, sectionSpacing), FoundationModifiers.rememberScroll(composer), null, 14
                )
                val contentPolicy = ColumnPolicies.columnMeasurePolicy(LayoutValues.spacedBy(sectionSpacing), start, composer, 0)
                val contentKeyHash = composer.compoundKeyHash.hashCode()
                val contentLocalMap = composer.currentLocalMap()
                val contentModifier = Materializer.materialize(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, setMeasurePolicy, contentPolicy)
                Updater.set(composer, setLocalMap, contentLocalMap)
                KeyHashes.update(contentKeyHash, composer, setKeyHash, composer, keyHashInit)
                Updater.set(composer, setModifier, contentModifier)
                // A timer of 0 or less renders nothing; the same value is passed as both timer
                // arguments.
                if (state.timerMillis > 0L) {
                    composer.startReplaceGroup(1143406413)
                    val timerModifier = Layouts.paddingDefaults(LayoutFacade.fillMaxWidth(root, 1.0f), 0.0f, Dimens.blockPadding, 0.0f, 0.0f, 13)
                    val timer = state.timerMillis
                    TimerViews.Timer(timerModifier, timer, timer, LoadingTexts.TimerTitle, composer, 24576, 8)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1086187177)
                    composer.end(false)
                }
                val refuel = state.refuel
                val empty = Markers.EMPTY
                // Separate group keys for the absent and present refuel branches keep the card's
                // remembered slots stable when refuel appears or disappears.
                if (refuel == null) {
                    composer.startReplaceGroup(1086341804)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1086341805)
                    val refuelWidth = LayoutFacade.fillMaxWidth(root, 1.0f)
                    val refuelBackground = AppTheme.colors(composer).surfaceColor()
                    val cornerRadius = Dimens.cornerRadius
                    val refuelModifier = Layouts.paddingAll(
                        FoundationModifiers.background(refuelWidth, refuelBackground, RoundedShapes.rounded(cornerRadius)),
                        Dimens.blockPadding
                    )
                    val refuelPolicy = ColumnPolicies.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.itemSpacing), start, composer, 0)
                    val refuelKeyHash = composer.compoundKeyHash.hashCode()
                    val refuelLocalMap = composer.currentLocalMap()
                    val refuelMaterialized = Materializer.materialize(composer, refuelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, refuelPolicy)
                    Updater.set(composer, setLocalMap, refuelLocalMap)
                    KeyHashes.update(refuelKeyHash, composer, setKeyHash, composer, keyHashInit)
                    Updater.set(composer, setModifier, refuelMaterialized)
                    val titleModifier = LayoutFacade.fillMaxWidth(root, 1.0f)
                    // The title click lambda is rebuilt only when the callbacks slot reads changed
                    // (32); otherwise the remembered one is reused.
                    val changedTitle = if ((dirty and 0x70) == 32) 1 else 0
                    var onTitleClick = composer.rememberedValue()
                    if (changedTitle != 0 || onTitleClick === empty) {
                        onTitleClick = GateActionLambda(callbacks, 0)
                        composer.updateRememberedValue(onTitleClick)
                    }
                    val clickableTitle = ClickModifiers.clickableNoRipple(titleModifier, onTitleClick as Function0<Any?>)
                    val refuelTitle = Res.stringResource(refuel.title, composer, 0)
                    val items = refuel.items
                    // Subtitle is the refuel items' strings joined with ", ", for example two
                    // items become "A, B"; with no item list there is no subtitle, while an empty
                    // list gives "".
                    val subtitle: String?
                    if (items == null) {
                        composer.startReplaceGroup(498343685)
                        composer.end(false)
                        subtitle = null
                    } else {
                        composer.startReplaceGroup(1401548924)
                        val builder = StringBuilder()
                        composer.startReplaceGroup(-1682009037)
                        for (item in items as List<TextRes>) {
                            if (builder.length > 0) {
                                builder.append(", ")
                            }
                            builder.append(Res.stringResource(item, composer, 0))
                        }
                        composer.end(false)
                        subtitle = builder.toString()
                        composer.end(false)
                    }
                    Texts.AppText(
                        refuelTitle, null, 0L, 0L, 0, 0, 0, false, null, subtitle, null, 0L, 0L, 0, 0, 0, false, null,
                        MeasurementIcons.icon(), 0.0f, AppTheme.colors(composer).iconColor(), null, null, false, false, 0.0f,
                        AppTheme.arrowIcon(), 0.0f, 0L, null, null, false, false, 0.0f, null, sectionSpacing, 0.0f,
                        clickableTitle, null, null, false, composer, 0, 0, 0, 0, 0, 2010643454, 1887
                    )
                    val note = refuel.note
                    // The note box, highlighted and with its own icon, appears only when the
                    // refuel card carries a note.
                    if (note == null) {
                        composer.startReplaceGroup(498696217)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(498696218)
                        val noteModifier = Layouts.paddingAll(
                            FoundationModifiers.background(
                                LayoutFacade.fillMaxWidth(root, 1.0f), AppTheme.colors(composer).highlightSurfaceColor(),
                                RoundedShapes.rounded(cornerRadius)
                            ),
                            Dimens.notePadding
                        )
                        Texts.AppText(
                            Res.stringResource(GateTexts.RefuelOnWB, composer, 6), null, 0L, 0L, 0, 0, 0, false, null,
                            Res.stringResource(note, composer, 0), null, 0L, AppTheme.colors(composer).highlightTextColor(), 0, 0, 0,
                            false, null, ExtraIcons.noteIcon(), 0.0f, AppTheme.colors(composer).highlightIconColor(),
                            Alignment.Top, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                            sectionSpacing, 0.0f, noteModifier, null, null, false, composer, 0, 0, 384, 0, 0, 2140658686, 1887
                        )
                        composer.end(false)
                    }
                    composer.end(true)
                    composer.end(false)
                }
                val gateModifier = Layouts.paddingAll(
                    FoundationModifiers.background(
                        LayoutFacade.fillMaxWidth(root, 1.0f), AppTheme.colors(composer).surfaceColor(),
                        RoundedShapes.rounded(Dimens.cornerRadius)
                    ),
                    Dimens.blockPadding
                )
                val gatePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val gateKeyHash = composer.compoundKeyHash.hashCode()
                val gateLocalMap = composer.currentLocalMap()
                val gateMaterialized = Materializer.materialize(composer, gateModifier)
                val gateFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(gateFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, gatePolicy)
                Updater.set(composer, NodeSetters.setLocalMap, gateLocalMap)
                Updater.set(composer, NodeSetters.setKeyHash, gateKeyHash)
                Updater.init(composer, NodeSetters.keyHashInit)
                Updater.set(composer, NodeSetters.setModifier, gateMaterialized)
                // An empty gate name shows the "gate not reserved" text instead, so the card
                // always has a title.
                composer.startReplaceGroup(-1053330213)
                val gateName = state.gateName
                val gateTitle = if (gateName.length == 0) Res.stringResource(GateTexts.GateNotReserved, composer, 6) else gateName
                composer.end(false)
                Texts.AppText(
                    gateTitle, AppTheme.typography(composer).body, 0L, 0L, 0, 0, 0, false, null,
                    Res.stringResource(GateTexts.ReserveTimeWillBeLimited, composer, 6), null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                    0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147482620, 2047
                )
                val descriptionModifier = LayoutFacade.height(LayoutFacade.fillMaxWidth(root, 1.0f), Dimens.rowHeight)
                Texts.AppText(
                    state.description, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    Res.infoIcon(), 0.0f, AppTheme.colors(composer).secondaryColor(), null, null, false, false, 0.0f, null,
                    0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, descriptionModifier, null, null, false,
                    composer, 0, 0, 0, 0, 0, 2144862206, 1919
                )
                composer.startReplaceGroup(-1053306755)
                // One fixed-height row per gate line, with the icon chosen from the line's type.
                for (line in state.lines as List<GateLine>) {
                    val lineModifier = LayoutFacade.height(LayoutFacade.fillMaxWidth(root, 1.0f), Dimens.rowHeight)
                    Texts.AppText(
                        line.text, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                        TypeIcons.iconFor(line.type), 0.0f, (composer.consume(ThemeLocals.localColors) as AppColors).secondaryColor(),
                        null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                        lineModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2144862206, 1919
                    )
                }
                composer.end(false)
                val tareModifier = LayoutFacade.height(LayoutFacade.fillMaxWidth(root, 1.0f), Dimens.rowHeight)
                val tareText = Res.format(GateTexts.TareCount, arrayOf(state.tareCount))
                val tareIcon = TareIcons.tareIcon()
                val localColors = ThemeLocals.localColors
                Texts.AppText(
                    tareText, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, tareIcon, 0.0f,
                    (composer.consume(localColors) as AppColors).secondaryColor(), null, null, false, false, 0.0f, null, 0.0f,
                    0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, tareModifier, null, null, false, composer, 0, 0, 0,
                    0, 0, 2144862206, 1919
                )
                // The two end(true) calls close the gate card and then the scrolling column, so
                // the bottom bar that follows is a sibling of the scroller.
                composer.end(true)
                composer.end(true)
                val barWidth = LayoutFacade.fillMaxWidth(root, 1.0f)
                val barColor = (composer.consume(localColors) as AppColors).bottomBarColor()
                val barRadius = Dimens.sheetCornerRadius
                val barModifier = Layouts.paddingAll(
                    FoundationModifiers.background(barWidth, barColor, RoundedShapes.roundedCorners(barRadius, barRadius, 0.0f, 0.0f, 12)),
                    Dimens.sectionSpacing
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val barKeyHash = composer.compoundKeyHash.hashCode()
                val barLocalMap = composer.currentLocalMap()
                val barMaterialized = Materializer.materialize(composer, barModifier)
                val barFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(barFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                Updater.set(composer, NodeSetters.setLocalMap, barLocalMap)
                Updater.set(composer, NodeSetters.setKeyHash, barKeyHash)
                Updater.init(composer, NodeSetters.keyHashInit)
                Updater.set(composer, NodeSetters.setModifier, barMaterialized)
                val buttonModifier = LayoutFacade.fillMaxWidth(root, 1.0f)
                val buttonText = Res.stringResource(GateTexts.DoReserveGate, composer, 6)
                val style = ButtonStyle.Primary
                val size = ButtonSize.Large
                // The reserve and dismiss lambdas check the same callbacks flag as the title
                // lambda, so all three are rebuilt together when the callbacks object changes.
                val callbacksDirty = dirty and 0x70
                val changedReserve = if (callbacksDirty == 32) 1 else 0
                var onReserve = composer.rememberedValue()
                if (changedReserve != 0 || onReserve === empty) {
                    onReserve = GateActionLambda(callbacks, 1)
                    composer.updateRememberedValue(onReserve)
                }
                Buttons.AppButton(
                    buttonText, onReserve as Function0<Any?>, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f,
                    false, style, size, 0.0f, false, false, null, null, composer, 1572864, 27648, 2006972
                )
                composer.end(true)
                composer.end(true)
                val showDialog = state.showDialog
                val changedDismiss = if (callbacksDirty == 32) 1 else 0
                var onDismiss = composer.rememberedValue()
                if (changedDismiss != 0 || onDismiss === empty) {
                    onDismiss = GateActionLambda(callbacks, 2)
                    composer.updateRememberedValue(onDismiss)
                }
                // The dialog is always composed; showDialog decides whether it is shown, and
                // dismissing it goes through the callbacks' index-2 action.
                ChipViews.ReserveDialog(showDialog, onDismiss as Function0<Any?>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = GateScreenRestart(state, callbacks, changed, 22)
            }
        }

        /**
         * Copies the four scalar settings into the builder and appends, never clears, the rules,
         * filters and group items. Groups are flattened across the map's values in the map's
         * iteration order, so two groups of 2 and 3 items add 5 items. Running it twice on one
         * builder adds each collection twice.
         */
        @JvmStatic
        fun applySettings(builder: SettingsBuilder, settings: Settings) {
            builder.first = settings.first.value
            builder.second = settings.second.value
            builder.third = settings.third.value
            builder.fourth = settings.fourth.value
            for (rule in settings.rules as ArrayList<Rule>) {
                builder.rules.add(rule)
            }
            for (filter in settings.filters as ArrayList<Filter>) {
                (builder.filters as ArrayList<Any?>).add(filter)
            }
            for (item in (settings.groups.values as Iterable<Iterable<GroupItem>>).flatten()) {
                builder.addGroupItem(item)
            }
        }

        /**
         * Modal bottom sheet whose content is built by SheetContent from the header, title,
         * subtitle, enabled flag, a remembered coroutine scope, the sheet state, the dismiss
         * callback, the alignment and the caller's content. Parameters marked in defaults are
         * replaced inside the body: modifier becomes Modifier, texts and callbacks become null,
         * the state is remembered, enabled becomes false and alignment becomes Start.
         */
        @JvmStatic
        fun ActionSheet(
            modifier: Modifier?,
            title: String?,
            subtitle: String?,
            onDismissRequest: Function0<Any?>?,
            sheetState: SheetState?,
            header: Function2<Any?, Any?, Any?>?,
            enabled: Boolean,
            horizontalAlignment: HorizontalAlignment?,
            onShown: Function0<Any?>?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1584227647)
            // Each defaults bit (1, 2, 4, ..., 0x100) stands for one parameter left at its
            // default; that slot is marked settled without comparing, and the real default value
            // is filled in after startDefaults.
            val modifierDefault = defaults and 1
            var dirty: Int
            var sheetModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                sheetModifier = modifier
            } else if ((changed and 6) == 0) {
                sheetModifier = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                sheetModifier = modifier
                dirty = changed
            }
            val titleDefault = defaults and 2
            var titleText: String?
            if (titleDefault != 0) {
                dirty = dirty or 0x30
                titleText = title
            } else if ((changed and 0x30) == 0) {
                titleText = title
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            } else {
                titleText = title
            }
            val subtitleDefault = defaults and 4
            var subtitleText: String?
            if (subtitleDefault != 0) {
                dirty = dirty or 0x180
                subtitleText = subtitle
            } else if ((changed and 0x180) == 0) {
                subtitleText = subtitle
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            } else {
                subtitleText = subtitle
            }
            val dismissDefault = defaults and 8
            var onDismiss: Function0<Any?>?
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
                onDismiss = onDismissRequest
            } else if ((changed and 0xc00) == 0) {
                onDismiss = onDismissRequest
                dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 2048 else 1024)
            } else {
                onDismiss = onDismissRequest
            }
            // The sheet state is compared even when defaulted, unless its slot was already filled,
            // but a defaulted state is always marked unchanged (8192).
            var state: SheetState?
            if ((changed and 0x6000) == 0) {
                val stateFlag: Int
                if ((defaults and 0x10) == 0) {
                    state = sheetState
                    if (composer.changed(sheetState)) {
                        stateFlag = 16384
                    } else {
                        stateFlag = 8192
                    }
                } else {
                    state = sheetState
                    stateFlag = 8192
                }
                dirty = dirty or stateFlag
            } else {
                state = sheetState
            }
            val headerDefault = defaults and 0x20
            var headerContent: Function2<Any?, Any?, Any?>?
            if (headerDefault != 0) {
                dirty = dirty or 0x30000
                headerContent = header
            } else {
                headerContent = header
                if ((changed and 0x30000) == 0) {
                    dirty = dirty or (if (composer.changedInstance(header)) 131072 else 65536)
                }
            }
            val enabledDefault = defaults and 0x40
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedFlag(enabled)) 1048576 else 524288)
            }
            val alignmentDefault = defaults and 0x80
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(horizontalAlignment)) 8388608 else 4194304)
            }
            val shownDefault = defaults and 0x100
            if (shownDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onShown)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
            }
            val unchanged = 0
            var isEnabled = enabled
            val shownCallback: Function0<Any?>?
            val dismissCallback: Function0<Any?>?
            val alignment: HorizontalAlignment?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.startDefaults()
                // When the caller passed the force bit and the defaults are still valid, the
                // previous default values stand and are not recomputed; a defaulted state then
                // drops its stale change flag.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    alignment = horizontalAlignment
                    shownCallback = onShown
                } else {
                    if (modifierDefault != 0) {
                        sheetModifier = Modifier
                    }
                    if (titleDefault != 0) {
                        titleText = null
                    }
                    if (subtitleDefault != 0) {
                        subtitleText = null
                    }
                    if (dismissDefault != 0) {
                        onDismiss = null
                    }
                    if ((defaults and 0x10) != 0) {
                        // A defaulted sheet state is created through rememberSheetState, so the
                        // same state survives recompositions; its change flag is cleared because
                        // the instance is stable.
                        state = Sheets.rememberSheetState(6, 2, composer, true)
                        dirty = dirty and 0xe000.inv()
                    }
                    if (headerDefault != 0) {
                        headerContent = null
                    }
                    if (enabledDefault != 0) {
                        isEnabled = false
                    }
                    if (alignmentDefault != 0) {
                        alignment = Alignment.Start
                    } else {
                        alignment = horizontalAlignment
                    }
                    if (shownDefault != 0) {
                        shownCallback = null
                    } else {
                        shownCallback = onShown
                    }
                }
                composer.endDefaults()
                // The coroutine scope is created on first composition only and reused afterwards;
                // the sheet content uses it to launch work.
                var scopeValue = composer.rememberedValue()
                val empty = Markers.EMPTY
                if (scopeValue === empty) {
                    scopeValue = Effects.rememberScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val launchScope = scopeValue as LaunchScope
                // rememberUpdated keeps a holder that always points at the latest onShown, so the
                // launched effect calls the current callback without restarting when only the
                // callback changes.
                val latestShown = Effects.rememberUpdated(shownCallback, composer)
                // The effect lambda is rebuilt when the sheet state's flag reads changed or the
                // composer sees a new state or holder; the launched effect is keyed on the state,
                // so a new state restarts it.
                val changedEffect = ((((0xe000 and dirty) xor 0x6000) > 16384 && composer.changed(state)) || (dirty and 0x6000) == 16384) or
                    composer.changed(latestShown)
                var effect = composer.rememberedValue()
                if (changedEffect || effect === empty) {
                    effect = SheetEffect(state, latestShown, null, 1)
                    composer.updateRememberedValue(effect)
                }
                Effects.launchedEffect(composer, effect as Function2<Any?, Any?, Any?>, state)
                val transparent: Long = Colors.transparent
                val sheetColor = (composer.consume(ThemeLocals.localColors) as AppColors).sheetColor()
                // The dismiss action is rebuilt only when the onDismiss slot reads changed (2048),
                // wrapping whatever callback, possibly null, is current.
                val changedDismiss = if ((dirty and 0x1c00) == 2048) 1 else unchanged
                var dismissAction = composer.rememberedValue()
                if (changedDismiss != 0 || dismissAction === empty) {
                    dismissAction = DismissAction(18, onDismiss)
                    composer.updateRememberedValue(dismissAction)
                }
                val dismissRequest = dismissAction as Function0<Any?>
                val properties = SheetLambda(25)
                dismissCallback = onDismiss
                val sheetContent = ComposableLambdas.create(
                    -528386399, true,
                    SheetContent(headerContent, titleText, subtitleText, isEnabled, launchScope, state, dismissCallback, alignment, content),
                    composer
                )
                // The low flag bits pass the modifier's and state's change flags on to
                // ModalSheet's slots, with the rest fixed.
                Sheets.ModalSheet(
                    dismissRequest, sheetModifier, state, 0.0f, false, Shapes.rectangle, transparent, 0L, 0.0f, sheetColor,
                    null, properties, null, sheetContent, composer,
                    ((dirty shl 3) and 0x70) or 0x1b0000 or ((dirty shr 6) and 0x380)
                )
            } else {
                composer.skipToGroupEnd()
                shownCallback = onShown
                dismissCallback = onDismiss
                alignment = horizontalAlignment
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block holds the values after defaults were applied, plus the
                // original changed and defaults, so a re-run recomputes nothing it already
                // settled.
                scope.block = ActionSheetRestart(
                    sheetModifier, titleText, subtitleText, dismissCallback, state, headerContent, isEnabled, alignment,
                    shownCallback, content, changed, defaults
                )
            }
        }

        /**
         * Matches the name case-insensitively through uppercase(), which does not depend on the
         * device locale; null or any unknown name maps to UNSPECIFIED instead of throwing.
         * Example: "action_status_done" is not a problem state and gives UNSPECIFIED.
         */
        @JvmStatic
        fun parseActionProblemState(value: String?): ActionProblemState {
            val uppercase = value?.uppercase()
            if (uppercase != null) {
                when (uppercase) {
                    "ACTION_PROBLEM_STATE_RESOLUTION_STARTED" -> return ActionProblemState.ACTION_PROBLEM_STATE_RESOLUTION_STARTED
                    "ACTION_PROBLEM_STATE_ACTION_CANCELLED" -> return ActionProblemState.ACTION_PROBLEM_STATE_ACTION_CANCELLED
                    "ACTION_PROBLEM_STATE_ACTION_ALLOWED" -> return ActionProblemState.ACTION_PROBLEM_STATE_ACTION_ALLOWED
                    "ACTION_PROBLEM_STATE_NEED_RESOLUTION" -> return ActionProblemState.ACTION_PROBLEM_STATE_NEED_RESOLUTION
                }
            }
            return ActionProblemState.ACTION_PROBLEM_STATE_UNSPECIFIED
        }

        /**
         * No values gives the shared immutable empty list; otherwise the IntArrayList covers the
         * whole array from index 0 to its size.
         */
        @JvmStatic
        fun asIntList(vararg values: Int): List<*> {
            if (values.isEmpty()) {
                return Collections.EMPTY_LIST
            }
            return IntArrayList(0, values, values.size)
        }

        /**
         * Same case-insensitive mapping for action statuses; "Action_Status_Todo" gives
         * ACTION_STATUS_TODO, and null or unknown text gives UNSPECIFIED.
         */
        @JvmStatic
        fun parseActionStatus(value: String?): ActionStatus {
            val upperCase = value?.uppercase()
            if (upperCase != null) {
                when (upperCase) {
                    "ACTION_STATUS_DOING" -> return ActionStatus.ACTION_STATUS_DOING
                    "ACTION_STATUS_DONE" -> return ActionStatus.ACTION_STATUS_DONE
                    "ACTION_STATUS_TODO" -> return ActionStatus.ACTION_STATUS_TODO
                    "ACTION_STATUS_CANCELED" -> return ActionStatus.ACTION_STATUS_CANCELED
                }
            }
            return ActionStatus.ACTION_STATUS_UNSPECIFIED
        }

        /**
         * An IntArrayList is copied only over its live range start..end, so unused capacity is not
         * included; other collections are unboxed element by element, and an element that is null
         * or not a Number makes the cast throw.
         */
        @JvmStatic
        fun toIntArray(collection: Collection<Any?>): IntArray {
            if (collection is IntArrayList) {
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            val values = collection.toTypedArray()
            val length = values.size
            val result = IntArray(length)
            for (i in 0 until length) {
                val value = values[i]
                result[i] = (value as Number).toInt()
            }
            return result
        }

        /** Parses a decimal int, returning null instead of throwing on bad input or overflow. */
        @JvmStatic
        fun tryParseInt(text: String): Int? {
            val parsed: Long? = run parse@{
                if (text.isEmpty()) {
                    return@parse null
                }
                var start = 0
                if (text[0] == '-') {
                    start = 1
                }
                if (start == text.length) {
                    return@parse null
                }
                var index = start + 1
                val first = text[start]
                val firstDigit: Int = if (first < '\u0080') Digits.table[first.code].toInt() else -1
                if (firstDigit < 0 || firstDigit >= 10) {
                    return@parse null
                }
                // Accumulates negatively so that Long.MIN_VALUE stays representable.
                var accum = -firstDigit.toLong()
                // cap is the most negative value that can still be multiplied by 10 without going
                // past Long.MIN_VALUE; an accumulator below it means the next digit would
                // overflow, so parsing stops with null.
                val radix = 10L
                val cap = Long.MIN_VALUE / radix
                while (true) {
                    if (index >= text.length) {
                        // Negative input returns the accumulator as it is; positive input is
                        // negated, except Long.MIN_VALUE, which has no positive counterpart and
                        // gives null. Example: "-12" builds -1, then -12 and returns -12; "12"
                        // returns 12.
                        if (start != 0) {
                            return@parse accum
                        }
                        if (accum == Long.MIN_VALUE) {
                            return@parse null
                        }
                        return@parse -accum
                    }
                    val next = index + 1
                    val c = text[index]
                    val digit: Int = if (c < '\u0080') Digits.table[c.code].toInt() else -1
                    if (digit < 0 || digit >= 10 || accum < cap) {
                        return@parse null
                    }
                    val shifted = accum * radix
                    val digitValue = digit.toLong()
                    // Second overflow guard: after multiplying, subtracting the digit must not
                    // pass Long.MIN_VALUE; "9223372036854775809" is rejected here.
                    if (shifted < digitValue + Long.MIN_VALUE) {
                        return@parse null
                    }
                    accum = shifted - digitValue
                    index = next
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
            // The Long result must survive a round trip through Int: "2147483648" parses to
            // 2147483648L, whose toInt is -2147483648, so the comparison fails and null is
            // returned.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        /**
         * Flipping the sign bit of both values maps unsigned order onto signed order. Example:
         * compareUnsigned(-1, 1) compares Int.MAX_VALUE with Int.MIN_VALUE + 1 and is positive,
         * because 0xFFFFFFFF is the larger unsigned value.
         */
        @JvmStatic
        fun compareUnsigned(first: Int, second: Int): Int {
            return (first xor Int.MIN_VALUE).compareTo(second xor Int.MIN_VALUE)
        }

        /**
         * Returns when the condition holds; otherwise the message goes to ArgumentFailures.fail.
         */
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (condition) {
                return
            }
            ArgumentFailures.fail(message)
        }

        /**
         * Treats the bits as unsigned: the top 53 bits convert to Double exactly, the multiply by
         * 2048 is exact, and only adding the low 11 bits can round. Example: -1L gives about
         * 1.8446744073709552E19, that is 2^64 - 1 rounded.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /**
         * Returns when the condition holds; otherwise StateFailures.fail is called with no
         * message.
         */
        @JvmStatic
        fun checkState(condition: Boolean) {
            if (condition) {
                return
            }
            StateFailures.fail()
        }

        /** Formats [value] as an unsigned number in the given [radix]. */
        @JvmStatic
        fun unsignedToString(radix: Int, value: Long): String {
            // Non-negative values use the ordinary signed conversion. Negative ones are treated as
            // values from 2^63 to 2^64 - 1: the value is halved unsigned, divided, doubled back,
            // and the remainder is corrected once. Example in radix 10 for -1L: quotient
            // 1844674407370955160, remainder 15 corrected to 5 with quotient ...161, giving
            // "18446744073709551615".
            if (value >= 0L) {
                return value.toString(radix)
            }
            val divisor = radix.toLong()
            var quotient = ((value ushr 1) / divisor) shl 1
            var remainder = value - quotient * divisor
            if (remainder >= divisor) {
                remainder -= divisor
                quotient += 1L
            }
            val head = quotient.toString(radix)
            val tail = remainder.toString(radix)
            return head + tail
        }

        /**
         * Both bounds are inclusive; the message names the parameter and says whether the value
         * was too low or too high. For example 11 with [0, 10] reads "x is out of range of [0, 10]
         * (too high)".
         */
        @JvmStatic
        fun checkInRange(value: Int, lower: Int, upper: Int, name: String?) {
            if (value < lower) {
                throw IllegalArgumentException("$name is out of range of [$lower, $upper] (too low)")
            }
            if (value > upper) {
                throw IllegalArgumentException("$name is out of range of [$lower, $upper] (too high)")
            }
        }

        /**
         * Zero passes; only negative values reach StateFailures.fail.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value >= 0) {
                return
            }
            StateFailures.fail()
        }

        /**
         * Maps a layout's local bounds to screen space by converting the top-left and bottom-right
         * corners separately with localToScreen and building bounds from the two results.
         */
        @JvmStatic
        fun boundsOnScreen(coordinates: Coordinates): Bounds {
            val bounds = CoordinatesUtils.bounds(coordinates, true)
            val topLeft = coordinates.localToScreen(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            return Res.boundsOf(
                topLeft,
                coordinates.localToScreen((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            )
        }

        /**
         * Returns when the value is present; a null value goes to NullFailures.fail with the
         * message.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value != null) {
                return
            }
            NullFailures.fail(message)
        }

        /**
         * Starts a suspend block directly on the caller's thread, without dispatching. The
         * completion is wrapped in the restricted wrapper when its context is
         * EmptyCoroutineContext and in the context wrapper otherwise, and whatever the block
         * returns is returned: a result, or the suspension marker if it paused.
         */
        @JvmStatic
        fun startUnintercepted(block: Function2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? {
            val context = completion.context
            val wrapped: BaseSuspendImpl =
                if (context === EmptyCoroutineContext) RestrictedWrapper(completion) else ContextWrapper(completion, context)
            return block.invoke(receiver, wrapped)
        }

        @JvmStatic
        fun checkStateWithMessage(message: String?, condition: Boolean) {
            if (condition) {
                return
            }
            StateFailures.failWithMessage(message)
        }

        @JvmStatic
        fun checkedCast(value: Long): Int {
            val result = value.toInt()
            Arguments.check(value, result.toLong() == value, "Out of range: %s")
            return result
        }

        /**
         * Builds one scope from many: EmptyScope.INSTANCE entries are dropped and chained scopes
         * are flattened into their parts. No parts give EmptyScope, one part is returned as it is,
         * and two or more give a new ChainedScope carrying debugName. Example: [A, Empty,
         * Chained(B, C)] gives Chained(debugName, [A, B, C]).
         */
        @JvmStatic
        fun chainScopes(scopes: Iterable<*>, debugName: String?): MemberScope {
            val list = SmartList()
            val iterator = scopes.iterator()
            var empty: EmptyScope = EmptyScope.INSTANCE
            while (true) {
                val hasNext = iterator.hasNext()
                empty = EmptyScope.INSTANCE
                if (!hasNext) {
                    break
                }
                val scope = iterator.next() as MemberScope
                if (scope !== empty) {
                    // Flattening happens one level deep per input, which keeps nested chains from
                    // growing when already-chained scopes are combined again.
                    if (scope is ChainedScope) {
                        list.addAll(scope.scopes)
                        continue
                    }
                    list.add(scope)
                }
            }
            val count = list.count
            if (count != 0) {
                if (count != 1) {
                    return ChainedScope(debugName, list.toArray(arrayOfNulls<MemberScope>(0)))
                }
                return list.get(0) as MemberScope
            }
            return empty
        }

        /**
         * Creates a continuation that will start the block on its first resume, without an
         * interceptor. Blocks that implement BaseSuspendImpl create it themselves; other lambdas
         * get a restricted starter for an empty context, or a context-carrying starter.
         */
        @JvmStatic
        fun createUnintercepted(
            block: Function2<Any?, Any?, Any?>,
            receiver: Continuation<Any?>?,
            completion: Continuation<Any?>
        ): Continuation<Any?> {
            if (block is BaseSuspendImpl) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return RestrictedStart(block, completion, receiver)
            }
            return ContextStart(completion, context, block, receiver)
        }

        /**
         * Returns the two stream pairings that share the PRIV size: PRIV with JPEG, then PRIV with
         * JPEG_R, both using the given JPEG size.
         */
        @JvmStatic
        fun privJpegCombinations(privSize: ConfigSize, jpegSize: ConfigSize): ArrayList<SurfaceCombination> {
            val list = ArrayList<SurfaceCombination>()
            val configs = arrayOfNulls<SurfaceConfig>(2)
            val priv = ConfigType.PRIV
            configs[0] = SurfaceConfig.create(priv, privSize)
            configs[1] = SurfaceConfig.create(ConfigType.JPEG, jpegSize)
            list.add(SurfaceCombination(configs))
            val ultraHdrConfigs = arrayOf(SurfaceConfig.create(priv, privSize), SurfaceConfig.create(ConfigType.JPEG_R, jpegSize))
            list.add(SurfaceCombination(ultraHdrConfigs))
            return list
        }

        /**
         * Encodes chars i until i2 (end exclusive). Strings go through String.getBytes with the
         * encoder's charset, which replaces unmappable chars. Other sequences are encoded by the
         * CharsetEncoder itself, following its own error actions. The encoder's backing array is
         * returned directly only when it starts at offset 0 and holds exactly the encoded bytes;
         * otherwise the remaining bytes are copied out.
         */
        @JvmStatic
        fun encodeToBytes(charset: CharsetEncoder, charSequence: CharSequence, i: Int, i2: Int): ByteArray {
            val byteArray: ByteArray
            if (charSequence is String && i == 0 && i2 == charSequence.length) {
                return charSequence.toByteArray(charset.charset())
            }
            if (charSequence is String) {
                return charSequence.substring(i, i2).toByteArray(charset.charset())
            }
            val encode: ByteBuffer = charset.encode(CharBuffer.wrap(charSequence, i, i2))
            var bArr: ByteArray? = null
            if (encode.hasArray() && encode.arrayOffset() == 0) {
                val array: ByteArray = encode.array()
                if (array.size == encode.remaining()) {
                    bArr = array
                }
            }
            if (bArr != null) {
                byteArray = bArr
            } else {
                byteArray = ByteArray(encode.remaining())
                encode[byteArray]
            }
            return byteArray
        }

        /**
         * Wraps the given enum constants in an EnumEntryList.
         */
        @JvmStatic
        fun enumEntries(entries: Array<Enum<*>>): EnumEntryList {
            return EnumEntryList(entries)
        }

        /**
         * Big-endian assembly: b1 needs no mask because the shift by 24 discards its sign-extended
         * upper bits, while the lower bytes are masked to 0..255. Example: 0x01, 0x02, 0x03, 0xFF
         * give 0x010203FF, not a value spoiled by sign extension.
         */
        @JvmStatic
        fun intFromBytes(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
            return (b1.toInt() shl 24) or ((b2.toInt() and 0xff) shl 16) or ((b3.toInt() and 0xff) shl 8) or (b4.toInt() and 0xff)
        }

        /**
         * Finds a value parameter by name on the annotation class's constructor; it answers only
         * when the class has exactly one constructor, returning null for none, several, or no
         * parameter with that name. Null arguments throw through reportNull with indices 19 and
         * 20.
         */
        @JvmStatic
        fun getAnnotationParameterByName(name: Name?, annotationClass: ClassInfo?): ValueParameter? {
            if (name == null) {
                reportNull(19)
                throw NullPointerException()
            }
            if (annotationClass == null) {
                reportNull(20)
                throw NullPointerException()
            }
            val constructors: Collection<*> = annotationClass.getConstructors()
            if (constructors.size != 1) {
                return null
            }
            for (parameter in (constructors.iterator().next() as ConstructorInfo).getValueParameters() as List<ValueParameter>) {
                if (parameter.name.equals(name)) {
                    return parameter
                }
            }
            return null
        }
    }
}
