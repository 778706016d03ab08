/*
 * Fills both tables once, when the class loads. A switch then indexes a table with a constant's
 * ordinal and branches on the small number stored there.
 */
package app.model3;

import app.document.IdentityDocumentType;

// Ordinal lookup tables used by switches over these enums.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$app$model3$DocumentType2;
    public static final int[] $SwitchMap$app$document$IdentityDocumentType;

    static {
        // The array is sized by the enum's current constant count, so every ordinal is a valid
        // index. Slots that are never assigned stay 0, a number none of the entries here uses.
        int[] documentTypes = new int[DocumentType2.values().length];
        // Each assignment has its own catch. If a constant is absent at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0 and the later entries are still filled.
        try {
            documentTypes[DocumentType2.DriverLicense.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            documentTypes[DocumentType2.Inn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$DocumentType2 = documentTypes;
        // Same scheme with case numbers 1 to 4. For example, if RU_INN had ordinal 5, index 5
        // would hold 4.
        int[] identityDocumentTypes = new int[IdentityDocumentType.values().length];
        try {
            identityDocumentTypes[IdentityDocumentType.DRIVER_LICENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            identityDocumentTypes[IdentityDocumentType.AM_INN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            identityDocumentTypes[IdentityDocumentType.BY_INN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            identityDocumentTypes[IdentityDocumentType.RU_INN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document$IdentityDocumentType = identityDocumentTypes;
    }
}
