/*
 * Renders one of three composable bodies chosen by kind, and each of the three constructors fills
 * the same seven untyped fields plus enabled with different values. Kind 1 lays out a bottom sheet
 * column: it pads the column by the insets its body lambda returns and stacks two graphics layers
 * driven by an anchor state and a page source. When a drag handle lambda is present, kind 1 also
 * builds a kind 0 instance around that handle, passing three localized sheet descriptions. Kind 0
 * emits a box whose modifier carries a remembered dismiss click action and remembered sheet
 * semantics. Kind 2 blends two text styles by a fraction held in state and provides the result,
 * together with a color, to nested content.
 */
package app.ui

import colors.ColorMath
import coroutines.TaskScope
import drawstyle.DrawStyleSpec
import failures.Failures
import font.FontFamilySpec
import font.FontStyleSpec
import font.SynthesisSpec
import font.Weight
import androidx.compose.foundation.layout.Arrangement
import foundation.BoxLayout
import foundation.ColumnLayout
import foundation.ColumnScopeImpl
import foundation.InsetModifiers
import android.graphics.Insets
import layout.SizeModifiers
import graphics.ColorValue
import graphics.Graphics
import graphics.PaintBrush
import graphics.ShaderPaint
import graphics.ShadowSpec
import graphics.SolidPaint
import interpolation.Lerp
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import locale.LocaleSet
import material.ContentOwner
import material.ContentStyles
import material.ModifierLambda
import material.Strings
import androidx.compose.ui.Alignment
import modifiers.ModifierRoot
import modifiers.ModifierSupport
import node.NodeOps
import androidx.compose.ui.node.ComposeUiNode
import numbers.Ranges
import ru.wb.quatalio.R
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import runtime.RememberMarker
import runtime.StateValue
import semantics.SemanticsModifiers
import state.AnchorState
import state.StateCell
import style.AlignValue
import style.BaselineShiftValue
import style.BrushForeground
import style.ColorForeground
import style.Decoration
import style.DirectionValue
import style.Foreground
import style.GeometricTransform
import style.HyphensValue
import style.Indent
import style.LineBreakValue
import style.LineHeightSpec
import style.MotionSpec
import style.UnspecifiedForeground
import support.CompositeKeys
import textstyle.EmojiMatchValue
import textstyle.ParagraphDefaults
import textstyle.ParagraphSpec
import textstyle.PlatformParagraph
import textstyle.PlatformSpan
import textstyle.SpanLerp
import textstyle.SpanSpec
import textstyle.TextStyleSpec

/**
 * Every invoke call casts the fields back according to kind, so each field must hold the type its
 * kind's branch expects or the cast throws ClassCastException.
 */
class BottomSheetLambda : Function2<Any?, Any?, Any?> {

    /**
     * Only 0 and 1 have their own branches; any other value, including the 2 set by the text style
     * constructor, runs the else branch.
     */
    @JvmField val kind: Int
    /**
     * Holds the box child content for kind 0, the lambda that returns Insets for kind 1, and the
     * ContentOwner for kind 2.
     */
    @JvmField val body: Any?
    @JvmField val context: Any?
    @JvmField val action: Any?
    @JvmField val sheetState: Any?
    @JvmField val enabled: Boolean
    /**
     * Holds the dismiss description string for kind 0, the AnchorState for kind 1, and, for kind
     * 2, the color state cell that invoke reads back as a StateValue.
     */
    @JvmField val source: Any?
    @JvmField val content: Any?
    @JvmField val header: Any?

