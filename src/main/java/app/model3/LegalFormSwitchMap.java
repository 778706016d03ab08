/*
 * Static table from LegalForm ordinal to a case number, filled once when the class loads. Thirteen
 * forms get the numbers 1 to 13. SELF_EMPLOYED, SUPPLIER, IP and ORGANISATION keep the default 0,
 * so code branching on this table sees them as unmatched.
 */
package app.model3;

public abstract class LegalFormSwitchMap {
    public static final int[] $SwitchMap$app$model3$LegalForm;

    static {
        // The table is sized by values().length, so every ordinal is a valid index. For example,
        // PAO has ordinal 6, so mapping[6] becomes 1.
        int[] mapping = new int[LegalForm.values().length];
        try {
            // Each NoSuchFieldError catch skips a constant that the LegalForm loaded at run time
            // lacks. That slot stays 0 and the remaining entries still fill.
            mapping[LegalForm.PAO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.AO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.ODO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.ZAO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.OAO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.CHUP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.TOO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.CHP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.SP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.OSOO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.FC.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.OOO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LegalForm.PERSONAL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$LegalForm = mapping;
    }
}
