/*
 * Holds the shared JSON media type with the UTF-8 charset, returned by
 * JsonRequestBody.contentType.
 */
package antibot.data;

import okhttp3.MediaType;

public abstract class JsonMediaTypes {
    public static final MediaType jsonMediaType;

    static {
        MediaType.Companion companion = MediaType.Companion;
        jsonMediaType = companion.get("application/json; charset=utf-8");
    }
}
