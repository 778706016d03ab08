/*
 * Collects unrelated helpers in one class that implements many callback interfaces. The int
 * variant chosen by the constructor decides which JCA factory createInstance returns. Media code
 * creates a MediaCodec by decoder name, then configures and starts it under trace sections and
 * wraps it in a DefaultCodecAdapter. Editing code widens an IME delete around the cursor so it
 * removes whole Span spans. Network code turns a protocol list into length-prefixed names and
 * installs snapshot interceptors on an HTTP client, and the remaining static helpers read a Reader
 * fully and build straight-line Paths.
 */
package app.editor;

import android.content.Context;
import android.graphics.Path;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.Surface;

import com.google.crypto.tink.shaded.protobuf.b0_2;

import app.attributes.PluginKey;
import app.basket.BasketRefresher;
import app.buffers.SampleBuffer;
import io.ktor.client.HttpClient;
import app.collections.CollectionUtils;
import app.config.ConfigState;
import app.connect.ConnectRetryLambda;
import app.context.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.coroutine5.LayoutUtils;
import app.coupons.Coupon;
import app.cursor.ModifierNode;
import app.delivery.DeliveryInfoStore;
import app.events.SnapshotInterceptor;
import app.extractor.CardRenderer;
import app.extractor.PositionMap;
import app.extractor.ProductListState;
import app.fuel.FuelPriceStoreModel;
import kotlin.jvm.functions.Function1;
import app.core3.Holder;
import app.hooks.Hook;
import app.io.ByteWriter;
import app.json.JsonCodec;
import androidx.lifecycle.Lifecycle;
import app.logging.VerboseLog;
import app.mediacodec.ApiSource;
import app.mediacodec.CodecAdapter;
import app.mediacodec.CodecCallback;
import app.mediacodec.DecoderInfo;
import app.mediacodec.DefaultCodecAdapter;
import app.menu.MenuModel;
import app.menu.ShipmentViewModel;
import app.antibot.PinnedKeys;
import app.http.request.PipelinePhases;
import coroutine.Key;
import app.protocols.HeadersBuilder;
import androidx.compose.runtime.snapshots.Snapshot;
import app.snapshot.SnapshotBuilder;
import app.snapshot.SnapshotFeature;
import app.snapshot.SnapshotHandler;
import app.http4.PipelineStage;
import app.strings.TextJoiner;
import app.support.ServiceRegistrar;
import app.support.Span;
import app.vectors.CachedVectorC;

import unnamed.PathCommands;

