/*
 * Kind selects one of five two-argument callbacks over the captured state. Kind 0 emits a row
 * layout node for bar content, and kind 1 emits a circular ripple box. Kinds 2 and 3 send a click
 * event carrying a number and a string to a staff or a supplier view model. Any other kind loads a
 * local image file and shows it. The composable branches take a Composer and an Int of change
 * flags, skip when allowed, and otherwise read and write remembered slots in a fixed order. That
 * order, and every paired start and end group call, must stay the same across recompositions, or
 * slots get mismatched. The image branch remembers a coroutine scope, a request, a cached initial
 * state and a loading flow. It collects the flow into state, turns the loaded image into a
 * painter, and hands the result to ImageViews.show.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui

import app.coroutines.StateUnavailableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import app.flow.core.FallbackFlow
import app.image.LocalImage
import app.image.cache.ImageCache
import app.image.loader.ImageLoader
import app.image.loader.ImageRequest
import app.image.locals.ImageLoaderLocals
import app.image.options.RequestOptions
import app.image.state.ComposableImage
import app.image.state.FailedState
import app.image.state.ImageErrorHandler
import app.image.state.ImageLoadBlock
import app.image.state.ImageState
import app.image.state.LoadSource
import app.image.state.LoadedState
import app.image.state.LoadingState
import app.image.view.ImageViews
import adapters.AdapterFactories
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import runtime.ComposerHelper
import runtime.ComposerUpdater
import androidx.compose.ui.semantics.selectableGroup
import app.graphics.Brushes
import errors.ErrorReporter
import androidx.compose.foundation.layout.Arrangement
import layout.LayoutFacade
import layout.PaddingModifiers
import androidx.compose.foundation.layout.RowScopeInstance
import layout.SizeModifiers
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.indication.IndicationModifiers
import androidx.compose.ui.layout.ContentScale
import app.ui.layout.LayoutIds
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Alignment
import filters.LayoutModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import app.ui.screens.ImageViewerContent
import app.ui.semantics.Semantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.vector.VectorImages
import app.core.coroutines.BaseViewModel
import app.filter2.OnClickPrileRia as StaffOnClickPrileRia
import app.filter2.StaffBalanceDetailsViewModel
import app.supplier.balance2.OnClickPrileRia as SupplierOnClickPrileRia
import app.supplier.balance2.SupplierBalanceDetailsViewModel

/**
 * kind 0 is the bar row, 1 the ripple indicator, 2 the staff click, 3 the supplier click, and
 * anything else the image viewer.
 */
