/*
 * Binds a ScToScDocumentsScreenModel and one ScToScDocumentPhoto into a no-argument callback. Kind
 * 0 sends OnClickPhoto with the whole photo, and any other kind sends OnClickDeletePhoto with only
 * the photo's document type.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.photo.OnClickDeletePhoto;
import app.photo.OnClickPhoto;
import app.photo.ScToScDocumentPhoto;
import app.photo.ScToScDocumentsScreenModel;
import kotlin.Unit;

public final class SourceCallback implements Function0 {
    public final int kind;
    public final ScToScDocumentsScreenModel callback;
    public final ScToScDocumentPhoto source;

    public SourceCallback(ScToScDocumentsScreenModel callback, ScToScDocumentPhoto state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseViewModel v = callback;
                if (v != null) {
                    v.sendEvent(new OnClickPhoto(source));
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel vA = callback;
                if (vA != null) {
                    // The document type is read only when invoke runs, so a null source throws
                    // NullPointerException here instead of at construction.
                    vA.sendEvent(new OnClickDeletePhoto(source.getDocumentType()));
                }
                return Unit.INSTANCE;
        }
    }
}
