/*
 * Builds the Compose pieces of a navigation windshield overlay: panels for route progress and
 * maneuvers, a GPS status label, and a canvas that draws routes with an animated size value. The
 * public entry points WindshieldItem, RouteProgress, ManeuverArrowRowItem,
 * ManeuverArrowColumnItem, ListContent and RouteProgressPanel wrap their content in
 * NavigationProvider before handing off to helpers. RouteProgressRow hides its remaining-time text
 * once any of its texts overflows. GpsStatus switches from searching to lost after a timeout.
 * MapImage keeps the last update time and route id across recompositions so it can pace its
 * animation.
 */
package app.windshield.overlay

import android.os.SystemClock
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.support.NavigationProvider
import kotlinx.coroutines.delay
import palette.AppColors
import palette.LocalAppColors
import app.route3.RouteData
import routeicon.LocalRouteIcon
import ru.wb.quatalio.R
import app.theme3.AppTheme
import typography.AppTextStyles
import typography.LocalTypography
import wb.navikit.navigation.windshield.ManeuverArrowState
import wb.navikit.navigation.windshield.ManeuverState
import wb.navikit.navigation.windshield.RouteProgressState
import wb.navikit.navigation.windshield.WindshieldState

@Composable
fun WindshieldItem(
    windshield: WindshieldState,
    modifier: Modifier = Modifier,
) {
    NavigationProvider {
        WindshieldPanel(windshield, modifier)
    }
}

@Composable
fun HorizontalGap(width: Dp) {
    Spacer(Modifier.width(width))
}

/**
 * Shows a localized "further" label, a 4dp gap, and a 24dp maneuver icon, all in the primary text
 * color.
 */
@Composable
fun SecondNextManeuver(
    maneuver: ManeuverState,
    modifier: Modifier,
) {
    Row(modifier) {
        AppTheme.Text(
            text = stringResource(R.string.second_next_maneuver_further),
            style = LocalTypography.current.regular,
            color = LocalAppColors.current.text.primary,
        )
        HorizontalGap(4.dp)
        ManeuverIcon(maneuver, Modifier.size(24.dp), LocalAppColors.current.text.primary)
    }
}

@Composable
fun RouteProgress(routeProgress: RouteProgressState) {
    NavigationProvider {
        Row(Modifier.fillMaxWidth()) {
            RouteProgressRow(routeProgress)
        }
    }
}

@Composable
fun ManeuverArrowRowItem(
    maneuverArrow: ManeuverArrowState,
    modifier: Modifier = Modifier,
) {
    NavigationProvider {
        Box(modifier) {
            ManeuverArrowRow(maneuverArrow)
        }
    }
}

/**
 * The background is applied before the padding, so the rounded 20dp panel covers the padded area
 * as well; padding is 12dp at the start and 16dp at the end.
 */
@Composable
fun ContentBox(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .background(AppColors.panelBackground, RoundedCornerShape(20.dp))
            .padding(start = 12.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        content = content,
    )
}

/**
 * Every route goes into the same Box, so the MapImage canvases stack on top of each other with
 * later routes drawn over earlier ones. The caller's modifier applies only to the Box.
 */
@Composable
fun ListContent(
    list: List<RouteData>,
    modifier: Modifier = Modifier,
    sizeDp: Double = 50.0,
) {
    NavigationProvider {
        Box(modifier) {
            list.forEach { route ->
                MapImage(route, sizeDp, Modifier)
            }
        }
    }
}

@Composable
fun MapImage(
    route: RouteData,
    sizeDp: Double,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val iconRes = LocalRouteIcon.current.drawableRes
    // Keyed on the resource id, so the drawable is converted to a bitmap only when the route icon
    // resource changes, not on every recomposition.
    val icon = remember(iconRes) {
        context.getDrawable(iconRes)!!.toBitmap().asImageBitmap()
    }
    val id = route.id
    val target = sizeDp.toFloat()
    // Read fresh on each recomposition, so a tween's duration is the time since the last recorded
    // target change. Example: with a target change at 1000 ms and the next at 1600 ms, the value
    // moves linearly over 600 ms. On first composition the duration is 0, because now equals
    // lastUpdate.
    val now = SystemClock.uptimeMillis()
    val lastUpdate = remember { mutableLongStateOf(now) }
    val lastId = remember { mutableStateOf(id) }
    // Animates over the time elapsed since the previous update; jumps when the route changes.
    val animatedValue = animateFloatAsState(
        targetValue = target,
        animationSpec = tween(
            durationMillis = if (lastId.value != id) 0 else (now - lastUpdate.longValue).toInt(),
            easing = LinearEasing,
        ),
    )
    // Runs after the composition that saw the new target, so the tween just started used the
    // previous timestamp; this stores the current one for the next change.
    LaunchedEffect(target) {
        lastUpdate.longValue = now
    }
    // Also runs after composition, so the composition that first sees a new id still compares it
    // with the old id and gets a zero-length tween.
    LaunchedEffect(id) {
        lastId.value = id
    }
    // Converts the bitmap's pixel height to dp, e.g. 96 px at density 2.0 gives a 48dp maximum
    // canvas height.
    val iconHeight = icon.height / LocalDensity.current.density
    val primaryColor = AppTheme.colors.primary
    val backgroundColor = AppTheme.colors.background
    // Remembered per background color, so the same draw lambda is reused until the color changes.
    val drawBackground: DrawScope.() -> Unit = remember(backgroundColor) {
        { drawRect(backgroundColor) }
    }
    Canvas(modifier.heightIn(max = iconHeight.dp)) {
        drawBackground()
        drawRoute(route, icon, primaryColor, sizeDp, animatedValue.value)
    }
}

