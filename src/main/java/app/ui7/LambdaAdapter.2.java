/*
 * Adapts one-argument callbacks for many unrelated callers: the variant set at construction picks
 * a branch, the receiver is cast to the type that branch needs, and the argument is applied to it.
 * The branches cover photo zoom, lazy column content, scroll updates, drag clamping, cache
 * eviction, serial descriptors, surface cleanup, default request headers, registration data
 * merging, retry state and an XML builder. Most act on the receiver and return Unit. The drag
 * branch returns the applied delta, the cache branch may return null, and the duration,
 * registration and default branches return a value.
 */
package app.ui7;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.cache3.NestedCache;
import app.cache3.TimeWindow;
import app.cache3.Tuple4;
import app.cache3.WaiterQueue;
import app.compose.BearingReceiver;
import androidx.compose.runtime.internal.ComposableLambda;
import app.connectivity.DeviceInfo;
import app.context.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import app.coroutine5.DragRange;
import app.coroutine5.ScrollTarget;
import app.coroutine8.FeedViewModel;
import app.coroutine8.OpenPhotoZoom;
import app.dispatch6.SurfaceEntry;
import app.dispatch6.SurfaceTextureListener;
import app.dispatch6.TextureHost;
import app.fetch.FetchConfig;
import app.icons.ContentHolder;
import kotlinx.serialization.json.JsonElement;
import app.json.writer.JsonPathWriter;
import app.mapping2.ResponseMapper;
import app.model.Country;
import app.model3.LegalForm;
import app.model3.UnloadType;
import app.net.headers.DataHolder;
import app.net.request.RequestBuilder;
import app.network.RetryState;
import app.order.request.RegistrationData;
import app.order.request.UserAccountStatus;
import app.order.request.UserType;
import app.pup.unload2.OnTabChanged;
import app.pup.unload2.PupUnloadScanViewModel;
import app.gate.qr.ScToScLoadingQrViewState;
import app.scroll.ScrollAnchor;
import app.scroll.ScrollHolder;
import app.scroll.ScrollPhase;
import app.scroll.ScrollUpdate;
import app.scroll.events.ScrollEmitter;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.TripleSerializer;
import app.serial.descriptor.SerialDescriptorBuilder;
import app.settings.ConfigKey;
import app.settings.PreferenceStore;
import settings.SettingsStore;
import app.time.DurationConverter;
import app.ui.layout.LayoutParams;
import app.ui3.LazyScope;
import kotlin.collections.CollectionsKt;
import app.violations.ScopedTaskHost;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import xml.support.XmlNodeBuilder;

// The kinds of the R8-merged LambdaAdapter that wait on classes no file of the build holds
// (kept out of the build; LambdaAdapter.java builds kinds 0, 3-8, 14, 18-21 and 26).
public final class LambdaAdapter implements Function1 {
    /**
     * Selects the branch; an unlisted value runs the default branch, which casts the receiver to
     * XmlNodeBuilder.
     */
    public final int variant;
    /**
     * Its type depends on the variant, and a mismatch surfaces as a ClassCastException only when
     * invoke runs.
     */
    public final Object receiver;

