/*
 * Merges many one-argument callbacks of FillingMissingDataViewModel into one class and picks the
 * callback by the kind field. Kind 0 takes RegistrationData and returns a rebuilt copy. It merges
 * uploader data into the copy, applies document-specific resets for documents listed as missing,
 * then normalizes the result. Every other kind casts its argument to the expected type and wraps
 * it in a UiAction. It passes that action to sendEvent on the view model and returns
 * Unit.INSTANCE. The kind must match the argument type, or the cast throws ClassCastException.
 */
package app.identity;

import app.order.request.DocumentType2;
import app.order.request.DocumentType3;
import app.order.request.Gender;
import app.order.request.RegistrationData;
import dates.DayOfWeekCode;
import flows.Flows;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import registration.RegistrationDataMerger;
import utils.ByteUtils;

public final class ActionDispatcher implements Function1 {
    /** Selects which of the merged callbacks {@link #invoke} runs. */
    public final int kind;
    /**
     * May be null for the event kinds, which check it first; kind 0 reads documentUploader from it
     * directly, so it must be non-null there.
     */
    public final FillingMissingDataViewModel this$0;

    /**
     * Stores both arguments as given; neither the kind range nor the view model is checked.
     */
    public ActionDispatcher(FillingMissingDataViewModel viewModel, int kind) {
        this.kind = kind;
        this.this$0 = viewModel;
    }

