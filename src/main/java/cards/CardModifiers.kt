package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The cards of the courier's help sections (app/ui/delivery DeliveryScreens.DeliveryIssuesSection,
 * UndeliveredIssuesSection): [modifier] in [color] (packed) with corners of [cornerRadius] dp, its
 * content clipped to corners of [clipRadius] dp, as DeliveryLambda's issue list draws its card
 * (background, then clip; guess of the R8 outline's order).
 */
object CardModifiers {
    @JvmStatic
    fun card(cornerRadius: Float, modifier: Modifier, color: Long, clipRadius: Float): Modifier =
        modifier.background(Color(color.toULong()), RoundedCornerShape(cornerRadius.dp)).clip(RoundedCornerShape(clipRadius.dp))
}
