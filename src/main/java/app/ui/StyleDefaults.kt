/*
 * Supplies defaults and two composables for a filled text field. buildStyle reuses the style
 * cached on the scope when its selection colors match, copies it with the new selection colors
 * otherwise, and builds it from theme tokens when nothing is cached; in the last two cases it
 * stores the result on the scope. container paints the background in a color picked from field
 * state and animated, with an indicator line. decorationBox remembers the transformed text and
 * hands it, the slots, padding and container to TextFieldImpl.DecorationBox. Both composables open
 * a restart group, fold per-argument change bits into dirty words to choose between running and
 * skipping, and register a restart lambda.
 */
package app.ui

import androidx.compose.foundation.interaction.InteractionSource
import app.render.TextFieldImpl
import androidx.compose.material3.internal.TextFieldType
import graphics.ColorValue
import androidx.compose.ui.graphics.Shape
import layout.LayoutFacade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import com.google.android.gms.internal.measurement.FocusInteractions
import design.tokens.MotionToken
import design.tokens.Tokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerEmpty2
import androidx.compose.ui.text.AnnotatedString
import text.TextTransformation
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.runtime.internal.ComposableLambda
import o3.ComposableLambdas
import t1.ColorAnimations
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.selection.TextSelectionColors
import y3.Brushes

object StyleDefaults {
    @JvmField
    val MinHeight: Float = 56f

    @JvmField
    val MaxWidth: Float = 280f

    @JvmField
    val BorderWidth: Float = 1f

    @JvmField
    val ShadowElevation: Float = 2f

