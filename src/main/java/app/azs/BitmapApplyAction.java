package app.azs;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.core.api.Function3;
import kotlin.Unit;
import app.pdf.cache.BitmapPool;

/**
 * Callback for a page render requested by requestBitmap; applies the result to the holder and
 * decides whether the pooled placeholder goes back to the pool.
 */
public final class BitmapApplyAction implements Function3 {
    public final Bitmap $placeholder;
    public final int $token;
    public final ImageViewHolder $holder;
    public final int $position;
    public final ImageAdapter $adapter;
    public final int $requestedWidth;
    public final int $targetHeight;

    public BitmapApplyAction(Bitmap bitmap, int i, ImageViewHolder imageViewHolder, int i2, ImageAdapter imageAdapter, int i3, int i4) {
        this.$placeholder = bitmap;
        this.$token = i;
        this.$holder = imageViewHolder;
        this.$position = i2;
        this.$adapter = imageAdapter;
        this.$requestedWidth = i3;
        this.$targetHeight = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        int intValue = (Integer) obj2;
        Bitmap bitmap = (Bitmap) obj3;
        Bitmap bitmap2 = this.$placeholder;
        boolean z = false;
        // A different bitmap came back, so the placeholder is no longer needed; z records that it
        // is already handled.
        if (bitmap != null && bitmap != bitmap2) {
            BitmapPool.recycle(bitmap2);
            z = true;
        }
        // A successful render into the placeholder means it is in use and must not be recycled.
        if (booleanValue && bitmap == bitmap2) {
            z = true;
        }
        ImageViewHolder imageViewHolder = this.$holder;
        // The holder was rebound since the request, so the result is dropped and only the
        // placeholder is released.
        if (this.$token != imageViewHolder.boundPosition) {
            if (!z) {
                BitmapPool.recycle(bitmap2);
            }
        } else {
            int i = this.$position;
            // Only a render for the page still pending is shown; a null result falls back to the
            // placeholder.
            if (booleanValue && imageViewHolder.pendingPosition == intValue) {
                if (bitmap == null) {
                    bitmap = bitmap2;
                }
                z = imageViewHolder.bindBitmap(bitmap, i) | z;
                ImageView imageView = (ImageView) imageViewHolder.binding.image;
                Integer valueOf = Integer.valueOf(imageView.getHeight());
                // A view not yet laid out reports height 0, so the screen height is used for
                // prefetching.
                if (valueOf.intValue() <= 0) {
                    valueOf = null;
                }
                ImageAdapter imageAdapter = this.$adapter;
                int intValue2 = valueOf != null ? valueOf.intValue() : imageAdapter.context.getResources().getDisplayMetrics().heightPixels;
                imageAdapter.renderer.prefetchPages(intValue, i, intValue2, imageAdapter.pdfView.getScrollDirection());
            } else {
                int i2 = this.$requestedWidth;
                // A stale or failed render schedules one retry for the pending page; loadScheduled
                // stops repeat retries.
                if (imageViewHolder.pendingPosition == i2 && !imageViewHolder.loadScheduled) {
                    imageViewHolder.loadScheduled = true;
                    Bitmap bitmap3 = BitmapPool.obtain(i, this.$targetHeight);
                    int i3 = imageViewHolder.boundPosition;
                    DeliveryInfo deliveryInfo = imageViewHolder.adapter.renderer;
                    deliveryInfo.renderPage(i2, bitmap3, true, new BitmapReleaseAction(bitmap3, i3, imageViewHolder, i));
                }
            }
            // Anything not shown or already handled is returned to the pool.
            if (!z) {
                BitmapPool.recycle(bitmap2);
            }
        }
        return Unit.INSTANCE;
    }
}
