package app.ui7;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; both classId values render the same control panel with the captured
 * flags and actions.
 */
public final class ComposableContent implements Function2 {
    public final int classId;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean thirdFlag;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public ComposableContent(boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, boolean thirdFlag, Function0 thirdAction, Function0 fourthAction, int i) {
        this.classId = i;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdFlag = thirdFlag;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // The low bit of $changed and whether bits 0..1 equal 2 decide if this group must
                // run; for example, $changed = 2 means nothing changed, so the body may be
                // skipped.
                if ($composer.W($changed & 1, ($changed & 3) != 2)) {
                    ControlPanels.showControlPanel(this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, this.thirdFlag, this.thirdAction, this.fourthAction, $composer);
                } else {
                    // Skip path: keeps the composer's slot table in step without re-rendering the
                    // panel.
                    $composer.Z();
                }

                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                if ($composer2.W($changed2 & 1, ($changed2 & 3) != 2)) {
                    ControlPanels.showControlPanel(this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, this.thirdFlag, this.thirdAction, this.fourthAction, $composer2);
                } else {
                    $composer2.Z();
                }

                return Unit.INSTANCE;
        }

    }
}
