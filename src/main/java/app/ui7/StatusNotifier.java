/*
 * Adapts a PersonalDataViewModel into a no-argument callback, with the action fixed by the int
 * given at construction. Case 0 calls refresh(). Cases 1 to 6 each send one singleton event, in
 * order OpenTelegramChange, LoadPersonalData, SaveChanges, VerifyVat, OpenBankDetails and
 * ClearError. Any other value sends ReloadProfile. Every path returns Unit.INSTANCE.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.personaldata.ClearError;
import app.personaldata.LoadPersonalData;
import app.personaldata.OpenBankDetails;
import app.personaldata.OpenTelegramChange;
import app.personaldata.PersonalDataViewModel;
import app.personaldata.ReloadProfile;
import app.personaldata.SaveChanges;
import app.personaldata.VerifyVat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusNotifier implements Function0 {
    public final int $switch;
    public final PersonalDataViewModel $viewModel;

    public StatusNotifier(PersonalDataViewModel personalDataViewModel, int i) {
        this.$switch = i;
        this.$viewModel = personalDataViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$switch;
        PersonalDataViewModel viewModel = this.$viewModel;
        // The value of $switch selects the branch. Out-of-range values, including negatives, land
        // on default and send ReloadProfile rather than failing.
        switch (i) {
            case 0:
                // The cast to BaseViewModel throws ClassCastException if the captured object is
                // not one. A null viewModel passes the cast, and the check below then turns the
                // call into a no-op.
                BaseViewModel baseViewModel = (BaseViewModel) viewModel;
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = (BaseViewModel) viewModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(OpenTelegramChange.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = (BaseViewModel) viewModel;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(LoadPersonalData.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel4 = (BaseViewModel) viewModel;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(SaveChanges.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                BaseViewModel baseViewModel5 = (BaseViewModel) viewModel;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(VerifyVat.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                BaseViewModel baseViewModel6 = (BaseViewModel) viewModel;
                if (baseViewModel6 != null) {
                    baseViewModel6.sendEvent(OpenBankDetails.INSTANCE);
                }
                return Unit.INSTANCE;
            case 6:
                BaseViewModel baseViewModel7 = (BaseViewModel) viewModel;
                if (baseViewModel7 != null) {
                    baseViewModel7.sendEvent(ClearError.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Reached for any $switch other than 0 to 6, so a mistyped index still sends
                // ReloadProfile silently.
                BaseViewModel baseViewModel8 = (BaseViewModel) viewModel;
                if (baseViewModel8 != null) {
                    baseViewModel8.sendEvent(ReloadProfile.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
