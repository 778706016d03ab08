/*
 * Service interface that MetadataExtensionsLoader looks up through ServiceLoader; it exposes the
 * shared MetadataHolder as a constant.
 */
package app.metadata2;

public interface MetadataExtensions {
    public static final MetadataHolder holder = MetadataHolder.instance;
}
