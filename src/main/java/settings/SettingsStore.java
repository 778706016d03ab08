package settings;

import app.locale2.Language;
import app.model3.BuildMode;
import app.account.model.MutableStateFlowFactory;
import app.logging.Log2;
import app.analytics.AnalyticsLogger;
import app.route.ui.StringUtils2;
import app.settings.ConfigKey;
import app.settings.IndexMappingFlow;
import app.settings.PreferenceStore;

import json.JsonCodec;

import jsonconfig.JsonSupport;

import preferences.MapFlow;

import serialization.DeserializationStrategy;
import serialization.SerializationStrategy;

import serializationutils.SerializerUtils;

import serializers.ElementCollectionSerializer;
import serializers.IntSerializer;
import serializers.KeyValueMapSerializer;
import serializers.LongSerializer;
import serializers.StringSerializer;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SettingsStore implements PreferenceStore {
    public final String getAccessToken() {
        return getString(ConfigKey.ACCESS_TOKEN);
    }

    /**
     * Returns null when nothing is stored or the JSON fails to decode; errors are swallowed.
     */
    public final Map getAuthCodeLockTime() {
        ConfigKey configKey = ConfigKey.AUTH_CODE_LOCK_TIME;
        try {
            String string = getString(configKey);
            if (string == null) {
                return null;
            }
            JsonCodec json = JsonCodec.DEFAULT;
            json.getClass();
            return (Map) json.decode(new KeyValueMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE, 1), string);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Falls back to RELEASE when the value is missing, blank or undecodable.
     */
    public final BuildMode getBaseApiType() {
        ConfigKey configKey = ConfigKey.BASE_API_TYPE_TOKEN;
        BuildMode buildMode = null;
        String string = getString(configKey);
        if (string != null && !StringUtils2.isBlank(string)) {
            try {
                JsonCodec json = JsonSupport.INSTANCE;
                json.getClass();
                buildMode = (BuildMode) json.decode((DeserializationStrategy) SerializerUtils.serializer(BuildMode.Companion.serializer()), string);
            } catch (Exception unused) {
            }
        }
        return buildMode == null ? BuildMode.RELEASE : buildMode;
    }

    /**
     * Generates and stores an id on first use, so later calls return the same value.
     */
    public final String getDeviceId() {
        ConfigKey configKey = ConfigKey.DEVICE_ID;
        String string = getString(configKey);
        if (string != null) {
            return string;
        }
        String id = SerializerUtils.generateId();
        setString(configKey, id);
        return id;
    }

    public final Language getLanguage() {
        String string = getString(ConfigKey.LANGUAGE);
        // Language.valueOf throws IllegalArgumentException if the stored text names no constant.
        return string != null ? Language.valueOf(string) : null;
    }

    /**
     * Stored shape is a map from string to a map of long to int. Returns null when nothing is
     * stored, on decode failure, or when no entry survives filtering.
     */
    public final LinkedHashMap getOfficeOrderNumbers() {
        ConfigKey configKey = ConfigKey.OFFICE_ORDER_NUMBERS;
        try {
            String string = getString(configKey);
            if (string != null) {
                JsonCodec json = JsonCodec.DEFAULT;
                json.getClass();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                KeyValueMapSerializer mapSerializer = new KeyValueMapSerializer(longSerializer, IntSerializer.INSTANCE, 1);
                KeyValueMapSerializer mapSerializer2 = new KeyValueMapSerializer(stringSerializer, mapSerializer, 1);
                // Copying into a LinkedHashMap keeps the stored key order.
                LinkedHashMap linkedHashMap = new LinkedHashMap((Map) json.decode(mapSerializer2, string));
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
                            Iterator it2 = values.iterator();
                            while (it2.hasNext()) {
                                if (((Number) it2.next()).intValue() <= 0) {
                                    // One non-positive number drops the whole outer entry. For
                                    // example {"a":{1:2,3:0}} is removed entirely, while
                                    // {"b":{5:1}} is kept.
                                    continue entries;
                                }
                            }
                        }
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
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
        Long l = getLong(ConfigKey.START_TIME_TIMER);
        if (l != null) {
            return l.longValue();
        }
        // A missing value reads as 0.
        return 0;
    }

    /**
     * Returns null when nothing is stored or decoding fails.
     */
    public final Set getWaySheetsWithReopenError() {
        ConfigKey configKey = ConfigKey.WAY_SHEETS_WITH_REOPEN_ERROR;
        try {
            String string = getString(configKey);
            if (string == null) {
                return null;
            }
            JsonCodec json = JsonCodec.DEFAULT;
            json.getClass();
            return (Set) json.decode(new ElementCollectionSerializer(LongSerializer.INSTANCE, 2), string);
        } catch (Exception unused) {
            return null;
        }
    }

    public final IndexMappingFlow isDarkTheme() {
        ConfigKey configKey = ConfigKey.IS_DARK_THEME;
        configKey.getClass();
        return new IndexMappingFlow(MutableStateFlowFactory.asFlow(MutableStateFlowFactory.wrap(new MapFlow(getStorage(), AnalyticsLogger.nameOf(configKey), null, 0))), 0);
    }

    /**
     * Encoding or storage failures are ignored, so the previous value may stay in place.
     */
    public final void setAuthCodeLockTime(Map map) {
        ConfigKey configKey = ConfigKey.AUTH_CODE_LOCK_TIME;
        try {
            JsonCodec json = JsonCodec.DEFAULT;
            json.getClass();
            String encodeToString = json.encode(map, (SerializationStrategy) SerializerUtils.serializer(new KeyValueMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE, 1)));
            setString(configKey, encodeToString);
        } catch (Exception unused) {
        }
    }

    public final void setDriverNeedReturn(Boolean bool) {
        setBoolean(ConfigKey.DRIVER_NEED_RETURN, bool);
    }

    /**
     * Passing null clears the stored value; encode failures are logged and leave the old value
     * untouched.
     */
    public final void setOfficeOrderNumbers(LinkedHashMap linkedHashMap) {
        ConfigKey configKey = ConfigKey.OFFICE_ORDER_NUMBERS;
        try {
            if (linkedHashMap != null) {
                JsonCodec json = JsonCodec.DEFAULT;
                json.getClass();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                KeyValueMapSerializer mapSerializer = new KeyValueMapSerializer(longSerializer, IntSerializer.INSTANCE, 1);
                KeyValueMapSerializer mapSerializer2 = new KeyValueMapSerializer(stringSerializer, mapSerializer, 1);
                String str = json.encode(linkedHashMap, mapSerializer2);
                setString(configKey, str);
            } else {
                setString(configKey, null);
            }
        } catch (Exception e) {
            Log2.error(4, "Failed to encode officeOrderNumbers", e);
        }
    }

    /**
     * Stores a map from long to a collection of longs; failures are silently ignored.
     */
    public final void setOfficesReadyUnload(LinkedHashMap linkedHashMap) {
        ConfigKey configKey = ConfigKey.OFFICES_READY_UNLOAD;
        try {
            JsonCodec json = JsonCodec.DEFAULT;
            json.getClass();
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            String encodeToString = json.encode(linkedHashMap, (SerializationStrategy) SerializerUtils.serializer(new KeyValueMapSerializer(longSerializer, new ElementCollectionSerializer(longSerializer, 2), 1)));
            setString(configKey, encodeToString);
        } catch (Exception unused) {
        }
    }

    public final void setStartTimeTimer(long j) {
        setLong(ConfigKey.START_TIME_TIMER, Long.valueOf(j));
    }

    public final void setTimeEnd(Long l) {
        setLong(ConfigKey.TIME_END, l);
    }

    public final void setWaitDelivery(Long l) {
        setLong(ConfigKey.WAIT_DELIVERY, l);
    }

    /**
     * Failures are silently ignored, leaving any earlier value in storage.
     */
    public final void setWaySheetsWithReopenError(Set set) {
        ConfigKey configKey = ConfigKey.WAY_SHEETS_WITH_REOPEN_ERROR;
        try {
            JsonCodec json = JsonCodec.DEFAULT;
            json.getClass();
            String encodeToString = json.encode(set, (SerializationStrategy) SerializerUtils.serializer(new ElementCollectionSerializer(LongSerializer.INSTANCE, 2)));
            setString(configKey, encodeToString);
        } catch (Exception unused) {
        }
    }
}
