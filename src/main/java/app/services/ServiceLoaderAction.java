/*
 * Privileged action that creates a ServiceLoader for b_2 with a class loader fixed at
 * construction. ServiceLoader.load is lazy, so providers are found only when the result is
 * iterated.
 */
package app.services;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import shared.model.b_2;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader $callerLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.$callerLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(b_2.class, this.$callerLoader);
    }
}
