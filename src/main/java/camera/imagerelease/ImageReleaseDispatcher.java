/*
 * Forwards image-released notifications from an ImageWriter to a callback, running the work on the
 * supplied executor instead of inside the listener call. Each release wraps the callback and the
 * writer in a new task and submits it to that executor.
 */
package camera.imagerelease;

import android.media.ImageWriter;

import app.ui6.SerialExecutor;

import location.LocationResultListener;

import media.ImageReleaseCallback;

import java.util.concurrent.Executor;

public final class ImageReleaseDispatcher implements ImageWriter.OnImageReleasedListener {

    public final Executor executor;
    public final ImageReleaseCallback callback;

    public ImageReleaseDispatcher(SerialExecutor executor, ImageReleaseCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageReleased(ImageWriter writer) {
        this.executor.execute(new LocationResultListener(13, this.callback, writer));
    }

}
