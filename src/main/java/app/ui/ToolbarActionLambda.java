package app.ui;






import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class ToolbarActionLambda implements Function2 {
    public final int mode;
    public final String text;
    public final String description;

    public ToolbarActionLambda(String text, String description, int mode) {
        this.mode = mode;
        this.text = text;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    String text = this.text;
                    boolean textChanged = composer.g(text);
                    String description = this.description;
                    boolean invalid = textChanged | composer.g(description);
                    Object semantics = composer.R();
                    if (invalid || semantics == Composer.Companion.getEmpty()) {
                        semantics = new TextSemanticsLambda(this.text, description, 0);
                        composer.q0(semantics);
                    }
                    TextElement.text(0, 0, 0, 0, 0, 262140, 0L, 0L, 0L, 0L, composer, null, null, text, null, c5.q_2.b(Modifier.Companion, false, (Function1) semantics), false);
                } else {
                    composer.Z();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    String text = this.text;
                    boolean textChanged = composer.g(text);
                    String description = this.description;
                    boolean invalid = textChanged | composer.g(description);
                    Object semantics = composer.R();
                    if (invalid || semantics == Composer.Companion.getEmpty()) {
                        semantics = new TextSemanticsLambda(this.text, description, 1);
                        composer.q0(semantics);
                    }
                    TextElement.text(0, 0, 0, 0, 0, 262140, 0L, 0L, 0L, 0L, composer, null, null, text, null, c5.q_2.b(Modifier.Companion, false, (Function1) semantics), false);
                } else {
                    composer.Z();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
