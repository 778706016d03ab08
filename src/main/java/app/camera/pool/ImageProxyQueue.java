/*
 * Keeps accepted camera frames in an ArrayDeque inherited from n_2, updated under a lock on d. A
 * frame is accepted only when its image info is a c_2 whose capture result passes the focus and
 * convergence checks; every other frame is closed at once. Accepted frames go to the head of the
 * deque. When the deque already holds b or more frames, the frame returned by c() is closed after
 * the lock is released.
 */
package app.camera.pool;

import app.media.session.a1_2;
import app.media.session.y0_2;
import h0.a0_2;
import h0.u_2;
import h0.w_2;
import h0.y_2;
import kd.n_2;
import app.camera3.c_2;
import ru.wb.lbs.scanners.CameraKeyProvider;

import java.util.ArrayDeque;

public final class ImageProxyQueue extends n_2 {

    public ImageProxyQueue(int capacity, CameraKeyProvider cameraKeyProvider) {
        super(capacity, cameraKeyProvider);
    }

    public final void m(a1_2 frame) {
        y0_2 imageInfo = frame.n0();
        c_2 captureInfo = imageInfo instanceof c_2
                ? (c_2) imageInfo
                : null;
        // A null image info, an image info of another type, or a c_2 with a null field a all give
        // a null captureResult, which rejects the frame below.
        a0_2 captureResult = captureInfo == null ? null : captureInfo.a;
        // Кадр без результата захвата или не в сфокусированном и сошедшемся состоянии сразу закрывается
        if (captureResult == null ||
                !((captureResult.p() == w_2.LOCKED_FOCUSED ||
                        captureResult.p() == w_2.PASSIVE_FOCUSED) &&
                        captureResult.k() == u_2.CONVERGED &&
                        captureResult.i() == y_2.CONVERGED
                )
        ) {
            e.getClass();
            frame.close();
            return;
        }
        // При заполненном буфере вытесняем один кадр и закрываем его
        a1_2 closeEarlyFrame = null;
        synchronized (d) {
            // The size check and the insert share one synchronized block, so no other update of
            // the deque under d can run between them.
            if (((ArrayDeque) c).size() >= b) {
                closeEarlyFrame = (a1_2) c();
            }
            ((ArrayDeque) c).addFirst(frame);
        }
        // The close runs outside the synchronized block, so the lock on d is held only while the
        // deque is updated.
        if (e != null && closeEarlyFrame != null) {
            closeEarlyFrame.close();
        }
    }
}
