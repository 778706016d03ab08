package app.debug.testscreen;

import app.locale2.Language;
import app.model3.BuildMode;
import app.settings.ConfigKey;
import app.support.AppUtils;
import app.route.ui.StringsKt;
import config.SettingsHolder;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import json.AppJson;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import settings.SettingsStore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Builds the test screen state from stored preferences, app config and the values captured here,
 * as a copy of the incoming state.
 */
public final class BuildScreenTestSettings extends SuspendLambda implements Function2 {
    /**
     * Each nullable Boolean override wins over its paired boolean default when non-null.
     */
    public final Boolean analyticsDefault;
    public final boolean analyticsEnabledDefault;
    public Object scope;
    public final TestScreenViewModel source;
    public final Boolean darkThemeDefault;
    public final boolean isDarkThemeDefault;
    public final Boolean reviewDefault;
    public final boolean isReviewDefault;
    public final Boolean supportDefault;
    public final boolean isSupportDefault;
    public final Boolean reviewConfigParam;
    public final boolean isReviewConfigDefault;
    public final Boolean vibrationDefault;
    public final boolean vibrationEnabledDefault;
    public final long reviewCooldownCycleCount;
    public final Boolean speedDefault;
    public final boolean isSpeedDefault;
    public final Boolean sandboxDefault;
    public final boolean isSandboxDefault;
    public final BuildMode apiType;
    public final boolean noScMessages;
    public final boolean scToScStaffDynamicQrEnabled;
    public final boolean singlePlace;
    public final boolean removeBusinessThemes;