    constructor(contentLambdaImpl: PageSource?, invoke: Function0<*>?, invoke2: TaskScope?, enabled: Boolean, closeSheetAccessibilityDescription: String?, expandSheetAccessibilityDescription: String?, collapseSheetAccessibilityDescription: String?, content: Function2<Any?, Any?, Any?>?) {

        // The three description strings go into source, content and header in close, expand,
        // collapse order, and kind 1 passes its resolved strings in exactly that order when it
        // builds this variant.
        this.kind = 0
        this.context = contentLambdaImpl
        this.action = invoke
        this.sheetState = invoke2
        this.enabled = enabled
        this.source = closeSheetAccessibilityDescription
        this.content = expandSheetAccessibilityDescription
        this.header = collapseSheetAccessibilityDescription
        this.body = content

    }

    /**
     * Of these parameters, the one stored in body is invoked to get Insets, the one in content is
     * the optional drag handle, the one in header is the column content, and the ones stored in
     * action and sheetState are handed on as the dismiss callback and the task scope.
     */
    constructor(bottomSheetScaffold: Function2<Any?, Any?, Any?>?, side: AnchorState?, pageSource: PageSource?, topBar: Function2<Any?, Any?, Any?>?, sheetShape: ComposableBlock?, sheetPeekHeight: Function0<*>?, sheetElevation: TaskScope?, enabled: Boolean) {

        this.kind = 1
        this.body = bottomSheetScaffold
        this.source = side
        this.context = pageSource
        this.content = topBar
        this.header = sheetShape
        this.action = sheetPeekHeight
        this.sheetState = sheetElevation
        this.enabled = enabled

    }

    /**
     * The two TextStyleSpecs are the blend endpoints, sheetState holds the fraction, source holds
     * the provided color, content holds an override color, and fillOnMinimize is stored as
     * enabled, which decides whether that override is applied.
     */
    constructor(dividerOffsetY: TextStyleSpec?, dividerWidth: TextStyleSpec?, dividerAlpha: StateCell?, colorState: StateCell?, fillOnMinimize: Boolean, dividerCornerSize: StateCell?, thumbWidth: Function3<Any?, Any?, Any?, Any?>?, textOwner: ContentOwner?) {

        this.kind = 2
        this.context = dividerOffsetY
        this.action = dividerWidth
        this.sheetState = dividerAlpha
        this.source = colorState
        this.enabled = fillOnMinimize
        this.content = dividerCornerSize
        this.header = thumbWidth
        this.body = textOwner
    }

