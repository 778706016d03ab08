/*
 * Holds the resume state of searchStationsWithFilter on NavigatorAzsViewModel, with slots for a
 * StationSituationReport, an int and a boolean, and when resumed it calls that method again with
 * this object.
 */
package navigator.azs;

import app.fuel.StationSituationReport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link NavigatorAzsViewModel#searchStationsWithFilter}.
 */
public final class ShowReportContinuation extends ContinuationImpl {
    public StationSituationReport L$0;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final NavigatorAzsViewModel this$0;

    public ShowReportContinuation(NavigatorAzsViewModel navigatorAzsViewModel, Continuation continuation) {
        super(continuation);
        this$0 = navigatorAzsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Passes null as the first argument, so on resume searchStationsWithFilter gets no value
        // from that parameter and has only these fields.
        return this$0.searchStationsWithFilter(null, this);
    }

}
