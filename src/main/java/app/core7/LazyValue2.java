/*
 * Single-threaded lazy value: the first getValue runs the initializer, caches the result and drops
 * the initializer, with no lock or volatile field.
 */
package app.core7;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class LazyValue2 implements Lazy, Serializable {
	public Function0 initializer;
	public Object value = UninitializedMarker.UNINITIALIZED;

	@Override
	public final boolean isInitialized() {
		return this.value != UninitializedMarker.UNINITIALIZED;
	}

	@Override
	public final Object getValue() {
		if(this.value == UninitializedMarker.UNINITIALIZED) {
			Function0 function = this.initializer;
			if(function == null) {
				throw new NullPointerException();
			}

			// If invoke throws, value keeps the marker and the initializer stays for a retry.
			this.value = function.invoke();
			this.initializer = null;
		}

		return this.value;
	}

	@Override
	public final String toString() {
		return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
