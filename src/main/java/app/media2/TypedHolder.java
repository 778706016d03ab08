/*
 * Stores one payload whose type depends on the constructor used, tagged by an int kind, and gives
 * it the behaviour of many interfaces: spline segment tables, camera session and device wrappers
 * picked by SDK level, view focus and keyboard helpers, statement binding, blocking executor
 * calls, node sets, task cleanup and playlist reload callbacks. Most methods cast value to the
 * type they need without looking at kind, so each works only on a holder built by the matching
 * constructor. The playlist callbacks share the loader's prepared flag, last entry and handlers,
 * so a completed load sets the delay a later error reuses.
 */
package app.media2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.crashlytics.internal.common.h_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.wb.quatalio.R;

import futures.Evaluator;
import loader.CameraMode;
import graph.Provider;
import updates.Listener;
import androidx.room.Update;
import updates.Host;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import shared.defaults.ResettableCollector;
import store.ValueStore;
import okhttp3.Connection;
import driver.Consumer;
import android.os.Binder;
import androidx.room.Database;
import sqlite.Writer;
import animation.ComposableRestartState;
import animation.Modifier2;
import androidx.compose.animation.core.Transition.Segment;
import animation.Vector;
import animation.Coordinate;
import animation.OffsetDefaults;
import app.core5.SessionHolder;
import app.cache.impl.SnapshotCache;
import app.media3.UriCacheEntry;
import app.media3.DispatchingRunnable;
import app.media3.HlsPlaylistLoader;
import common.PlaybackQueue;
import common.UrlUtils;
import loader.LoadTask;
import loader.RetryPolicy;
import loader.LocationResultListener;
import retry.RetryAction;
import retrofit2.HttpException;
import events.LoadEvent;
import dispatch.EventDispatcher;
import playback.RetryTask;
import tasks.TaskRunnable;
import mapping.Mapper;
import aliases.AliasType;
import members.Member;
import declarations.DeclarationDescriptor;
import room.Bindings;
import room.ConnectionAdapter;
import accessibility.Callback;
import accessibility.ReceiverStub;
import result.Result;
import result.Success;
import result.Failure;
import node.Node;
import androidx.compose.ui.node.DepthSortedSet;
import node.Ordering;
import checks.Logger;
import kotlin.jvm.functions.Function0;
import errors.ErrorReporter;
import input.FocusRequest;
import keys.CacheKey;
import physics.Physics;
import physics.Dimensions;
import measure.Measure;
import android.hardware.Sensor;
import window.WindowWrapper;
import autofill.AutofillCompat;
import compat.SessionV28;
import compat.DeviceV28;
import compat.HandlerDispatcher;
import compat.HandlerExecutor;
import sessions.GifImage;
import hashing.HashUtils;
import runtime.Diagnostics;
import impl.Cancelable;