    public BuildScreenTestSettings(TestScreenViewModel testScreenViewModel, Boolean bool, boolean z, Boolean bool2, boolean z2, Boolean bool3, boolean z3, Boolean bool4, boolean z4, Boolean bool5, boolean z5, Boolean bool6, boolean z6, long j, Boolean bool7, boolean z7, Boolean bool8, boolean z8, BuildMode buildMode, boolean z9, boolean z10, boolean z11, boolean z12, Continuation continuation) {
        super(2, continuation);
        this.source = testScreenViewModel;
        this.darkThemeDefault = bool;
        this.isDarkThemeDefault = z;
        this.analyticsDefault = bool2;
        this.analyticsEnabledDefault = z2;
        this.reviewDefault = bool3;
        this.isReviewDefault = z3;
        this.supportDefault = bool4;
        this.isSupportDefault = z4;
        this.reviewConfigParam = bool5;
        this.isReviewConfigDefault = z5;
        this.vibrationDefault = bool6;
        this.vibrationEnabledDefault = z6;
        this.reviewCooldownCycleCount = j;
        this.speedDefault = bool7;
        this.isSpeedDefault = z7;
        this.sandboxDefault = bool8;
        this.isSandboxDefault = z8;
        this.apiType = buildMode;
        this.singlePlace = z9;
        this.removeBusinessThemes = z10;
        this.noScMessages = z11;
        this.scToScStaffDynamicQrEnabled = z12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call carries the same captured values, so one lambda can be run
        // against many states.
        BuildScreenTestSettings buildScreenTestSettings = new BuildScreenTestSettings(this.source, this.darkThemeDefault, this.isDarkThemeDefault, this.analyticsDefault, this.analyticsEnabledDefault, this.reviewDefault, this.isReviewDefault, this.supportDefault, this.isSupportDefault, this.reviewConfigParam, this.isReviewConfigDefault, this.vibrationDefault, this.vibrationEnabledDefault, this.reviewCooldownCycleCount, this.speedDefault, this.isSpeedDefault, this.sandboxDefault, this.isSandboxDefault, this.apiType, this.singlePlace, this.removeBusinessThemes, this.noScMessages, this.scToScStaffDynamicQrEnabled, continuation);
        buildScreenTestSettings.scope = obj;
        return buildScreenTestSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildScreenTestSettings) create((TestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TestViewState testViewState = (TestViewState) this.scope;
        // Rethrows a failure passed in on resumption before any state is read.
        AppUtils.throwIfFailed(obj);
        TestScreenViewModel viewModel = this.source;
        SettingsHolder settingsHolder = viewModel.appConfigProvider;
        SettingsStore prefs = viewModel.prefs;
        Language language = prefs.getLanguage();
        if (language == null) {
            // With no stored language the screen shows RU.
            language = Language.RU;
        }
        Boolean enableNightTheme = prefs.getBoolean(ConfigKey.IS_DARK_THEME);
        Boolean geoCheckToken = prefs.getBoolean(ConfigKey.IS_GEO_CHECK_TOKEN);
        // The geo check token counts as enabled unless it is stored as false.
        boolean geoCheckTokenEnabled = geoCheckToken != null ? geoCheckToken.booleanValue() : true;
        Boolean blockScreenshot = prefs.getBoolean(ConfigKey.IS_BLOCK_SCREENSHOT);
        // Screenshot blocking counts as off unless it is stored as true.
        boolean blockScreenshotEnabled = blockScreenshot != null ? blockScreenshot.booleanValue() : false;
        Boolean darkTheme = this.darkThemeDefault;
        boolean darkThemeEnabled = darkTheme != null ? darkTheme.booleanValue() : this.isDarkThemeDefault;
        boolean configEnabled = settingsHolder.getConfig().enabled;
        long defaultSyncDelay = settingsHolder.getConfig().defaultSyncDelay;
        // The sync delay is kept as JSON text; blank or unparsable values count as missing.
        String syncDelayText = prefs.getString(ConfigKey.SCREEN_TEST_ANALYTICS_SYNC_DELAY);
        Object parsedSyncDelay;
        if (syncDelayText != null && !StringsKt.isBlank(syncDelayText)) {
            try {
                Json json = AppJson.format;
                // Decoded as a nullable Long, so the text "null" gives null and then a delay of 0.
                parsedSyncDelay = json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), syncDelayText);
            } catch (Exception e) {
                parsedSyncDelay = null;
            }
        } else {
            parsedSyncDelay = null;
        }
        Long storedSyncDelay = (Long) parsedSyncDelay;
        // A missing, blank or unparsable delay becomes 0, not the config default.
        long syncDelay = storedSyncDelay != null ? storedSyncDelay.longValue() : 0L;
        Boolean analytics = this.analyticsDefault;
        boolean analyticsEnabled = analytics != null ? analytics.booleanValue() : this.analyticsEnabledDefault;
        long timestamp = viewModel.clock.now();
        // Names of the entries in the "store" directory; empty when it can't be listed.
        List storeNames;
        try {
            // Any failure while listing, such as a missing directory, yields an empty list instead
            // of an error.
            List entries = et.c_2.b.r(bs.p_2.c(viewModel.dataSource.getRootPath(), "store"));
            // Presized from the entry count, defaulting to 10 when the size is unknown.
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            storeNames = names;
            ListIterator iterator = entries.listIterator(0);
            while (iterator.hasNext()) {
                names.add(((et.d_2) iterator.next()).a());
            }
        } catch (Exception e) {
            storeNames = EmptyList.INSTANCE;
        }
        Boolean review = this.reviewDefault;
        boolean reviewEnabled = review != null ? review.booleanValue() : this.isReviewDefault;
        ConfigKey supportDelayKey = ConfigKey.SCREEN_TEST_SUPPORT_BUTTON_DELAY;
        Number supportDelay = prefs.getLong(supportDelayKey);
        boolean supportDelayChanged;
        if (supportDelay != null) {
            // Only a stored value that differs from the config counts as a change; for example a
            // stored 5000 against a config 5000 does not.
            supportDelayChanged = !(supportDelay.longValue() == settingsHolder.getConfig().supportButtonDelay);
        } else {
            supportDelayChanged = false;
        }
        Long storedSupportDelay = prefs.getLong(supportDelayKey);
        // The shown delay falls back to the config value when nothing is stored.
        Long supportButtonDelay = storedSupportDelay != null ? storedSupportDelay : Long.valueOf(settingsHolder.getConfig().supportButtonDelay);
        long defaultSupportButtonDelay = settingsHolder.getConfig().supportButtonDelay;
        Boolean support = this.supportDefault;
        boolean supportEnabled = support != null ? support.booleanValue() : this.isSupportDefault;
        Boolean reviewConfig = this.reviewConfigParam;
        boolean reviewConfigEnabled = reviewConfig != null ? reviewConfig.booleanValue() : this.isReviewConfigDefault;
        Boolean vibration = this.vibrationDefault;
        boolean vibrationEnabled = vibration != null ? vibration.booleanValue() : this.vibrationEnabledDefault;
        ConfigKey cooldownKey = ConfigKey.SCREEN_TEST_REVIEW_COOLDOWN_COUNT;
        Number cooldown = prefs.getLong(cooldownKey);
        long defaultCooldown = this.reviewCooldownCycleCount;
        // Marked changed only when a stored count exists and differs from the captured default.
        boolean cooldownChanged = cooldown != null ? cooldown.longValue() != defaultCooldown : false;
        Long storedCooldown = prefs.getLong(cooldownKey);
        // The captured default is used when no count is stored.
        long cooldownCount = storedCooldown != null ? storedCooldown.longValue() : defaultCooldown;
        Boolean speed = this.speedDefault;
        boolean speedEnabled = speed != null ? speed.booleanValue() : this.isSpeedDefault;
        Boolean sandbox = this.sandboxDefault;
        boolean sandboxEnabled = sandbox != null ? sandbox.booleanValue() : this.isSandboxDefault;
        Boolean speedViolations = prefs.getBoolean(ConfigKey.SCREEN_TEST_IS_SPEED_VIOLATIONS_ENABLE);
        // Speed violations stay off unless stored as true.
        boolean speedViolationsEnabled = speedViolations != null ? speedViolations.booleanValue() : false;
        // True only when a sandbox override was passed in, whatever its value.
        boolean sandboxOverridden = sandbox != null;
        Long timestampValue = Long.valueOf(timestamp);
        BuildMode buildMode = this.apiType;
        // The build mode fills two fields. The two trailing ints are bitmasks of fields to keep
        // from testViewState, so arguments must stay in the order copy$default declares.
        return TestViewState.copy$default(testViewState, buildMode, buildMode, language, geoCheckTokenEnabled, blockScreenshotEnabled, darkThemeEnabled, configEnabled, false, syncDelay, defaultSyncDelay, analyticsEnabled, this.analyticsEnabledDefault, supportEnabled, this.isSupportDefault, speedViolationsEnabled, storeNames, timestampValue, false, null, null, null, false, false, false, reviewEnabled, this.isReviewDefault, supportDelayChanged, supportButtonDelay, defaultSupportButtonDelay, reviewConfigEnabled, this.singlePlace, this.isReviewConfigDefault, vibrationEnabled, this.vibrationEnabledDefault, cooldownChanged, cooldownCount, this.reviewCooldownCycleCount, speedEnabled, this.isSpeedDefault, this.removeBusinessThemes, this.noScMessages, sandboxEnabled, this.isSandboxDefault, sandboxOverridden, this.scToScStaffDynamicQrEnabled, enableNightTheme, null, false, 16646272, 49152);
    }
}
