/*
 * Wraps a camera capture callback that may never be null; a null argument is logged as an error
 * and rejected before the field is set.
 */
package app.media2;

import android.hardware.camera2.CameraCaptureSession;

import impl.BaseHolder;
import logs.Log;

/** 相机拍照回调持有者 */
public final class CaptureCallbackHolder extends BaseHolder
{
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback)
    {
        if (captureCallback == null)
        {
            Log.error("captureCallback is null");
            // throw null raises NullPointerException.
            throw null;
        }
        this.callback = captureCallback;
    }
}
