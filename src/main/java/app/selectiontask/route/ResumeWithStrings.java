/*
 * Holds three strings of RouteTaskDetailsHandler.fetchRouteMeta while it is suspended, and resumes
 * it through invokeSuspend.
 */
package app.selectiontask.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithStrings extends ContinuationImpl {
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final RouteTaskDetailsHandler owner;

    public ResumeWithStrings(RouteTaskDetailsHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit separates a resume from a new call to fetchRouteMeta.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRouteMeta(this);
    }
}
