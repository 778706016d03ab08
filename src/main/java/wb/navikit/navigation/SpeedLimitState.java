package wb.navikit.navigation;

public enum SpeedLimitState {
	BelowLimit,
	AllowedAboveLimit,
	AboveLimit;

	private static final yo.a_2 ENTRIES = new yo.b_2(values());
	public static final SpeedLimitCompanion Companion = new SpeedLimitCompanion();
}
