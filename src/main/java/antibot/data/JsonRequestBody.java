/*
 * OkHttp request body over a value and its SerializationStrategy, always tagged with
 * JsonMediaTypes.jsonMediaType. writeTo hands the serializer object, the strategy and the value to
 * a helper together with the sink's output stream, and toString delegates to the serializer
 * object.
 */
package antibot.data;

import java.io.OutputStream;
import kotlinx.serialization.SerializationStrategy;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class JsonRequestBody extends RequestBody {
    public final SerializationStrategy serializationStrategy;
    public final mt.t_2 serializer;
    public final Object value;

    public JsonRequestBody(mt.t_2 serializer, Object value, SerializationStrategy serializationStrategy) {
        // The strategy must be non-null; serializer and value are not checked.
        serializationStrategy.getClass();
        this.serializer = serializer;
        this.value = value;
        this.serializationStrategy = serializationStrategy;
    }

    @Override
    public final MediaType contentType() {
        return JsonMediaTypes.jsonMediaType;
    }

    @Override
    public final String toString() {
        return this.serializer.a(this.value, this.serializationStrategy);
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        Object obj = this.value;
        OutputStream outputStream = bufferedSink.outputStream();
        hu.b_2.w(this.serializer, this.serializationStrategy, obj, outputStream);
    }
}
