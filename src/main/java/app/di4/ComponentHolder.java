/*
 * Builds one process-wide Component on first request and publishes it through a shared
 * AtomicReference. getComponent returns a stored Component at once. Otherwise it builds one,
 * trying a factory stored in the reference, then the application context if it implements
 * ComponentFactory, then Providers.factory. It then swaps the result in with compareAndSet.
 */
package app.di4;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ComponentHolder {
    /**
     * Holds null, a ComponentFactory or the built Component, so every read is checked with
     * instanceof.
     */
    public static final AtomicReference componentRef = new AtomicReference(null);

    public static final Component getComponent(Context context) {
        Component next;
        Component component;
        ComponentFactory componentFactory;
        ComponentFactory appFactory;
        AtomicReference atomicReference2 = componentRef;
        Object obj = atomicReference2.get();
        if (obj instanceof Component) {
            component = (Component) obj;
        } else {
            component = null;
        }
        if (component != null) {
            return component;
        }
        Component component2 = null;
        while (true) {
            Object obj2 = atomicReference2.get();
            if (obj2 instanceof Component) {
                next = (Component) obj2;
            } else {
                if (component2 == null) {
                    if (obj2 instanceof ComponentFactory) {
                        componentFactory = (ComponentFactory) obj2;
                    } else {
                        componentFactory = null;
                    }
                    // If no factory is stored, or the stored one returns null, the application
                    // context is tried as a factory, then Providers.factory.
                    if (componentFactory == null || (component2 = componentFactory.create(context)) == null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext instanceof ComponentFactory) {
                            appFactory = (ComponentFactory) applicationContext;
                        } else {
                            appFactory = null;
                        }
                        if (appFactory != null) {
                            component2 = appFactory.create(context);
                        } else {
                            component2 = Providers.factory.create(context);
                        }
                    }
                }
                next = component2;
            }
            // compareAndSet publishes next only if the reference still holds obj2. If another
            // thread stored something else, the outer loop rereads it, returns that thread's
            // Component and drops the one built here.
            do {
                if (atomicReference2.compareAndSet(obj2, next)) {
                    return next;
                }
            } while (atomicReference2.get() == obj2);
        }
    }
}
