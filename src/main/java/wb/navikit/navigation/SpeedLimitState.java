package wb.navikit.navigation;

public enum SpeedLimitState {
	BelowLimit,
	AllowedAboveLimit,
	AboveLimit;

	private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
	public static final SpeedLimitCompanion Companion = new SpeedLimitCompanion();
}
