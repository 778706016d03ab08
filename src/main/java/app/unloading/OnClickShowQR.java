/*
 * Stateless UI action shared through INSTANCE; any OnClickShowQR equals any other, and all share
 * one fixed hash.
 */
package app.unloading;

import app.core.coroutines.UiAction;

public final class OnClickShowQR implements UiAction {

	public static final OnClickShowQR INSTANCE = new OnClickShowQR();

	public final boolean equals(Object obj) {
		return this == obj || (obj instanceof OnClickShowQR);
	}

	public final int hashCode() {
		return 1016493390;
	}

	public final String toString() {
		return "OnClickShowQR";
	}
}
