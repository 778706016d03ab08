/*
 * Shows a map route balloon as a FrameLayout. It inflates one of two layouts, depending on whether
 * the model has an alternative route, fills in duration, distance and toll views, and paints its
 * own bubble with a tail. onMeasure sizes the view as the child plus a tail offset and builds the
 * border gradient; onDraw needs that gradient and only logs until it exists. onLayout moves the
 * single child by the part of the tail offset that lies to its top or left. Theme colours are
 * chosen once at construction from the dark flag and never change afterwards.
 */
package balloon.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import app.navigation2.NavigationDefaults
import kotlin.LazyKt as AppSupportUtils
import app.support.AppUtils
import app.support.Clock2
import app.tax.util.TaxCalculator
import app.theme2.Theme
import theme.ThemeColors
import balloon.BalloonModel
import balloon.BalloonPosition
import fonts.FontCache
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.time.Duration
import logging.Logger2
import ru.wb.quatalio.R
import summary.BalloonData
import themes.DarkThemeProvider
import themes.LightThemeProvider

/**
 * Native Android view for the primary and alternative route balloons.
 */
@SuppressLint("ViewConstructor")
class RouteBalloonView(
    context: Context,
    model: BalloonModel,
    anchor: BalloonPosition,
    isDarkTheme: Boolean,
) : FrameLayout(context) {
    /**
     * Side or corner where the tail sits. It drives the child offset, the gradient direction, the
     * canvas mirroring and the bubble path.
     */
    private val anchor: BalloonPosition
    /**
     * True when the model has no alternative. It selects the layout, the colours, the duration
     * size and whether distance is shown.
     */
    private val singleRoute: Boolean
    /**
     * Extra room for the tail, scaled by display density; onMeasure adds it to the child size,
     * rounded up.
     */
    private val tailOffset: PointF
    private val palette: Theme
    private val lineHeightPx: Int
    private val gradientStart: Int
    private val gradientEnd: Int
    /**
     * Tail length of 13 dp in pixels, e.g. 39 px at density 3.
     */
    private val tailLength: Float
    /**
     * Border thickness: the inner fill is inset by this much, leaving a gradient ring of this
     * width.
     */
    private val strokeWidth: Float
    /**
     * One path object, rebuilt twice on every draw instead of allocating new ones.
     */
    private val pathHolder: Path
    private val paint: Paint
    /**
     * Null until the first onMeasure, which recreates it on every measure pass.
     */
    private var gradient: LinearGradient? = null

    init {
        this.anchor = anchor
        // The model must be a BalloonData, otherwise this cast throws ClassCastException.
        singleRoute = (model as BalloonData).alternative == null
        tailOffset = AppSupportUtils.scaleAlignmentOffset(
            anchor,
            resources.displayMetrics.density,
        )
        palette = if (isDarkTheme) {
            DarkThemeProvider.instance.theme()
        } else {
            LightThemeProvider.instance.theme()
        }
        val fallback = if (isDarkTheme) {
            NavigationDefaults.darkColors
        } else {
            NavigationDefaults.lightColors
        }

        // 20 sp converted to pixels and rounded, e.g. 40 px at a scaled density of 2. Both text
        // views use it as their line height.
        lineHeightPx = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, context.resources.displayMetrics)
            .roundToInt()

        // Start and end colours of the border gradient: opaque to transparent, with a separate
        // pair for alternative balloons.
        gradientStart = if (singleRoute) {
            fallback.baluneStrokeOpacity100.toArgb()
        } else {
            fallback.baluneStrokeOpositeOpacityHigh.toArgb()
        }
        gradientEnd = if (singleRoute) {
            fallback.baluneStrokeOpacity0.toArgb()
        } else {
            fallback.baluneStrokeOpositeOpacity0.toArgb()
        }

        tailLength = 13.0f * Clock2.density(context)
        strokeWidth = 1.0f * Clock2.density(context)
        pathHolder = Path()

        // Fill colour for the body. onDraw reuses this paint for the border by setting a shader on
        // it temporarily.
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = if (singleRoute) {
                ThemeColors.balloonFill.toArgb()
            } else {
                fallback.baluneNeutralBody.toArgb()
            }
        }
        // A layout without a background skips onDraw, which paints the border and body.
        setWillNotDraw(false)

        // Adds the inflated layout as this view's only child; onLayout lays out child 0 alone.
        inflate(
            context,
            if (singleRoute) R.layout.primary_balloon else R.layout.alternative_balloon,
            this,
        )

        // Runs after inflate, because each setup method looks up views from the inflated layout.
        setupDurationText(model)
        if (singleRoute) {
            // Distance text is filled in only for a single-route balloon.
            setupKilometerText(model)
        }
        setupIcons(model)
    }

    /**
     * The primary balloon shows its own time. The alternative balloon shows either the "same time"
     * string or the alternative's own formatted time.
     */
    private fun setupDurationText(model: BalloonModel) {
        val durationView = findViewById<TextView>(R.id.duration)
        model as BalloonData
        val alternative = model.alternative
        val durationText = if (alternative == null) {
            model.durations.time.format(context)
        } else {
            if (hasSameTime(model, context)) {
                context.getString(R.string.route_summary_balloon_same_time)
            } else {
                alternative.time.format(context)
            }
        }
        durationView.text = durationText

        // Conditions are checked in order, so the neutral colour for a matching time wins over the
        // sign of the alternative's duration.
        val durationTextColor = when {
            alternative == null -> palette.textPrimary()
            hasSameTime(model, context) -> palette.textNeutral()
            alternative.time.value.duration < Duration.ZERO -> palette.textPositive() // duration is faster than primary
            else -> palette.textNegative() // duration is slower than primary
        }.toArgb()
        durationView.setTextColor(durationTextColor)

        // Text sizes in sp: 17 for the primary balloon, 15 for the alternative.
        val durationSize = if (singleRoute) {
            17.0f
        } else {
            15.0f
        }
        durationView.textSize = durationSize
        // The lineHeight setter exists only from API 28; older devices keep the layout's line
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            durationView.lineHeight = lineHeightPx
        }
        durationView.letterSpacing = 0.0f
        // Weight 600 for the duration, against 400 for the distance text.
        durationView.typeface = getTypeface(context, 600)
    }

    private fun setupKilometerText(model: BalloonModel) {
        val distanceView = findViewById<TextView>(R.id.distance)
        model as BalloonData
        distanceView.text = model.durations.distance.format(context)
        distanceView.setTextColor(palette.textPrimary().toArgb())
        distanceView.textSize = 15.0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            distanceView.lineHeight = lineHeightPx
        }
        distanceView.letterSpacing = 0.0f
        distanceView.typeface = getTypeface(context, 400)
    }

    // Loads the variable font once and applies the weight where the platform supports it.
    private fun getTypeface(context: Context, weight: Int): Typeface {
        var base = FontCache.typeface
        // The font is cached in the shared FontCache, so it is loaded once. checkNotNull throws
        // IllegalStateException if the resource returns null.
        if (base == null) {
            base = ResourcesCompat.getFont(context, R.font.als_hauss_vf)
            FontCache.typeface = base
            checkNotNull(base)
        }
        // Typeface.create with a weight exists only from API 28; older versions get the unweighted
        // base font.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(base, weight, false)
        } else {
            base
        }
    }

    private fun setupIcons(model: BalloonModel) {
        val iconTintList = ColorStateList.valueOf(
            if (singleRoute) {
                palette.iconPrimary().toArgb()
            } else {
                palette.iconSecondary().toArgb()
            },
        )

        val ic_toll = findViewById<ImageView>(R.id.ic_toll)
        // An enabled toll gets its icon tinted; otherwise the icon is GONE and takes no space in
        // the layout.
        val isToll = (model as BalloonData).toll.enabled

        when (isToll) {
            true -> ic_toll.imageTintList = iconTintList
            false -> ic_toll.visibility = GONE
        }
    }

    /**
     * Paints the bubble in two passes. First the full shape is drawn with the gradient, then a
     * copy inset by strokeWidth is drawn in the plain fill colour. Only a strokeWidth-wide
     * gradient ring stays visible around the body.
     */
    override fun onDraw(canvas: Canvas) {
        val paint = paint
        val pathHolder = pathHolder
        val gradient = gradient
        if (gradient != null) {
            val w = width.toFloat()
            val h = height.toFloat()
            // Side-anchored alternative balloons pass swap as true to the shape builder; every
            // other case passes false.
            val swap = when (anchor) {
                BalloonPosition.Left, BalloonPosition.Right -> !singleRoute
                else -> false
            }
            // The direction's x and y become scale factors about the view centre, so a negative
            // component mirrors the drawing on that axis.
            val anchorDirectionX = AppSupportUtils.getAlignmentDirection(anchor).x
            val anchorDirectionY = AppSupportUtils.getAlignmentDirection(anchor).y

            // restoreToCount in finally undoes the scale even if drawing throws, so later drawing
            // is not mirrored.
            val checkPoint = canvas.save()
            canvas.scale(anchorDirectionX, anchorDirectionY, w / 2f, h / 2f)
            try { // draw the outer shape with the gradient
                AppUtils.drawArrowShape(
                    pathHolder,
                    w,
                    h,
                    tailLength,
                    0f,
                    Clock2.density(context),
                    anchor,
                    swap,
                    false,
                )
                paint.shader = gradient
                canvas.drawPath(pathHolder.asAndroidPath(), paint)

                // draw the shape inset by the stroke width with the fill colour
                AppUtils.drawArrowShape(
                    pathHolder,
                    w,
                    h,
                    tailLength,
                    strokeWidth,
                    Clock2.density(context),
                    anchor,
                    swap,
                    strokeWidth > 0f,
                )
                // Clearing the shader makes the inset pass use paint.color, which is the body
                // fill.
                paint.shader = null
                canvas.drawPath(pathHolder.asAndroidPath(), paint)
            } finally {
                canvas.restoreToCount(checkPoint)
            }
        } else {
            // The gradient is created in onMeasure, so a draw before the first measure paints
            // nothing.
            Logger2.log("Draw before measure")
        }
    }

    /**
     * Only tail offsets on the top or left push the child away from the origin. For right and
     * bottom tails, the extra space added in onMeasure lies after the child.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        val offsetPx = AppSupportUtils.scaleAlignmentOffset(
            anchor,
            Clock2.density(context),
        )
        val scaledOffset = when (anchor) {
            BalloonPosition.TopLeft -> offsetPx
            BalloonPosition.TopRight -> PointF(0f, offsetPx.y)
            BalloonPosition.BottomRight -> PointF(0f, 0f)
            BalloonPosition.BottomLeft -> PointF(offsetPx.x, 0f)
            BalloonPosition.Left -> PointF(offsetPx.x, 0f)
            BalloonPosition.Top -> PointF(0f, offsetPx.y)
            BalloonPosition.Right -> PointF(0f, 0f)
            BalloonPosition.Bottom -> PointF(0f, 0f)
        }

        // The offset is floored and clamped to zero or more, e.g. 12.7 becomes 12 and -3 becomes
        // 0. onMeasure rounds up, so the child always fits.
        val floorX = floor(scaledOffset.x).toInt().coerceAtLeast(0)
        val floorY = floor(scaledOffset.y).toInt().coerceAtLeast(0)

        val child = getChildAt(0) // primary/alternative layout view always only one child
        child.layout(
            floorX,
            floorY,
            floorX + child.measuredWidth,
            floorY + child.measuredHeight,
        )
    }

    /**
     * The size is the largest child with its margins, plus the tail offset rounded up. For
     * example, a 200x80 child with a tailOffset of (0, 13.5) gives 200x94.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0

        val childCount = childCount
        for (i in 0 until childCount) {
            var child = getChildAt(i)
            measureChildWithMargins(
                child, widthMeasureSpec, 0, heightMeasureSpec, 0,
            )
            // The cast holds because FrameLayout gives its children FrameLayout.LayoutParams, a
            // subclass of MarginLayoutParams.
            val params = child.layoutParams as ViewGroup.MarginLayoutParams
            val measuredWidth = child.measuredWidth + params.leftMargin + params.rightMargin
            val measuredHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            maxWidth = maxOf(maxWidth, measuredWidth)
            maxHeight = maxOf(maxHeight, measuredHeight)
        }

        val w = maxWidth + ceil(tailOffset.x).toInt()
        val h = maxHeight + ceil(tailOffset.y).toInt()
        setMeasuredDimension(w, h)

        // Setup gradient for view.
        val start = when (anchor) {
            // The gradient starts at the top-left for corner anchors, at the left middle for side
            // anchors, and at the top centre for top or bottom anchors.
            BalloonPosition.TopLeft, BalloonPosition.TopRight,
            BalloonPosition.BottomRight, BalloonPosition.BottomLeft -> {
                PointF(0f, 0f)
            }

            BalloonPosition.Left, BalloonPosition.Right -> PointF(0f, h / 2f)
            BalloonPosition.Top, BalloonPosition.Bottom -> PointF(w / 2f, 0f)
        }
        // The end point is the tail offset plus a fraction of the remaining size: a quarter for
        // corners, a half otherwise. For a corner anchor with w=200, h=100 and offset (10, 0), the
        // end is (57.5, 25).
        val offset = AppSupportUtils.scaleAlignmentOffset(anchor, Clock2.density(context))
        val access = (w - offset.x)
        val access2 = (h - offset.y)
        val over = when (anchor) {
            BalloonPosition.TopLeft, BalloonPosition.TopRight,
            BalloonPosition.BottomRight, BalloonPosition.BottomLeft,
            -> 4f

            BalloonPosition.Left, BalloonPosition.Right -> 2f
            BalloonPosition.Top, BalloonPosition.Bottom -> 2f
        }
        val end = PointF(
            access / over + offset.x,
            access2 / over + offset.y,
        )
        // CLAMP keeps gradientEnd beyond the end point, so the border fades out and stays at that
        // colour past it.
        gradient = LinearGradient(
            start.x,
            start.y,
            end.x,
            end.y,
            gradientStart,
            gradientEnd,
            Shader.TileMode.CLAMP,
        )
    }

    private companion object {
        /**
         * Check that primary and alternative routes has the same route summary duration.
         *
         * @param model Balloon route model.
         * @param context Context used to format the durations.
         * @return True if routes has the same duration on UI, False otherwise.
         */
        fun hasSameTime(model: BalloonModel, context: Context): Boolean {
            // The model must be a BalloonData, otherwise this cast throws ClassCastException.
            model as BalloonData
            // A balloon with no alternative route never counts as having the same time.
            val alternative = model.alternative ?: return false
            val primaryDuration = model.durations.time
            // Subtracts the alternative's duration from the primary's and formats the difference
            // through TaxCalculator. The result is true only when that text equals the formatted
            // primary time.
            val difference = primaryDuration.value.duration - alternative.time.value.duration
            return (TaxCalculator.fromDuration(difference).format(context)
                    == primaryDuration.format(context))
        }
    }
}
