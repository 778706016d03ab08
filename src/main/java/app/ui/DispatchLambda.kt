package app.ui

import app.coroutines.StateUnavailableException
import app.coroutines.TaskScope
import app.files.FileNames
import app.flow.BlockFlow
import app.flow.core.DataFlow
import app.flow.core.FallbackFlow
import app.image.LocalImage
import app.image.cache.ImageCache
import org.maplibre.android.maps.ImageContent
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
import app.runtime.GroupHelpers
import androidx.compose.runtime.Composer
import app.state.ComposerHelper
import app.state.ComposerUpdater
import app.state.RememberedValues
import app.ui.bar.SemanticsBlock
import app.ui.clip.ClipModifiers
import app.ui.errors.Errors
import androidx.compose.foundation.layout.Arrangement
import layout.Box
import app.ui.foundation.PaddingModifiers
import app.ui.foundation.RowLayouts
import androidx.compose.foundation.layout.RowScopeInstance
import layout.SizeModifiers
import app.ui.graphics.Button
import app.ui.indication.IndicationModifiers
import app.ui.layout.ContentScales
import app.ui.layout.LayoutIds
import androidx.compose.foundation.interaction.InteractionSource
import filters.Alignments
import app.ui.modifier.ComposedModifiers
import filters.ModifierCompanion
import app.ui.node.NodeSetters
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import app.ui.platform.CompositionLocals
import app.ui.screens.ImageViewerContent
import app.ui.semantics.Semantics
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.Density
import app.ui.vector.VectorImage
import app.ui.vector.VectorImages
import app.core.coroutines.BaseViewModel
import app.filter2.PrileRiaClick
import app.prileria.PrileRiaViewModel
import app.supplier.balance2.ClickPrileRia
import app.prileria.click.ClickPrileRiaViewModel
import com.google.android.gms.internal.measurement.BitmapPainters

/**
 * Dispatches on kind. Kinds 0, 1 and the default are composable bodies. Kinds 2 and 3 forward
 * clicks to a view model.
 */
