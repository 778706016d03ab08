package consent;

/**
 * A source of a single value.
 */
public interface Supplier {

	/**
	 * Returns the supplied value.
	 *
	 * @return the value
	 */
	Object get();
}
