/*
 * Proxy selector that sends every non-null URI out directly with Proxy.NO_PROXY and ignores
 * connection failures.
 */
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import app.delivery.util.ActionList;
import ui.window.Log2;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Nothing is recorded on failure; the selector keeps no state to update.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException ioException) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            List<Proxy> proxies = ActionList.listOf(Proxy.NO_PROXY);
            return proxies;
        }
        // A null URI is logged and answered with null instead of a list.
        Log2.d("uri must not be null");
        return null;
    }
}
