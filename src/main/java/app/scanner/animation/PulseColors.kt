/*
 * Draws a press pulse and a hover or focus tint over a control. PulseColors hands each interaction
 * source a PulseNode. On attach, the node collects that source's interactions: presses and
 * releases start ScanPulseAnimation runs on the node's PulseViewModel, and hovers or focuses
 * change a counter. Drawing reads both to paint the tint and the pulse.
 */
package app.scanner.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The state of one press pulse that ScanPulseAnimation drives: its opacity, whether it runs, its fade-in. */
class PulseViewModel {
    /**
     * Opacity of the pressed colour. It starts at 0, so nothing is drawn until a press animates
     * it.
     */
    val renderScope = Animatable(0f)
    val pulsing = mutableStateOf(false)
    /**
     * Holds only the press run, so the next press can cancel it; release runs are launched without
     * being kept.
     */
    var pulseJob: Job? = null
}

/**
 * The design system's press indication (packed colours): a pulse of [pressedColor] over the
 * control while it is pressed (ScanPulseAnimation fades it in and, after release, out), and
 * [hoveredColor] while it is hovered or focused.
 */
class PulseColors(private val pressedColor: Long, private val hoveredColor: Long) : IndicationNodeFactory {
    /**
     * The packed Long is reinterpreted as ULong, the raw packed form Color takes.
     */
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        PulseNode(interactionSource, Color(pressedColor.toULong()), Color(hoveredColor.toULong()))

    /**
     * Two factories with the same two colours compare and hash as equal.
     */
    override fun equals(other: Any?) =
        other is PulseColors && other.pressedColor == pressedColor && other.hoveredColor == hoveredColor

    override fun hashCode() = 31 * pressedColor.hashCode() + hoveredColor.hashCode()
}

private class PulseNode(
    private val interactionSource: InteractionSource,
    private val pressedColor: Color,
    private val hoveredColor: Color,
) : Modifier.Node(), DrawModifierNode {
    private val pulse = PulseViewModel()
    /**
     * A count, not a flag, because hover and focus can overlap. For example, hover then focus
     * gives 2; after one exit it is 1 and the tint still shows.
     */
    private var hoveredOrFocused = 0

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        // Stops the previous press's run so two runs don't set the opacity at
                        // once.
                        pulse.pulseJob?.cancel()
                        pulse.pulsing.value = true
                        pulse.pulseJob = coroutineScope.launch { ScanPulseAnimation(pulse, 0).invoke() }
                    }
                    is PressInteraction.Release, is PressInteraction.Cancel ->
                        coroutineScope.launch { ScanPulseAnimation(pulse, 1).invoke() }
                    is HoverInteraction.Enter, is FocusInteraction.Focus -> { hoveredOrFocused++; invalidateDraw() }
                    is HoverInteraction.Exit, is FocusInteraction.Unfocus -> { hoveredOrFocused--; invalidateDraw() }
                }
            }
        }
    }

    override fun ContentDrawScope.draw() {
        // Content first, then the tint, then the pulse on top.
        drawContent()
        if (hoveredOrFocused > 0) drawRect(hoveredColor)
        val alpha = pulse.renderScope.value
        if (alpha > 0f) drawRect(pressedColor, alpha = alpha)
    }
}
