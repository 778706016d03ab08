package wb.navikit.navigation;

public enum SpeedLimitState {
	BelowLimit,
	AllowedAboveLimit,
	AboveLimit;

	private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
	public static final SpeedLimitCompanion Companion = new SpeedLimitCompanion();

	/**
	 * The speed against the limit (m/s): at or below it, above it by no more than the tolerance, or
	 * further above; null where the speed or the limit is unknown.
	 */
	public static SpeedLimitState getState(app.tax.util.Speed speed, app.tax.util.Speed limit, app.tax.util.Speed tolerance) {
		if (speed == null || limit == null) return null;
		if (speed.value <= limit.value) return BelowLimit;
		return speed.value <= limit.value + tolerance.value ? AllowedAboveLimit : AboveLimit;
	}
}