@Composable
fun RoundaboutExitText(
    exitNumber: Int,
    modifier: Modifier,
) {
    AppTheme.Text(
        text = stringResource(R.string.maneuver_roundabout_exit_number, exitNumber),
        style = LocalTypography.current.regular,
        color = LocalAppColors.current.text.primary,
        modifier = modifier,
    )
}

/**
 * Each text takes weight 1f, so the texts shown split the row width equally. They are single-line
 * with no soft wrap, so long text overflows instead of wrapping, and that overflow is reported
 * through onTextLayout.
 */
@Composable
fun RowScope.RouteProgressText(
    text: String,
    textAlign: TextAlign,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    AppTheme.Text(
        text = text,
        modifier = Modifier.weight(1f),
        style = AppTextStyles.small,
        textAlign = textAlign,
        maxLines = 1,
        softWrap = false,
        onTextLayout = onTextLayout,
    )
}

@Composable
fun RowScope.RouteProgressRow(routeProgress: RouteProgressState) {
    // Starts true and is only ever set to false, so once any of the three texts overflows, the
    // remaining time stays hidden while this row is composed. Distance and arrival then split the
    // width in halves instead of thirds.
    val showRemainingTime = remember { mutableStateOf(true) }
    // Remembered so that the same callback instance goes to all three texts.
    val onTextLayout: (TextLayoutResult) -> Unit = remember {
        { result ->
            if (result.hasVisualOverflow) {
                showRemainingTime.value = false
            }
        }
    }
    RouteProgressText(
        routeProgress.distance.asString(LocalContext.current),
        TextAlign.Start,
        onTextLayout,
    )
    HorizontalGap(2.dp)
    if (showRemainingTime.value) {
        RouteProgressText(routeProgress.remainingTime, TextAlign.Center, onTextLayout)
    }
    HorizontalGap(2.dp)
    RouteProgressText(
        routeProgress.arrivalTime.asString(LocalContext.current),
        TextAlign.End,
        onTextLayout,
    )
}

/**
 * The click handling is added to the caller's modifier before ContentBox adds its background and
 * padding, so tap and long press work across the whole panel, padding included.
 */
@Composable
fun RouteProgressPanel(
    routeProgress: RouteProgressState,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NavigationProvider {
        ContentBox(modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
            Row(Modifier.fillMaxWidth()) {
                RouteProgressRow(routeProgress)
            }
        }
    }
}

@Composable
fun ManeuverArrowColumnItem(
    maneuverArrow: ManeuverArrowState,
    modifier: Modifier = Modifier,
) {
    NavigationProvider {
        Box(modifier) {
            ManeuverArrowColumn(maneuverArrow)
        }
    }
}

/**
 * Fixed 20dp text height plus 8dp top and 10dp bottom padding, so the message's height does not
 * depend on its content.
 */
@Composable
fun MessageText(text: String) {
    AppTheme.Text(
        text = text,
        style = AppTextStyles.medium,
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 10.dp)
            .height(20.dp),
    )
}

/**
 * Single-line text with an ellipsis, placed between fixed gaps of 12dp before the icon, 8dp after
 * it and 16dp at the end.
 */
@Composable
fun LabelWithIcon(
    icon: @Composable () -> Unit,
    text: String,
    color: Color,
) {
    Row(Modifier.padding(vertical = 9.dp)) {
        HorizontalGap(12.dp)
        icon()
        HorizontalGap(8.dp)
        AppTheme.Text(
            text = text,
            style = AppTextStyles.medium,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        HorizontalGap(16.dp)
    }
}

/**
 * The effect is keyed on the timeout, so a new timeout restarts the delay. It does not reset
 * isSearching to true, though, so once the state has switched to lost it stays lost while this is
 * composed.
 */
@Composable
fun GpsStatus(searchTimeoutMillis: Long) {
    val isSearching = remember { mutableStateOf(true) }
    LaunchedEffect(searchTimeoutMillis) {
        delay(searchTimeoutMillis)
        isSearching.value = false
    }
    if (isSearching.value) {
        LabelWithIcon(
            icon = {
                Image(painter = painterResource(R.drawable.ic_gps_searching), contentDescription = null)
            },
            text = stringResource(R.string.looking_for_you),
            color = AppTheme.colors.textSecondary,
        )
    } else {
        LabelWithIcon(
            icon = {
                Image(painter = painterResource(R.drawable.ic_gps_off), contentDescription = null)
            },
            text = stringResource(R.string.gps_signal_is_lost),
            color = AppTheme.colors.negative,
        )
    }
}

/**
 * A fixed 4dp vertical spacer, the counterpart of HorizontalGap but with no size parameter.
 */
@Composable
fun VerticalGap() {
    Spacer(Modifier.height(4.dp))
}
