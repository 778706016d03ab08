/*
 * UI action wrapping one OfficeItemDelivery; two actions are equal exactly when their offices are
 * equal.
 */
package app.unloading;

import app.core.coroutines.UiAction;

public final class OnClickReadyUnload implements UiAction {

	public final OfficeItemDelivery office;

	public OnClickReadyUnload(OfficeItemDelivery officeItemDelivery) {
		this.office = officeItemDelivery;
	}

	/**
	 * Apart from the identity check, equals and hashCode both call into office, so a null office
	 * makes them throw NullPointerException.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnClickReadyUnload)) {
			return false;
		}
		OnClickReadyUnload onClickReadyUnload = (OnClickReadyUnload) obj;
		return this.office.equals(onClickReadyUnload.office);
	}

	public final int hashCode() {
		return this.office.hashCode();
	}

	public final String toString() {
		return "OnClickReadyUnload(office=" + this.office + ")";
	}
}
