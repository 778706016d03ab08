/*
 * Holds a value computed on demand, where several threads may run the initializer at once but only
 * the first to swap the marker out of b through VALUE_UPDATER publishes its result. Losing threads
 * and later readers return that published value.
 */
package app.core7;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy implements Lazy, Serializable {

	public volatile Function0 initializer;

	// имя поля используется VALUE_UPDATER
	public volatile Object b = UninitializedMarker.UNINITIALIZED;


	@Override
	public final boolean isInitialized() {
		return this.b != UninitializedMarker.UNINITIALIZED;
	}

	@Override
	public final Object getValue() {
		// A single volatile read settles the fast path once any thread has published.
		Object value = this.b;
		if(value != UninitializedMarker.UNINITIALIZED) {
			return value;
		}

		// if we see null in initializer here, it means that the value is already set by another thread
		Function0 function = this.initializer;
		if(function == null) {
			// Rereads b rather than using the local value, so a value published meanwhile is
			// returned.
			return b;
		}

		// Runs with no lock held, so concurrent first callers may each invoke the initializer.
		Object newValue = function.invoke();
		Object current;

		while(true) {
			// Only one swap from the marker can succeed; a losing thread discards its own
			// newValue.
			if(VALUE_UPDATER.compareAndSet(this, UninitializedMarker.UNINITIALIZED, newValue)) {
				this.initializer = null;
				return newValue;
			}

			current = this.b;
			if(current != UninitializedMarker.UNINITIALIZED) {
				break;
			}
		}

		return current;
	}


	@Override
	public final String toString() {
		return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}


	/**
	 * newUpdater fails when the class loads if b is renamed or stops being volatile.
	 */
	public final static AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "b");
}
