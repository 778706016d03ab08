/*
 * Stateless single-instance function that casts its argument to Session and always returns null.
 */
package lifecycle;

import app.coil.request.Session;
import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object invoke(Object value) {
        Session session = (Session) value;
        return null;
    }
}
