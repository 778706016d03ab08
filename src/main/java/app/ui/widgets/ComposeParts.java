package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.documents.UploadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the screen parts of app/ui/widgets, in the call form of the R8 bodies (explicit composer). */
public final class ComposeParts {
    private ComposeParts() {
    }

    /** DocumentPreview: the fifth argument deletes the document, the sixth retakes it (FlagScreenContent type 6). */
    @SuppressWarnings("unchecked")
    public static void documentPreview(Modifier modifier, byte[] bytes, UploadStatus status, String name,
            Object onDelete, Object onRetake, Composer composer, int changed) {
        DocumentPreviewKt.DocumentPreview(modifier, bytes, status, name, (Function0<Unit>) onDelete,
                (Function0<Unit>) onRetake, composer, changed);
    }

    private static androidx.compose.ui.graphics.vector.ImageVector kyrgyzstanFlag;

    /** Kyrgyzstan's flag (the language list, FlagScreenContent type 0); its drawing is in no file, so a placeholder stands in. */
    public static androidx.compose.ui.graphics.vector.ImageVector kyrgyzstanFlag() {
        if (kyrgyzstanFlag == null) {
            kyrgyzstanFlag = app.ui.flags.PlaceholderFlagKt.placeholderFlag("FlagKyrgyzstan", 0xFFE8112DL);
        }
        return kyrgyzstanFlag;
    }
}
