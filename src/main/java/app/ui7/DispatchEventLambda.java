/*
 * Zero-argument click handler for one PersonalDocument. Mode 0 sends an OnClickDocument event for
 * the document to the PersonalDataViewModel, and any other mode sends OnClickEdit. Each call
 * builds a new event object around the same document, and a null view model makes the call do
 * nothing.
 */
package app.ui7;

import app.personaldata.OnClickDocument;
import app.personaldata.OnClickEdit;
import app.personaldata.PersonalDataViewModel;
import app.personaldata.PersonalDocument;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchEventLambda implements Function0 {
    public final int mode;
    public final PersonalDataViewModel viewModel;
    /**
     * Passed unchanged into every event, and nothing here checks it for null.
     */
    public final PersonalDocument document;

    public DispatchEventLambda(PersonalDataViewModel personalDataViewModel, PersonalDocument personalDocument, int mode) {
        this.mode = mode;
        this.viewModel = personalDataViewModel;
        this.document = personalDocument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PersonalDataViewModel personalDataViewModel = this.viewModel;
                if (personalDataViewModel != null) {
                    personalDataViewModel.sendEvent(new OnClickDocument(this.document));
                }
                return Unit.INSTANCE;
            default:
                PersonalDataViewModel personalDataViewModel2 = this.viewModel;
                if (personalDataViewModel2 != null) {
                    personalDataViewModel2.sendEvent(new OnClickEdit(this.document));
                }
                return Unit.INSTANCE;
        }
    }
}
