/*
 * Typed accessors over the preference store, keyed by ConfigKey. Scalars pass straight through
 * getString, getLong and getBoolean and their setters. Maps and sets are kept as JSON text encoded
 * with kotlinx.serialization's default Json. Most decode and encode failures are swallowed and
 * turned into null or a default instead of being thrown. Some getters derive a value: the device
 * id is generated and saved on first read, the build mode falls back to RELEASE, and dark theme is
 * exposed as a flow over the stored entry.
 */
package settings;

import app.locale2.Language;
import app.model3.BuildMode;
import app.logging.Log2;
import app.keys.PreferenceNameKt;
import kotlin.text.StringsKt;
import app.settings.ConfigKey;
import app.settings.IndexMappingFlow;
import app.settings.PreferenceStore;

import kotlinx.serialization.json.Json;

import kotlinx.coroutines.flow.FlowKt;

import preferences.MapFlow;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SettingsStore implements PreferenceStore {
    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    public final String getAccessToken() {
        return getString(ConfigKey.ACCESS_TOKEN);
    }

    /**
     * Decodes a JSON object of string keys to long values; for example, {"a":5} gives a map of a
     * to 5. Absent text or any decoding failure returns null.
     */
    public final Map getAuthCodeLockTime() {
        ConfigKey configKey = ConfigKey.AUTH_CODE_LOCK_TIME;
        try {
            String string = getString(configKey);
            if (string == null) {
                return null;
            }
            Json json = Json.Default;
            json.getClass();
            return (Map) json.decodeFromString(BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE)), string);
        } catch (Exception unused) {
            return null;
        }
    }

    public final BuildMode getBaseApiType() {
        ConfigKey configKey = ConfigKey.BASE_API_TYPE_TOKEN;
        // Absent text, blank text, a stored JSON null and text that fails to decode all leave
        // buildMode null, so every one of these cases ends as RELEASE.
        BuildMode buildMode = null;
        String string = getString(configKey);
        if (string != null && !StringsKt.isBlank(string)) {
            try {
                Json json = Json.Default;
                json.getClass();
                buildMode = (BuildMode) json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(BuildMode.Companion.serializer()), string);
            } catch (Exception unused) {
            }
        }
        return buildMode == null ? BuildMode.RELEASE : buildMode;
    }

    public final String getDeviceId() {
        ConfigKey configKey = ConfigKey.DEVICE_ID;
        String string = getString(configKey);
        if (string != null) {
            return string;
        }
        // Reached only when nothing is stored. The new UUID is saved so that later calls return
        // the same id.
        String id = UUID.randomUUID().toString();
        setString(configKey, id);
        return id;
    }

    public final Language getLanguage() {
        String string = getString(ConfigKey.LANGUAGE);
        // The stored text must exactly match a Language constant name. Anything else makes valueOf
        // throw IllegalArgumentException, which is not caught here.
        return string != null ? Language.valueOf(string) : null;
    }

    /**
     * Stored as JSON mapping a string to an object of long keys and int values. For example,
     * {"A":{"1":2},"B":{"3":0},"C":{}} keeps only A: B is dropped because 0 is not positive, and C
     * is dropped because it is empty. The result is {A:{1:2}}.
     */
    public final LinkedHashMap getOfficeOrderNumbers() {
        ConfigKey configKey = ConfigKey.OFFICE_ORDER_NUMBERS;
        try {
            String string = getString(configKey);
            if (string != null) {
                Json json = Json.Default;
                json.getClass();
                KSerializer stringSerializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                KSerializer longSerializer = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);
                KSerializer mapSerializer = BuiltinSerializersKt.MapSerializer(longSerializer, BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
                KSerializer mapSerializer2 = BuiltinSerializersKt.MapSerializer(stringSerializer, mapSerializer);
                // Copying into a LinkedHashMap keeps the decoded key order, which the filtered
                // result then follows.
                LinkedHashMap linkedHashMap = new LinkedHashMap((Map) json.decodeFromString(mapSerializer2, string));
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // Keeps only non-empty entries whose numbers are all positive.
                Iterator it = linkedHashMap.entrySet().iterator();
                entries:
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Map<?, ?> map = (Map) entry.getValue();
                    if (!map.isEmpty()) {
                        Collection values = map.values();
                        if (!(values instanceof Collection) || !values.isEmpty()) {
                            Iterator valueIt = values.iterator();
                            while (valueIt.hasNext()) {
                                if (((Number) valueIt.next()).intValue() <= 0) {
                                    // Skips the put for the whole entry as soon as one value is
                                    // zero or negative.
                                    continue entries;
                                }
                            }
                        }
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                // A filtered map with nothing left returns null, so callers never receive an empty
                // map.
                if (!linkedHashMap2.isEmpty()) {
                    return linkedHashMap2;
                }
            }
            return null;
        } catch (Exception e) {
            Log2.error(4, "Failed to decode officeOrderNumbers", e);
            return null;
        }
    }

    public final String getRefreshToken() {
        return getString(ConfigKey.REFRESH_TOKEN);
    }

    public final long getStartTimeTimer() {
        Long startTime = getLong(ConfigKey.START_TIME_TIMER);
        if (startTime != null) {
            return startTime.longValue();
        }
        // An unset timer reads as 0, which callers cannot tell apart from a stored 0.
        return 0;
    }

    /**
     * Decodes a JSON array of longs into a Set, so duplicates in the text collapse into one.
     * Absent text or a decoding failure returns null.
     */
    public final Set getWaySheetsWithReopenError() {
        ConfigKey configKey = ConfigKey.WAY_SHEETS_WITH_REOPEN_ERROR;
        try {
            String string = getString(configKey);
            if (string == null) {
                return null;
            }
            Json json = Json.Default;
            json.getClass();
            return (Set) json.decodeFromString(BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE)), string);
        } catch (Exception unused) {
            return null;
        }
    }

    public final IndexMappingFlow isDarkTheme() {
        ConfigKey configKey = ConfigKey.IS_DARK_THEME;
        configKey.getClass();
        // Drops consecutive equal values and conflates, so a slow collector sees only the latest
        // theme value.
        return new IndexMappingFlow(FlowKt.conflate(FlowKt.distinctUntilChanged(new MapFlow(getStorage(), PreferenceNameKt.preferenceName(configKey), null, 0))), 0);
    }

    public final void setAuthCodeLockTime(Map map) {
        ConfigKey configKey = ConfigKey.AUTH_CODE_LOCK_TIME;
        try {
            Json json = Json.Default;
            json.getClass();
            // The nullable serializer writes a null map as the text null. The getter's non-null
            // serializer then fails on that text and its catch returns null, so both paths read
            // back as null. Encoding errors are dropped silently.
            String encodeToString = json.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE))), map);
            setString(configKey, encodeToString);
        } catch (Exception unused) {
        }
    }

    public final void setDriverNeedReturn(Boolean bool) {
        setBoolean(ConfigKey.DRIVER_NEED_RETURN, bool);
    }

    public final void setOfficeOrderNumbers(LinkedHashMap linkedHashMap) {
        ConfigKey configKey = ConfigKey.OFFICE_ORDER_NUMBERS;
        try {
            if (linkedHashMap != null) {
                Json json = Json.Default;
                json.getClass();
                KSerializer stringSerializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                KSerializer longSerializer = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);
                KSerializer mapSerializer = BuiltinSerializersKt.MapSerializer(longSerializer, BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
                KSerializer mapSerializer2 = BuiltinSerializersKt.MapSerializer(stringSerializer, mapSerializer);
                String str = json.encodeToString(mapSerializer2, linkedHashMap);
                // No filtering happens on write: entries with non-positive numbers are saved, and
                // only the getter drops them on the next read.
                setString(configKey, str);
            } else {
                // Null is passed to setString as is, unlike the other JSON setters here, which
                // store null as the text null.
                setString(configKey, null);
            }
        } catch (Exception e) {
            Log2.error(4, "Failed to encode officeOrderNumbers", e);
        }
    }

    public final void setOfficesReadyUnload(LinkedHashMap linkedHashMap) {
        ConfigKey configKey = ConfigKey.OFFICES_READY_UNLOAD;
        try {
            Json json = Json.Default;
            json.getClass();
            KSerializer longSerializer = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);
            // Stores a map from long to a set of longs as JSON. A null map is written as the text
            // null, and encoding errors are ignored.
            String encodeToString = json.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.MapSerializer(longSerializer, BuiltinSerializersKt.SetSerializer(longSerializer))), linkedHashMap);
            setString(configKey, encodeToString);
        } catch (Exception unused) {
        }
    }

    public final void setStartTimeTimer(long startTime) {
        // Boxed from a primitive, so this setter never stores null.
        setLong(ConfigKey.START_TIME_TIMER, Long.valueOf(startTime));
    }

    public final void setTimeEnd(Long timeEnd) {
        setLong(ConfigKey.TIME_END, timeEnd);
    }

    public final void setWaitDelivery(Long waitDelivery) {
        setLong(ConfigKey.WAIT_DELIVERY, waitDelivery);
    }

    public final void setWaySheetsWithReopenError(Set set) {
        ConfigKey configKey = ConfigKey.WAY_SHEETS_WITH_REOPEN_ERROR;
        try {
            Json json = Json.Default;
            json.getClass();
            // A null set is stored as the text null. getWaySheetsWithReopenError then fails to
            // decode it with a non-null serializer and returns null. Encoding errors are ignored.
            String encodeToString = json.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE))), set);
            setString(configKey, encodeToString);
        } catch (Exception unused) {
        }
    }

    /** Whether the loading had trouble with the internet connection; a missing value reads as false. */
    public final boolean getLoadingHasProblemWithInternetConnection() {
        return Boolean.TRUE.equals(getBoolean(ConfigKey.LOADING_HAS_PROBLEM_WITH_INTERNET_CONNECTION));
    }

    public final void setLoadingHasProblemWithInternetConnection(boolean hasProblem) {
        setBoolean(ConfigKey.LOADING_HAS_PROBLEM_WITH_INTERNET_CONNECTION, Boolean.valueOf(hasProblem));
    }

    /** The last gate QR code of the SC-to-PUP loading that was shown. */
    public final String getCurrentArrivedOrderQrStringValue() {
        return getString(ConfigKey.CURRENT_ARRIVED_ORDER_QR_STRING_VALUE);
    }

    public final void setCurrentArrivedOrderQrStringValue(String str) {
        setString(ConfigKey.CURRENT_ARRIVED_ORDER_QR_STRING_VALUE, str);
    }

    /** The reason a reject of the task is sent with; nothing in the tree sets another one. */
    public final AutoRejectReason getAutoRejectReason() {
        return AutoRejectReason.UNSPECIFIED;
    }
}
