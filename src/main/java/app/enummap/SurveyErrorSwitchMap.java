/*
 * Table from PromptType ordinal to case numbers 1 to 5 for the survey and geo prompt types, and 0
 * for all others. Each entry is set in its own try, so a constant missing at runtime is skipped
 * without stopping the rest.
 */
package app.enummap;

import office.PromptType;

public abstract class SurveyErrorSwitchMap {
    public static final int[] $SwitchMap$ee0$PromptType;

    static {
        int[] is = new int[PromptType.values().length];
        try {
            is[PromptType.SURVEY_NPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PromptType.GEO_ERROR_PUP_TO_SC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PromptType.GEO_ERROR_SC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PromptType.GEO_NOT_FOUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PromptType.INPUT_GEO_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ee0$PromptType = is;
    }
}
