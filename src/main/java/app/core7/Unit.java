/*
 * Shared no-result value whose text matches Kotlin's Unit.
 */
package app.core7;

public final class Unit {
	public final static Unit UNIT = new Unit();

	@Override
	public final String toString() {
		return "kotlin.Unit";
	}
}
