/*
 * Executor that hands each task unchanged to the wrapped executor service, while the constructor
 * also stores a CameraKeyProvider in the scanner field.
 */
package app.audio;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import ru.wb.lbs.scanners.CameraKeyProvider;

public final class SpatializerExecutor implements Executor {
    public final Executor delegate;
    public final CameraKeyProvider scanner;

    public SpatializerExecutor(ExecutorService executorService, CameraKeyProvider cameraKeyProvider) {
        this.delegate = executorService;
        this.scanner = cameraKeyProvider;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
