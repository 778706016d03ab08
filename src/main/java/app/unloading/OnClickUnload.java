/*
 * UI action wrapping one OfficeItemDelivery; equality and hash come from the office alone.
 */
package app.unloading;

import app.core.coroutines.UiAction;

public final class OnClickUnload implements UiAction {

	public final OfficeItemDelivery office;

	public OnClickUnload(OfficeItemDelivery officeItemDelivery) {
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
		if (!(obj instanceof OnClickUnload)) {
			return false;
		}
		OnClickUnload onClickUnload = (OnClickUnload) obj;
		return this.office.equals(onClickUnload.office);
	}

	public final int hashCode() {
		return this.office.hashCode();
	}

	public final String toString() {
		return "OnClickUnload(office=" + this.office + ")";
	}
}
