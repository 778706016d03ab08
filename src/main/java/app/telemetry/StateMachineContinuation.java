/*
 * Frame for ConnectRetryLambda.resume. It records the resumed result, marks label and calls resume
 * with itself, and its fields are open for resume to keep values across calls.
 */
package app.telemetry;

import suspending.ResumableFrame;
import sync.SessionHandle;

import java.util.Iterator;
import java.util.Map;

public final class StateMachineContinuation extends ResumableFrame {
    public Object resumeValue;
    public MonitoringProvider owner;
    public SessionHandle session;
    public Map cache;
    public Map attributes;
    public Iterator iterator;
    public Object result;
    public final ConnectRetryLambda stateMachine;
    public int label;

    public StateMachineContinuation(ConnectRetryLambda connectRetryLambda, ResumableFrame continuation) {
        super(continuation);
        this.stateMachine = connectRetryLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits before control returns to resume.
        this.label |= 0x80000000;
        return this.stateMachine.resume(this);
    }

}
