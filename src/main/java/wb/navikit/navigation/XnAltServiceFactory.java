/*
 * Keeps the xn.a_2 passed in and returns it unchanged from every invoke, ignoring both arguments.
 */
package wb.navikit.navigation;

public final class XnAltServiceFactory implements gp.p_2 {
    final Object instance;

    public XnAltServiceFactory(xn.a_2 service) {
        this.instance = service;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return instance;
    }
}
