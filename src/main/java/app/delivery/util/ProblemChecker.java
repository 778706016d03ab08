/*
 * Starts or stops the problem check for the current shipment. checkProblem returns at once while a
 * REQUEST_GET_PROBLEM request is running. It launches a CoroutineTask on the lazily built shared
 * scope only when the shipment from AppFlows.flow has an active route point with hasProblem set,
 * and otherwise calls clearProblem. clearProblem cancels the stored job and then launches a
 * FlowContinuation on the same scope.
 */
package app.delivery.util;

import app.common.state.StateCache;
import app.context.CoroutineJobHandle;
import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.context.Task;
import app.coroutines3.CoroutineTask;
import app.device3.AppContext;
import app.dock.flow.FlowContinuation;
import app.flows.AppFlows;
import app.lazy.LazyValue;
import app.providers.InstanceProvider;
import app.shipment2.RoutePoint;
import app.shipment2.Shipment;
import request.RequestType;

public abstract class ProblemChecker {
    /**
     * Shared by both methods; each launch in checkProblem replaces the stored reference.
     */
    public static Task job;
    public static final LazyValue scope = new LazyValue(new InstanceProvider(11));

    public static final void checkProblem(AppContext request) {
        if (StateCache.isRunning(RequestType.REQUEST_GET_PROBLEM)) {
            return;
        }
        Shipment item = (Shipment) AppFlows.flow.getValue();
        if (item != null) {
            RoutePoint point = item.activePoint;
            if (point == null || !point.hasProblem) {
                clearProblem();
            } else {
                ProblemChecker.job = CoroutineLauncher.launch((CoroutineScope) scope.getValue(), null, null, new CoroutineTask(item, request, null, 11), 3);
            }
        } else {
            clearProblem();
        }
    }

    public static final void clearProblem() {
        CoroutineJobHandle current = ProblemChecker.job;
        if (current != null) {
            current.cancel(null);
        }
        CoroutineLauncher.launch((CoroutineScope) scope.getValue(), null, null, new FlowContinuation(2, null, 27), 3);
    }
}
