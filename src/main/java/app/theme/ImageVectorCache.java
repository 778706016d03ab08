/*
 * Holds one raw HashMap, created empty with the cache and never replaced.
 */
package app.theme;

import java.util.HashMap;

public final class ImageVectorCache {
    public final HashMap cache = new HashMap();

}