import java.io.IOException;
import java.io.Reader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public final class AppHelper implements ApiSource, ShipmentViewModel, Hook, ModifierNode, b0_2, FuelPriceStoreModel, Lifecycle, Key, BasketRefresher, ConnectRetryLambda, DeliveryInfoStore, ConfigState {
    public static AppHelper instance;
    /**
     * Fixed at construction: 26 from the registrar constructor, 8 from the client constructor, or
     * any value the caller chooses. createInstance reads it to pick a factory type.
     */
    public final int variant;

    /**
     * Forwards the message to VerboseLog. Any Throwable from that call is caught and printed to
     * standard output with its message, so logging does not pass an error back to the caller.
     */
    public void logVerbose(String message) {
        int variant = this.variant;
        switch (variant) {
            case 9:
                try {
                    VerboseLog.log(message);
                } catch (Throwable e) {
                    String text = TextJoiner.join("Verbose log exception: ", e.getMessage());
                    System.out.println(text);
                }
                return;
            default:
                try {
                    VerboseLog.log(message);
                } catch (Throwable e) {
                    String text = TextJoiner.join("Verbose log exception: ", e.getMessage());
                    System.out.println(text);
                }
                return;
        }
    }

    public final Object createRefresher() {
        return new Refresher(25);
    }

    public final boolean isEnabled() {
        return true;
    }

    /**
     * Returns a JCA engine for the algorithm name str: variant 16 gives a Cipher, 17 a KeyFactory,
     * 18 a Mac and every other value a Signature. A null provider uses the default provider
     * search, and otherwise only the given provider is asked. For example, variant 18 with
     * "HmacSHA256" and a null provider returns Mac.getInstance("HmacSHA256").
     */
    public Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.variant) {
            case 16:
                return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
            case 17:
                return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
            case 18:
                return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
            default:
                return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
        }
    }

    public final CamcorderProfile getProfile(int i, int i2) {
        return CamcorderProfile.get(i, i2);
    }

    public final void flush(long j) {
    }

    public final Object buildSnapshot(Function1 block) {
        SnapshotBuilder builder = new SnapshotBuilder();
        block.invoke(builder);
        Object empty = Snapshot.empty;
        long startTime = builder.startTime;
        PathCommands commands = builder.commands;
        io.ktor.websocket.b0_2 payload = builder.payload;
        long endTime = builder.endTime;
        return new Snapshot(startTime, endTime, commands, payload);
    }

    public final void release() {
    }

    public final PluginKey getKey() {
        return Snapshot.key;
    }

    public final void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public final boolean accepts(MenuModel menu) {
        return false;
    }

    /**
     * Maps a profile-installer result code to its constant name for logging. Code 9 and any
     * unknown code map to the empty string.
     */
    public final void onResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with obj cast to Throwable, so obj must then be a
        // Throwable or null or the cast throws ClassCastException. For example, onResult(7, e)
        // logs RESULT_IO_EXCEPTION with the stack trace of e.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    public final int getSizeLimit(long j) {
        return 0;
    }

    /**
     * Creates the decoder named by the coupon's DecoderInfo, configures it with the coupon's
     * format, surface and crypto, starts it, and wraps it with the coupon's callback. The coupon's
     * fields are cast to media types here, so a coupon holding other types fails with
     * ClassCastException.
     */
    public final CodecAdapter configure(Coupon coupon) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(coupon);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) coupon.surface;
            int flags = 0;
            // Flag 8 is passed only when there is no output surface, the decoder is secure and the
            // device runs API level 35 or later. Every other case configures with no flags.
            if (surface == null && ((DecoderInfo) coupon.info).secure && Build.VERSION.SDK_INT >= 35) {
                flags = 8;
            }
            codec.configure((MediaFormat) coupon.format, surface, (MediaCrypto) coupon.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new DefaultCodecAdapter(codec, (CodecCallback) coupon.callback);
        } catch (IOException | RuntimeException e) {
            // A codec that was created but failed to configure or start is released so it does not
            // keep its native resources. The original exception is then rethrown unchanged.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Installs the snapshot plugin on a client. A single flag, true when the client's configured
     * features include SnapshotFeature.instance, goes to both the render-phase interceptor and the
     * transform-stage handler, so the two agree on it.
     */
    public final void onTransform(Object plugin, HttpClient hc) {
        Snapshot snapshot = (Snapshot) plugin;
        // Dereferences both arguments so that a null plugin or client fails here with
        // NullPointerException before anything is registered.
        snapshot.getClass();
        hc.getClass();
        boolean contains = hc.config.getFeatures().contains(SnapshotFeature.instance);
        hc.pipeline.register(PipelinePhases.PhaseRender, new SnapshotInterceptor(snapshot, null, contains));
        hc.stages.register(PipelineStage.TRANSFORM, new SnapshotHandler(snapshot, null, contains));
    }

    public final void onSession(MenuModel menu, boolean closing) {
    }

    public final long getDuration(ProductListState mediaItem) {
        return -1L;
    }

    public final PositionMap createSeekMap() {
        return new CardRenderer(-9223372036854775807L);
    }

    public final boolean hasProfile(int i, int i2) {
        return CamcorderProfile.hasProfile(i, i2);
    }

    public final int readData(Holder formatHolder, SampleBuffer buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }

    public AppHelper(ServiceRegistrar registrar) {
        this.variant = 26;
    }

    public AppHelper(int value) {
        this.variant = value;
    }

    /**
     * Fixes variant at 8 and launches a coroutine in the launcher's scope on the main dispatcher.
     * None of the arguments is stored.
     */
    public AppHelper(PinnedKeys httpClient, JsonCodec verificationResults, Context context, AppHelper helper) {
        this.variant = 8;
        CoroutineLauncher.launch(CachedVectorC.withContext(CoroutineLauncher.scope(), Dispatchers.main));
    }

    /**
     * Wraps MediaCodec.createByCodecName in a trace section named after the decoder, so codec
     * creation time shows up in system traces.
     */
    public static MediaCodec createCodec(Coupon decoderInitParams) throws IOException {
        Trace.beginSection("createCodec:" + ((DecoderInfo) decoderInitParams.info).name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(((DecoderInfo) decoderInitParams.info).name);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Handles an IME delete around a collapsed cursor whose range holds any Span span: the range
     * is widened to each such span's full extent and removed in one batch edit. Nothing is deleted
     * and it returns false for a null editable, negative lengths, no selection, a non-empty
     * selection, an unpaired surrogate during the code-point walk, or a range with no Span, so the
     * caller falls back to its default delete. For example, with the cursor at 5, beforeLength 1
     * and a span over 2..5, the range 4..5 grows to 2..5.
     */
    public static boolean deleteSurroundingSpans(SpanAwareInputConnection conn, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            // Step back over beforeLength code points; a broken surrogate pair gives -1.
            start = selectionStart;
            int remaining = Math.max(beforeLength, 0);
            int length = editable.length();
            if (start < 0 || length < start || remaining < 0) {
                start = -1;
            } else {
                // pendingLow means a low surrogate was just passed, so the char before it must be
                // its high surrogate, and the pair then counts as one code point. For text x
                // followed by one surrogate pair, with the cursor at 3 and beforeLength 1, start
                // stops at 1 and takes in both surrogates.
                boolean pendingLow = false;
                while (remaining != 0) {
                    start--;
                    if (start < 0) {
                        // Reaching the start of the text ends the walk at 0, which simply clamps
                        // the count, unless half a pair is still pending.
                        start = pendingLow ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(start);
                    if (pendingLow) {
                        if (!Character.isHighSurrogate(charAt)) {
                            start = -1;
                            break;
                        }
                        remaining--;
                        pendingLow = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        start = -1;
                        break;
                    } else {
                        pendingLow = true;
                    }
                }
            }
            // Step forward over afterLength code points; a broken surrogate pair gives -1.
            end = selectionEnd;
            remaining = Math.max(afterLength, 0);
            length = editable.length();
            if (end < 0 || length < end || remaining < 0) {
                end = -1;
            } else {
                // pendingHigh means a high surrogate was just stepped over, so the next char must
                // be its low surrogate. end moves past each char as it is consumed.
                boolean pendingHigh = false;
                while (remaining != 0) {
                    if (end >= length) {
                        // Reaching the end of the text clamps end to length, except in the middle
                        // of a pair, which fails like any broken pair.
                        end = pendingHigh ? -1 : length;
                        break;
                    }
                    char charAt = editable.charAt(end);
                    if (pendingHigh) {
                        if (!Character.isLowSurrogate(charAt)) {
                            end = -1;
                            break;
                        }
                        remaining--;
                        end++;
                        pendingHigh = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remaining--;
                        end++;
                    } else if (Character.isLowSurrogate(charAt)) {
                        end = -1;
                        break;
                    } else {
                        end++;
                        pendingHigh = true;
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // Char mode makes no surrogate checks and only clamps the range to 0..length.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        Span[] spanArr = editable.getSpans(start, end, Span.class);
        if (spanArr == null || spanArr.length <= 0) {
            return false;
        }
        // Widens the range to take in each span completely, so no span is left partly deleted.
        for (Span span : spanArr) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        // getSpanStart and getSpanEnd return -1 for a span that is no longer attached, so clamping
        // keeps the delete inside 0..length.
        int deleteStart = Math.max(start, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The batch brackets group the delete into one edit on the wrapping connection.
        conn.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        conn.endBatchEdit();
        return true;
    }

    /**
     * Returns the string form of each protocol in the list except HTTP_1_0, in list order. An
     * empty list gives an empty result, and a null list throws NullPointerException at the
     * getClass call.
     */
    public static ArrayList protocolNames(List list) {
        list.getClass();
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            HeadersBuilder protocol = (HeadersBuilder) next;
            if (protocol != HeadersBuilder.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        Iterable<HeadersBuilder> iterable2 = (Iterable) arrayList;
        Collection arrayList2 = new ArrayList(CollectionUtils.withCapacity(iterable2, 10));
        for (HeadersBuilder protocol2 : iterable2) {
            arrayList2.add(protocol2.toString());
        }
        return (ArrayList) arrayList2;
    }

    /**
     * A null first part returns the second unchanged, even when the second is null. Otherwise the
     * two parts are joined by LayoutUtils.joinWithChar with ':' as the separator.
     */
    public static String joinWithColon(String str, String str2) {
        if (str == null) {
            return str2;
        }
        return LayoutUtils.joinWithChar(str, ':', str2);
    }

    /**
     * Writes each name from protocolNames, so HTTP_1_0 is left out, as a length followed by the
     * name's chars, where the length is the char count. For names "a" and "bc" it writes 1, a, 2,
     * bc.
     */
    public static byte[] encodeProtocols(List list) {
        list.getClass();
        ByteWriter byteString = new ByteWriter();
        for (String str : (ArrayList<String>) protocolNames(list)) {
            byteString.writeLength(str.length());
            byteString.writeString(str);
        }
        return byteString.toByteArray(byteString.size);
    }

    public static Path createLinePath(float startX, float startY, float stopX, float stopY) {
        Path linePath = new Path();
        linePath.moveTo(startX, startY);
        linePath.lineTo(stopX, stopY);
        return linePath;
    }

    /**
     * Reads until the array is full or the reader ends and returns the number of chars read, or -1
     * if the stream ended before any char arrived. For a 10-char array, reads of 4 and then end of
     * stream give 4, while reads of 4 and 6 give 10. An IOException is rethrown unchecked through
     * rethrow.
     */
    public static int readFully(Reader reader, char[] cArr) {
        try {
            int length = cArr.length;
            int read = reader.read(cArr, 0, length);
            if (read < 0) {
                return -1;
            }
            int i = read;
            while (i < length) {
                read = reader.read(cArr, i, length - i);
                if (read < 0) {
                    break;
                }
                i += read;
            }
            return i;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
