/*
 * Creates one CompositionLocal2 at class load from SerializerOptions(28) and keeps it in client.
 */
package app.service;

import app.lottie.serializer.SerializerOptions;
import app.state6.CompositionLocal2;

public abstract class HttpClientHolder {

    public static final CompositionLocal2 client;

    static {
        SerializerOptions options = new SerializerOptions(28);
        client = new CompositionLocal2(options);
    }
}
