/*
 * Builds a fixed user-agent string once, at class initialization; the abstract class only exposes
 * that constant.
 */
package app.mapbox;

import java.util.Locale;

public abstract class MapboxVersion {

    public static final String USER_AGENT;

    static {
        StringBuilder sb = new StringBuilder();
        Locale locale = Locale.US;
        sb.append("MapboxJava/5.8.0 (");
        sb.append("c8103c5");
        sb.append(")");
        USER_AGENT = sb.toString();
    }
}
