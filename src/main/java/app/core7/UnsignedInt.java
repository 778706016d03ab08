/*
 * Wraps an int read as an unsigned 32-bit number. Ordering uses CoroutineUtils.uintCompare, while
 * equality and hash use the raw bits.
 */
package app.core7;

import app.coroutines5.CoroutineUtils;

public final class UnsignedInt implements Comparable {
	public final int value;


	public UnsignedInt(int v) {
		this.value = v;
	}


	@Override
	public final int compareTo(Object other) {
		// Throws ClassCastException if other is not an UnsignedInt.
		return CoroutineUtils.uintCompare(this.value, ((UnsignedInt) other).value);
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof UnsignedInt && this.value == ((UnsignedInt) other).value;
	}

	@Override
	public final int hashCode() {
		return this.value;
	}

	@Override
	public final String toString() {
		// Widening through the mask makes the bits of -1 print as 4294967295.
		return String.valueOf(this.value & 0xffffffffL);
	}
}