    /**
     * Returns a new RegistrationData for kind 0 and Unit.INSTANCE for every other kind.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RegistrationData registrationData = (RegistrationData) obj;
                List missingDocuments = registrationData.missingDocuments;
                // A null list counts as empty, so no reset step runs and only the merge, normalize
                // and final copy apply.
                if (missingDocuments == null) {
                    missingDocuments = EmptyList.INSTANCE;
                }
                // Runs before the resets, so each reset acts on the merged data rather than on the
                // incoming object.
                registrationData = RegistrationDataMerger.merge(registrationData, this.this$0.documentUploader);
                // Runs only when PASSPORT is listed as missing, and the next check is independent,
                // so both steps can apply.
                if (missingDocuments.contains(DocumentType3.PASSPORT)) {
                    registrationData = Flows.resetPassport(registrationData);
                }
                if (missingDocuments.contains(DocumentType3.DRIVER_LICENSE)) {
                    // copy$default builds a new object from the current one; the two trailing
                    // masks choose which of the explicit arguments replace current values.
                    registrationData = RegistrationData.copy$default(registrationData,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false,
                            null, null, null, null, null, null, null, null,
                            false,
                            null, null, null, null, null, null, null, null,
                            -1, 7999);
                }
                // Normalizes first, then copies with a mask pair that differs from the driver
                // licence step, so the final copy sets a different set of fields.
                return RegistrationData.copy$default(ByteUtils.normalize(registrationData),
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        -1, 8159);
            // Cases 1 to 19 and the default share one pattern: cast the value, wrap it in its
            // action, send it if the view model exists, and return Unit.
            case 1:
                String it = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel = this.this$0;
                // A null view model makes the callback a no-op that still returns Unit.
                if (fillingMissingDataViewModel != null) {
                    fillingMissingDataViewModel.sendEvent(new ChangePassportNumber(it));
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 4 and 8 expect a DayOfWeekCode value; passing a String here throws
                // ClassCastException.
                DayOfWeekCode it2 = (DayOfWeekCode) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel2 = this.this$0;
                if (fillingMissingDataViewModel2 != null) {
                    fillingMissingDataViewModel2.sendEvent(new ChangePassportIssueDate(it2));
                }
                return Unit.INSTANCE;
            case 3:
                String it3 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel3 = this.this$0;
                if (fillingMissingDataViewModel3 != null) {
                    fillingMissingDataViewModel3.sendEvent(new ChangePassportIssuedBy(it3));
                }
                return Unit.INSTANCE;
            case 4:
                DayOfWeekCode it4 = (DayOfWeekCode) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel4 = this.this$0;
                if (fillingMissingDataViewModel4 != null) {
                    fillingMissingDataViewModel4.sendEvent(new ChangePassportBirthDay(it4));
                }
                return Unit.INSTANCE;
            case 5:
                String it5 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel5 = this.this$0;
                if (fillingMissingDataViewModel5 != null) {
                    fillingMissingDataViewModel5.sendEvent(new ChangePassportRegistrationPlace(it5));
                }
                return Unit.INSTANCE;
            case 6:
                String it6 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel6 = this.this$0;
                if (fillingMissingDataViewModel6 != null) {
                    fillingMissingDataViewModel6.sendEvent(new ChangeOrgInnNumber(it6));
                }
                return Unit.INSTANCE;
            case 7:
                String it7 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel7 = this.this$0;
                if (fillingMissingDataViewModel7 != null) {
                    fillingMissingDataViewModel7.sendEvent(new ChangeDriverLicenseNumber(it7));
                }
                return Unit.INSTANCE;
            case 8:
                DayOfWeekCode it8 = (DayOfWeekCode) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel8 = this.this$0;
                if (fillingMissingDataViewModel8 != null) {
                    fillingMissingDataViewModel8.sendEvent(new ChangeDriverLicenseIssueDate(it8));
                }
                return Unit.INSTANCE;
            case 9:
                String it9 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel9 = this.this$0;
                if (fillingMissingDataViewModel9 != null) {
                    fillingMissingDataViewModel9.sendEvent(new InputValue(it9));
                }
                return Unit.INSTANCE;
            case 10:
                // Only kind 10 takes a DocumentType2, which TakePhoto carries.
                DocumentType2 it10 = (DocumentType2) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel10 = this.this$0;
                if (fillingMissingDataViewModel10 != null) {
                    fillingMissingDataViewModel10.sendEvent(new TakePhoto(it10));
                }
                return Unit.INSTANCE;
            case 11:
                String it11 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel11 = this.this$0;
                if (fillingMissingDataViewModel11 != null) {
                    fillingMissingDataViewModel11.sendEvent(new ChangeBankName(it11));
                }
                return Unit.INSTANCE;
            case 12:
                String it12 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel12 = this.this$0;
                if (fillingMissingDataViewModel12 != null) {
                    fillingMissingDataViewModel12.sendEvent(new ChangeBic(it12));
                }
                return Unit.INSTANCE;
            case 13:
                String it13 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel13 = this.this$0;
                if (fillingMissingDataViewModel13 != null) {
                    fillingMissingDataViewModel13.sendEvent(new ChangeBankAccount(it13));
                }
                return Unit.INSTANCE;
            case 14:
                String it14 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel14 = this.this$0;
                if (fillingMissingDataViewModel14 != null) {
                    fillingMissingDataViewModel14.sendEvent(new ChangeMiddleName(it14));
                }
                return Unit.INSTANCE;
            case 15:
                String it15 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel15 = this.this$0;
                if (fillingMissingDataViewModel15 != null) {
                    fillingMissingDataViewModel15.sendEvent(new ChangeStringField(it15));
                }
                return Unit.INSTANCE;
            case 16:
                String it16 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel16 = this.this$0;
                if (fillingMissingDataViewModel16 != null) {
                    fillingMissingDataViewModel16.sendEvent(new ChangeFirstName(it16));
                }
                return Unit.INSTANCE;
            case 17:
                String it17 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel17 = this.this$0;
                if (fillingMissingDataViewModel17 != null) {
                    fillingMissingDataViewModel17.sendEvent(new ChangeSurname(it17));
                }
                return Unit.INSTANCE;
            case 18:
                String it18 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel18 = this.this$0;
                if (fillingMissingDataViewModel18 != null) {
                    fillingMissingDataViewModel18.sendEvent(new ChangeOrgName(it18));
                }
                return Unit.INSTANCE;
            case 19:
                // Only kind 19 takes a Gender value.
                Gender it19 = (Gender) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel19 = this.this$0;
                if (fillingMissingDataViewModel19 != null) {
                    fillingMissingDataViewModel19.sendEvent(new ChangeSex(it19));
                }
                return Unit.INSTANCE;
            // Catches kind 20 and also any value outside 0 to 19, including negative ones,
            // treating the argument as a String.
            default:
                String it20 = (String) obj;
                FillingMissingDataViewModel fillingMissingDataViewModel20 = this.this$0;
                if (fillingMissingDataViewModel20 != null) {
                    fillingMissingDataViewModel20.sendEvent(new ChangePassportSeries(it20));
                }
                return Unit.INSTANCE;
        }
    }
}
