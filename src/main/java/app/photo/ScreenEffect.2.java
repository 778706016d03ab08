/*
 * Turns three view-model clicks into navigation. create builds a fresh effect for a new
 * continuation with the same receiver, argument and variant, and invokeSuspend then navigates.
 * Variants 1 and 4 open the camera screen for a document type, titled by ScreenTitles and keyed by
 * that view model's state key and the type's lower-case name. Variant 2 opens the reopen-task
 * screen for the clicked id.
 */
package app.photo;

import app.identity.FillingMissingDataViewModel;
import app.supplier.balance.ReopenPrileRiaClick;
import app.supplier.balance.SupplierBalanceViewModel;
import registration.photo.PhotoDocumentsViewModel;
import app.navigation3.ReopenTaskScreen;
import app.launchmode.Navigator;
import app.locale2.TextTranslations;
import app.navigation3.CameraScreen;
import app.navigation3.ScreenTitles;
import app.order.request.DocumentType2;
import kotlin.ResultKt;
import java.util.Locale;

// Variants 1, 2 and 4 of the R8-merged ScreenEffect (kept out of the build; ScreenEffect.java keeps
// the others): the camera screen of FillingMissingDataViewModel and PhotoDocumentsViewModel and the
// reopen-task screen of SupplierBalanceViewModel.
public final class ScreenEffect {

    /**
     * Receiver and argument are cast back to the types the variant expects, so a mismatched pair
     * fails here with a ClassCastException.
     */
    public final Continuation create(Continuation continuation) {
        switch (this.$variant) {
            case 1:
                return new ScreenEffect((FillingMissingDataViewModel) this.receiver, (DocumentType2) this.argument, continuation, 1);
            case 2:
                return new ScreenEffect((SupplierBalanceViewModel) this.receiver, (UiAction) this.argument, continuation, 2);
            case 4:
                return new ScreenEffect((PhotoDocumentsViewModel) this.receiver, (DocumentType2) this.argument, continuation, 4);
        }
        throw new IllegalStateException("Unexpected variant");
    }

    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 1: {
                // A failed resume is rethrown here, before any navigation happens.
                ResultKt.throwOnFailure(result);
                Navigator navigator = ((FillingMissingDataViewModel) receiver).navigator;
                DocumentType2 documentType = (DocumentType2) argument;
                TextTranslations title = ScreenTitles.titleFor(documentType);
                // Locale.ROOT keeps the id the same whatever the device language; a type named
                // ABC_DEF gives abc_def.
                String stateId = documentType.name().toLowerCase(Locale.ROOT);
                Navigator.navigate(navigator, new CameraScreen(title, "FillingMissingDataScreenStateKey", stateId, null, null, 24), null, null, 6);
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                Navigator navigator = ((SupplierBalanceViewModel) receiver).navigator;
                // The argument must be the click itself, since its id picks the task to reopen.
                long id = ((ReopenPrileRiaClick) argument).id;
                Navigator.navigate(navigator, new ReopenTaskScreen(id), null, null, 6);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                Navigator navigator = ((PhotoDocumentsViewModel) receiver).navigator;
                DocumentType2 documentType = (DocumentType2) argument;
                TextTranslations title = ScreenTitles.titleFor(documentType);
                String stateId = documentType.name().toLowerCase(Locale.ROOT);
                Navigator.navigate(navigator, new CameraScreen(title, "PhotoDocumentsScreenStateKey", stateId, null, null, 24), null, null, 6);
                return unit;
            }
        }
        // Reached by any variant other than 1, 2 or 4.
        throw new IllegalStateException("Unexpected variant");
    }
}
