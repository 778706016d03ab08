/*
 * Resolves a shared factory by trying a ServiceLoader lookup, then two class names by reflection,
 * then a plain ErrorResult, and publishes the first non-null result in a volatile field.
 */
package xml.support;

import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import xmlstream.XmlTextReader;

public final class StreamingFactoryHolder {

    public static volatile ErrorResult factory;

    public static void initFactory() {
        try {
            ErrorResult current = factory;
            // Once the factory is set, later calls return here without a lookup; concurrent first
            // calls may each run the lookup, and the last assignment stands.
            if (current != null) {
                return;
            }

            ErrorResult loaded = null;

            try {
                ServiceLoader<ErrorResult> loader = ServiceLoader.load(ErrorResult.class, ErrorResult.class.getClassLoader());
                loaded = (ErrorResult) so.o_2.U0(loader);
            } catch (ServiceConfigurationError ignored) {
            }

            if (loaded == null) {
                try {
                    // Only ClassNotFoundException moves on to the next candidate; a missing
                    // constructor or a failed instantiation reaches the outer catch.
                    Constructor stax = Class.forName("nl.adaptivity.xmlutil.StAXStreamingFactory").getConstructor();
                    loaded = (ErrorResult) stax.newInstance();
                } catch (ClassNotFoundException ignored) {
                }
            }

            if (loaded == null) {
                try {
                    Constructor android = Class.forName("nl.adaptivity.xmlutil.AndroidStreamingFactory").getConstructor();
                    loaded = (ErrorResult) android.newInstance();
                } catch (ClassNotFoundException ignored) {
                }
            }

            factory = loaded != null ? loaded : new ErrorResult();
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw never executes; it only lets the block
            // end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    public static XmlTextReader newReader(String content) {
        // Makes sure the factory is set before the reader is built.
        initFactory();
        return new XmlTextReader(new StringReader(content));
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
