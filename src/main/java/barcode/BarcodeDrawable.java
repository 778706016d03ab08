/*
 * Draws a barcode as a single filled path. The constructor encodes the text once with the chosen
 * format's encoder and keeps the module flags. drawContent takes the Function2 held in the
 * drawer's pathFactory and passes it the current draw size and those flags. It fills the returned
 * GraphicsPath with the stored brush.
 */
package barcode;

import app.canvas.ImageCachePainter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function2;
import geometry.PackedSize;
import graphics.GraphicsPath;
import graphics.SolidColorBrush;
import app.ui6.AppUiKt;

public final class BarcodeDrawable extends ImageCachePainter {

    public final boolean[] bits;
    public final SolidColorBrush color;
    public final ModelSerializerD drawer;
    /**
     * This is a packed pair, not a width alone: six units per module across and 120 high. For
     * example, 41 modules give 246 by 120.
     */
    public final long width;

    /**
     * str must be non-null, because getClass throws on null. The encoder must also return an
     * array, since its length sets the packed size.
     */
    public BarcodeDrawable(String str, BarcodeFormat barcodeFormat, SolidColorBrush brush, ModelSerializerD pathDrawer) {
        str.getClass();
        this.bits = barcodeFormat.getEncoder().encode(str);
        this.color = brush;
        this.drawer = pathDrawer;
        // Six units per module horizontally, fixed height of 120
        this.width = AppUiKt.packFloats(((float) this.bits.length) * 6.0f, 120.0f);
    }

    @Override
    public final long getWidth() {
        return this.width;
    }

    @Override
    public final void drawContent(DrawScope drawScope) {
        drawScope.getClass();
        long size = drawScope.getSize();
        ModelSerializerD serializer = this.drawer;
        serializer.getClass();
        boolean[] modules = this.bits;
        modules.getClass();
        // The path is built from the live draw size, not from the stored width, so the bars fit
        // whatever area the canvas provides.
        GraphicsPath path = (GraphicsPath) ((Function2) serializer.pathFactory.getValue()).invoke(new PackedSize(size), modules);
        SolidColorBrush brush = this.color;
        DrawScope.drawPath(drawScope, path, brush, 0.0f, null, 60);
    }
}
