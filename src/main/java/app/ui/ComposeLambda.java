/*
 * Draws one clickable row per document inside a Compose composer callback, with the three captured
 * objects giving the view state, the document list and the view model. Each row's title is
 * translated from the document type, its value is the document number, and its loading flag is the
 * view state's verification flag. Each row sits in a movable group keyed by its document, so
 * Compose can match rows to documents when the list order changes.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.claims.ClaimsCategory;
import app.label.OfferStringKey;
import app.locale2.Translations;
import app.model3.DocumentType2;
import app.personaldata.OnClickDocument;
import app.personaldata.PersonalDataViewModel;
import app.personaldata.PersonalDataViewState;
import app.personaldata.PersonalDocument;
import app.ui7.OffersScreensKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composable rows of the profile's "other documents" section (app/ui7 ProfileContent, kind 18):
 * one row a document, its type over its number; a tap sends OnClickDocument. Only kind 18 stands here.
 */
public final class ComposeLambda implements Function2 {
    /**
     * invoke casts first to the view state, second to the document list and third to the view
     * model, so a wrong type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ComposeLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 18 fails at once.
        if (this.kind != 18) throw new IllegalStateException("ComposeLambda kind " + this.kind);
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2 and the composer allows skipping, the rows are
        // not rebuilt.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PersonalDataViewState state = (PersonalDataViewState) this.first;
            PersonalDataViewModel viewModel = (PersonalDataViewModel) this.third;
            for (Object item : (List) this.second) {
                PersonalDocument document = (PersonalDocument) item;
                composer.startMovableGroup(-1280614512, document);
                // Inn documents get the Inn title; every other type gets the driver-licence title.
                String title = Translations.translate(document.getType() == DocumentType2.Inn ? OfferStringKey.Inn : OfferStringKey.DriverLicense);
                Function0 onClick = () -> {
                    viewModel.sendEvent(new OnClickDocument(document));
                    return Unit.INSTANCE;
                };
                // guess: the rows wait while a document is being verified
                OffersScreensKt.ClickableRow(null, ClaimsCategory.FRAME_PASSPORT, title, document.getNumber(), true, onClick, state.isDocumentVerificationLoading(), composer, 0, 1);
                composer.endMovableGroup();
            }
        } else {
            // Skipping keeps the rows drawn in the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
