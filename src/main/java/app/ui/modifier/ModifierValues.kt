/*
 * Exposes a few Compose foundation modifiers as static methods that Java can call, and each one
 * forwards directly to the Kotlin extension. Callers pass primitives and nullable values. The
 * methods rebuild Color and Dp from those values, turn a null shape into RectangleShape, and leave
 * every unlisted argument at Compose's default.
 */
package app.ui.modifier

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Java entry to the androidx.compose.foundation modifiers whose JVM names are mangled because
 * they take Color, Dp or Role (background-bw27NRU, border-xT4_qwU, clickable-XHw0xAI...). Colors
 * are the packed Color longs and widths dp floats, as the decompiled Java code holds them.
 */
object ModifierValues {
    /** animation's animateContentSize with its default spring (Java cannot reach the Kotlin defaults). */
    @JvmStatic
    fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

    /**
     * toULong keeps the long's bits unchanged, so a packed colour that is negative as a signed
     * long still gives the same Color. A null shape becomes RectangleShape, which is also what
     * background uses when no shape is given.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /**
     * The float is read as dp, not pixels, so 2f draws a 2 dp stroke. A null shape again means
     * RectangleShape.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape ?: RectangleShape)

    /**
     * Works like the colour border, but the stroke is painted with the brush, so a gradient can be
     * passed.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape?): Modifier =
        modifier.border(width.dp, brush, shape ?: RectangleShape)

    /**
     * No interaction source or indication is passed here, so Compose supplies its own for both.
     * onClickLabel and role go into the node's semantics.
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled, onClickLabel, role, onClick = onClick)

    /**
     * Here the caller provides the interaction source and indication, and a null indication shows
     * no press feedback.
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /**
     * A null onLongClick leaves long presses unhandled. Double clicks and the click labels keep
     * Compose's defaults.
     */
    @JvmStatic
    fun combinedClickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onLongClick: (() -> Unit)?,
        onClick: () -> Unit
    ): Modifier = modifier.combinedClickable(interactionSource, indication, enabled, onLongClick = onLongClick, onClick = onClick)

    /** Modifier.semantics { contentDescription = [description] }. */
    @JvmStatic
    fun contentDescription(modifier: Modifier, description: String): Modifier =
        modifier.semantics { contentDescription = description }

    /** selectable(selected, enabled, role, onClick). */
    @JvmStatic
    @JvmName("selectable")
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, role = role, onClick = onClick)
}