    // The style is cached on the scope and only rebuilt for new selection colors.
    @JvmStatic
    fun buildStyle(
        scope: MeasureScope,
        selectionColors: TextSelectionColors
    ): TextFieldStyle = scope.cachedTextFieldStyle?.takeIf { it.textSelectionColors == selectionColors }
        ?: scope.cachedTextFieldStyle?.let { TextFieldStyle.withTextSelectionColors(it, selectionColors) }
            ?.also { scope.cachedTextFieldStyle = it }
        ?: TextFieldStyle(
            SchemeColors.fromToken(scope, Tokens.FocusInputColor),
            SchemeColors.fromToken(scope, Tokens.InputColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.DisabledInputColor), Tokens.DisabledInputOpacity),
            SchemeColors.fromToken(scope, Tokens.ErrorInputColor),
            SchemeColors.fromToken(scope, Tokens.ContainerColor),
            SchemeColors.fromToken(scope, Tokens.ContainerColor),
            SchemeColors.fromToken(scope, Tokens.ContainerColor),
            SchemeColors.fromToken(scope, Tokens.ContainerColor),
            SchemeColors.fromToken(scope, Tokens.CaretColor),
            SchemeColors.fromToken(scope, Tokens.ErrorCaretColor),
            selectionColors,
            SchemeColors.fromToken(scope, Tokens.FocusIndicatorColor),
            SchemeColors.fromToken(scope, Tokens.IndicatorColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.DisabledIndicatorColor), Tokens.DisabledIndicatorOpacity),
            SchemeColors.fromToken(scope, Tokens.ErrorIndicatorColor),
            SchemeColors.fromToken(scope, Tokens.FocusLeadingIconColor),
            SchemeColors.fromToken(scope, Tokens.LeadingIconColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.DisabledLeadingIconColor), Tokens.DisabledLeadingIconOpacity),
            SchemeColors.fromToken(scope, Tokens.ErrorLeadingIconColor),
            SchemeColors.fromToken(scope, Tokens.FocusTrailingIconColor),
            SchemeColors.fromToken(scope, Tokens.TrailingIconColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.DisabledTrailingIconColor), Tokens.DisabledTrailingIconOpacity),
            SchemeColors.fromToken(scope, Tokens.ErrorTrailingIconColor),
            SchemeColors.fromToken(scope, Tokens.FocusLabelColor),
            SchemeColors.fromToken(scope, Tokens.LabelColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.DisabledLabelColor), Tokens.DisabledLabelOpacity),
            SchemeColors.fromToken(scope, Tokens.ErrorLabelColor),
            SchemeColors.fromToken(scope, Tokens.PlaceholderColor),
            SchemeColors.fromToken(scope, Tokens.PlaceholderColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.DisabledInputColor), Tokens.DisabledInputOpacity),
            SchemeColors.fromToken(scope, Tokens.PlaceholderColor),
            SchemeColors.fromToken(scope, Tokens.FocusSupportingColor),
            SchemeColors.fromToken(scope, Tokens.SupportingColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.DisabledSupportingColor), Tokens.DisabledSupportingOpacity),
            SchemeColors.fromToken(scope, Tokens.ErrorSupportingColor),
            SchemeColors.fromToken(scope, Tokens.PrefixColor),
            SchemeColors.fromToken(scope, Tokens.PrefixColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.PrefixColor), Tokens.DisabledInputOpacity),
            SchemeColors.fromToken(scope, Tokens.PrefixColor),
            SchemeColors.fromToken(scope, Tokens.SuffixColor),
            SchemeColors.fromToken(scope, Tokens.SuffixColor),
            ColorValue.withAlpha(SchemeColors.fromToken(scope, Tokens.SuffixColor), Tokens.DisabledInputOpacity),
            SchemeColors.fromToken(scope, Tokens.SuffixColor)
        ).also { scope.cachedTextFieldStyle = it }

    /**
     * Uses TextFieldImpl's horizontal padding on both sides and its top padding above, with zero
     * at the bottom.
     */
    @JvmStatic
    fun defaultPadding(): PaddingValuesImpl {
        val horizontal = TextFieldImpl.HorizontalPadding
        val top = TextFieldImpl.TopPadding
        return PaddingValuesImpl(horizontal, top, horizontal, 0f)
    }

    /**
     * Takes the composer and changedFlags explicitly. changedFlags holds the caller's per-argument
     * change bits and is passed unchanged to the restart lambda, so a rerun of this group sees the
     * same flags.
     */
    fun container(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        colors: TextFieldStyle,
        shape: Shape,
        composer: Composer,
        changedFlags: Int
    ) {
        // The group key stays fixed across compositions so the runtime can match this call's
        // remembered slots when it recomposes.
        composer.startRestartGroup(-818661242)
        // Each argument gets a 3-bit slot that holds 4 when the composer sees a new value and 2
        // when the value is equal, and the result is OR-ed onto changedFlags. For example, with
        // changedFlags 0 and only isError changed, dirty is 2 or 32 or 128 or 8192 or 65536, which
        // is 73890.
        val dirty = changedFlags or
            (if (composer.changed(enabled)) 4 else 2) or
            (if (composer.changed(isError)) 32 else 16) or
            (if (composer.changed(interactionSource)) 256 else 128) or
            (if (composer.changed(colors)) 16384 else 8192) or
            (if (composer.changed(shape)) 131072 else 65536)
        // The mask picks bit 0 and the bit worth 2 in each slot, so the compare is false only when
        // bit 0 is clear and every one of those bits is set. When shouldExecute returns false, the
        // body is skipped and the previous drawing is kept.
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.startDefaults()
            // When the caller set bit 0 and the defaults are still valid, the defaults group is
            // skipped; nothing is computed in it either way.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // (dirty shr 6) and 0xe moves interactionSource's slot from bits 7-9 to bits 1-3, the
            // first-parameter position in the focus collector's flags.
            val focused = FocusInteractions.collectFocusedState(interactionSource, composer, (dirty shr 6) and 0xe)
                .value as Boolean
            // Disabled wins over error, and error wins over focus, so a disabled field in error
            // still gets the disabled container color.
            val color = if (!enabled) {
                colors.disabledContainerColor
            } else if (isError) {
                colors.errorContainerColor
            } else if (focused) {
                colors.focusedContainerColor
            } else {
                colors.unfocusedContainerColor
            }
            val animatedColor = ColorAnimations.animateColor(
                color,
                MotionSpecs.specFor(MotionToken.FastEffects, composer),
                null,
                composer,
                0,
                12
            )
            // The adapter keeps a reference to the state's value getter, so each call reads the
            // current animated color rather than the one captured at this composition.
            val colorProducer = ColorProducerAdapter(animatedColor::value)
            val drawBlock = DrawBlock(11, shape, colorProducer)
            // The box has no content of its own. Its modifier chain holds the cached background
            // draw followed by the indicator line element, which is built from the same state,
            // colors and shape.
            LayoutFacade.box(
                Brushes.drawWithCache(Modifier.Companion, drawBlock)
                    .then(IndicatorLineElement(enabled, isError, interactionSource, colors, shape)),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope lets the runtime rerun just this group. The stored lambda calls
        // container again with the same arguments and the original changedFlags.
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock =
                ContainerRestartLambda(this, enabled, isError, interactionSource, colors, shape, changedFlags)
        }
    }

    /**
     * Each argument's change state goes into dirty or dirty1, at three bits per argument. A slot
     * the caller already filled in changedFlags is taken as given and not rechecked with the
     * composer.
     */
    fun decorationBox(
        value: String,
        innerTextField: (Composer, Int) -> Unit,
        enabled: Boolean,
        visualTransformation: TextTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: ((Composer, Int) -> Unit)?,
        placeholder: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        shape: Shape,
        colors: TextFieldStyle,
        contentPadding: PaddingValues,
        container: (Composer, Int) -> Unit,
        composer: Composer,
        changedFlags: Int
    ) {
        composer.startRestartGroup(1806980801)
        // Example: with changedFlags 0 and a new value, dirty starts as 4. When either bit of 6 is
        // already set by the caller, dirty starts as changedFlags unchanged.
        var dirty = if ((changedFlags and 6) == 0) {
            (if (composer.changed(value)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(visualTransformation)) 16384 else 8192)
        }
        if ((0x30000 and changedFlags) == 0) {
            dirty = dirty or (if (composer.changed(interactionSource)) 131072 else 65536)
        }
        if ((changedFlags and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(isError)) 1048576 else 524288)
        }
        if ((changedFlags and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changedFlags and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changedFlags and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // dirty1 covers trailingIcon, shape and colors and always checks them with the composer,
        // ignoring changedFlags. Its other bits come from fixed constants or checks on null.
        val dirty1 = 0x6000000 or
            (if (composer.changedInstance(trailingIcon)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else 128) or
            (if (composer.changedInstance(null)) 2048 else 1024) or
            (if (composer.changed(shape)) 16384 else 8192) or
            (if (!composer.changed(colors)) 65536 else 131072) or
            0xc80000
        val resolvedPadding: PaddingValues
        val containerSlot: (Composer, Int) -> Unit
        // The second argument is true when dirty or dirty1 differs from the pattern that has bit 0
        // clear and every slot's 2-bit set. When shouldExecute returns false, the earlier output
        // stays and padding and container are just carried to the restart lambda.
        if (composer.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2492493) != 38347922
            )
        ) {
            composer.startDefaults()
            val defaultsDirty: Int
            // With caller-forced defaults still valid, the defaults group is skipped. Both
            // branches clear bits 19 to 21 of dirty1 to form defaultsDirty and keep contentPadding
            // and container as passed.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                defaultsDirty = dirty1 and 0x380000.inv()
                resolvedPadding = contentPadding
                containerSlot = container
            } else {
                val labelPadding = if (label == null) {
                    val horizontal = TextFieldImpl.HorizontalPadding
                    PaddingValuesImpl(horizontal, horizontal, horizontal, horizontal)
                } else {
                    val horizontal = TextFieldImpl.HorizontalPadding
                    val vertical = LabelSpacing.VerticalPadding
                    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
                }
                defaultsDirty = dirty1 and 0x380000.inv()
                val defaultContainer = ComposableLambdas.rememberComposableLambda(
                    417908150,
                    true,
                    SlotLambda(enabled, isError, interactionSource, colors, shape, 2),
                    composer
                )
                resolvedPadding = contentPadding
                containerSlot = container
            }
            composer.endDefaults()
            // The transformed text is remembered until the text or the transformation changes.
            val invalid = ((dirty and 0xe) == 4) || ((dirty and 0xe000) == 16384)
            var transformed = composer.rememberedValue()
            // Empty marks a slot that was never written, so the first composition always runs the
            // filter and stores its result.
            if (invalid || transformed === ComposerEmpty2.Empty) {
                transformed = visualTransformation.filter(AnnotatedString(value))
                composer.updateRememberedValue(transformed)
            }
            // Only the filtered string is passed on; the offset mapping in TransformedText is not
            // used here.
            val transformedText = (transformed as TransformedText).text.text
            val type = TextFieldType.Filled
            val labelPlacement = LabelPlacement()
            val labelSlot: ComposableLambda?
            if (label == null) {
                composer.startReplaceGroup(-1353131191)
                composer.endReplaceGroup()
                labelSlot = null
            } else {
                composer.startReplaceGroup(-1353131190)
                labelSlot = ComposableLambdas.rememberComposableLambda(
                    1110058497,
                    true,
                    LabelSlotLambda(1, label),
                    composer
                )
                composer.endReplaceGroup()
            }
            // The callee's flag words are rebuilt by moving each slot to that argument's position
            // in the call. For example, (dirty shl 3) and 0x380 moves innerTextField from bits 4-6
            // to bits 7-9, its third place in DecorationBox.
            val shiftedDirty = dirty shr 9
            val shiftedDefaults = defaultsDirty shl 21
            TextFieldImpl.DecorationBox(
                type,
                transformedText,
                innerTextField,
                labelPlacement,
                labelSlot,
                placeholder,
                null,
                trailingIcon,
                null,
                false,
                enabled,
                isError,
                interactionSource,
                resolvedPadding,
                colors,
                containerSlot,
                composer,
                ((dirty shl 3) and 0x380) or 6 or (0x70000 and shiftedDirty) or (shiftedDirty and 0x380000) or
                    (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or
                    (shiftedDefaults and 0x70000000),
                ((dirty shr 3) and 0xe000) or
                    (((defaultsDirty shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or
                        (shiftedDirty and 0x1c00)) or
                    ((defaultsDirty shl 3) and 0x380000) or 0xc00000
            )
        } else {
            // Padding and container are assigned on the skip path too, since the restart lambda
            // below reads both.
            composer.skipToGroupEnd()
            resolvedPadding = contentPadding
            containerSlot = container
        }
        // The restart lambda gets the resolved padding and container plus the original
        // changedFlags, so a rerun starts from the same inputs.
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = DecorationBoxRestartLambda(
                this,
                value,
                innerTextField,
                enabled,
                visualTransformation,
                interactionSource,
                isError,
                label,
                placeholder,
                trailingIcon,
                shape,
                colors,
                resolvedPadding,
                containerSlot,
                changedFlags
            )
        }
    }
}
