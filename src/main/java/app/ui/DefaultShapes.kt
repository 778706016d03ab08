package app.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.unit.dp

/**
 * The material3 shape scale ShapeSet copies: the public ShapeDefaults, and for the three steps
 * material3 1.4 keeps internal the corner sizes of its shape tokens (20, 32 and 48 dp).
 */
object DefaultShapes {
    val extraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall
    val small: CornerBasedShape = ShapeDefaults.Small
    val medium: CornerBasedShape = ShapeDefaults.Medium
    val large: CornerBasedShape = ShapeDefaults.Large
    val extraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge
    val largeIncreased: CornerBasedShape = RoundedCornerShape(20.dp)
    val extraLargeIncreased: CornerBasedShape = RoundedCornerShape(32.dp)
    val extraExtraLarge: CornerBasedShape = RoundedCornerShape(48.dp)
}
