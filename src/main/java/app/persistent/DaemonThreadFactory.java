/*
 * Thread factory that gives every new thread the same fixed name and a daemon flag set at
 * construction.
 */
package app.persistent;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String $namePrefix;
    public final boolean $daemon;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.$namePrefix = name;
        this.$daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.$namePrefix;
        boolean daemon = this.$daemon;
        // No counter is appended to the name, so all threads from one factory share the same name.
        Thread thread = new Thread(runnable, name);
        // Must run before the thread starts, because setDaemon on a started thread throws
        // IllegalThreadStateException.
        thread.setDaemon(daemon);
        return thread;
    }
}
