/*
 * Wraps a ContentSource in an AppUtils subtype; getClass() throws NullPointerException for a null
 * source before the field is set.
 */
package app.state3;

import app.content.ContentSource;
import app.util2.AppUtils;

public final class ContentHolder extends AppUtils {
    public final ContentSource source;

    public ContentHolder(ContentSource contentSource) {
        super(0);
        contentSource.getClass();
        this.source = contentSource;
    }
}
