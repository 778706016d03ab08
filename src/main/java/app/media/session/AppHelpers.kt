@file:JvmName("AppHelpers")

package app.media.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.wb.quatalio.utils.shimmerEffect

/** The skeleton look of a control whose content is not there yet: the app's shimmer over it, in [shape]. */
fun withColorFilter(modifier: Modifier, shape: Shape): Modifier = modifier.shimmerEffect(true, shape)
