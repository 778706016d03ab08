/*
 * UI action wrapping one OfficeItemDelivery; equality and hash come from the office alone.
 */
package app.unloading;

import app.core.coroutines.UiAction;

public final class OnClickImHere implements UiAction {

	public final OfficeItemDelivery office;

	public OnClickImHere(OfficeItemDelivery officeItemDelivery) {
		this.office = officeItemDelivery;
	}

	/**
	 * Once the identity check fails, equals calls into office, so a null office throws
	 * NullPointerException; hashCode does the same.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnClickImHere)) {
			return false;
		}
		OnClickImHere onClickImHere = (OnClickImHere) obj;
		return this.office.equals(onClickImHere.office);
	}

	public final int hashCode() {
		return this.office.hashCode();
	}

	public final String toString() {
		return "OnClickImHere(office=" + this.office + ")";
	}
}
