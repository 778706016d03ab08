package consent;

/**
 * An enumeration of the <em>consent</em> models.
 *
 */
public enum ConsentModel {
	/**
	 * No codes are stored, so ordinal() reflects declaration order.
	 */
	CONSENT,

	LEGITIMATE_INTEREST,

	FLEXIBLE_CONSENT,

	FLEXIBLE_LEGITIMATE_INTEREST
}
