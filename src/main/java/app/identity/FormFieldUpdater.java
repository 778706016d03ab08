/*
 * Returns a RegistrationData copy whose bank id, name and correspondent account come from one
 * captured BankInfo. The kind field selects the branch, but both branches build the same copy. A
 * null BankInfo clears all three fields to null.
 */
package app.identity;

import app.order.request.RegistrationData;
import bank.BankInfo;
import kotlin.jvm.functions.Function1;

public final class FormFieldUpdater implements Function1 {
    /** Selects which of the merged callbacks {@link #invoke} runs. */
    public final int kind;
    /**
     * Nullable; each field read below checks it separately.
     */
    public final BankInfo $bankInfo;

    /**
     * Stores both values without validation; any int is accepted as kind.
     */
    public FormFieldUpdater(BankInfo bankInfo, int kind) {
        this.kind = kind;
        this.$bankInfo = bankInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so a non-RegistrationData argument throws
        // ClassCastException for every kind.
        RegistrationData currentResult = (RegistrationData) obj;
        switch (i) {
            case 0:
                // For a BankInfo with id 42 the copy gets Long 42 plus that BankInfo's name and
                // correspondent account; for null it gets three nulls.
                BankInfo bankInfo = this.$bankInfo;
                // The trailing masks choose which arguments replace current values; the three bank
                // arguments carry the new data.
                return RegistrationData.copy$default(currentResult,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        bankInfo != null ? Long.valueOf(bankInfo.id) : null, bankInfo != null ? bankInfo.name : null, bankInfo != null ? bankInfo.correspondentAccount : null,
                        null, null, null, null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        -57345, 8191);
            // Covers every kind except 0 and uses the same arguments and masks as case 0.
            default:
                BankInfo bankInfo2 = this.$bankInfo;
                return RegistrationData.copy$default(currentResult,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        bankInfo2 != null ? Long.valueOf(bankInfo2.id) : null, bankInfo2 != null ? bankInfo2.name : null, bankInfo2 != null ? bankInfo2.correspondentAccount : null,
                        null, null, null, null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        -57345, 8191);
        }
    }
}
