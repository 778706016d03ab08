package app.azs;

import android.graphics.Bitmap;

import app.core.api.Function3;
import kotlin.Unit;
import app.pdf.cache.BitmapPool;

/**
 * Callback for the retry render; binds only if the holder still shows nothing for the pending
 * page.
 */
public final class BitmapReleaseAction implements Function3 {
    public final Bitmap $placeholder;
    public final int $token;
    public final ImageViewHolder $this_run;
    public final int $position;

    public BitmapReleaseAction(Bitmap bitmap, int i, ImageViewHolder imageViewHolder, int i2) {
        this.$placeholder = bitmap;
        this.$token = i;
        this.$this_run = imageViewHolder;
        this.$position = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        int intValue = (Integer) obj2;
        Bitmap bitmap = (Bitmap) obj3;
        Bitmap bitmap2 = this.$placeholder;
        boolean z = false;
        // A separate result bitmap frees the placeholder right away.
        if (bitmap != null && bitmap != bitmap2) {
            BitmapPool.recycle(bitmap2);
            z = true;
        }
        if (booleanValue && bitmap == bitmap2) {
            z = true;
        }
        ImageViewHolder imageViewHolder = this.$this_run;
        // A rebound holder discards the result and frees the placeholder unless already handled.
        if (this.$token != imageViewHolder.boundPosition) {
            if (!z) {
                BitmapPool.recycle(bitmap2);
            }
        } else {
            // Skips binding when a bitmap is already shown, so a late retry cannot overwrite a
            // newer image.
            boolean z2 = (booleanValue && intValue == imageViewHolder.pendingPosition && !imageViewHolder.hasBitmap() && imageViewHolder.bindBitmap(bitmap == null ? bitmap2 : bitmap, this.$position)) | z;
            if (!z2) {
                BitmapPool.recycle(bitmap2);
            }
        }
        return Unit.INSTANCE;
    }
}