    public LambdaAdapter(int i, Object obj) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 1: {
                FeedViewModel feedViewModel = (FeedViewModel) this.receiver;
                String photo = (String) p0;
                // getClass() throws a NullPointerException for a null photo, while a null view
                // model just drops the event.
                photo.getClass();
                if (feedViewModel != null) {
                    feedViewModel.sendEvent(new OpenPhotoZoom(photo));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScToScLoadingQrViewState scToScLoadingQrViewState = (ScToScLoadingQrViewState) this.receiver;
                LazyScope LazyColumn = (LazyScope) p0;
                LazyColumn.getClass();
                HomeWbContentLambdas homeWbContentLambdas = new HomeWbContentLambdas(scToScLoadingQrViewState, 0);
                // Adds two unkeyed items to the column in this order, drawing HomeWbContentLambdas
                // variants 0 and 1 over the same QR view state.
                LazyScope.item$default(LazyColumn, null, new ComposableLambda(homeWbContentLambdas, true, 1352176264), 3);
                HomeWbContentLambdas homeWbContentLambdas2 = new HomeWbContentLambdas(scToScLoadingQrViewState, 1);
                LazyScope.item$default(LazyColumn, null, new ComposableLambda(homeWbContentLambdas2, true, 53467441), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                // Emits an UPDATE that scrolls to the cursor using the holder's current scroll
                // state, anchored at the middle.
                ScrollHolder scrollHolder = (ScrollHolder) this.receiver;
                ((ScrollEmitter) p0).emit(ScrollPhase.UPDATE, new ScrollUpdate(ScrollTarget.Cursor, scrollHolder.getScrollState(), ScrollAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 10: {
                DragRange dragRange = (DragRange) this.receiver;
                float floatValue = (Float) p0;
                BearingReceiver start = dragRange.start;
                float target = start.getFloatValue() + floatValue;
                BearingReceiver end = dragRange.end;
                // clamp the delta so that start stays within [0, end]
                if (target > end.getFloatValue()) {
                    // With start 30 and end 100, a delta of 90 targets 120, so it becomes 70 and
                    // start ends at 100; a delta of -50 targets -20, so it becomes -30 and start
                    // ends at 0.
                    floatValue = end.getFloatValue() - start.getFloatValue();
                } else if (target < 0.0f) {
                    floatValue = -start.getFloatValue();
                }
                start.setFloatValue(start.getFloatValue() + floatValue);
                // Returns the delta actually applied, which can differ from the requested one
                // after clamping.
                return floatValue;
            }
            case 11: {
                TimeWindow timeWindow = (TimeWindow) this.receiver;
                Collection collection = (Collection) p0;
                collection.getClass();
                // Only the first tuple of the collection is evicted; an empty collection returns
                // null instead of Unit and leaves the cache and queues untouched.
                Tuple4 firstOrNull = (Tuple4) CollectionsKt.firstOrNull((Iterable) collection);
                Unit result;
                if (firstOrNull != null) {
                    NestedCache cache = timeWindow.cache;
                    Object key = firstOrNull.key;
                    // The tuple's key leaves the cache entries and the tuple leaves both waiter
                    // queues; the start queue may be null, but the end queue is used without a
                    // check.
                    cache.entries.remove(key);
                    WaiterQueue waiterQueue = timeWindow.startWaiters;
                    if (waiterQueue != null) {
                        waiterQueue.remove(firstOrNull);
                    }
                    timeWindow.endWaiters.remove(firstOrNull);
                    // Throws a NullPointerException if the removed tuple's source is null, and by
                    // then the removals are already done.
                    firstOrNull.value.source.getClass();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
            case 12:
                // Maps the argument through the receiver, then turns the resulting raw value into
                // a duration with fromMillis.
                return CoroutineLauncher.fromMillis(((DurationConverter) ((ResponseMapper) this.receiver).invoke(p0)).rawValue);
            case 13: {
                EnumEntries enumEntries = (EnumEntries) this.receiver;
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) p0;
                buildSerialDescriptor.getClass();
                List annotations = (List) enumEntries.entries;
                annotations.getClass();
                // The descriptor's annotations become the receiver's entries list, replacing
                // whatever the builder held.
                buildSerialDescriptor.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 15: {
                TripleSerializer tripleSerializer = (TripleSerializer) this.receiver;
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) p0;
                buildClassSerialDescriptor.getClass();
                // Declares the elements first, second and third in this order, each with the
                // matching component serializer's descriptor, so the order fixes each element's
                // index.
                SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "first", tripleSerializer.first.getDescriptor(), 12);
                SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "second", tripleSerializer.second.getDescriptor(), 12);
                SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "third", tripleSerializer.third.getDescriptor(), 12);
                return Unit.INSTANCE;
            }
            case 16: {
                // Releases the Surface passed in and then the SurfaceTexture held by the
                // receiver's entry.
                SurfaceEntry surfaceEntry = (SurfaceEntry) this.receiver;
                ((Surface) p0).release();
                ((SurfaceTexture) surfaceEntry.texture).release();
                return Unit.INSTANCE;
            }
            case 17: {
                SurfaceTextureListener surfaceTextureListener = (SurfaceTextureListener) this.receiver;
                TextureView args = (TextureHost) p0;
                TextureView.SurfaceTextureListener currentListener = args.getSurfaceTextureListener();
                // The receiver's entry is closed only when the view's current listener is a
                // SurfaceTextureListener, and the released flag stops a second close; the view's
                // listener is cleared either way.
                if ((currentListener instanceof SurfaceTextureListener ? (SurfaceTextureListener) currentListener : null) != null) {
                    SurfaceEntry entry = surfaceTextureListener.entry;
                    if (entry != null && !entry.released) {
                        entry.closeable.close();
                        entry.released = true;
                    }
                }
                args.setSurfaceTextureListener(null);
                return Unit.INSTANCE;
            }
            case 22: {
                ContentHolder contentHolder = (ContentHolder) this.receiver;
                LayoutParams layoutParams = (LayoutParams) p0;
                layoutParams.getClass();
                // A null argument throws before the holder's state is replaced.
                contentHolder.state = layoutParams;
                return Unit.INSTANCE;
            }
            case 23: {
                JsonPathWriter jsonPathWriter = (JsonPathWriter) this.receiver;
                JsonElement element = (JsonElement) p0;
                element.getClass();
                // Writes the element under the last segment of the writer's path; an empty path
                // makes CollectionsKt.last throw.
                jsonPathWriter.put((String) CollectionsKt.last(jsonPathWriter.path), element);
                return Unit.INSTANCE;
            }
            case 24: {
                ScopedTaskHost host = (ScopedTaskHost) this.receiver;
                DataHolder addDefaultHeaders = (RequestBuilder) p0;
                Object deviceInfoLazy = host.dispatcherLazy;
                ((DeviceInfo) ((Lazy) deviceInfoLazy).getValue()).getClass();
                addDefaultHeaders.addValue("X-Client-Version", "6.1.3");
                addDefaultHeaders.addValue("User-Agent", ((DeviceInfo) ((Lazy) deviceInfoLazy).getValue()).getOsVersion());
                Object settingsLazy = host.jobLazy;
                // The same getDeviceId() value fills both the device and the session header.
                addDefaultHeaders.addValue("X-Device-ID", ((SettingsStore) ((Lazy) settingsLazy).getValue()).getDeviceId());
                addDefaultHeaders.addValue("X-Session-ID", ((SettingsStore) ((Lazy) settingsLazy).getValue()).getDeviceId());
                PreferenceStore settingsStore = (SettingsStore) ((Lazy) settingsLazy).getValue();
                settingsStore.getClass();
                // Each token is read from settings on its own: a missing legacy token omits
                // Authorization and a missing access token omits X-Box-Authorization, so a request
                // may carry either, both or neither.
                String aDefault2 = settingsStore.getString(ConfigKey.LEGACY_ACCESS_TOKEN);
                if (aDefault2 != null) {
                    addDefaultHeaders.addValue("Authorization", "Bearer ".concat(aDefault2));
                }
                PreferenceStore settingsStore2 = (SettingsStore) ((Lazy) settingsLazy).getValue();
                settingsStore2.getClass();
                String aDefault3 = settingsStore2.getString(ConfigKey.ACCESS_TOKEN);
                if (aDefault3 != null) {
                    addDefaultHeaders.addValue("X-Box-Authorization", "Bearer ".concat(aDefault3));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Adds the same header set as the branch above, with the device info and settings
                // taken from the FetchConfig's lazies instead of the task host's.
                FetchConfig defaultHeaders = (FetchConfig) this.receiver;
                DataHolder addDefaultHeaders2 = (RequestBuilder) p0;
                ((DeviceInfo) ((Lazy) defaultHeaders.deviceInfoLazy).getValue()).getClass();
                addDefaultHeaders2.addValue("X-Client-Version", "6.1.3");
                addDefaultHeaders2.addValue("User-Agent", ((DeviceInfo) ((Lazy) defaultHeaders.deviceInfoLazy).getValue()).getOsVersion());
                Object settingsLazy = defaultHeaders.settingsLazy;
                addDefaultHeaders2.addValue("X-Device-ID", ((SettingsStore) ((Lazy) settingsLazy).getValue()).getDeviceId());
                addDefaultHeaders2.addValue("X-Session-ID", ((SettingsStore) ((Lazy) settingsLazy).getValue()).getDeviceId());
                PreferenceStore settingsStore3 = (SettingsStore) ((Lazy) settingsLazy).getValue();
                settingsStore3.getClass();
                String aDefault4 = settingsStore3.getString(ConfigKey.LEGACY_ACCESS_TOKEN);
                if (aDefault4 != null) {
                    addDefaultHeaders2.addValue("Authorization", "Bearer ".concat(aDefault4));
                }
                PreferenceStore settingsStore4 = (SettingsStore) ((Lazy) settingsLazy).getValue();
                settingsStore4.getClass();
                String aDefault5 = settingsStore4.getString(ConfigKey.ACCESS_TOKEN);
                if (aDefault5 != null) {
                    addDefaultHeaders2.addValue("X-Box-Authorization", "Bearer ".concat(aDefault5));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                UserAccountStatus status = (UserAccountStatus) this.receiver;
                RegistrationData regData = (RegistrationData) p0;
                List missingPhotos = status.getMissingPhotos();
                List missingDocuments = status.getMissingDocuments();
                UserType userType = status.getUserType();
                Country citizenship;
                // Values the status carries take priority: citizenship, legal type and country of
                // work come from the user type when it and that field are non-null, and otherwise
                // the registration data's own value is kept.
                if (userType == null || (citizenship = userType.citizenship) == null) {
                    citizenship = regData.getCitizenship();
                }
                LegalForm legalType;
                if (userType == null || (legalType = userType.legalType) == null) {
                    legalType = regData.getLegalType();
                }
                Country countryOfWork;
                if (userType == null || (countryOfWork = userType.countryOfWork) == null) {
                    countryOfWork = regData.getCountryOfWork();
                }
                // Returns a copy of the registration data with those three fields, the role from
                // the user type (null when there is none), and the status's missing documents,
                // missing photos and comment.
                return RegistrationData.copy$default(regData, legalType, null, null, countryOfWork, citizenship, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, userType != null ? userType.role : null,
                        missingDocuments, missingPhotos, status.getComment(), -26, 511);
            }
            case 28: {
                RetryState retryState = (RetryState) this.receiver;
                ((IOException) p0).getClass();
                // Any IOException marks the retry state failed and is otherwise dropped; a null
                // argument throws first.
                retryState.failed = true;
                return Unit.INSTANCE;
            }
            default: {
                // Checks only that the list argument is non-null, then hands back the receiver
                // builder unchanged.
                XmlNodeBuilder builder = (XmlNodeBuilder) this.receiver;
                ((List) p0).getClass();
                return builder;
            }
        }
    }
}
