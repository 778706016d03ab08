/*
 * Wraps one untyped state object behind many unrelated interfaces, and each method casts state to
 * the type it needs. That type is a Map from String keys to String lists for the key-value
 * methods, or else Annotations, KotlinType, ThreadBound, a LogLevel threshold, a ListCache, an
 * AppMeasurementHelper or a String. The constructor used decides which methods work; a method
 * whose cast type differs from the stored object fails with ClassCastException. The rest are
 * abstract hooks for subclasses, such as putOrdered, which putIfNewer calls.
 */
package app.net.headers;

import android.content.Context;
import android.media.MediaCodecInfo;

import cache.ListCache;
import cache.ListCaches;

import app.ui.ActionDispatcher;
import app.ui.LambdaDispatcher;

import emit.EmitPendingContinuation;
import emit.EmitSelectionContinuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import androidx.compose.ui.layout.Measurable;

import consent.AppMeasurementHelper;
import consent.AppMeasurementLogger;
import measurement.ConsentState;
import measurement.ProfileRepository;

import pricing.Price;

import threading.ThreadBound;

public abstract class HeaderBuilder implements keyvalues.Lookup, ConsentState, listeners.Listener, items.ItemValue, Annotated {
    /**
     * Set once by a constructor; the no-argument constructor leaves it null, so the casting
     * methods then see null.
     */
    public Object state;

    // The kind selects which initial state object is created.
    public HeaderBuilder(int kind) {
        switch (kind) {
            case 4:
                this.state = new keyvalues.ValueMap();
                return;
            case 5:
                {
                    ActionDispatcher dispatcher = new ActionDispatcher(22, this);
                    this.state = new ro.q_2(dispatcher);
                    return;
                }
            case 7:
                {
                    ListCache emptyCache = ListCaches.EMPTY;
                    this.state = new ListCache();
                    return;
                }
            case 12:
                this.state = snapshot.States.create(Boolean.FALSE);
                return;
            default:
                // Any other kind, such as 0, stores a bare Object, which every casting method
                // rejects with ClassCastException.
                this.state = new Object();
                return;
        }
    }

