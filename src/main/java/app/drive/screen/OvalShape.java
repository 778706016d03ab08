/*
 * Builds an outline from a rounded rectangle over the whole size and a circle whose half-side is
 * the converted width, centered at half the size's width and at the converted cornerRadius
 * vertically. The two paths are joined by m with operation 0. The constructor rejects a negative
 * width or height.
 */
package app.drive.screen;

import android.graphics.Path;
import android.graphics.RectF;

import app.ui.icons.AppIconsKt;

import b4.h0_2;
import b4.k;
import b4.n0_2;
import b4.o_2;
import b4.q0_2;
import b4.y0_2;

import s5.c_2;
import s5.f_2;
import s5.m_2;

import ui.window.c1_2;

public final class OvalShape implements y0_2 {
    public final float width;
    public final float height;
    public final float cornerRadius;

    public OvalShape(float width, float height, float cornerRadius) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        // f_2.a compares each value with 0. If either is negative, c1_2.d is called and throw null
        // ends construction.
        if (f_2.a(width, 0) < 0 || f_2.a(height, 0) < 0) {
            c1_2.d("Invalid shape arguments");
            throw null;
        }
    }

    @Override
    public final h0_2 a(long size, m_2 layoutDirection, c_2 density) {
        layoutDirection.getClass();
        density.getClass();
        float strokePx = density.X(this.width);
        float cornerRadiusPx = density.X(this.height);
        float radiusPx = density.X(this.cornerRadius);
        // The high 32 bits of size hold the width as float bits, so a width of 200 gives centerX
        // 100.
        float centerX = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;

        // Create outer path with rounded rect
        k outerPath = o_2.a();
        a4.d_2 bounds = AppIconsKt.rectOf(0L, size);
        // The same radius goes into both 32-bit halves, so each corner gets equal radii in both
        // directions.
        long corners = (((long) Float.floatToRawIntBits(cornerRadiusPx)) << 32)
                | (Float.floatToRawIntBits(cornerRadiusPx) & 0xFFFFFFFFL);
        k.e(
                outerPath,
                new a4.e_2(bounds.a, bounds.b, bounds.c, bounds.d,
                        corners, corners, corners, corners)
        );

        // Create inner oval path
        k innerPath = o_2.a();
        // With centerX 100, strokePx 10 and radiusPx 30, the oval is 90, 20, 110, 40: a circle of
        // radius 10.
        float left = centerX - strokePx;
        float top = radiusPx - strokePx;
        float right = centerX + strokePx;
        float bottom = radiusPx + strokePx;
        q0_2 direction = q0_2.CounterClockwise;
        // The RectF on innerPath is created on first use and then reused.
        if (innerPath.b == null) {
            innerPath.b = new RectF();
        }
        RectF oval = innerPath.b;
        oval.getClass();
        oval.set(left, top, right, bottom);
        Path androidOvalPath = innerPath.a;
        RectF ovalBounds = innerPath.b;
        ovalBounds.getClass();
        androidOvalPath.addOval(ovalBounds, o_2.b(direction));

        // Combine paths
        k combinedPath = o_2.a();
        combinedPath.m(outerPath, innerPath, 0);

        return new n0_2(combinedPath);
    }
}
