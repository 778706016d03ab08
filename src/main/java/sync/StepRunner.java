/*
 * One suspending step run against a SurfaceReaderWrapper and resumed through the given
 * continuation.
 */
package sync;

import app.media.session.SurfaceReaderWrapper;

public interface StepRunner {
    Object runStep(SurfaceReaderWrapper source, kotlin.coroutines.Continuation completion);
}
