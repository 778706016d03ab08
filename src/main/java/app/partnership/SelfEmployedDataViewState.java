/*
 * Immutable snapshot of the self-employed data screen: a progress flag, the tax-check status, inn,
 * the confirm button title and its visibility, and flags for self-employed, partner and error
 * response. New states come from copy$default, and equals, hashCode and toString cover all eight
 * fields.
 */
package app.partnership;

import app.claims.AdapterFactories;
import app.core.coroutines.ViewState;
import app.coroutine5.LayoutUtils;
import app.di.ServiceLocator;
import app.media2.StringBuilderUtils;
import app.model.TaxCheckResult;
import app.util.HashUtils;

public final class SelfEmployedDataViewState implements ViewState {
    public final String confirmButtonTitle;
    public final boolean confirmButtonShow;
    public final String inn;
    public final boolean isErrorResponse;
    public final boolean isPartner;
    public final boolean isProgress;
    public final boolean isSelfEmployed;
    public final TaxCheckResult status;

    public SelfEmployedDataViewState(boolean isProgress, TaxCheckResult status, String inn, String confirmButtonTitle, boolean confirmButtonShow, boolean isSelfEmployed, boolean isPartner, boolean isErrorResponse) {
        this.isProgress = isProgress;
        this.status = status;
        this.inn = inn;
        this.confirmButtonTitle = confirmButtonTitle;
        this.confirmButtonShow = confirmButtonShow;
        this.isSelfEmployed = isSelfEmployed;
        this.isPartner = isPartner;
        this.isErrorResponse = isErrorResponse;
    }

    // Each set bit of the mask keeps the source state's field instead of the given value.
    public static SelfEmployedDataViewState copy$default(SelfEmployedDataViewState selfEmployedDataViewState, boolean z, TaxCheckResult taxCheckResult, String str, String str2, boolean z2, boolean z3, boolean z4, int i) {
        boolean z5 = (i & 1) != 0 ? selfEmployedDataViewState.isProgress : z;
        TaxCheckResult status = (i & 2) != 0 ? selfEmployedDataViewState.status : taxCheckResult;
        String inn = (i & 4) != 0 ? selfEmployedDataViewState.inn : str;
        String confirmButtonTitle = (i & 8) != 0 ? selfEmployedDataViewState.confirmButtonTitle : str2;
        boolean confirmButtonShow = (i & 16) != 0 ? selfEmployedDataViewState.confirmButtonShow : z2;
        boolean isSelfEmployed = (i & 32) != 0 ? selfEmployedDataViewState.isSelfEmployed : z3;
        boolean isPartner = (i & 64) != 0 ? selfEmployedDataViewState.isPartner : z4;
        // isErrorResponse has no argument: with bit 128 clear it becomes true, not the source
        // value. For example, mask 127 keeps the first seven fields and sets isErrorResponse to
        // true, while mask 254 replaces only isProgress and keeps the rest.
        boolean isErrorResponse = (i & 128) != 0 ? selfEmployedDataViewState.isErrorResponse : true;
        return new SelfEmployedDataViewState(z5, status, inn, confirmButtonTitle, confirmButtonShow, isSelfEmployed, isPartner, isErrorResponse);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfEmployedDataViewState)) {
            return false;
        }
        SelfEmployedDataViewState selfEmployedDataViewState = (SelfEmployedDataViewState) obj;
        // status is compared by identity and the two strings with equals, so inn and
        // confirmButtonTitle must be non-null on this instance, or equals throws
        // NullPointerException.
        return this.isProgress == selfEmployedDataViewState.isProgress && this.status == selfEmployedDataViewState.status && this.inn.equals(selfEmployedDataViewState.inn) && this.confirmButtonTitle.equals(selfEmployedDataViewState.confirmButtonTitle) && this.confirmButtonShow == selfEmployedDataViewState.confirmButtonShow && this.isSelfEmployed == selfEmployedDataViewState.isSelfEmployed && this.isPartner == selfEmployedDataViewState.isPartner && this.isErrorResponse == selfEmployedDataViewState.isErrorResponse;
    }

    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.isProgress) * 31;
        TaxCheckResult taxCheckResult = this.status;
        // Folds the fields in constructor order with multiplier 31 through the helper calls,
        // counting a null status as 0, and then adds isErrorResponse's hash to the helpers'
        // result.
        return Boolean.hashCode(this.isErrorResponse) + LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString((iHashCode + (taxCheckResult == null ? 0 : taxCheckResult.hashCode())) * 31, 31, this.inn), 31, this.confirmButtonTitle), 31, this.confirmButtonShow), 31, this.isSelfEmployed), 31, this.isPartner);
    }

    public final String toString() {
        // Renders the fields in constructor order as name=value pairs inside
        // SelfEmployedDataViewState(...); the helpers receive the builder with the next labels and
        // values, and the last one returns the finished string.
        StringBuilder sb = new StringBuilder("SelfEmployedDataViewState(isProgress=");
        sb.append(this.isProgress);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", inn=");
        StringBuilderUtils.appendFourStrings(sb, this.inn, ", confirmButtonTitle=", this.confirmButtonTitle, ", confirmButtonShow=");
        AdapterFactories.appendTwoBooleans(", isSelfEmployed=", ", isPartner=", sb, this.confirmButtonShow, this.isSelfEmployed);
        return ServiceLocator.appendTwoBooleansWrapped(", isErrorResponse=", ")", sb, this.isPartner, this.isErrorResponse);
    }
}
