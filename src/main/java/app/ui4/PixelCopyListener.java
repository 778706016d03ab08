/*
 * Logs whether a PixelCopy request succeeded (result 0, PixelCopy.SUCCESS) or failed with its
 * error code, then releases the semaphore so a thread waiting on it can continue.
 */
package app.ui4;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopyListener(Semaphore semaphore2) {
        this.semaphore = semaphore2;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        if (i == 0) {
            mp.a0_2.m("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            mp.a0_2.p("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i);
        }
        // Runs after either log call, so a failed copy also unblocks the waiter.
        this.semaphore.release();
    }
}
