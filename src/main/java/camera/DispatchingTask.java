/*
 * Packs many small callback implementations into one class: each instance carries a kind number
 * and a payload, and each method casts payload to the type that method needs. Methods shared by
 * several uses (create, onComplete, fetch, apply_2) switch on kind to choose a branch, while the
 * rest ignore kind and assume one payload type. Callers must pair kind and payload consistently,
 * because a mismatch only shows up as a ClassCastException when the method runs. The branches
 * cover reflective object creation, waiting for capture results, track selection, a gzip JSON HTTP
 * upload, listener registration, image buffering, task completion and fetch dispatch onto
 * executors.
 */
package camera;

import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.util.Log;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J2;
import io.appmetrica.analytics.impl.h6;

import app.concurrent.ExecutingFuture;
import app.delivery.util.AppUtils;
import app.delivery.util.Awaiter;
import app.delivery.util.DeliveryUtils;
import app.camera.Wrapper;
import app.ui6.SerialExecutor;
import app.tasks3.OnCompleteListener;
import app.tasks3.SuccessContinuation;
import app.tasks3.Task;
import kotlin.jvm.functions.Function2;
import app.map5.MapIcons;
import app.json.JsonDataEncoderBuilder;
import app.json.JsonValueWriter;
import app.encoding.EncodingException;
import app.net.builder.FontWeightUtils;
import app.net.headers.FetchRunnable;
import app.dispatch11.MultiDispatcher;
import app.dispatch4.AsyncFunction;
import app.dispatch4.ImmediateFuture;
import app.network.Filters;
import app.network.ValueFilter;
import app.media2.CameraControl;
import app.media2.CameraControlTask;
import app.media2.CapturePipelineTask;
import app.media2.ResultListener;
import app.media2.ZslControl;
import app.media.session.CapturedImage;
import app.metadata.CameraAvailabilityMonitor;
import app.index.ClientInfo;
import app.index.RequestAttributes;
import backend.BatchedLogRequest;
import backend.LogResponse;
import kotlin.collections.builders.ListBuilder;
import collect.ImmutableLists;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import collections.ListenerRegistry;
import consumers.ValueConsumer;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import delegates.Delegate;
import delegates.DelegateProvider;
import entries.Entry;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import futures.SafeFuture;
import lists.ListUtils;
import logging.CachedVectorC;
import messaging.DispatchRunnable;
import messaging.IntentCompleter;
import messaging.PendingIntentTask;
import com.google.gson.internal.reflect.ReflectionHelper;
import requests.HttpRequest;
import ru.wb.lbs.scanners.CameraKeyProvider;
import timing.TimeoutResolver;
import trackselection.SelectionFactory;
import trackselection.SelectionParameters;
import trackselection.TrackInfo;
import tracks.TrackGroup;
import transport.TransportBackend;
import unnamed.Preconditions;
import values.LoadedValue;
import values.PendingValue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchingTask implements Resolver, ObjectConstructor, DelegateProvider, FunctionWithThrowable, ActivationBarrierCallback, SelectionFactory, ValueConsumer, OnCompleteListener, AsyncFunction, ScheduleV2DayDataSerializer, ValueFilter, SuccessContinuation {
    /**
     * Selects the branch in the switching methods; it is not checked against payload's actual
     * type.
     */
    public final int kind;
    /**
     * Cast to a different type by each method, so one instance is only usable through the methods
     * whose cast matches.
     */
    public final Object payload;

    public DispatchingTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object create() {
        int k = kind;
        Object p = payload;
        // Kind 1 expects a no-arg Constructor as payload; every other kind expects a Class and
        // builds it without a constructor.
        switch (k) {
            case 1:
                Object instance = null;
                try {
                    // A null argument array is accepted by Constructor.newInstance as zero
                    // arguments, so this works only for no-arg constructors.
                    instance = ((Constructor<?>) p).newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor<?>) p) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Report the cause wrapped by the InvocationTargetException
                    Preconditions.throwRuntime("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor<?>) p) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    AppUtils utils = ReflectionHelper.UTILS;
                    Preconditions.throwRuntime("Unexpected IllegalAccessException occurred (Gson " + "2.13.2" + "). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                return instance;
            default:
                Class<?> rawType = (Class<?>) p;
                try {
                    // UnsafeAllocator allocates the object without running any constructor, so
                    // field initializers and constructor logic are skipped.
                    return UnsafeAllocator.INSTANCE.newInstance(rawType);
                } catch (Exception e) {
                    // Any failure, including a type the allocator refuses, is rewrapped with
                    // advice on how to make the type constructible.
                    throw new RuntimeException(("Unable to create instance of " + rawType) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public void accept(Object value) {
        ((ListBuilder) payload).add((Entry) value);
    }

    @Override
    public ExecutingFuture apply(Object value) {
        CapturePipelineTask task = (CapturePipelineTask) payload;
        Boolean enabled = (Boolean) value;
        // Boolean.TRUE.equals treats null the same as false, so only an explicit true starts the
        // wait.
        if (Boolean.TRUE.equals(enabled)) {
            long timeoutNanos = task.timeoutNanos;
            ScheduledExecutorService scheduler = task.scheduler;
            CameraControl control = task.cameraControl;
            CameraKeyProvider checker = new CameraKeyProvider(20);
            // Converts nanoseconds to whole milliseconds by truncation, e.g. 5_000_000_000 ns
            // becomes 5000 ms and 999_999 ns becomes 0.
            long timeoutMillis = timeoutNanos / 1000000L;
            // Waits for a matching capture result, bounded by the timeout
            ResultListener listener = new ResultListener(checker);
            control.addCaptureResultListener(listener);
            // Builds a runnable that removes the listener from the camera control again.
            DispatchRunnable removal = new DispatchRunnable(8, control, listener);
            SerialExecutor executor = control.executor;
            SafeFuture future = listener.future;
            // Runs the removal on the control's executor once the listener's future finishes, so
            // the listener does not stay registered after a result arrives.
            future.delegate.addListener(removal, executor);
            // The returned future is bounded by timeoutMillis on the task's scheduler rather than
            // waiting indefinitely for a matching result.
            return DeliveryUtils.getFuture(new TimeoutResolver(timeoutMillis, future, scheduler, 3));
        }
        // Without an enabled flag no listener is added and an already completed null future is
        // returned.
        return ImmediateFuture.NULL_FUTURE;
    }

    @Override
    public ImmutableList createSelection(int index, TrackGroup group, int[] support) {
        SelectionParameters parameters = (SelectionParameters) payload;
        ListBuilder builder = ImmutableLists.builder();
        // Produces one TrackInfo per track in the group, indexed by position, so support must hold
        // at least group.length entries.
        for (int i = 0; i < group.length; i++) {
            builder.add(new TrackInfo(index, group, i, parameters, support[i]));
        }
        return builder.build();
    }

    /**
     * Posts a gzip-compressed JSON batch and maps the outcome to a ResponseText of status code,
     * optional redirect URL and next-request delay.
     */
    public ResponseText upload(HttpRequest request) throws IOException {
        TransportBackend backend = (TransportBackend) this.payload;
        URL url = (URL) request.url;
        String logTag = "TRuntime." + "CctTransportBackend";
        if (android.util.Log.isLoggable(logTag, 4)) {
            android.util.Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds while the read timeout comes from the backend.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(backend.readTimeout);
        conn.setDoOutput(true);
        // Redirects are not followed automatically; they are detected below and returned with
        // their Location.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try (OutputStream outputStream = conn.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            Wrapper conversionFactory = (backend.dataEncoder);
            BatchedLogRequest reqSource = (BatchedLogRequest) request.body;
            // The writer chain is character writer into gzip into the connection, so JSON text is
            // compressed as it is written.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonValueWriter jsonWriter = new JsonValueWriter(writer, ((JsonDataEncoderBuilder) conversionFactory.target).objectEncoders, ((JsonDataEncoderBuilder) conversionFactory.target).valueEncoders, ((JsonDataEncoderBuilder) conversionFactory.target).fallbackEncoder, ((JsonDataEncoderBuilder) conversionFactory.target).ignoreNulls);
            jsonWriter.writeValue(reqSource);
            jsonWriter.checkActive();
            // Flushing pushes buffered characters into the gzip stream before try-with-resources
            // closes it and writes the gzip trailer.
            jsonWriter.writer.flush();
        } catch (ConnectException ex) {
            CachedVectorC.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new ResponseText(500, (URL) null, 0L);
        } catch (EncodingException ex) {
            CachedVectorC.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
            return new ResponseText(400, (URL) null, 0L);
        } catch (UnknownHostException ex) {
            CachedVectorC.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new ResponseText(500, (URL) null, 0L);
        } catch (IOException ex) {
            CachedVectorC.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
            return new ResponseText(400, (URL) null, 0L);
        }

        // Reading the code sends the request; an IOException thrown here is not caught and
        // propagates to the caller.
        int responseCode = conn.getResponseCode();
        String responseLogTag = "TRuntime." + "CctTransportBackend";
        if (android.util.Log.isLoggable(responseLogTag, 4)) {
            android.util.Log.i(responseLogTag, String.format("Status Code: %d", responseCode));
        }

        CachedVectorC.debug("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
        CachedVectorC.debug("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));
        // Codes 301, 302 and 307 take the redirect branch; 303 and 308 are handled like any other
        // non-200 code.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                // Any other non-200 status is returned as-is with no body parsed and no delay.
                return new ResponseText(responseCode, (URL) null, 0L);
            }
            ResponseText response;
            try (InputStream inputStream = conn.getInputStream();
                 InputStream inputStream2 = "gzip".equals(conn.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // Only the nextRequestMillis field of the parsed response is kept.
                response = new ResponseText(responseCode, (URL) null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestMillis);
            }
            return response;
        } else {
            String location = conn.getHeaderField("Location");
            return new ResponseText(responseCode, new URL(location), 0L);
        }
    }

    public void registerListener() {
        Function2 listener = (Function2) payload;
        // Replacing the shared list under the lock keeps concurrent registrations from overwriting
        // each other's additions.
        synchronized (ListenerRegistry.LOCK) {
            ListenerRegistry.listeners = ListUtils.plus(ListenerRegistry.listeners, listener);
        }
    }

    @Override
    public void onImageAvailable(Sexes reader) {
        ZslControl control = (ZslControl) payload;

        try {
            // acquireLatestImage can return null when no image is ready, so nothing is queued in
            // that case.
            CapturedImage image = (CapturedImage) reader.acquireLatestImage();
            if (image != null) {
                control.imageRingBuffer.enqueue(image);
            }
        } catch (IllegalStateException e) {
            MapIcons.logError("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public Delegate getDelegate() {
        Wrapper utf16ErrorPolicy = (Wrapper) payload;
        // Forwards to the delegate of the wrapped target, which must itself be a DelegateProvider.
        return ((DelegateProvider) utf16ErrorPolicy.target).getDelegate();
    }

    @Override
    public void onComplete(Task task) {
        // Completes an Intent for kind 11, resolves a pending intent's completion for kind 12, and
        // otherwise cancels a scheduled future.
        switch (kind) {
            case 11:
                IntentCompleter.complete((Intent) payload);
                break;
            case 12:
                ((PendingIntentTask) payload).completion.setResult((Void) null);
                break;
            default:
                ((ScheduledFuture) payload).cancel(false);
        }
    }

    @Override
    public void onWaitFinished() {
        h6.a((h6) payload);
    }

    @Override
    public Object fetch(Channel proof) {
        // Each branch hands proof to work on another thread and returns a descriptive string at
        // once; the outcome reaches proof from the posted runnable.
        switch (kind) {
        case 0:
            MultiDispatcher owner = (MultiDispatcher) payload;
            Awaiter.getMainHandlerHolder().execute(new FetchRunnable(28, owner, proof));
            // Embeds the uptime clock so each fetch label differs between calls.
            return owner + " [fetch@" + SystemClock.uptimeMillis() + "]";
        case 15:
            CameraControl dispatcher = (CameraControl) payload;

            try {
                dispatcher.executor.execute(new CameraControlTask(dispatcher, proof, 1));
            } catch (RejectedExecutionException e) {
                // A shut-down camera executor fails proof with an exception instead of leaving it
                // never completed.
                proof.setException(new RuntimeException("Unable to check if repeating request is available. Camera executor shut down."));
            }
            return "isRepeatingRequestAvailable";
        default:
            CameraAvailabilityMonitor localCameraInfo = (CameraAvailabilityMonitor) payload;
            ((Executor) localCameraInfo.executor).execute(new DispatchRunnable(9, localCameraInfo, proof));
            return "FetchData for CameraAvailability";
        }
    }

    @Override
    public Task then(Object value) {
        PendingValue source = (PendingValue) payload;
        LoadedValue br = (LoadedValue) value;
        final Task r = FontWeightUtils.forResult(source);

        return r;
    }

    @Override
    public Object apply_2(Object usageStatsManager) {
        switch (kind) {
            case 4:
                return J2.c((io.appmetrica.analytics.impl.k2_2) payload, (UsageStatsManager) usageStatsManager);
            case 6:
                io.appmetrica.analytics.location.impl.u_2 provider = (io.appmetrica.analytics.location.impl.u_2) payload;
                LocationManager locationManager = (LocationManager) usageStatsManager;
                return io.appmetrica.analytics.location.impl.u_2.a(provider, locationManager);
            default:
                RequestAttributes requestAttributes = (RequestAttributes) payload;
                ClientInfo clientInfo = (ClientInfo) usageStatsManager;
                // Drops a null client and, when bit 1024 of the request flags is set, drops
                // clients whose id matches the filter; e.g. flags 0x401 has that bit, so a
                // matching id yields null.
                if (clientInfo == null) return null; else if ((requestAttributes.flags & 1024) != 0 && Filters.matches(clientInfo.id)) return null; else return clientInfo;
        }
    }
}
