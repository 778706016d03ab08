/*
 * Computes a value once with double-checked locking: a volatile read skips the lock after
 * publication, otherwise the initializer runs under a lock on the instance, so only one thread
 * runs it. The initializer reference is dropped afterwards.
 */
package app.core7;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {
	public Function0 initializer;
	public volatile Object value;
	public final Object lock;

	public LazyValue(Function0 initializer) {
		if(initializer == null) throw new NullPointerException("Parameter 'initializer' specified as non-null is null");

		this.initializer = initializer;
		this.value = UninitializedMarker.UNINITIALIZED;
		// Locking on this means outside code that synchronizes on the instance also contends with
		// initialization.
		this.lock = this;
    }

	@Override
	public final boolean isInitialized() {
		return this.value != UninitializedMarker.UNINITIALIZED;
	}

	@Override
	public final Object getValue() {
		Object value = this.value;
		if(value != UninitializedMarker.UNINITIALIZED) {
			return value;
		}

		// повторная проверка под блокировкой
		synchronized(this.lock) {
			Object current = this.value;

			if(current != UninitializedMarker.UNINITIALIZED) {
				value = current;

			} else {
				Function0 initializer = this.initializer;
				if(initializer == null) {
					throw new NullPointerException();
				}

				// If invoke throws, both fields stay unchanged, so a later call runs the
				// initializer again.
				value = initializer.invoke();
				// The value is stored before the initializer is dropped, and this volatile write
				// publishes it to fast-path readers.
				this.value = value;
				this.initializer = null;
            }
        }

        return value;
    }


	@Override
	public final String toString() {
		return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