public class TypedHolder implements Evaluator, CameraMode, Provider, Listener, ComposableRestartState, Resolver, ResettableCollector, Consumer, Binder {
    /**
     * Tag naming the constructor that filled value; only getChild and toString branch on it, and
     * the int-and-Object constructor stores whatever tag it is given.
     */
    public final int kind;
    /**
     * Payload whose real type depends on kind; callers must know which type they hold, since most
     * methods cast it without a check.
     */
    public final Object value;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 13: one Segment array per interval between consecutive knots. Needs types with at least
     * knotValues.length - 1 entries and controlData with at least knotValues.length rows; an empty
     * knotValues gives a negative size and throws NegativeArraySizeException, and one knot gives
     * an empty table.
     */
    public TypedHolder(int[] types, float[] knotValues, float[][] controlData) {
        this.kind = 13;
        // Four knots give three intervals, so three rows of segments.
        int segmentCount = knotValues.length - 1;
        Segment[][] segmentsBySegment = new Segment[segmentCount][];
        // mode carries over between intervals (starting at 1), so a type code outside 0 to 5
        // reuses the previous interval's mode; lastMode remembers only the last 1 or 2 chosen,
        // which types 0, 4 and 5 leave alone.
        int lastMode = 1;
        int mode = 1;

        for (int segIndex = 0; segIndex < segmentCount; segIndex++) {
            switch (types[segIndex]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                // Trace from lastMode 1: types 3, 3, 1, 3 give modes 2, 1, 1, 2.
                case 3:
                    // alternates between modes 1 and 2 on each such segment
                    if (lastMode != 1) {
                        lastMode = 1;
                    } else {
                        lastMode = 2;
                    }
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }

            // Interval i pairs row i as X values with row i + 1 as Y values, so neighbouring
            // intervals share a row.
            float[] constraintX = controlData[segIndex];
            float[] constraintY = controlData[segIndex + 1];
            float startT = knotValues[segIndex];
            float endT = knotValues[segIndex + 1];
            // Counts value pairs, rounding up: a row of 6 values gives 3 segments, each reading
            // values 2i and 2i + 1 from both rows, so the Y row must be at least as long as the X
            // row.
            int constraintCount = constraintX.length / 2 + constraintX.length % 2;
            Segment[] segments = new Segment[constraintCount];

            for (int i = 0; i < constraintCount; i++) {
                // Every segment of an interval shares its mode and its start and end knot values.
                segments[i] = new Segment(mode, startT, endT, constraintX[i * 2], constraintX[i * 2 + 1], constraintY[i * 2], constraintY[i * 2 + 1]);
            }

            segmentsBySegment[segIndex] = segments;
        }

        this.value = segmentsBySegment;
    }

    /**
     * Kind 28: the database that open() draws a fresh connection from.
     */
    public TypedHolder(Database database) {
        this.kind = 28;
        this.value = database;
    }