    /**
     * p1 is the Composer and p2 the change flags as a Number; the result is Unit except on one
     * unmatched paint branch in kind 2, which returns null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {

        val empty = RememberMarker.EMPTY
        val unit = Unit
        when (kind) {

            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val scope = sheetState as TaskScope?
                val onDismiss = action as Function0<*>?
                val state = context as PageSource?
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The dismiss action is rebuilt only when the page source, the callback or the
                    // scope changes; otherwise the stored instance is reused, so the click
                    // modifier keeps receiving the same lambda.
                    val dismissChanged = composer.changed(state) or composer.changed(onDismiss) or composer.changedInstance(scope)
                    // Remembered slots are read by position, so this read must come before the
                    // semantics read below; swapping the two would hand each block the other's
                    // stored value.
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = DismissAction(state, onDismiss, scope)
                        composer.updateRememberedValue(dismissAction)
                    }
                    // The remembered action is wrapped in a modifier lambda composed onto the root
                    // modifier, and the semantics are layered on top of it afterwards.
                    val onClick = dismissAction as Function0<*>?
                    val clickModifier = ModifierSupport.compose(ModifierRoot.INSTANCE, ModifierLambda(14, onClick))
                    // The key list covers every argument given to SheetSemantics, so a change to
                    // enabled, the page source, the callback, the scope or any of the three
                    // descriptions rebuilds the block.
                    val semanticsChanged = composer.changedFlag(enabled) or composer.changed(state) or composer.changed(source as String?) or
                            composer.changed(onDismiss) or composer.changed(content as String?) or composer.changedInstance(scope) or
                            composer.changed(header as String?)
                    val dismissDescription = source as String?
                    val expandDescription = content as String?
                    val collapseDescription = header as String?
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsChanged || semanticsBlock === empty) {
                        semanticsBlock = SheetSemantics(enabled, state, dismissDescription, expandDescription, collapseDescription, onDismiss, scope)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val sheetModifier = SemanticsModifiers.semantics(clickModifier, true, semanticsBlock as Function1<*, *>?)
                    val sheetBody = body as Function2<Any?, Any?, Any?>?
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    // The compound key hash and the current composition locals are captured before
                    // the node starts, so they can be written onto it below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, sheetModifier)
                    // emit the layout node
                    ComposeUiNode.Companion.javaClass
                    val constructor = NodeOps.CONSTRUCTOR
                    // The node is created on first insertion and reused on recomposition, and in
                    // both cases the measure policy, locals and modifier are then set on it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only on first insertion or when the stored hash
                    // differs, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized)
                    // Children run between startReusableNode and endNode so that they attach under
                    // this box; sheetBody must be non-null or the !! throws NullPointerException.
                    sheetBody!!.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                // The kind 1 branch takes the state, callback and scope that the drag handle needs
                // out of the shared fields.
                val state = context as PageSource?
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val anchorState = source as AnchorState?
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The insets come from calling the body lambda in this composition on every
                    // run, and the padding they produce is applied after fillMaxWidth.
                    val insetModifier = InsetModifiers.insetsPadding(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f),
                        (body as Function2<Any?, Any?, Any?>).invoke(composer, 0) as Insets?)
                    // The offset block is keyed only on the anchor state instance, so a new
                    // AnchorState object produces a new OffsetLambda, while changes inside the
                    // same object do not.
                    val anchorChanged = composer.changedInstance(anchorState)
                    var offsetBlock = composer.rememberedValue()
                    if (anchorChanged || offsetBlock === empty) {
                        offsetBlock = OffsetLambda(anchorState, 0)
                        composer.updateRememberedValue(offsetBlock)
                    }
                    // The remembered offset layer wraps the padded modifier first, and a second
                    // layer built from the page source wraps that one.
                    val sheetModifier = Graphics.layer(Graphics.layer(insetModifier, offsetBlock as Function1<*, *>?), SheetStateLambda(state, 1))
                    val dragHandle = content as Function2<Any?, Any?, Any?>?
                    val sheetContent = header as ComposableBlock?
                    val onDismiss = action as Function0<*>?
                    val scope = sheetState as TaskScope?
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, sheetModifier)
                    // emit the layout node
                    ComposeUiNode.Companion.javaClass
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized)
                    // The two replace groups use different keys, so switching between having and
                    // not having a handle replaces that part of the composition; the empty group
                    // keeps the slot layout consistent when there is no handle.
                    if (dragHandle != null) {
                        composer.startReplaceGroup(1352934765)
                        // The descriptions are resolved through string resources during
                        // composition and handed to a nested kind 0 instance, which puts them into
                        // the handle's semantics.
                        val collapseDescription = Strings.stringResource(R.string.m3c_bottom_sheet_collapse_description, composer)
                        val dismissDescription = Strings.stringResource(R.string.m3c_bottom_sheet_dismiss_description, composer)
                        val expandDescription = Strings.stringResource(R.string.m3c_bottom_sheet_expand_description, composer)
                        // The kind 0 lambda is remembered under a fixed key, and the drag handle
                        // lambda becomes that instance's box content.
                        DragHandleSlot.render(
                            ComposableLambdas.remember(2000500644, true,
                                BottomSheetLambda(state, onDismiss, scope, enabled, dismissDescription, expandDescription, collapseDescription, dragHandle),
                                composer),
                            composer, 54
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1356009965)
                        composer.endReplaceGroup()
                    }
                    // The sheet content runs inside this column node with ColumnScopeImpl as its
                    // receiver; a null value makes the !! throw.
                    sheetContent!!.invoke(ColumnScopeImpl.INSTANCE, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val startStyle = context as TextStyleSpec
                    val endStyle = action as TextStyleSpec
                    // The blend fraction is the number held in the sheetState StateValue,
                    // converted to Float.
                    val fraction = ((sheetState as StateValue).value as Number).toFloat()
                    val defaultStyle = TextStyleSpec.DEFAULT
                    val startSpan = startStyle.span
                    val endSpan = endStyle.span
                    val unspecifiedForeground = SpanLerp.UNSPECIFIED_FOREGROUND
                    val startForeground = startSpan.foreground
                    val endForeground = endSpan.foreground
                    val startIsBrush = startForeground is BrushForeground
                    var foreground: Foreground? = UnspecifiedForeground.INSTANCE
                    // When neither side is a brush, the two colors are blended; a blended result
                    // equal to 16L leaves the foreground as UnspecifiedForeground.
                    if (!startIsBrush && endForeground !is BrushForeground) {
                        val color = Graphics.lerpColor(startForeground.color(), endForeground.color(), fraction)
                        if (color != 16L) {
                            foreground = ColorForeground(color)
                        }
                    } else if (startIsBrush && endForeground is BrushForeground) {
                        val startBrush = startForeground as BrushForeground
                        val brush = startBrush.brush
                        val endBrush = endForeground as BrushForeground
                        // When both sides are brushes, the brush itself is chosen discretely while
                        // its alpha is blended.
                        val lerpedBrush = SpanLerp.lerpDiscrete(fraction, brush, endBrush.brush) as PaintBrush?
                        val alpha = Lerp.lerpFloat(startBrush.alpha, endBrush.alpha, fraction)
                        if (lerpedBrush != null) {
                            // A SolidPaint result becomes a plain color with the blended alpha
                            // applied, subject to the same 16L check; a ShaderPaint result stays a
                            // brush that carries the blended alpha.
                            if (lerpedBrush is SolidPaint) {
                                val color = ColorMath.withAlpha(lerpedBrush.color, alpha)
                                if (color != 16L) {
                                    foreground = ColorForeground(color)
                                }
                            } else {
                                // Any other paint type reaches Failures.noWhenBranch, and the
                                // branch then returns null instead of Unit.
                                if (lerpedBrush !is ShaderPaint) {
                                    Failures.noWhenBranch()
                                    return null
                                }
                                foreground = BrushForeground(lerpedBrush, alpha)
                            }
                        }
                    } else {
                        // A brush on one side and a color on the other cannot be blended, so the
                        // whole foreground is picked discretely.
                        foreground = SpanLerp.lerpDiscrete(fraction, startForeground, endForeground) as Foreground?
                    }
                    // Properties that have no numeric blend, such as font family, style,
                    // synthesis, feature settings and locale, all go through lerpDiscrete, which
                    // picks one endpoint based on the fraction.
                    val fontFamily = SpanLerp.lerpDiscrete(fraction, startSpan.fontFamily, endSpan.fontFamily) as FontFamilySpec?
                    val fontSize = SpanLerp.lerpUnit(startSpan.fontSize, endSpan.fontSize, fraction)
                    // A missing weight on either side counts as Weight.NORMAL, so the integer
                    // blend always has two numbers to work with.
                    val startWeight = startSpan.fontWeight ?: Weight.NORMAL
                    val endWeight = endSpan.fontWeight ?: Weight.NORMAL
                    // The blended weight is bounded to 1..1000; for example, a result of 1200
                    // would become 1000.
                    val weightValue = Ranges.clamp(Lerp.lerpInt(fraction, startWeight.value, endWeight.value), 1, 1000)
                    val fontWeight = Weight(weightValue)
                    val fontStyle = SpanLerp.lerpDiscrete(fraction, startSpan.fontStyle, endSpan.fontStyle) as FontStyleSpec?
                    val fontSynthesis = SpanLerp.lerpDiscrete(fraction, startSpan.fontSynthesis, endSpan.fontSynthesis) as SynthesisSpec?
                    val featureSettings = SpanLerp.lerpDiscrete(fraction, startSpan.fontFeatureSettings, endSpan.fontFeatureSettings) as String?
                    val letterSpacing = SpanLerp.lerpUnit(startSpan.letterSpacing, endSpan.letterSpacing, fraction)
                    val startShift = startSpan.baselineShift
                    // A missing baseline shift counts as a multiplier of 0.0f, so a shift can grow
                    // from or shrink to none.
                    val startMultiplier = if (startShift != null) startShift.multiplier else 0.0f
                    val endShift = endSpan.baselineShift
                    val shiftMultiplier = Lerp.lerpFloat(startMultiplier, if (endShift != null) endShift.multiplier else 0.0f, fraction)
                    val noTransform = GeometricTransform.NONE
                    // A missing transform falls back to GeometricTransform.NONE, and scaleX and
                    // skewX are blended independently.
                    val startTransform = startSpan.geometricTransform ?: noTransform
                    val endTransform = endSpan.geometricTransform ?: noTransform
                    val scaleX = Lerp.lerpFloat(startTransform.scaleX, endTransform.scaleX, fraction)
                    val skewX = Lerp.lerpFloat(startTransform.skewX, endTransform.skewX, fraction)
                    val geometricTransform = GeometricTransform(scaleX, skewX)
                    val localeList = SpanLerp.lerpDiscrete(fraction, startSpan.localeList, endSpan.localeList) as LocaleSet?
                    val background = Graphics.lerpColor(startSpan.background, endSpan.background, fraction)
                    val decoration = SpanLerp.lerpDiscrete(fraction, startSpan.textDecoration, endSpan.textDecoration) as Decoration?
                    val startShadow = startSpan.shadow
                    val endShadow = endSpan.shadow
                    val shadow: ShadowSpec?
                    if (startShadow == null && endShadow == null) {
                        shadow = null
                    } else if (startShadow == null) {
                        val target = endShadow!!
                        val transparent = ColorValue.copyAlpha(target.color, 0.0f)
                        shadow = Graphics.lerpShadow(ShadowSpec(transparent, target.offset, target.blurRadius), target, fraction)
                    } else if (endShadow == null) {
                        val transparent = ColorValue.copyAlpha(startShadow.color, 0.0f)
                        shadow = Graphics.lerpShadow(startShadow, ShadowSpec(transparent, startShadow.offset, startShadow.blurRadius), fraction)
                    } else {
                        shadow = Graphics.lerpShadow(startShadow, endShadow, fraction)
                    }
                    val startPlatform = startSpan.platformStyle
                    val endPlatform = endSpan.platformStyle
                    // If both platform styles are null the result is null, if only the start is
                    // null PlatformSpan.DEFAULT is used, and otherwise the start's platform style
                    // is kept whatever the end holds.
                    val platformStyle = if (startPlatform == null && endPlatform == null) null else if (startPlatform == null) PlatformSpan.DEFAULT else startPlatform
                    val drawStyle = SpanLerp.lerpDiscrete(fraction, startSpan.drawStyle, endSpan.drawStyle) as DrawStyleSpec?
                    val baselineShift = BaselineShiftValue(shiftMultiplier)
                    val span = SpanSpec(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
                        baselineShift, geometricTransform, localeList, background, decoration, shadow, platformStyle, drawStyle)
                    val startParagraph = startStyle.paragraph
                    val endParagraph = endStyle.paragraph
                    val unspecifiedValue = ParagraphDefaults.UNSPECIFIED
                    // Align, direction, line break, hyphens and emoji values are wrapped in their
                    // value classes before lerpDiscrete and unwrapped with .value afterwards.
                    val textAlign = (SpanLerp.lerpDiscrete(fraction, AlignValue(startParagraph.textAlign), AlignValue(endParagraph.textAlign)) as AlignValue).value
                    val textDirection = (SpanLerp.lerpDiscrete(fraction, DirectionValue(startParagraph.textDirection),
                        DirectionValue(endParagraph.textDirection)) as DirectionValue).value
                    val lineHeight = SpanLerp.lerpUnit(startParagraph.lineHeight, endParagraph.lineHeight, fraction)
                    // A missing indent counts as Indent.NONE, and the first-line and rest-line
                    // indents are blended separately.
                    val startIndent = startParagraph.textIndent ?: Indent.NONE
                    val endIndent = endParagraph.textIndent ?: Indent.NONE
                    val noIndent = Indent.NONE
                    val firstLine = SpanLerp.lerpUnit(startIndent.firstLine, endIndent.firstLine, fraction)
                    val restLine = SpanLerp.lerpUnit(startIndent.restLine, endIndent.restLine, fraction)
                    val textIndent = Indent(firstLine, restLine)
                    val startPlatformParagraph = startParagraph.platformStyle
                    val endPlatformParagraph = endParagraph.platformStyle
                    val platformParagraph: PlatformParagraph?
                    if (startPlatformParagraph == null && endPlatformParagraph == null) {
                        platformParagraph = null
                    } else {
                        val defaultPlatform = PlatformParagraph.DEFAULT
                        val from = startPlatformParagraph ?: defaultPlatform
                        val fromPadding = from.includeFontPadding
                        val to = endPlatformParagraph ?: defaultPlatform
                        val toPadding = to.includeFontPadding
                        // Only when the includeFontPadding flags differ is a new PlatformParagraph
                        // built from discrete picks; when they match, the start object, or the
                        // default, is reused as is.
                        if (fromPadding != toPadding) {
                            val emojiMatch = (SpanLerp.lerpDiscrete(fraction, EmojiMatchValue(from.emojiMatch), EmojiMatchValue(to.emojiMatch)) as EmojiMatchValue).value
                            val includePadding = SpanLerp.lerpDiscrete(fraction, fromPadding, toPadding) as Boolean
                            platformParagraph = PlatformParagraph(emojiMatch, includePadding)
                        } else {
                            platformParagraph = from
                        }
                    }
                    val lineHeightStyle = SpanLerp.lerpDiscrete(fraction, startParagraph.lineHeightStyle, endParagraph.lineHeightStyle) as LineHeightSpec?
                    val lineBreak = (SpanLerp.lerpDiscrete(fraction, LineBreakValue(startParagraph.lineBreak), LineBreakValue(endParagraph.lineBreak)) as LineBreakValue).value
                    val hyphens = (SpanLerp.lerpDiscrete(fraction, HyphensValue(startParagraph.hyphens), HyphensValue(endParagraph.hyphens)) as HyphensValue).value
                    val textMotion = SpanLerp.lerpDiscrete(fraction, startParagraph.textMotion, endParagraph.textMotion) as MotionSpec?
                    val paragraph = ParagraphSpec(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion)
                    // The blended span and paragraph are joined into the style used below.
                    val lerpedStyle = TextStyleSpec(span, paragraph)
                    val colorOverride = content as StateValue?
                    val style = if (enabled) {
                        TextStyleSpec.copyOf(lerpedStyle, (colorOverride!!.value as ColorValue).value, 0L, null, null, null, 0L, null, 0, 0L, null,
                            null, 16777214)
                    } else {
                        lerpedStyle
                    }
                    // The color read from the source state is provided alongside the style, and
                    // the text content and owner are wrapped in a remembered slot lambda that
                    // receives them.
                    val color = ((source as StateValue).value as ColorValue).value
                    val textContent = header as Function3<Any?, Any?, Any?, Any?>?
                    val owner = body as ContentOwner?
                    ContentStyles.provide(color, style, ComposableLambdas.remember(1157484991, true, SlotLambda(9, textContent, owner), composer), composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
