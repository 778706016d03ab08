package app.maneuver;

import android.graphics.BlurMaskFilter;

import a4.Rect;
import a4.RoundRect;

import b4.h0_2;
import b4.i_2;
import b4.k;
import b4.n0_2;
import b4.o0_2;
import b4.p0;
import b4.w_2;

import d4.d_2;

import app.core.api.Function1;

import k2.e_2;

import kotlin.Unit;

import s5.LayoutDirection;

import y2.t_2;

public final class ShadowPainter implements Function1 {
    public final float $blurRadiusPx;
    public final long $color;
    public final e_2 $shape;
    public final float $sizePx;
    public final float $translationXPx;
    public final float $translationYPx;

    public ShadowPainter(float sizePx, e_2 shape, long color, float blurRadiusPx, float translationXPx, float translationYPx) {
        this.$sizePx = sizePx;
        this.$shape = shape;
        this.$color = color;
        this.$blurRadiusPx = blurRadiusPx;
        this.$translationXPx = translationXPx;
        this.$translationYPx = translationYPx;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 drawWithCache = (d_2) obj;
        drawWithCache.getClass();
        // Packed size: width in the high 32 bits, height in the low 32 bits, both enlarged by the shadow size
        long size = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithCache.e() & 0xFFFFFFFFL)) + drawWithCache.X(this.$sizePx)) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithCache.e() >> 32)) + drawWithCache.X(this.$sizePx)) << 32);
        LayoutDirection layoutDirection = drawWithCache.getLayoutDirection();
        e_2 shape = this.$shape;
        h0_2 outline = shape.a(size, layoutDirection, drawWithCache);
        i_2 paint = h0_2.j();
        paint.g(this.$color);
        if (drawWithCache.X(this.$blurRadiusPx) > 0.0f) {
            float blurRadius = drawWithCache.X(this.$blurRadiusPx);
            paint.a.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        w_2 canvas = drawWithCache.d0().w();
        canvas.h();
        float halfSize = drawWithCache.X(this.$sizePx) / 2.0f;
        canvas.o(drawWithCache.X(this.$translationXPx) - halfSize, drawWithCache.X(this.$translationYPx) - halfSize);
        if (outline instanceof o0_2) {
            Rect rect = ((o0_2) outline).f;
            canvas.r(rect.a, rect.b, rect.c, rect.d, paint);
        } else if (outline instanceof p0) {
            p0 rounded = (p0) outline;
            RoundRect roundRect = rounded.f;
            k path = rounded.g;
            if (path != null) {
                canvas.l(path, paint);
            } else {
                canvas.m(roundRect.a, roundRect.b, roundRect.c, roundRect.d, Float.intBitsToFloat((int) (roundRect.h >> 32)), Float.intBitsToFloat((int) (roundRect.h & 4294967295L)), paint);
            }
        } else {
            if (!(outline instanceof n0_2)) {
                t_2.f();
                return null;
            }
            canvas.l(((n0_2) outline).f, paint);
        }
        canvas.p();
        return Unit.a;
    }
}
