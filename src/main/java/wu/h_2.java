/*
 * Okio AsyncTimeout bound to one socket. When the timeout fires, l() closes the socket, and k()
 * wraps any cause in a SocketTimeoutException with the message "timeout".
 */
package wu;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.AsyncTimeout;

public final class h_2 extends AsyncTimeout {

    public final Socket n;

    public h_2(Socket socket) {
        this.n = socket;
    }

    @Override
    public final IOException k(IOException cause) {
        SocketTimeoutException t = new SocketTimeoutException("timeout");
        if (cause != null) {
            t.initCause(cause);
        }
        return t;
    }

    @Override
    public final void l() {
        try {
            n.close();
        } catch (Exception e) {
            // A failure to close the socket is logged at WARNING and not rethrown.
            l_2.a.log(Level.WARNING, "Failed to close timed out socket " + n, e);
        } catch (AssertionError e) {
            // An AssertionError is logged the same way only when l_2.a(e) accepts it; otherwise it
            // is rethrown.
            if (l_2.a(e)) {
                l_2.a.log(Level.WARNING, "Failed to close timed out socket " + n, e);
            } else {
                throw e;

            }
        }
    }
}
