/*
 * Wraps a call to one of two DialogUtils composables in a callback that takes a Composer and
 * flags. It holds the captured SelectionTaskStaffViewState and TasksViewModel. classId 0 calls
 * staffScreen, and classId 1 calls staffContent.
 */
package app.ui7;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.route2.SelectionTaskStaffViewState;
import app.route2.TasksViewModel;

public final class ScreenEffectContent implements Function2 {

    public final SelectionTaskStaffViewState theme;

    public final TasksViewModel settings;
    /**
     * For classId 0 this holds the caller's changed flags. For classId 1 it holds the fourth
     * constructor argument, which staffContent receives as a separate trailing argument.
     */
    public final int changedFlags;
    public final int classId;

    // The third argument is not used by this variant.
    public ScreenEffectContent(SelectionTaskStaffViewState selectionTaskStaffViewState, TasksViewModel tasksViewModel, int changed, int flags) {
        this.classId = 1;
        this.theme = selectionTaskStaffViewState;
        this.settings = tasksViewModel;
        this.changedFlags = flags;
    }

    public ScreenEffectContent(SelectionTaskStaffViewState selectionTaskStaffViewState, TasksViewModel tasksViewModel, int i) {
        this.classId = 0;
        this.theme = selectionTaskStaffViewState;
        this.settings = tasksViewModel;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The second argument is unboxed and then ignored. The stored flags are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing in 1 sets the force bit in the flags, so staffScreen runs its body
                // instead of skipping.
                int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DialogUtils.staffScreen(this.theme, this.settings, composer, changedInstance);
                break;
            default:
                // staffContent always gets updateChangedFlags(1), which carries only the force
                // bit. The stored value is passed beside it.
                int changedInstance2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DialogUtils.staffContent(this.theme, this.settings, composer, changedInstance2, this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
