package app.ui7;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The report's question section and answer option (app/ui7 QuestionsContent calls them with its
 * composer); their bodies are OffersScreensKt's QuestionSection and ChoiceOption.
 */
public final class ChoiceControls {
    private ChoiceControls() {
    }

    public static void QuestionSection(String title, boolean first, Object content, Composer composer, int changed, int defaults) {
        OffersScreensKt.QuestionSection(title, first, (Function3) content, composer, changed, defaults);
    }

    public static void ChoiceOption(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        OffersScreensKt.ChoiceOption(label, selected, onClick, composer, changed);
    }
}
