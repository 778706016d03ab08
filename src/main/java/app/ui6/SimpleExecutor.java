/*
 * Executes commands in one of three ways chosen by kind: inline on the caller's thread for kinds
 * 0, 1, 3 and any other value; on a newly started thread for kind 2; or posted to the main looper
 * for kind 4. Inline kinds let exceptions from the command reach the caller.
 */
package app.ui6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public static volatile SimpleExecutor shared;
    public static final SimpleExecutor directExecutor = new SimpleExecutor(1);
    public static final SimpleExecutor inlineExecutor = new SimpleExecutor(5);
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                command.run();
                return;
            case 1:
                command.run();
                return;
            case 2:
                new Thread(command).start();
                return;
            case 3:
                command.run();
                return;
            case 4:
                // A new Handler is created on each call.
                new Handler(Looper.getMainLooper()).post(command);
                return;
            default:
                command.run();
                return;
        }
    }
}
