package app.ui.screens;

/**
 * Every index, listed or not, runs the same wrapped action, so the index only tells instances
 * apart and never changes behaviour.
 */
public final class DelegatingAction implements gp.a_2 {

    public final int index;
    public final gp.a_2 action;

    public DelegatingAction(int i, gp.a_2 noArgFunction) {
        this.index = i;
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke() {
        // All cases are identical; adding one changes nothing unless its body differs.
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
            default:
                this.action.invoke();
                break;
        }
        return ro.b0_2.a;
    }
}
