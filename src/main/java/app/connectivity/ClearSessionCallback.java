package app.connectivity;

import app.tordatro.FgsController;

/**
 * Completion callback that drops the tordatro store whatever the outcome; the throwable is
 * ignored.
 */
public final class ClearSessionCallback implements kotlin.jvm.functions.Function1 {
	public static final ClearSessionCallback instance = new ClearSessionCallback();

	@Override
	public final Object invoke(Object value) {
		Throwable it = (Throwable)value;
		// Clearing the store makes later tordatro code see no active session.
		FgsController.tordaTroStore = null;
		return kotlin.Unit.INSTANCE;
	}
}