class DispatchLambda : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    /**
     * Holds a BarContent, an InteractionSource, a nullable staff view model, a nullable supplier
     * view model or a LocalImage, matching kind.
     */
    @JvmField val state: Any?

    constructor(kind: Int, state: Any?) {
        this.kind = kind
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // The Modifier companion serves as the empty start of every modifier chain built below.
        val baseModifier = Modifier
        val state = this.state
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val value = (p2 as Number).toInt()
                val content = state as BarContent
                // The first argument is false only when the low two flag bits equal 2: value 6
                // gives 2, while value 5 gives 1. When the body is skipped, skipToGroupEnd keeps
                // the group's existing slots.
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // The chain fills the width, applies the content's padding, bounds the height
                    // between 0 and BarDefaults.height, and marks the row as a selectable group
                    // for accessibility.
                    val modifier = Semantics.semantics(
                        SizeModifiers.heightIn(
                            PaddingModifiers.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), content.padding),
                            0.0f,
                            BarDefaults.height,
                            1
                        ),
                        false,
                        { selectableGroup() }
                    )
                    // Children are spaced by BarDefaults.spacing and centred vertically.
                    val arrangement = Arrangement.spacedBy(BarDefaults.spacing)
                    val alignment = Alignment.CenterVertically
                    val rowContent = content.content
                    val measurePolicy = LayoutFacade.rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = LayoutModifiers.materialize(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // This is an inline layout node: start, create or reuse, set the measure
                    // policy, locals, key hash and modifier, emit children, then end. Removing
                    // endNode would leave the node open.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    ComposerUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, avoiding a redundant apply on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // Row children run with RowScopeInstance as receiver, so row-scoped modifiers
                    // such as weight are available to them.
                    rowContent.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val value = (p2 as Number).toInt()
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // An empty box tagged "indicatorRipple" is clipped to a circle and shows a
                    // ripple driven by the captured interaction source.
                    LayoutFacade.box(
                        IndicationModifiers.indication(
                            Brushes.clipToShape(
                                LayoutIds.layoutId(baseModifier, "indicatorRipple"),
                                CircleShape
                            ),
                            state as InteractionSource,
                            ripple()
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // A null view model makes the safe call skip sending, so the click is dropped
                // silently.
                val time = (p1 as Number).toLong()
                val text = p2 as String
                val viewModel: BaseViewModel<*>? = state as StaffBalanceDetailsViewModel?
                viewModel?.sendEvent(StaffOnClickPrileRia(time, text))
                return Unit
            }
            3 -> {
                // Same as the staff branch, but the event type and the view model belong to the
                // supplier screen.
                val time = (p1 as Number).toLong()
                val text = p2 as String
                val viewModel: BaseViewModel<*>? = state as SupplierBalanceDetailsViewModel?
                viewModel?.sendEvent(SupplierOnClickPrileRia(time, text))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val value = (p2 as Number).toInt()
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    val url = "file:///" + (state as LocalImage).path
                    // The loader and density come from composition locals, so changing either
                    // above this node recomposes it with new values.
                    val loader = composer.consume(ImageLoaderLocals.localImageLoader) as ImageLoader
                    val density = composer.consume(LocalDensity) as Density
                    val empty = Composer.Empty

                    // The coroutine scope is created on the first composition and kept for this
                    // call site's lifetime.
                    var scopeHolder = composer.rememberedValue()
                    if (scopeHolder === empty) {
                        scopeHolder = ComposerHelper.createScope(composer)
                        composer.updateRememberedValue(scopeHolder)
                    }
                    val taskScope = scopeHolder as CoroutineScope

                    // The request is rebuilt when the url or density changes. Its options carry
                    // the remembered scope's context, and that context is later used for
                    // collection.
                    val requestChanged = composer.changed(url) or composer.changed(density)
                    var requestHolder = composer.rememberedValue()
                    if (requestChanged || requestHolder === empty) {
                        val options = RequestOptions(taskScope.coroutineContext)
                        options.density = density
                        requestHolder = ImageRequest(options)
                        composer.updateRememberedValue(requestHolder)
                    }
                    val request = requestHolder as ImageRequest

                    // Cached state for the url, looked up with the decoder matching its extension
                    val urlChanged = composer.changed(url)
                    var initialHolder = composer.rememberedValue()
                    if (urlChanged || initialHolder === empty) {
                        // substringAfterLast returns the whole url when there is no dot, which
                        // falls to the default decoder. Matching is case-sensitive, so "GIF" also
                        // uses the default decoder.
                        initialHolder = when (url.substringAfterLast(".")) {
                            "gif" -> ImageCache.lookup(loader, url, loader.gifDecoder)
                            "svg" -> ImageCache.lookup(loader, url, loader.svgDecoder)
                            "xml" -> ImageCache.lookup(loader, url, loader.xmlDecoder)
                            else -> ImageCache.lookup(loader, url, loader.defaultDecoder)
                        }
                        composer.updateRememberedValue(initialHolder)
                    }
                    val initialState = initialHolder as ImageState?

                    val flowChanged = composer.changed(url) or composer.changed(request)
                    var flowHolder = composer.rememberedValue()
                    // The flow is rebuilt when the url or request changes. In each branch the load
                    // block and its error handler receive the same decoder-specific integer.
                    if (flowChanged || flowHolder === empty) {
                        flowHolder = when (url.substringAfterLast(".")) {
                            "gif" -> FallbackFlow(
                                flow(ImageLoadBlock(loader, url, url::class, loader.gifDecoder, request, null, 0)),
                                ImageErrorHandler(3, null, 0)
                            )
                            "svg" -> FallbackFlow(
                                flow(ImageLoadBlock(loader, url, url::class, loader.svgDecoder, request, null, 3)),
                                ImageErrorHandler(3, null, 3)
                            )
                            "xml" -> FallbackFlow(
                                flow(ImageLoadBlock(loader, url, url::class, loader.xmlDecoder, request, null, 2)),
                                ImageErrorHandler(3, null, 2)
                            )
                            else -> FallbackFlow(
                                flow(ImageLoadBlock(loader, url, url::class, loader.defaultDecoder, request, null, 1)),
                                ImageErrorHandler(3, null, 1)
                            )
                        }
                        composer.updateRememberedValue(flowHolder)
                    }

                    // A cached state found for the url is shown at once; otherwise collection
                    // starts from LoadingState with progress 0 and source None.
                    val imageState = ComposerHelper.collectAsState(
                        flowHolder as Flow<*>,
                        initialState ?: LoadingState(0.0f, LoadSource.None),
                        request.context,
                        composer,
                        0
                    )

                    val stateObj = imageState.value as ImageState
                    val resolved: ImageState
                    // Result.failure always falls back to getOrDefault's argument, so in all three
                    // known cases resolved equals the collected value. Any other state type throws
                    // from noBranchMatched.
                    if (stateObj is LoadingState) {
                        composer.startReplaceGroup(1676335584)
                        val current = imageState.value as ImageState
                        current as LoadingState
                        // Each replace group opened here is closed before its parent group, and
                        // the keys keep the slots of different branches apart.
                        composer.startReplaceGroup(-269597086)
                        val result = Result.failure<ImageState>(StateUnavailableException())
                        composer.endReplaceGroup()
                        resolved = result.getOrDefault(imageState.value as ImageState)
                        composer.endReplaceGroup()
                    } else if (stateObj is LoadedState) {
                        composer.startReplaceGroup(746819955)
                        composer.endReplaceGroup()
                        resolved = imageState.value as ImageState
                    } else {
                        if (stateObj !is FailedState) {
                            throw AdapterFactories.noBranchMatched(746810575, composer, false)
                        }
                        composer.startReplaceGroup(1676635199)
                        val current = imageState.value as ImageState
                        current as FailedState
                        composer.startReplaceGroup(271576063)
                        val result = Result.failure<ImageState>(StateUnavailableException())
                        composer.endReplaceGroup()
                        resolved = result.getOrDefault(imageState.value as ImageState)
                        composer.endReplaceGroup()
                    }

                    // The resolved state becomes the displayed state. Loading and failure are
                    // copied, and a loaded image becomes a Painter.
                    composer.startReplaceGroup(746830687)
                    val display: ImageState
                    if (resolved is LoadingState) {
                        display = LoadingState(resolved.progress, resolved.source)
                    } else if (resolved is LoadedState) {
                        val image = resolved.image
                        val painter: Painter
                        // Each image type uses its own replace group, so switching type does not
                        // reuse another type's remembered painter. Bitmaps and plain painters are
                        // remembered per image, while a ComposableImage is resolved and wrapped in
                        // a new BitmapPainter on every composition.
                        if (image is ImageVector) {
                            composer.startReplaceGroup(148983920)
                            painter = VectorImages.rememberPainter(image, composer)
                            composer.endReplaceGroup()
                        } else if (image is ImageBitmap) {
                            composer.startReplaceGroup(323594955)
                            val changed = composer.changed(image)
                            var remembered = composer.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = BitmapPainter(image, filterQuality = FilterQuality.Low)
                                composer.updateRememberedValue(remembered)
                            }
                            painter = remembered as BitmapPainter
                            composer.endReplaceGroup()
                        } else if (image is ComposableImage) {
                            composer.startReplaceGroup(323731169)
                            painter = BitmapPainter(image.resolve(composer), filterQuality = FilterQuality.Low)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(323981866)
                            val changed = composer.changed(image)
                            var remembered = composer.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = image as Painter
                                composer.updateRememberedValue(remembered)
                            }
                            painter = remembered as Painter
                            composer.endReplaceGroup()
                        }
                        display = LoadedState(painter, resolved.source)
                    } else {
                        // A state outside the three known types is reported, and the callback
                        // returns null instead of Unit.
                        if (resolved !is FailedState) {
                            ErrorReporter.noWhenBranchMatched()
                            return null
                        }
                        display = FailedState(resolved.error, resolved.source)
                    }
                    composer.endReplaceGroup()

                    // The image is shown full width with 16 padding, fitted without cropping, with
                    // the screen's placeholder.
                    val contentModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 16f)
                    val placeholder = ImageViewerContent.placeholder
                    ImageViews.show(
                        display,
                        contentModifier,
                        null,
                        ContentScale.Fit,
                        0.0f,
                        placeholder,
                        null,
                        composer,
                        100688304
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
