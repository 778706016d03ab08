/*
 * Paints content through an offscreen bitmap kept in drawCache. On each onDraw the destination
 * size is compared with cachedSize. When it differs, or on the first draw, the code makes sure a
 * bitmap at least as large as the rounded-up size exists, points the shared cache draw scope at
 * that bitmap's canvas, runs drawBlock into it and then restores the scope. Every draw then paints
 * the cached bitmap with the stored alpha and color filter.
 */
package app.canvas;

import android.graphics.Bitmap;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.log.Logger2;
import app.media.session.SheetCallback;
import app.support.AppSupportUtils;

import b4.h0_2;
import b4.y_2;
import b4.z0_2;

/**
 * Painter that renders {@link #drawContent} into a cached bitmap and redraws that bitmap
 * until the destination size changes.
 */
public abstract class ImageCachePainter extends Painter {
    public ColorFilter colorFilter;
    /**
     * Exact, unrounded destination size of the last render. It is null until the first draw, which
     * forces a render.
     */
    public Size cachedSize;
    public float alpha = 1.0F;
    /**
     * Holds the bitmap, its canvas, the draw scope used for rendering and the packed pixel size
     * last rendered, all reused across draws.
     */
    public final SheetCallback drawCache = new SheetCallback();
    public final z0_2 drawBlock = new z0_2(6, this);

    /**
     * Returning true tells Painter that this class applies alpha itself, at the final bitmap draw
     * in onDraw.
     */
    @Override
    public final boolean applyAlpha(float f) {
        alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        Size lastSize = this.cachedSize;
        long size = drawScope.e();
        boolean sameSize = lastSize == null ? false : Size.b(lastSize.a, size);
        SheetCallback sheetCallback = drawCache;
        if (!sameSize) {
            // rounded-up width in the high 32 bits, height in the low 32 bits
            long packed = (long) (int) (float) Math.ceil(Size.e(drawScope.e())) << 32
                    | (int) (float) Math.ceil(Size.c(drawScope.e())) & 0xffffffffL;
            LayoutDirection layoutDirection = drawScope.getLayoutDirection();
            z0_2 block = drawBlock;
            AndroidImageBitmap image = (AndroidImageBitmap) sheetCallback.cachedButton;
            AndroidCanvas canvas = (AndroidCanvas) sheetCallback.cachedCanvas;
            reuse: {
                // the existing bitmap is reused while it is large enough
                if (image != null && canvas != null) {
                    Bitmap bitmap = image.a;
                    // Example: a 100.4 x 50.0 destination packs to 101 x 50. An existing 120 x 60
                    // bitmap passes both tests and is kept; a 90 x 60 one fails on width and is
                    // replaced.
                    if ((int) (packed >> 32) <= bitmap.getWidth() && (int) (packed & 0xffffffffL) <= bitmap.getHeight()) {
                        break reuse;
                    }
                }
                image = h0_2.h((int) (packed >> 32), (int) (packed & 0xffffffffL), 0, 28);
                canvas = h0_2.a(image);
                sheetCallback.cachedButton = image;
                sheetCallback.cachedCanvas = canvas;
            }
            // The packed size is recorded even when a larger bitmap is reused, so the final draw
            // gets the rendered pixel size rather than the bitmap's own size.
            sheetCallback.cachedSize = packed;
            CanvasDrawScope cacheScope = (CanvasDrawScope) sheetCallback.cacheScope;
            long drawSize = AppSupportUtils.toSize(packed);
            // The shared cache scope is retargeted at the cache canvas, using the destination's
            // density and layout direction. Its previous parameters are saved so they can be put
            // back once rendering ends.
            CanvasDrawScope.DrawParams params = cacheScope.a;
            Density previousDensity = params.a;
            LayoutDirection previousLayoutDirection = params.b;
            Canvas previousCanvas = params.c;
            long previousSize = params.d;
            params.a = drawScope;
            params.b = layoutDirection;
            params.c = canvas;
            params.d = drawSize;
            canvas.h();
            DrawScope.P(cacheScope, y_2.b, 0L, 0L, 0.0F, 62);
            block.invoke(cacheScope);
            canvas.p();
            CanvasDrawScope.DrawParams restored = cacheScope.a;
            restored.a = previousDensity;
            restored.b = previousLayoutDirection;
            restored.c = previousCanvas;
            restored.d = previousSize;
            // Android Bitmap.prepareToDraw lets the bitmap be readied before it is first painted.
            image.a.prepareToDraw();
            long newSize = drawScope.e();
            // The exact size is stored here while drawCache keeps the rounded one, so even a
            // sub-pixel size change triggers a re-render.
            this.cachedSize = new Size(newSize);
        }
        float f = alpha;
        ColorFilter slot = colorFilter;
        AndroidImageBitmap button = (AndroidImageBitmap) sheetCallback.cachedButton;
        // With no cached bitmap the error is logged and nothing is drawn; no exception is thrown.
        if (button == null) {
            Logger2.error("drawCachedImage must be invoked first before attempting to draw the result into another destination");
        } else {
            DrawScope.u(drawScope, button, sheetCallback.cachedSize, 0L, f, slot, 0, 858);
        }
    }

    public abstract void drawContent(DrawScope drawScope);
}
