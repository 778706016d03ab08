/*
 * RecyclerView holder that shows one rendered PDF page as a bitmap. requestBitmap takes a pooled
 * bitmap and asks the adapter's renderer to draw a page into it, handing the result to
 * BitmapApplyAction. That callback reads boundPosition, pendingPosition and loadScheduled to drop
 * stale results. bindBitmap sizes the row from the bitmap's aspect ratio, shows the image with a
 * fade-in and hides the progress bar, and cancelPending stops an unfinished render for the pending
 * page.
 */
package app.azs;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.Wrapper;
import app.context.CoroutineLauncher;
import app.context.JobHandle;
import app.pdf.cache.BitmapPool;
import app.plugin.ViewBinding;
import app.sync.PendingState;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public Bitmap currentBitmap;
    public boolean loadScheduled;
    public boolean released;
    /**
     * Snapshot taken by requestBitmap and compared in the callbacks; a changed value marks their
     * result as stale.
     */
    public int boundPosition;
    public final ImageAdapter adapter;
    public final ViewBinding binding;
    /**
     * Page the holder waits for; -1 means none, and the callbacks bind only a result for this
     * page.
     */
    public int pendingPosition = -1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PendingState pendingState;

    public ImageViewHolder(ImageAdapter imageAdapter, ViewBinding viewBinder) {
        super((FrameLayout) viewBinder.root);
        this.adapter = imageAdapter;
        this.binding = viewBinder;
        this.pendingState = CoroutineLauncher.newPendingState();
    }

    /**
     * Returns false without touching the view for a recycled or empty bitmap, so the caller can
     * still recycle it.
     */
    public final boolean bindBitmap(Bitmap bitmap, int i) {
        if (bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return false;
        }
        // The height keeps the bitmap's aspect ratio at width i, e.g. width 1080 and a 600x800
        // bitmap give 1080 / 0.75 = 1440.
        int height = (int) (i / ((float) bitmap.getWidth() / bitmap.getHeight()));
        ViewBinding viewBinding = this.binding;
        applyHeight(viewBinding, height);
        ImageView imageView = (ImageView) viewBinding.image;
        imageView.setImageBitmap(bitmap);
        this.currentBitmap = bitmap;
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(300L);
        imageView.startAnimation(alphaAnimation);
        ((ProgressBar) ((Wrapper) viewBinding.progress).target).setVisibility(8);
        return true;
    }

    public final void cancelPending() {
        int i = this.pendingPosition;
        // Only a page that has no image yet is cancelled: its job is removed from the renderer's
        // map and cancelled, and its request entry is dropped.
        if (i != -1 && i >= 0 && !hasBitmap()) {
            DeliveryInfo deliveryTimeModel = this.adapter.renderer;
            JobHandle job = (JobHandle) deliveryTimeModel.jobs.remove(Integer.valueOf(i));
            if (job != null) {
                job.cancel(null);
            }
            deliveryTimeModel.requests.remove(Integer.valueOf(i));
        }
    }

    public final boolean hasBitmap() {
        Bitmap bitmap = this.currentBitmap;
        if (bitmap == null) {
            return false;
        }
        return !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public final void requestBitmap(int i, int i2, int i3) {
        // The height is raised to at least 1, so the pool is never asked for a zero height.
        Bitmap bitmap = BitmapPool.obtain(i2, Math.max(1, i3));
        int i4 = this.boundPosition;
        ImageAdapter imageAdapter = this.adapter;
        imageAdapter.renderer.renderPage(i, bitmap, true, new BitmapApplyAction(bitmap, i4, this, i2, imageAdapter, i, i3));
    }

    public final void applyHeight(ViewBinding viewBinding, int height) {
        View root = (FrameLayout) viewBinding.root;
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.height = height;
        // The adapter's margins apply only when the root's layout params support margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        ImageAdapter imageAdapter = this.adapter;
        if (marginLayoutParams != null) {
            Rect rect = imageAdapter.margins;
            marginLayoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);
        }
        root.setLayoutParams(layoutParams);
        ((FrameLayout) viewBinding.root).requestLayout();
        ((ImageView) viewBinding.image).requestLayout();
        // a failing relayout of the list is ignored
        try {
            imageAdapter.pdfView.getRecyclerView().requestLayout();
        } catch (Throwable unused) {
        }
    }
}
