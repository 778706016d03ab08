package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the violation report's sections that capture nothing. Kind 3 is the comment field's
 * done action (ReportSections.CommentSection): the field hides the keyboard itself, so there is
 * nothing more to do (guess: the field's default action).
 */
public final class SectionAction implements Function0 {
    public final int kind;

    public SectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SectionAction kind " + kind + " stands in no caller");
    }
}
