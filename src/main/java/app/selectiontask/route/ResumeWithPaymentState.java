/*
 * Keeps the click, the routes item and the tracker of RouteTaskDetailsHandler.handle across
 * suspensions, and returns each awaited outcome through invokeSuspend.
 */
package app.selectiontask.route;

import app.items.RoutesItem;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithPaymentState extends ContinuationImpl {
    public OnRouteClick cacheState;
    public RoutesItem payload;
    public AnalyticsTracker flowCollector;
    public Object result;
    public int label;
    public final RouteTaskDetailsHandler owner;

    public ResumeWithPaymentState(RouteTaskDetailsHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, label 1 reads -2147483647, which marks a resumption without
        // losing the step.
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
