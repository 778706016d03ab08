/*
 * Holds the suspended state of CallExecutor.logAppInstall. The saved executor, analytics object
 * and value persist across suspension, and label tracks the resume point.
 */
package logs;

import app.http4.CallExecutor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.melrovio.analytics.WBAnalytics2;

public final class LogAppInstallContinuation extends ContinuationImpl {
    public CallExecutor savedExecutor;
    public WBAnalytics2 savedAnalytics;
    public Object savedValue;
    public Object result;
    public int label;
    public final CallExecutor executor;

    public LogAppInstallContinuation(CallExecutor executor, Continuation continuation) {
        super(continuation);
        this.executor = executor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this same object, so the method sees the result and the flagged label
        // set just above.
        return this.executor.logAppInstall(null, null, this);
    }
}
