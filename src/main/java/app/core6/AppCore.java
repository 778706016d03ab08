/*
 * Exposes one process-wide AppCore via getInstance; each instance owns its own ThreadHub.
 */
package app.core6;

import app.coroutines.ExecutorImpl;

import base.TaskExecutorBase;

public final class AppCore extends TaskExecutorBase {

    public final ThreadHub executors = new ThreadHub();


    /**
     * A second null check inside the class lock stops two racing first callers from each building
     * an instance.
     */
    public static AppCore getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppCore.class) {
            if (instance == null) {
                instance = new AppCore();
            }
            return instance;
        }
    }

    public static volatile AppCore instance;

    public static final ExecutorImpl FACTORY = new ExecutorImpl(1);
}