class DispatchLambda : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val state: Any?

    constructor(kind: Int, state: Any?) {
        this.kind = kind
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val baseModifier = ModifierCompanion
        val unit = Unit
        val state = this.state
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val value = (p2 as Number).toInt()
                val content = state as BarContent
                // When nothing changed, skipToGroupEnd must run so the group structure stays
                // intact.
                if (composer.skipping(value and 1, (value and 3) != 2)) {
                    val modifier = Semantics.semantics(
                        SizeModifiers.heightIn(
                            PaddingModifiers.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), content.padding),
                            0.0f,
                            BarDefaults.height,
                            1
                        ),
                        false,
                        SemanticsBlock(8)
                    )
                    val arrangement = Arrangement.spacedBy(BarDefaults.spacing)
                    val alignment = Alignments.CenterVertically
                    val rowContent = content.content
                    val measurePolicy = RowLayouts.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    // Node emission order is fixed: create or reuse the node, set the measure
                    // policy and locals, then the key hash, then the modifier, then children, then
                    // end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    ComposerUpdater.set(composer, NodeSetters.setLocals, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUpdater.set(composer, NodeSetters.setModifier, materialized)
                    rowContent.invoke(RowScopeInstance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = p1 as Composer
                val value = (p2 as Number).toInt()
                if (composer.skipping(value and 1, (value and 3) != 2)) {
                    Box.box(
                        IndicationModifiers.indication(
                            ClipModifiers.clip(
                                LayoutIds.layoutId(baseModifier, "indicatorRipple"),
                                ThemeShapes.toShape(ShapeKeyTokens.indicator, composer)
                            ),
                            state as InteractionSource,
                            Ripples.create(0.0f, 7, 0L)
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val time = (p1 as Number).toLong()
                val text = p2 as String
                val viewModel: BaseViewModel? = state as PrileRiaViewModel?
                viewModel?.sendEvent(PrileRiaClick(time, text))
                return unit
            }
            3 -> {
                val time = (p1 as Number).toLong()
                val text = p2 as String
                val viewModel: BaseViewModel? = state as ClickPrileRiaViewModel?
                viewModel?.sendEvent(ClickPrileRia(time, text))
                return unit
            }
            else -> {
                val composer = p1 as Composer
                val value = (p2 as Number).toInt()
                if (composer.skipping(value and 1, (value and 3) != 2)) {
                    // The local path is turned into a file URL, and this string keys every
                    // remembered value below.
                    val url = "file:///" + (state as LocalImage).path
                    val loader = composer.consume(ImageLoaderLocals.localImageLoader) as ImageLoader
                    val density = composer.consume(CompositionLocals.density) as Density
                    val empty = RememberedValues.empty

                    // Each rememberedValue call reads the next slot in order. Reordering or adding
                    // remembers changes which value each read returns.
                    var scopeHolder = composer.rememberedValue()
                    if (scopeHolder === empty) {
                        // The task scope is created once and reused on later compositions.
                        scopeHolder = ComposerHelper.createScope(composer)
                        composer.updateRemembered(scopeHolder)
                    }
                    val taskScope = scopeHolder as TaskScope

                    val requestChanged = composer.changed(url) or composer.changed(density)
                    var requestHolder = composer.rememberedValue()
                    // The request is rebuilt when the url or density changes.
                    if (requestChanged || requestHolder === empty) {
                        val options = RequestOptions(taskScope.context())
                        options.density = density
                        requestHolder = ImageRequest(options)
                        composer.updateRemembered(requestHolder)
                    }
                    val request = requestHolder as ImageRequest

                    // Cached state for the url, looked up with the decoder matching its extension
                    val urlChanged = composer.changed(url)
                    var initialHolder = composer.rememberedValue()
                    if (urlChanged || initialHolder === empty) {
                        // The file extension chooses the decoder for the cache lookup. The same
                        // mapping appears in the flow below and must stay in step with it.
                        initialHolder = when (FileNames.extension(url)) {
                            "gif" -> ImageCache.lookup(loader, url, loader.gifDecoder)
                            "svg" -> ImageCache.lookup(loader, url, loader.svgDecoder)
                            "xml" -> ImageCache.lookup(loader, url, loader.xmlDecoder)
                            else -> ImageCache.lookup(loader, url, loader.defaultDecoder)
                        }
                        composer.updateRemembered(initialHolder)
                    }
                    val initialState = initialHolder as ImageState?

                    val flowChanged = composer.changed(url) or composer.changed(request)
                    var flowHolder = composer.rememberedValue()
                    // The flow is rebuilt when the url or request changes. The trailing int in
                    // each block and handler pairs with its decoder.
                    if (flowChanged || flowHolder === empty) {
                        flowHolder = when (FileNames.extension(url)) {
                            "gif" -> FallbackFlow(
                                BlockFlow(ImageLoadBlock(loader, url, url::class, loader.gifDecoder, request, null, 0)),
                                ImageErrorHandler(3, null, 0)
                            )
                            "svg" -> FallbackFlow(
                                BlockFlow(ImageLoadBlock(loader, url, url::class, loader.svgDecoder, request, null, 3)),
                                ImageErrorHandler(3, null, 3)
                            )
                            "xml" -> FallbackFlow(
                                BlockFlow(ImageLoadBlock(loader, url, url::class, loader.xmlDecoder, request, null, 2)),
                                ImageErrorHandler(3, null, 2)
                            )
                            else -> FallbackFlow(
                                BlockFlow(ImageLoadBlock(loader, url, url::class, loader.defaultDecoder, request, null, 1)),
                                ImageErrorHandler(3, null, 1)
                            )
                        }
                        composer.updateRemembered(flowHolder)
                    }

                    val imageState = ComposerHelper.collectAsState(
                        flowHolder as DataFlow,
                        initialState ?: LoadingState(0.0f, LoadSource.None),
                        request.context,
                        composer,
                        0
                    )

                    val stateObj = imageState.value as ImageState
                    val resolved: ImageState
                    if (stateObj is LoadingState) {
                        composer.startGroup(1676335584)
                        val current = imageState.value as ImageState
                        current as LoadingState
                        composer.startGroup(-269597086)
                        // getOrDefault on a failure always returns the default, so resolved equals
                        // the collected value.
                        val result = Result.failure<ImageState>(StateUnavailableException())
                        composer.end(false)
                        resolved = result.getOrDefault(imageState.value as ImageState)
                        composer.end(false)
                    } else if (stateObj is LoadedState) {
                        composer.startGroup(746819955)
                        composer.end(false)
                        resolved = imageState.value as ImageState
                    } else {
                        if (stateObj !is FailedState) {
                            // Any ImageState subtype other than loading, loaded or failed throws
                            // here.
                            throw GroupHelpers.noWhenBranch(746810575, composer, false)
                        }
                        composer.startGroup(1676635199)
                        val current = imageState.value as ImageState
                        current as FailedState
                        composer.startGroup(271576063)
                        val result = Result.failure<ImageState>(StateUnavailableException())
                        composer.end(false)
                        resolved = result.getOrDefault(imageState.value as ImageState)
                        composer.end(false)
                    }

                    // Fixed group keys keep each branch's slots separate across compositions.
                    composer.startGroup(746830687)
                    val display: ImageState
                    if (resolved is LoadingState) {
                        display = LoadingState(resolved.progress, resolved.source)
                    } else if (resolved is LoadedState) {
                        val image = resolved.image
                        val painter: Painter
                        if (image is VectorImage) {
                            composer.startGroup(148983920)
                            painter = VectorImages.rememberPainter(image, composer)
                            composer.end(false)
                        } else if (image is Button) {
                            composer.startGroup(323594955)
                            val changed = composer.changed(image)
                            var remembered = composer.rememberedValue()
                            // The bitmap painter is kept until the image instance changes.
                            if (changed || remembered === empty) {
                                remembered = BitmapPainters.create(image, 1)
                                composer.updateRemembered(remembered)
                            }
                            painter = remembered as BitmapPainter
                            composer.end(false)
                        } else if (image is ComposableImage) {
                            composer.startGroup(323731169)
                            // The composable image is resolved and wrapped again on every
                            // composition, with no remember.
                            painter = BitmapPainters.create((image as ImageContent).resolve(composer), 1)
                            composer.end(false)
                        } else {
                            composer.startGroup(323981866)
                            val changed = composer.changed(image)
                            var remembered = composer.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = image as Painter
                                composer.updateRemembered(remembered)
                            }
                            painter = remembered as Painter
                            composer.end(false)
                        }
                        display = LoadedState(painter, resolved.source)
                    } else {
                        if (resolved !is FailedState) {
                            // Reaching this path calls fail and returns null instead of Unit.
                            Errors.fail()
                            return null
                        }
                        display = FailedState(resolved.error, resolved.source)
                    }
                    composer.end(false)

                    val contentModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 16)
                    val placeholder = ImageViewerContent.placeholder
                    // Shown with fit scaling inside 16 of padding at full width.
                    ImageViews.show(
                        display,
                        contentModifier,
                        null,
                        ContentScales.fit,
                        0.0f,
                        placeholder,
                        null,
                        composer,
                        100688304
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
