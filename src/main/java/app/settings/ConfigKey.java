/*
 * Defines a fixed set of key constants, each exposing the same empty prefix through Prefixed, and
 * makes the enum serializable through a lazily built kotlinx EnumSerializer.
 * ConfigKeyCompanion.serializer() reads getCachedSerializer() and takes its value, so the
 * serializer is created on first use and then reused by every later caller.
 */
package app.settings;

import kotlinx.serialization.internal.EnumSerializer;

import kotlin.LazyKt;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum ConfigKey implements Prefixed {
    TEST_SCREEN_REQUESTS,
    DEVICE_ID,
    TRUSTED_TIME,
    MONOTONIC_TIME,
    BOOTTIME_TIMESTAMP,
    UPTIME_TIMESTAMP,
    ID_USER,
    IS_FIRST_START,
    FCM_TOKEN,
    ACCESS_TOKEN,
    BASE_API_TYPE_TOKEN,
    LEGACY_ACCESS_TOKEN,
    IS_GEO_CHECK_TOKEN,
    IS_GEO_TRACKING_ACTIVE,
    IS_BLOCK_SCREENSHOT,
    TIME_END,
    LOCAL_TIME_WHEN_TIMER_WILL_BE_END,
    TIMER_TITLE,
    DELIVERY_SC_SC_SELECTED_OFFICE_ID,
    FIRST_CHECKING_CONTAINERS_DATE,
    REFRESH_TOKEN,
    PHONE_NUMBER,
    CURRENT_OFFER_VERSION,
    CURRENT_PERSONAL_DATA_VERSION,
    IS_DARK_THEME,
    TRANSPORT_REQUEST_DATE_TIME_LONG,
    TRANSPORT_REQUEST_ROUTE_ID,
    ROUTE_ID,
    WAIT_DELIVERY,
    LANGUAGE,
    AUTH_CODE_LOCK_TIME,
    LAST_NEWS,
    IS_SHOW_NEW_FUEL_CARD,
    START_TIME_TIMER,
    IS_GATE_RESERVE_TIME_EXPIRED_WAS_SHOWN,
    SCREEN_TEST_ANALYTICS_SYNC_DELAY,
    SCREEN_TEST_IS_ENABLE_CONSTRAINT_SCAN_RETURNABLE_IN_REGULAR_TAB,
    SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE,
    IS_TARES_DEFECT_ONBOARDING_SHOWN,
    SCREEN_TEST_IS_SC_TO_SC_QUEUE_ENABLED,
    SCREEN_TEST_IS_NEW_OFFERS_ENABLE,
    IS_PARTNERSHIPS_ONBOARDING_SHOWN,
    SCREEN_TEST_IS_SPEED_VIOLATIONS_ENABLE,
    TIME_OF_SEND_REGISTRATION_DOCUMENTS,
    SCREEN_TEST_SUPPORT_BUTTON_DELAY,
    IS_SHOWN_SGT_ONBOARDING_SELLER_BS,
    IS_SHOWN_SGT_ONBOARDING_WB_BS,
    WAY_SHEETS_WITH_REOPEN_ERROR,
    SCREEN_TEST_IS_OPEN_APP_MARKET_TASK_ENABLED,
    SCREEN_TEST_IS_ALWAYS_SHOW_SURVEY,
    SCREEN_TEST_IS_OPEN_APP_MARKET_AFTER_SUPPORT_RATING_ENABLED,
    SCREEN_TEST_REVIEW_COOLDOWN_COUNT,
    IS_DELIVERY_ACTS_ENABLED,
    RETURN_ONBOARDING_SHOWN,
    OFFICE_ORDER_NUMBERS,
    OFFICES_READY_UNLOAD,
    DRIVER_NEED_RETURN,
    SHOW_PAYMENT_WARNING,
    SCREEN_TEST_IS_SC_TO_SC_STAFF_DYNAMIC_QR_ENABLED,
    SCREEN_TEST_IS_VEHICLE_PASSES_ENABLED,
    SCREEN_TEST_AZS_FAKE_BACKEND,
    IS_AZS_ONBOARDING_SHOWN,
    CONNECTED_DEVICES,
    FLAGS,
    UNLOADING_TIMER_CONFIG,
    LOADING_HAS_PROBLEM_WITH_INTERNET_CONNECTION,
    CURRENT_ARRIVED_ORDER_QR_STRING_VALUE,
    REMOTE_CONFIG;

    /**
     * Wraps the values() array as an EnumEntries list, created once when the enum class
     * initializes.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Always the empty string, since the only constructor assigns no other value.
     */
    private final String prefix;

    public static final ConfigKeyCompanion Companion = new ConfigKeyCompanion();
    /**
     * PUBLICATION mode lets concurrent first readers each build an EnumSerializer but publishes
     * only one, so callers share a single instance afterward. The serializer is built from
     * values(), so adding, removing or reordering constants changes its element list, and it is
     * described under the fixed serial name given here rather than under this class's own name.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.quatalio.data.preference.BaseSettingsService.Keys", values()));

    private ConfigKey() {
        String str = "";
        this.prefix = str;
    }

    /**
     * Returns the Lazy itself; callers must call getValue() to obtain the serializer.
     */
    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    @Override
    public final String getPrefix() {
        return this.prefix;
    }
}
