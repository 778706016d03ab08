/*
 * Holds one shared TaskScheduler, created at class load from a ResourceFactory built with 15.
 */
package app.core2;

import app.fuel.ui.ResourceFactory;

import app.runtime.TaskScheduler;

public abstract class AppDispatchers {
    public static final TaskScheduler defaultPool;

    static {
        ResourceFactory factory = new ResourceFactory(15);
        defaultPool = new TaskScheduler(factory);
    }
}
