/*
 * Contract that turns a successful result into a follow-up Task, and may throw interrupt,
 * execution or JSON errors.
 */
package app.tasks3;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface SuccessContinuation {
   Task then(Object result) throws InterruptedException, ExecutionException, JSONException;
}
