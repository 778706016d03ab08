/*
 * Keeps the InternalComponent passed in and returns that same object from every invoke, whatever
 * scope and parameters are given.
 */
package wb.navikit.navigation;

import wb.navikit.navigation.internal.InternalComponent;

public final class InternalComponentFactory implements gp.p_2 {
    final Object instance;

    public InternalComponentFactory(InternalComponent component) {
        this.instance = component;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return instance;
    }
}
