/*
 * Adapts a stored Function0 into another Function0 tagged with an index. invoke switches on index,
 * but every case, including the default taken for values outside 0 to 28, makes the same single
 * call to action and then returns Unit. The index therefore has no effect on behavior.
 */
package app.ui.screens;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class DelegatingAction implements Function0 {

    /**
     * Any int is accepted: values 0 to 28 hit their own case, and everything else falls to default
     * with the identical result.
     */
    public final int index;
    /**
     * Called once per invoke; its return value is dropped and Unit is returned instead.
     */
    public final Function0 action;

    public DelegatingAction(int i, Function0 noArgFunction) {
        this.index = i;
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            // Reached for negative indexes and for anything above 28.
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
