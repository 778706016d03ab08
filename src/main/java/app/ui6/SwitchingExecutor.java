/*
 * Dispatches commands by kind to a delegate fixed at construction: an ExecutorService, a
 * measurement helper's worker scheduler, a LooperHandler or a plain Handler. The int constructor
 * builds its own delegate, and the Looper constructor fixes kind 4. The two-argument constructor
 * accepts any delegate, which must match the cast that execute applies for that kind.
 */
package app.ui6;

import android.os.Handler;
import android.os.Looper;

import app.os.LooperHandler;

import com.squareup.picasso.j0_2;

import consent.AppMeasurementHelper;
import consent.MeasurementHost;
import consent.WorkerScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class SwitchingExecutor implements Executor {
    public static volatile SwitchingExecutor instance;
    public final int kind;
    public final Object delegate;

    public SwitchingExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                LooperHandler mainHandler = new LooperHandler(Looper.getMainLooper(), 6, false);
                Looper.getMainLooper();
                this.delegate = mainHandler;
                return;
            default:
                // Every kind except 2 given to this constructor gets a single-thread executor with
                // thread factory j0_2(1).
                this.delegate = Executors.newSingleThreadExecutor(new j0_2(1));
                return;
        }
    }

    public SwitchingExecutor(Looper looper) {
        this.kind = 4;
        this.delegate = new LooperHandler(looper, 1);
    }

    public SwitchingExecutor(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(command);
                break;
            case 1:
                WorkerScheduler scheduler = ((AppMeasurementHelper) ((MeasurementHost) this.delegate).helper).scheduler;
                // The scheduler is initialized before the command is enqueued.
                AppMeasurementHelper.ensureInitialized(scheduler);
                scheduler.enqueue(command);
                break;
            case 2:
                ((LooperHandler) this.delegate).post(command);
                break;
            case 3:
                Handler handler = (Handler) this.delegate;
                // A null command fails here with NullPointerException before anything is posted.
                command.getClass();
                // Handler.post returns false when the looper is quitting, which becomes a
                // RejectedExecutionException naming the handler.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            default:
                ((LooperHandler) this.delegate).post(command);
                break;
        }
    }
}
