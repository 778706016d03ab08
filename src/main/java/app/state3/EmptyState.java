/*
 * An AppUtils subtype with no state, built with argument 0.
 */
package app.state3;

import app.util2.AppUtils;

public final class EmptyState extends AppUtils {
    public EmptyState() {
        super(0);
    }
}
