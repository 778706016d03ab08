package app.support;

import android.location.Location;
import android.os.Bundle;
import androidx.compose.ui.unit.TextUnitKt;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import javax.net.ssl.SSLException;
import kotlin.ResultKt;
import kotlinx.io.Source;
import io.ktor.utils.io.core.StringsKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import selrinor.SelrinorFlag;

/**
 * Small helpers the coroutine bodies, text styles, parcels and request code share.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Whether a staff driver's commercial request, its documents sent, goes on to the trip's
     * completion (the odometer reading and the waybill's close) instead of closing the request at
     * once. A guess (no file holds the rule): for a staff driver not of the last mile, who drives on
     * a waybill, which the odometer closes. No stored user: no.
     */
    public static boolean requiresNewRequest(app.address.model.UserInfo state) {
        return state != null && state.isDriverEmployeeNotLastMile();
    }

    /** Rethrows the exception a resumed coroutine received; a plain value passes. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The same check where a coroutine is resumed after a call that may have been cancelled. */
    public static void wasCancellationException(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Fails with the given message (a coroutine resumed in a state it cannot be in). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A text size in sp. */
    public static long packInt(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A text size in sp. */
    public static long packDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    /** A text unit of the given unit type (sp or em bits) and value. */
    public static long packFloatBits(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    /** The parts one after the other, a null part written as "null". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static byte[] encodeToBytes(String text, Charset charset) {
        return text.getBytes(charset);
    }

    /** The rest of a body as text in the given charset (the unused int is the default-argument mask). */
    public static String readText(Source source, Charset charset, int mask) {
        return StringsKt.readText(source, charset, Integer.MAX_VALUE);
    }

    public static String decodeText(Source source, Charset charset) {
        return StringsKt.readText(source, charset, Integer.MAX_VALUE);
    }

    /** True where the server could not be reached: DNS, connection, TLS, socket and timeouts. */
    public static boolean isNetworkException(Throwable error) {
        return error instanceof UnknownHostException
                || error instanceof ConnectException
                || error instanceof SSLException
                || error instanceof SocketException
                || error instanceof SocketTimeoutException
                || error instanceof ConnectTimeoutException
                || error instanceof HttpRequestTimeoutException;
    }

    /** The location's extras, or a new empty bundle where it has none. */
    public static Bundle extrasOrEmpty(Location location) {
        Bundle extras = location.getExtras();
        return extras == null ? new Bundle() : extras;
    }

    /** The speed in m/s, or null where the fix has none. */
    public static Float getSpeedOrNull(Location location) {
        return location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null;
    }

    /**
     * A colour of a vector drawable: #RGB, #ARGB, #RRGGBB or #AARRGGBB (a missing alpha is
     * opaque).
     */
    public static int parseColor(String value) {
        String hex = value.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (hex.length() == 3 || hex.length() == 4) {
            StringBuilder wide = new StringBuilder();
            for (int i = 0; i < hex.length(); i++) {
                wide.append(hex.charAt(i)).append(hex.charAt(i));
            }
            hex = wide.toString();
        }
        long color = Long.parseLong(hex, 16);
        if (hex.length() == 6) {
            color |= 0xFF000000L;
        } else if (hex.length() != 8) {
            throw new IllegalArgumentException("Unknown color " + value);
        }
        return (int) color;
    }

    /** A gradient's tileMode attribute as a Compose TileMode: clamp 0, repeat 1, mirror 2. */
    public static int parseTileMode(String value) {
        switch (value) {
            case "repeat":
            case "1":
                return 1;
            case "mirror":
            case "2":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * The evaluated flags as one JSON object, each value under its flag's key; a flag that came
     * back without a value is left out, so its readers take their default.
     */
    public static JsonObject toFlagsObject(List<SelrinorFlag> flags) {
        Map<String, JsonElement> values = new LinkedHashMap<>();
        for (SelrinorFlag flag : flags) {
            if (flag.getValue() != null) {
                values.put(flag.getKey(), flag.getValue());
            }
        }
        return new JsonObject(values);
    }
}
