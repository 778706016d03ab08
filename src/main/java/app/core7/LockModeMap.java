/*
 * Maps each LazyMode ordinal to a fixed case number (SYNCHRONIZED 1, PUBLICATION 2, NONE 3); each
 * entry sits in its own try, so a constant absent at run time leaves its slot at 0.
 */
package app.core7;

// Номера веток switch по порядковым номерам LazyMode
public abstract class LockModeMap {

	public static final int[] $SwitchMap$app$core7$LazyMode;

	static {
		int[] ordinals = new int[LazyMode.values().length];
		try {
			ordinals[LazyMode.SYNCHRONIZED.ordinal()] = 1;
		} catch(NoSuchFieldError e) {}
		try {
			ordinals[LazyMode.PUBLICATION.ordinal()] = 2;
		} catch(NoSuchFieldError e) {}
		try {
			ordinals[LazyMode.NONE.ordinal()] = 3;
		} catch(NoSuchFieldError e) {}
		$SwitchMap$app$core7$LazyMode = ordinals;
	}
}
