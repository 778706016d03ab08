/*
 * Frame for SelectionTaskRouteSearchViewModel.handle. The event, the route and the tracker stay in
 * these fields across suspensions, and invokeSuspend re-enters handle with this frame.
 */
package app.selectiontask.route;

import app.courier.model.ReadyRoute;
import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithLoadState extends ContinuationImpl {
    public OnRouteClickEvent loadState;
    public ReadyRoute source;
    public AnalyticsTracker flowCollector;
    public Object result;
    public int label;
    public final SelectionTaskRouteSearchViewModel owner;

    public ResumeWithLoadState(SelectionTaskRouteSearchViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this as a resume while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