    public static void reportReceiverNull(int code) {
        String format = (code == 1 || code == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(code == 1 || code == 2) ? 2 : 3];
        if (code == 1 || code == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        switch (code) {
            case 1:
                objArr[1] = "getType";
                break;
            case 2:
                objArr[1] = "getOriginal";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
        }
        if (code != 1 && code != 2) {
            objArr[2] = "<init>";
        }
        String msg = String.format(format, objArr);
        RuntimeException creator = (code == 1 || code == 2) ? new IllegalStateException(msg) : new IllegalArgumentException(msg);
        throw creator;
    }

    /**
     * Same scheme with a single return-value code: code 1 reports a null getAnnotations result of
     * AnnotatedImpl as IllegalStateException, and any other code reports a null annotations
     * constructor argument as IllegalArgumentException.
     */
    public static void reportAnnotationsNull(int code) {
        String format = code != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[code != 1 ? 3 : 2];
        if (code == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (code == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (code != 1) {
            objArr[2] = "<init>";
        }
        String msg = String.format(format, objArr);
        RuntimeException creator = code != 1 ? new IllegalArgumentException(msg) : new IllegalStateException(msg);
        throw creator;
    }

    public abstract void bindSource(sources.SourceProvider source);

    public abstract void applyConfig(app.map3.SeekController controller);

    public abstract Function1 createCallback(sources.SourceProvider source);

    public abstract EmitPendingContinuation createRecord(int index, int start, int end, long constraints);

    public abstract void handleEvent(handlers.Event event);

    public abstract void putOrdered(logging.LogLevel level, String message);

    @Override
    public graphics.LinearGradients getConfig() {
        throw null;
    }

    @Override
    public session.Session getSession() {
        throw null;
    }

    @Override
    public AppMeasurementLogger getRoot() {
        throw null;
    }

    @Override
    public ProfileRepository getParent() {
        throw null;
    }

    public abstract List getItems();

    public abstract List getAllItems();

    public abstract String getKeyName();

    public abstract String getDisplayName();

    public abstract Object getValue();

    public abstract Object getDefaultValue();

    public abstract void startWork();

    public abstract void stopWork();

    public abstract void dispose();

    /**
     * Expects state to hold Annotations; a null state, as after the no-argument constructor,
     * raises IllegalStateException through reportAnnotationsNull(1).
     */
    @Override
    public Annotations getAnnotations() {
        Annotations annotations = (Annotations) this.state;
        if (annotations == null) {
            reportAnnotationsNull(1);
            throw null;
        }
        return annotations;
    }

    /**
     * Same check for a KotlinType state, reported through reportReceiverNull(1) as a null getType
     * result.
     */
    @Override
    public KotlinType getType() {
        KotlinType type = (KotlinType) this.state;
        if (type == null) {
            reportReceiverNull(1);
            throw null;
        }
        return type;
    }

    /**
     * Expects an AppMeasurementHelper state; its repository goes through checkInitialized before
     * propagateUpdate is forwarded to it.
     */
    public void propagateUpdate() {
        ProfileRepository parent = ((AppMeasurementHelper) this.state).repository;
        AppMeasurementHelper.checkInitialized(parent);
        parent.propagateUpdate();
    }

    public HeaderBuilder(AppMeasurementHelper helper) {
        checks.Checks.checkNotNull(helper);
        this.state = helper;
    }

    public HeaderBuilder(Annotations annotations) {
        // A null argument throws IllegalArgumentException naming the annotations parameter, so
        // this constructor never stores null.
        if (annotations == null) {
            reportAnnotationsNull(0);
            throw null;
        }
        this.state = annotations;
    }

    public HeaderBuilder(KotlinType type) {
        if (type == null) {
            reportReceiverNull(0);
            throw null;
        }
        this.state = type;
    }

    public HeaderBuilder(MediaCodecInfo codecInfo, String mimeType) throws CodecException {
        // Both a RuntimeException from getCapabilitiesForType and the NullPointerException from
        // requireNonNull on a null result are caught and rewrapped, so callers see only
        // CodecException. For mime video/avc the message reads "Unable to get CodecCapabilities
        // for mime: video/avc", with the original exception as cause.
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = codecInfo.getCapabilitiesForType(mimeType);
            Objects.requireNonNull(capabilitiesForType);
            this.state = capabilitiesForType;
        } catch (RuntimeException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unable to get CodecCapabilities for mime: ");
            stringBuilder.append(mimeType);
            throw new CodecException(stringBuilder.toString(), e);
        }
    }

    public HeaderBuilder(model.DataModel dataModel) {
        dataModel.getClass();
        this.state = dataModel;
    }

    // Runs the function directly on the owning thread, otherwise hands it to the executor.
    public Object callOnOwnerThread(Function1<? super Object, ? extends Object> function1) {
        ThreadBound threadBound = (ThreadBound) this.state;
        // The owner is decided by thread id. On any other thread, the result is whatever
        // executor.submit returns for the Price task, not the function's own value.
        if (threadBound.owner.id != Thread.currentThread().getId()) {
            return threadBound.executor.submit(new Price(4, function1, this));
        }
        return function1.invoke(threadBound.resource);
    }

    /**
     * State is the minimum LogLevel. A message reaches putOrdered only when that threshold
     * compares at or below level, so a level equal to the threshold passes and one comparing lower
     * is dropped. A null level throws NullPointerException at getClass before any comparison.
     */
    public void putIfNewer(logging.LogLevel level, String aErrorText) {
        level.getClass();
        if (((logging.LogLevel) this.state).compareTo(level) <= 0) {
            putOrdered(level, aErrorText);
        }
    }

    @Override
    public void clear() {
        ((Map) this.state).clear();
    }

    @Override
    public boolean contains(String key) {
        key.getClass();
        return ((Map) this.state).containsKey(key);
    }

    /**
     * Values accumulate, so adding the same value twice keeps both. checkValue runs before the
     * list is created or touched, so a rejected value changes nothing.
     */
    @Override
    public void addValue(String key, String value) {
        key.getClass();
        value.getClass();
        checkValue(value);
        getOrCreateList(key).add(value);
    }

    /**
     * Every value is checked before any is added, so a null element aborts with none appended,
     * although the key's empty list already exists by then. values is iterated twice: once to
     * check, once by addAll.
     */
    @Override
    public void addValues(Iterable values, String key) {
        key.getClass();
        values.getClass();
        List<String> list = getOrCreateList(key);
        for (String value : (Iterable<String>) values) {
            checkValue(value);
        }
        CollectionsKt.addAll((Collection) list, values);
    }

    @Override
    public String getText() {
        return (String) this.state;
    }

    @Override
    public boolean isEmpty() {
        return ((Map) this.state).isEmpty();
    }

    /**
     * Replaces all values for key with exactly one; value is validated first, so a null value
     * leaves the existing list untouched.
     */
    @Override
    public void setValue(String key, String value) {
        value.getClass();
        checkValue(value);
        List<String> list = getOrCreateList(key);
        list.clear();
        list.add(value);
    }

    public void removeKey(String key) {
        key.getClass();
        ((Map) this.state).remove(key);
    }

    @Override
    public List<String> getList(String key) {
        key.getClass();
        return (List) ((Map) this.state).get(key);
    }

    /**
     * checkKey runs only for a new key, just before its list is stored, so existing keys are never
     * rechecked. The new list is put in the map and that same list is returned, so appends to it
     * are kept.
     */
    public List<String> getOrCreateList(String key) {
        Map map = (Map) this.state;
        List<String> list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList();
            checkKey(key);
            map.put(key, list);
        }
        return list;
    }

    public String firstValue(String key) {
        key.getClass();
        List<String> list = getList(key);
        return list != null ? (String) CollectionsKt.firstOrNull(list) : null;
    }

    @Override
    public Set<String> names() {
        return ((Map) this.state).keySet();
    }

    @Override
    public boolean isCaseInsensitive() {
        return true;
    }

    /**
     * Public and non-final, so subclasses can tighten the key and value rules; here both only
     * reject null, through the NullPointerException that getClass throws.
     */
    public void checkKey(String key) {
        key.getClass();
    }

    public void checkValue(String value) {
        value.getClass();
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entrySet2() {
        Set entrySet = ((Map) this.state).entrySet();
        entrySet.getClass();
        entrySet = Collections.unmodifiableSet(entrySet);
        entrySet.getClass();
        return entrySet;
    }

    public HeaderBuilder(Object state) {
        this.state = state;
    }

    @Override
    public Map asMap() {
        return so.u_2.a;
    }

    public abstract void onValue(Object value);

    public abstract void resetAll();

    @Override
    public Context getContext() {
        throw null;
    }

    public void observe(keyvalues.Modifier2 observer) {
        observer.getClass();
        observer.forEach(new LambdaDispatcher(18, this));
    }

    /**
     * Cached per width only. On a miss, each measurable for width is measured with minLayoutHint
     * and the list is stored. Later calls with that width return the stored list whatever their
     * minLayoutHint, so width 2 measured under one hint is reused under another. An empty result
     * is cached too, since only null counts as a miss.
     */
    public List loadCachedList(EmitSelectionContinuation loader, int width, long minLayoutHint) {
        ListCache cacheFor = (ListCache) this.state;
        List cached = (List) cacheFor.get(width);
        if (cached != null) {
            return cached;
        }
        List measurables = loader.getMeasurables(width);
        int size = measurables.size();
        List placements = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            placements.add(((Measurable) measurables.get(i)).measure(minLayoutHint));
        }
        cacheFor.set(width, placements);
        return placements;
    }

    /**
     * Leaves state null, so getAnnotations and getType throw IllegalStateException and the map
     * methods throw NullPointerException.
     */
    public HeaderBuilder() {
    }
}
