package consent;

/**
 * An enumeration of the <em>consent</em> type groups.
 *
 */
public enum ConsentTypeGroup {
	STORAGE(ConsentKey.AD_STORAGE, ConsentKey.ANALYTICS_STORAGE),

	/**
	 * DMA holds only AD_USER_DATA.
	 */
	DMA(ConsentKey.AD_USER_DATA),;

	private final ConsentKey[] consentTypes;

	/*
	 * Creates a group of the given consent types.
	 */
	ConsentTypeGroup(ConsentKey... consentKeys) {
		// The varargs array is kept as passed and returned as is by both getters, so callers share
		// and can change it.
		this.consentTypes = consentKeys;
	}

	/**
	 * Returns an array of consent types belonging to this type group.
	 *
	 * @return an array of consent types
	 */
	public final ConsentKey[] getTypes() {
		return consentTypes;
	}

	/**
	 * Returns an array of consent types belonging to this type group.
	 *
	 * @return an array of consent types
	 */
	public final ConsentKey[] getConsentTypes() {
		return consentTypes;
	}
}
