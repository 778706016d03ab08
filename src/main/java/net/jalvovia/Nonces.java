/*
 * Static setup for nonce generation: an empty string list, a ResultSink channel from
 * AppUtils.createChannelOrDefault, and a coroutine launched in GlobalScope.
 */
package net.jalvovia;

import app.context.CoroutineLauncher;
import app.context.CoroutineName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.context.JobElement;
import app.context.Task;
import app.delivery.util.ActionList;
import app.tax.util.AppUtils;
import channels.ResultSink;
import contexts.CachedVectorC;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.List;

public abstract class Nonces {
    public static final List EMPTY_LIST = ActionList.asList(new String[0]);
    public static final ResultSink NONCE_BUFFER = AppUtils.createChannelOrDefault(1024, null, null, 6);
    public static final Task NONCE_STATE;

    static {
        CoroutineName name = new CoroutineName("nonce-generator");
        DefaultScheduler dispatcher = Dispatchers.DEFAULT;
        JobElement startMode = JobElement.INSTANCE;
        // CoroutineStart.LAZY creates the coroutine without running it until something starts it;
        // it then runs on the default dispatcher under the name nonce-generator.
        NONCE_STATE = CoroutineLauncher.launch(GlobalScope.INSTANCE, CachedVectorC.combine(dispatcher, startMode).plus(name), CoroutineStart.LAZY, new ApiSource(2, null));
    }
}
