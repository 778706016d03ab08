/*
 * Finds every MetadataExtensions implementation registered for ServiceLoader and returns them as a
 * List when at least one exists. Its single instance is handed to the q_2 field in MetadataHolder,
 * and getExtensions reads that q_2's value.
 */
package app.metadata2;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;

import so.o_2;

import vu.e_2;

public final class MetadataExtensionsLoader implements Function0 {
    public static final MetadataExtensionsLoader instance = new MetadataExtensionsLoader();

    @Override
    public final Object invoke() {
        MetadataHolder holder = MetadataHolder.instance;
        // Passing the interface's own class loader makes lookup search where MetadataExtensions
        // was loaded, not the thread context loader.
        ServiceLoader loader = ServiceLoader.load(MetadataExtensions.class, MetadataExtensions.class.getClassLoader());
        List extensions = o_2.H1(loader);
        // An empty result does not return an empty list; it falls through to the message below.
        if (!extensions.isEmpty()) {
            return extensions;
        }
        e_2.k("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        return null;
    }
}
