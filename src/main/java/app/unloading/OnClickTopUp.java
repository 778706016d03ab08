/*
 * UI action wrapping one OfficeItemDelivery; equality and hash come from the office alone.
 */
package app.unloading;

import app.core.coroutines.UiAction;

public final class OnClickTopUp implements UiAction {

	public final OfficeItemDelivery office;

	public OnClickTopUp(OfficeItemDelivery officeItemDelivery) {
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
		if (!(obj instanceof OnClickTopUp)) {
			return false;
		}
		OnClickTopUp onClickTopUp = (OnClickTopUp) obj;
		return this.office.equals(onClickTopUp.office);
	}

	public final int hashCode() {
		return this.office.hashCode();
	}

	public final String toString() {
		return "OnClickTopUp(office=" + this.office + ")";
	}
}
