/*
 * Keeps one shared q_2 built from MetadataExtensionsLoader.instance; getExtensions reads its value
 * and casts it to List.
 */
package app.metadata2;

import java.util.List;

import ro.q_2;

public final class MetadataHolder {
    public static final MetadataHolder instance = new MetadataHolder();
    public static final q_2 extensionsLazy = new q_2(MetadataExtensionsLoader.instance);

    public static List getExtensions() {
        return (List) extensionsLazy.getValue();
    }
}
