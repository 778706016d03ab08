package app.ui7;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.ui.icons.AppIconsKt;
import java.util.HashMap;
import java.util.Map;
import navigator.azs.RouteStatus;
import kotlin.Pair;

/**
 * Рисует маркер:
 *   ◉ + Название (чёрное) + Значение (серое) — белый фон, скруглённые углы.
 * Готовые картинки кэшируются по тексту и статусу.
 */
public abstract class BadgeRenderer {

    /**
     * Dot fill colour for each route status; statuses missing from the map fall back to the
     * NO_DATA grey.
     */
    public static final Object levelColors = kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair(RouteStatus.HIGH, Color.parseColor("#1AB266")),
            new Pair(RouteStatus.MEDIUM, Color.parseColor("#FF8533")),
            new Pair(RouteStatus.LOW, Color.parseColor("#FA385F")),
            new Pair(RouteStatus.NO_DATA, Color.parseColor("#C0C5CF"))
    });

    /**
     * Unbounded and unsynchronised cache that is never cleared; it assumes single-thread use.
     */
    public static final HashMap<String, Bitmap> bitmapCache = new HashMap<>();

    public static Bitmap renderBadge(String title,
                                     String subtitle,
                                     RouteStatus route,
                                     Bitmap dotBitmap,
                                     float density) {
        // The key includes the density, so a badge drawn at another density is not reused. The dot
        // bitmap is left out: its one caller (AzsLayer) always passes the same pump icon drawn at
        // that density, a new bitmap per layer, which would make every new layer miss the cache.
        String key = title + "|" + subtitle + "|" + route + "|" + density;
        Bitmap cached = bitmapCache.get(key);
        if (cached != null) return cached;

        Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Sizes are in dp multiplied by density; for example, at density 3 the text is 39 px and
        // the badge is 78 px tall.
        float rawTextSize = density * 13.0F;
        titlePaint.setTextSize(rawTextSize);
        titlePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        titlePaint.setColor(Color.parseColor("#242429"));

        Paint subtitlePaint = new Paint(titlePaint);
        subtitlePaint.setTypeface(Typeface.SANS_SERIF);
        subtitlePaint.setColor(Color.parseColor("#8E8E93"));

        float titleWidth = titlePaint.measureText(title);
        float subtitleWidth = subtitlePaint.measureText(subtitle);

        float rawPadH = density * 10.0F;
        float rawGap = density * 6.0F;
        float rawBadgeH = density * 26.0F;
        float rawDotSize = density * 20.0F;

        // Width = padding on both sides + dot + gap + title + gap + subtitle. At density 2 with 80
        // px and 40 px of text, that is 40 + 40 + 12 + 80 + 12 + 40 = 224 px.
        float badgeW = 2 * rawPadH + rawDotSize + rawGap + titleWidth + rawGap + subtitleWidth;

        Bitmap badge = Bitmap.createBitmap(AppIconsKt.roundToInt(badgeW), AppIconsKt.roundToInt(rawBadgeH), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#FFFFFF"));
        // The corner radius reuses the text size, which is 13 dp.
        canvas.drawRoundRect(0.0F, 0.0F, badgeW, rawBadgeH, rawTextSize, rawTextSize, bgPaint);

        float centerY = rawBadgeH / 2f;
        // Shifting by half of ascent+descent centres the glyph box vertically on the badge.
        float textBaseline = centerY - (titlePaint.ascent() + titlePaint.descent()) / 2f;

        float dotRadius = rawDotSize / 2f;
        // the dot is shifted 4dp into the left padding
        float dotCenterX = rawPadH - 4.0F * density + dotRadius;

        Paint dotCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Integer levelColor = (Integer) ((Map) levelColors).get(route);
        dotCirclePaint.setColor(levelColor != null ? levelColor.intValue() : Color.parseColor("#C0C5CF"));
        canvas.drawCircle(dotCenterX, centerY, dotRadius, dotCirclePaint);

        // The icon fills 62% of the dot diameter, so at density 2 it is about 24.8 px inside a 40
        // px circle.
        float half = 0.62f * rawDotSize / 2f;
        RectF dotDest = new RectF(
                dotCenterX - half,
                centerY - half,
                dotCenterX + half,
                centerY + half
        );
        Paint bmPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(dotBitmap, null, dotDest, bmPaint);

        // The title starts after the full padding and dot width, ignoring the 4 dp leftward dot
        // shift, so the visible gap is wider than rawGap.
        float titleX = rawPadH + rawDotSize + rawGap;
        canvas.drawText(title, titleX, textBaseline, titlePaint);

        float subX = titleX + titleWidth + rawGap;
        canvas.drawText(subtitle, subX, textBaseline, subtitlePaint);

        bitmapCache.put(key, badge);
        return badge;
    }

    /**
     * The white fuel pump drawn inside a badge's dot (guess: no drawable holds it), sized to the
     * dot's 20 dp; [context] is not read.
     */
    public static Bitmap iconBitmap(android.content.Context context, float density) {
        int size = AppIconsKt.roundToInt(density * 20.0F);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        float u = size / 20f;
        // The pump's body with its window cut out, then the hose and nozzle on its right.
        canvas.drawRect(3 * u, 2 * u, 13 * u, 18 * u, paint);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        canvas.drawRect(5 * u, 4 * u, 11 * u, 8 * u, clear);
        canvas.drawRect(13 * u, 8 * u, 16 * u, 10 * u, paint);
        canvas.drawRect(15 * u, 8 * u, 17 * u, 16 * u, paint);
        return bitmap;
    }

}
