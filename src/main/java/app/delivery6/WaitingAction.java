package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: the call result is still unknown. Stateless singleton, compared with instance.
 */
public final class WaitingAction extends CargoPlanIcons {

    public static final WaitingAction instance = new WaitingAction();

    public String toString() {
        return "Waiting";
    }
}
