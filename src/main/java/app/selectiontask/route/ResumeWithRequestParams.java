/*
 * Suspension frame for SelectionTaskRouteSearchViewModel.fetchRouteInfo. That method takes only
 * the continuation, so its three strings live here between pauses.
 */
package app.selectiontask.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithRequestParams extends ContinuationImpl {
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final SelectionTaskRouteSearchViewModel owner;

    public ResumeWithRequestParams(SelectionTaskRouteSearchViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry and keeps the saved step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRouteInfo(this);
    }
}