    /**
     * Needs value to be an AutofillManager; below API 27 the call does nothing, otherwise view,
     * size and flag pass unchanged to AutofillCompat.apply.
     */
    public void notifyAutofill(final View view, final int size, final boolean b) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillCompat.apply(view, (AutofillManager) value, size, b);
        }
    }

    /**
     * Kind 1: a Measure whose base comes from Physics.BASE and whose scaled field multiplies the
     * float read from the argument by 386.0878 * 160 * 0.84; a reading of 2.0 gives about
     * 103780.4.
     */
    public TypedHolder(Sensor table0Provider) {
        this.kind = 1;
        float base = Physics.BASE;
        Measure m = new Measure(0);
        m.base = base;
        float density = table0Provider.read();
        float g = Dimensions.SCALE;
        m.scaled = density * 386.0878F * 160.0F * 0.84F;
        this.value = m;
    }

    /**
     * Kind 3: on API 30 and up value is a WindowWrapper over the view; below it is a nested holder
     * of kind 2 that stores the view itself.
     */
    public TypedHolder(View view) {
        this.kind = 3;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowWrapper t = new WindowWrapper(2, view);
            t.view = view;
            this.value = t;
        } else {
            this.value = new TypedHolder(2, view);
        }
    }

    /**
     * Needs value to be a View; null does nothing. An edit-mode or text-editor view takes focus
     * itself, any other view reuses whatever already has focus in its root, and the root's
     * android.R.id.content view is the last fallback.
     */
    public void restoreFocus() {
        View iv = (View) this.value;
        if (iv != null) {
            View focus;
            if (!iv.isInEditMode() && !iv.onCheckIsTextEditor()) {
                focus = iv.getRootView().findFocus();
            } else {
                iv.requestFocus();
                focus = iv;
            }

            if (focus == null) {
                focus = iv.getRootView().findViewById(android.R.id.content);
            }

            // The FocusRequest is posted rather than run, so it executes later on the view's
            // message queue, and only while the chosen view's window has focus.
            if (focus != null && focus.hasWindowFocus()) {
                FocusRequest r = new FocusRequest(focus, 1);
                focus.post(r);
            }
        }
    }

    /**
     * Needs value to be the SnapshotCache of kind 21; a null key throws NullPointerException
     * before any lookup, otherwise the looked-up entry goes to HashUtils.save.
     */
    public void publish(CacheKey cacheKey) {
        if (cacheKey != null) {
            HashUtils.save(((SnapshotCache) value).lookup(cacheKey));
        } else {
            throw null;
        }
    }

    /**
     * No-op: results are ignored, and findCallback, findCallbackAt and handleCommand below
     * likewise answer null or false for every input.
     */
    public void onResult(int id, Callback callback, String key, Bundle extras) {
    }

    /**
     * Reads prepared under the loader's lock, so the check and the send form one step with respect
     * to other code holding that lock; an unprepared loader sends nothing.
     */
    public void sendPreviewFailed() {
        synchronized (((HlsPlaylistLoader) this.value).lock) {
            HlsPlaylistLoader loader = (HlsPlaylistLoader) this.value;
            if (loader.prepared) {
                ((Handler) loader.playbackHandler).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * getClass() throws NullPointerException on a null value and the cast throws on a
     * non-SessionHolder; otherwise the answer is always false.
     */
    @Override
    public boolean isEmpty() {
        ((SessionHolder) value).getClass();
        return false;
    }

    /**
     * This and the next three overrides forward their arguments, unchanged and in order, to the
     * SessionHolder that the kind 17 constructor stores.
     */
    @Override
    public long evaluate(Modifier2 velocity, Modifier2 endVelocityVector, Modifier2 accelerationVector) {
        return ((SessionHolder) value).evaluate(velocity, endVelocityVector, accelerationVector);
    }

    @Override
    public Modifier2 evaluateAt(long endVelocityVector, Modifier2 accelerationVector, Modifier2 stop, Modifier2 velocity) {
        return ((SessionHolder) value).evaluateAt(endVelocityVector, accelerationVector, stop, velocity);
    }

    @Override
    public Modifier2 evaluateDerivative(Modifier2 valueVector, Modifier2 accelerationVector, Modifier2 endAccelerationVector) {
        return ((SessionHolder) value).evaluateDerivative(valueVector, accelerationVector, endAccelerationVector);
    }

    @Override
    public Modifier2 evaluateBounds(long accelerationVector, Modifier2 duration, Modifier2 endVelocityVector, Modifier2 velocity) {
        return ((SessionHolder) value).evaluateBounds(accelerationVector, duration, endVelocityVector, velocity);
    }

    /**
     * Kind 9: on API 28 and up the session is wrapped with a null second argument and handler goes
     * unused; below, callbacks are routed through a HandlerExecutor over handler.
     */
    public TypedHolder(CameraCaptureSession session, Handler handler) {
        this.kind = 9;
        if (Build.VERSION.SDK_INT >= 28) {
            this.value = new SessionV28(session, null);
        } else {
            this.value = new GifImage(session, new HandlerExecutor(handler));
        }
    }

    /**
     * Kind 11: only the API 28 path checks device for null; below, device is wrapped as given
     * along with a HandlerDispatcher over handler.
     */
    public TypedHolder(CameraDevice device, Handler handler) {
        this.kind = 11;
        if (Build.VERSION.SDK_INT >= 28) {
            this.value = new DeviceV28(Objects.requireNonNull(device), null);
        } else {
            this.value = new Sexes(device, new HandlerDispatcher(handler));
        }
    }

    public Callback findCallback(int callbackId) {
        return null;
    }

    public Callback findCallbackAt(int index) {
        return null;
    }

    /**
     * Needs value to be a View; null does nothing. The keyboard is hidden for the view's window
     * token with flags 0, "input_method" being the input method service name.
     */
    public void hideKeyboard() {
        View view = (View) value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean handleCommand(int id, int action, Bundle arguments) {
        return false;
    }

    /**
     * Kind 17: with points, an inner kind 14 holder with one vector per point; without, an inner
     * kind 15 holder with one vector; either is wrapped in a SessionHolder tagged 14, which the
     * evaluate methods call.
     */
    public TypedHolder(float width, float top, Modifier2 points) {
        this.kind = 17;
        int[] defaultOffsets = OffsetDefaults.DEFAULT_OFFSETS;
        TypedHolder holder;
        if (points != null) {
            holder = new TypedHolder(points, width, top);
        } else {
            holder = new TypedHolder(width, top);
        }

        this.value = new SessionHolder(14, (Object) holder);
    }

    /**
     * Kind 14: every Vector shares width and top and takes one element of points, so an empty
     * points gives an empty array.
     */
    public TypedHolder(Modifier2 points, float width, float top) {
        this.kind = 14;
        int size = points.size();
        Vector[] vectors = new Vector[size];
        for (int i = 0; i < size; i++) {
            vectors[i] = new Vector(width, top, points.get(i));
        }
        this.value = vectors;
    }

    /**
     * For each member of current's expansion, keeps its declaration's original only when it is an
     * AliasType, replaced by the Mapper's result unless that is null. Members with no declaration
     * or a non-alias original are dropped; order and duplicates are kept.
     */
    @Override
    public Iterable getLinkedChildren(Object current) {
        Mapper mapper = (Mapper) this.value;
        Collection members = ((AliasType) current).expansion().members();
        Iterable iterable = (Iterable) members;
        ArrayList list = new ArrayList<>();

        for (Member member : (Iterable<Member>) iterable) {
            DeclarationDescriptor declaration = member.type().declaration();
            AliasType mapped = null;
            DeclarationDescriptor original;
            if (declaration != null) {
                original = declaration.original();
            } else {
                original = null;
            }

            AliasType alias;
            if (original instanceof AliasType) {
                alias = (AliasType) original;
            } else {
                alias = null;
            }

            if (alias != null) {
                mapped = mapper.map(alias);
                if (mapped == null) {
                    mapped = alias;
                }
            }

            if (mapped != null) {
                list.add(mapped);
            }
        }

        return list;
    }

    /**
     * No-op; the list is ignored.
     */
    @Override
    public void location(List list) {
    }

    /**
     * Needs value to be a Host. Flushes the engine core, then calls k() under host.lock only when
     * a is set, and only afterwards posts the update to the host handler, so the update runs later
     * on that handler's thread.
     */
    @Override
    public void dispatchUpdate(Update update) {
        Host host = (Host) value;
        host.engine.core.flush();
        o4_2 lock = host.lock;
        synchronized (lock) {
            if (lock.a) {
                lock.k();
            }
        }
        host.handler.post(new TaskRunnable(13, this, update));
    }

    /**
     * An unattached node is only logged, not rejected; it is still added to the DepthSortedSet
     * built by the int constructor's default branch.
     */
    public void addNode(Node node) {
        if (!node.isAttached()) {
            Logger.log("DepthSortedSet.add called on an unattached node");
        }

        ((DepthSortedSet) value).add(node);
    }

    /**
     * Same rule as addNode: an unattached node is logged and still passed on, and the set's own
     * result is returned.
     */
    public boolean removeNode(Node node) {
        if (!node.isAttached()) {
            Logger.log("DepthSortedSet.remove called on an unattached node");
        }

        return ((DepthSortedSet) value).remove(node);
    }

    /**
     * fileName is ignored; every call opens the held database again and wraps that connection.
     */
    @Override
    public Connection open(String fileName) {
        return new ConnectionAdapter(((Database) value).open());
    }

    /**
     * Needs value to be an ExecutorService, such as the kind 20 single-thread executor. Blocks the
     * caller until the task finishes; a Success yields its value, a Failure rethrows its error,
     * and any other result reports an unmatched branch and returns null.
     */
    public Object executeAndAwait(Function0 function) {
        try {
            Result result = (Result) ((ExecutorService) value).submit(new h_2(function)).get();
            if (result instanceof Success) {
                return ((Success) result).value;
            }
            if (result instanceof Failure) {
                throw ((Failure) result).error;
            }

            ErrorReporter.noWhenBranchMatched();
            return null;
        } catch (Throwable thrown) {
            // Catches the Failure error as well as errors from submit and get, and rethrows each
            // unchanged; writing throw lets the compiler see that this path never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs value to be a QueuedTask. Cancels its pending callbacks under its own lock and sets
     * the list to null so they are cancelled once, then closes its resources outside the lock;
     * resources are closed again on each further call.
     */
    @Override
    public void onFailure(Throwable t) {
        QueuedTask task = (QueuedTask) value;
        synchronized (task.lock) {
            List callbacks = task.pendingCallbacks;
            if (callbacks != null) {
                for (Cancelable cancelable : (List<Cancelable>) callbacks) {
                    cancelable.cancel();
                }
                task.pendingCallbacks = null;
            }
        }

        task.resources.close();
        TaskQueue queue = task.queue;
        // Tasks listed before the failed one get the same cleanup and the walk stops at it, so
        // later tasks are untouched; if the task is not listed at all, every listed task is
        // cleaned up.
        for (QueuedTask other : (ArrayList<QueuedTask>) queue.snapshot()) {
            if (other == task) {
                break;
            }

            synchronized (other.lock) {
                List callbacks = other.pendingCallbacks;
                if (callbacks != null) {
                    for (Cancelable cancelable : (List<Cancelable>) callbacks) {
                        cancelable.cancel();
                    }
                    other.pendingCallbacks = null;
                }
            }

            other.resources.close();
        }

        // Removal takes the queue's lock, separate from the per-task locks above.
        synchronized (queue.lock) {
            ((LinkedHashSet) queue.tasks).remove(task);
        }
    }

    @Override
    public void onSuccess(Object result) {
    }

    /**
     * Kind 15: one Vector whose third argument is fixed at 0.01.
     */
    public TypedHolder(float width, float top) {
        this.kind = 15;
        this.value = new Vector(width, top, 0.01F);
    }

    /**
     * Needs value to be Bindings. Statement parameters are numbered from 1, so slot 0 of each
     * array is never read: types of length 3 binds indices 1 and 2. Codes 1 to 5 bind an object,
     * long, text, blob or NULL; any other code leaves that index unbound.
     */
    @Override
    public void bindValues(Writer statement) {
        Bindings args = (Bindings) value;
        int count = args.types.length;
        for (int i = 1; i < count; i++) {
            switch (args.types[i]) {
                case 1:
                    statement.bindObject(i, args.objectValues[i]);
                    break;
                case 2:
                    statement.bindLong(args.longValues[i], i);
                    break;
                case 3:
                    String stringValue = args.stringValues[i];
                    // A text or blob slot tagged but left null throws NullPointerException
                    // mid-binding, after earlier indices were already bound.
                    if (stringValue == null) {
                        throw null;
                    }
                    statement.bindText(i, stringValue);
                    break;
                case 4:
                    byte[] blobValue = args.blobValues[i];
                    if (blobValue == null) {
                        throw null;
                    }
                    statement.bindBlob(i, blobValue);
                    break;
                case 5:
                    statement.bindNull(i);
                    break;
            }
        }
    }

    /**
     * Kind 14 indexes the vector array, so index must be in range; kind 15 returns its single
     * vector whatever index is; every other kind casts value to Coordinate.
     */
    public Coordinate getChild(int index) {
        switch (kind) {
            case 14:
                return ((Vector[]) value)[index];
            case 15:
                return (Vector) value;
            default:
                return (Coordinate) value;
        }
    }

    /**
     * Needs value to be the loader. Always returns DONT_RETRY: reloading happens through the
     * delayed runnable posted below. An unprepared loader returns at once with no event.
     */
    @Override
    public RetryAction onLoadError(LocationResultListener loadable,
                                   long elapsedMs, long durationMs, IOException error, int errorCount) {
        LoadTask task = (LoadTask) loadable;
        HlsPlaylistLoader tracker = (HlsPlaylistLoader) value;
        RetryAction action = RetryPolicy.DONT_RETRY;
        if (!tracker.prepared) {
            return action;
        }

        // Non-HTTP failures get Integer.MAX_VALUE so they fall through to the default delay path.
        int statusCode = error instanceof HttpException ? ((HttpException) error).statusCode : Integer.MAX_VALUE;
        long delay;
        // 410 resets the loader, releases the event listener and sets delay to
        // -9223372036854775807 (Long.MIN_VALUE + 1), the marker that no reload is scheduled and
        // the error is final.
        if (statusCode == 410) {
            RetryPolicy rp = (RetryPolicy) tracker.loader;
            rp.reset(null);
            PlaybackQueue listener = (PlaybackQueue) tracker.eventListener;
            listener.release();
            delay = -9223372036854775807L;
        } else {
            // Default delay of 300000 ms. For 429, a Retry-After of "30" gives 30000; a missing
            // header or unparsable value keeps 300000.
            delay = 300000L;
            if (statusCode == 429) {
                List headers = (List) task.response.headers.get("Retry-After");
                if (headers != null) {
                    try {
                        delay = Long.parseLong((String) headers.get(0)) * 1000L;
                    } catch (NumberFormatException e) {
                        UrlUtils.warn("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long");
                    }
                }
            } else {
                // Other failures reuse the offsetUs of the entry stored by the last completed
                // load, unless it holds the marker value.
                UriCacheEntry entry = (UriCacheEntry) tracker.timeoutTask;
                if (entry != null) {
                    long offset = entry.offsetUs;
                    if (offset != -9223372036854775807L) {
                        delay = offset;
                    }
                }
            }
        }

        // The delay goes to postDelayed, so it counts in milliseconds; the runnable is tagged 1
        // here and 0 after a completed load.
        if (delay != -9223372036854775807L) {
            PlaybackQueue listener = (PlaybackQueue) tracker.eventListener;
            DispatchingRunnable runnable = new DispatchingRunnable(tracker, 1);
            listener.handler.postDelayed(runnable, delay);
        }

        // noRetry is true only on the 410 path; it goes to both the posted RetryTask and the error
        // event of type 8.
        boolean noRetry = delay == -9223372036854775807L;
        PlaybackQueue playback = (PlaybackQueue) tracker.playbackHandler;
        playback.post(new RetryTask(this, error, noRetry));
        LoadEvent event = HlsPlaylistLoader.createLoadEvent(task, elapsedMs, durationMs);
        EventDispatcher dispatcher = (EventDispatcher) tracker.lock;
        dispatcher.dispatchError(event, 8, error, noRetry);
        return action;
    }

    /**
     * Ignored while the loader is unprepared. The getClass() calls reject a null entry or playlist
     * URI with NullPointerException.
     */
    @Override
    public void onLoadCompleted(LocationResultListener loadable, long elapsedMs, long durationMs) {
        LoadTask task = (LoadTask) loadable;
        if (!((HlsPlaylistLoader) value).prepared) return;

        UriCacheEntry entry = (UriCacheEntry) task.payload;
        entry.getClass();
        HlsPlaylistLoader tracker = (HlsPlaylistLoader) value;
        // Stored so a later onLoadError can reuse this entry's offsetUs as its delay.
        tracker.timeoutTask = entry;

        PlaybackQueue playback = (PlaybackQueue) tracker.playbackHandler;
        playback.post(new TaskRunnable(12, this, entry));
        HlsPlaylistLoader current = (HlsPlaylistLoader) value;
        Uri playlistUri = (Uri) current.playlistUri;
        playlistUri.getClass();
        Uri entryUri = entry.uri;
        // An entry URI for which findPorts reports a first index other than -1 replaces the
        // playlist URI outright; otherwise it is resolved against the current one, and a null
        // entry URI keeps the current one.
        if (entryUri != null) {
            String entryText = entryUri.toString();
            if (entryText != null && UrlUtils.findPorts(entryText)[0] != -1) {
                playlistUri = entryUri;
            } else {
                playlistUri = UrlUtils.resolveUrl(playlistUri.toString(), entryUri.toString());
            }
        }

        current.playlistUri = playlistUri;
        long offset = entry.offsetUs;
        // Same fallback as onLoadError: the marker value means 300000 ms, any other offset is the
        // delay before the next load.
        long delay = offset == -9223372036854775807L ? 300000L : offset;

        PlaybackQueue listener = (PlaybackQueue) ((HlsPlaylistLoader) value).eventListener;
        DispatchingRunnable runnable = new DispatchingRunnable((HlsPlaylistLoader) value, 0);
        listener.handler.postDelayed(runnable, delay);
        LoadEvent event = HlsPlaylistLoader.createLoadEvent(task, elapsedMs, durationMs);
        EventDispatcher dispatcher = (EventDispatcher) ((HlsPlaylistLoader) value).lock;
        dispatcher.dispatchComplete(event, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    /**
     * Only prepared loaders report the cancel; released is not used.
     */
    @Override
    public void onLoadCanceled(LocationResultListener loadable, long elapsedMs, long durationMs, boolean released) {
        LoadTask task = (LoadTask) loadable;
        HlsPlaylistLoader tracker = (HlsPlaylistLoader) value;
        if (!tracker.prepared) {
            return;
        }

        LoadEvent event = HlsPlaylistLoader.createLoadEvent(task, elapsedMs, durationMs);
        ((EventDispatcher) tracker.lock).dispatchCancel(event, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    /**
     * Only prepared loaders report the discard, passing retryCount through.
     */
    @Override
    public void onDiscarded(LocationResultListener loadable, long elapsedMs, long durationMs, int retryCount) {
        LoadTask task = (LoadTask) loadable;
        HlsPlaylistLoader tracker = (HlsPlaylistLoader) value;
        if (!tracker.prepared) {
            return;
        }

        LoadEvent event = HlsPlaylistLoader.createLoadEvent(task, elapsedMs, durationMs);
        ((EventDispatcher) tracker.lock).dispatchDiscard(event, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    /**
     * Needs value to be Bindings, the same type bindValues reads.
     */
    @Override
    public String getTag() {
        return ((Bindings) value).tag;
    }

    /**
     * Only kind 18 delegates to the DepthSortedSet; other kinds holding such a set still print the
     * default Object form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 18:
                return ((DepthSortedSet) value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 19 hands this holder to ReceiverStub while construction is still under way, with only
     * kind set; kind 20 feeds executeAndAwait and kind 21 feeds publish.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.value = new ReceiverStub(this);
                return;
            case 20:
                this.value = Executors.newSingleThreadExecutor();
                return;
            case 21:
                this.value = new SnapshotCache();
                return;
            case 25:
                ValueStore store = new ValueStore();
                this.value = store;
                // For kind 25, an unmodified store warns if it is already frozen, then is released
                // and frozen; a modified store is left as built.
                if (!store.modified) {
                    if (store.frozen) {
                        Diagnostics.warn(
                                "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }

                    store.release();
                    store.frozen = true;
                }

                return;
            default:
                // Every kind other than 19, 20, 21 and 25 gets an empty DepthSortedSet, used by
                // addNode, removeNode and toString.
                this.value = new DepthSortedSet(Ordering.DEFAULT);
                return;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
