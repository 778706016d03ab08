/*
 * Shows a full-width strip whose background and optional content sit under a dark overlay with a
 * rounded window cut out of it. The strip height scales with screen height from getConfig. The
 * overlay is drawn after the content inside an offscreen layer, so the cut removes only the
 * overlay.
 */
package ru.wb.quatalio.ui.components.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun MaskLayout(
    modifier: Modifier = Modifier,
    color: Color,
    content: (@Composable (Modifier) -> Unit)? = null,
) {

    // Screen height in dp; for example, 800 gives a strip of about 131 dp.
    val config = getConfig().dp

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(config / 6.1f)
            .zIndex(-1f)
            .drawWithContent {
                val width = size.width
                val height = size.height
                // The window is 90% of the width and half the height, with its top at 30%, so it
                // spans 30% to 80% vertically; for a 1000x400 px strip that is 900x200 at (50,
                // 120).
                val w2h = 0.9f

                val maskWidth = width * w2h
                val maskHeight = (height/2f)
                // The content is drawn first so the overlay covers it.
                drawContent()
                drawWithLayer {
                    drawRoundRect(
                        color = Color.Black.copy(alpha = 0.8f),
                    )
                    // SrcIn with a transparent source clears this rectangle inside the layer,
                    // which punches the window through the dark fill.
                    drawRoundRect(
                        color = Color.Transparent,
                        topLeft = Offset((width - maskWidth) / 2.0f, 0.3f * height),
                        size = Size(maskWidth, maskHeight),
                        cornerRadius = CornerRadius(30f, 30f),
                        blendMode = BlendMode.SrcIn,
                    )
                }
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset((width - maskWidth) / 2.0f, 0.3f * height),
                    size = Size(maskWidth, maskHeight),
                    cornerRadius = CornerRadius(18.dp.toPx(), 18.dp.toPx()),
                    style = Stroke(
                        width = 3.dp.toPx()
                    )
                )
            },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = color
                )
        ) {
            // The modifier handed to content asks for a height of screen height / 4.1, which is
            // taller than the strip itself.
            content?.invoke(
                Modifier
                    .height(config / 4.1f)
            )

        }
    }
}

// Draws the block into a separate layer so its blend modes only affect that layer.
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    with(drawContext.canvas.nativeCanvas) {
        // Without this layer, the SrcIn cut would also clear the content drawn beneath it.
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}
