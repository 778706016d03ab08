package antibot.data;

import app.navigation3.IconLibrary;
import okhttp3.MediaType;

public abstract class JsonMediaTypes {
    public static final MediaType jsonMediaType;

    static {
        MediaType.Companion companion = MediaType.Companion;
        jsonMediaType = IconLibrary.parseMimeType("application/json; charset=utf-8");
    }
}
