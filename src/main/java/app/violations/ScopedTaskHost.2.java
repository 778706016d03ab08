package app.violations;

// The vehicle passes request of ScopedTaskHost (ScopedTaskHost.java builds the class, its lazy
// services and getKoin): out of the build until the coroutine body it starts is in (the vehicle
// passes body of the R8-merged TargetQrCoroutine, kept out in app/headers/TargetQrCoroutine.2.kt)
// and scheduling.SharedDispatcher, which no file of the tree holds.

import app.context.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.headers.TargetQrCoroutine;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import scheduling.SharedDispatcher;

final class ScopedTaskHost {

    /**
     * Runs the coroutine on the shared dispatcher and returns whatever the launcher returns for
     * the given continuation.
     */
    public static Object runTask(ScopedTaskHost host, int index, List items, Continuation continuation) {
        // value is not used
        CoroutineContext defaultContext = Dispatchers.defaultContext;
        return CoroutineLauncher.runWithContext(SharedDispatcher.instance, new TargetQrCoroutine(host, index, items, null), continuation);
    }
}
