package consent;

/**
 * An enumeration of result states, each with a numeric code.
 *
 */
public enum ConsentResult {
	UNKNOWN(0),

	SUCCESS(1),

	FAILURE(2),

	BACKOFF(3),;

	private final int code;

	ConsentResult(int code) {
		// Codes follow declaration order, 0 to 3.
		this.code = code;
	}

	/**
	 * Returns the corresponding result code.
	 *
	 * @return the result code
	 */
	public final int getCode() {
		return code;
	}
}
