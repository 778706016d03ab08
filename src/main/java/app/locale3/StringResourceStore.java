/*
 * Abstract StringSource whose subclasses all share one static HashMap and one lock object.
 */
package app.locale3;

import app.locale.StringSource;
import java.util.HashMap;

public abstract class StringResourceStore implements StringSource {
    public static final HashMap cache = new HashMap();
    public static final Object lock = new Object();
}
