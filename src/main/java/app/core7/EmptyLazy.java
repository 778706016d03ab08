/*
 * A Lazy that is always initialized, holds null and prints as the text null.
 */
package app.core7;

import java.io.Serializable;

public final class EmptyLazy implements Lazy, Serializable {
	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final Object getValue() {
		return null;
	}

	@Override
	public final String toString() {
		return "null";
	}
}
