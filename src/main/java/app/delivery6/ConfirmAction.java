package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: every package is finished and the vehicle has left. Stateless singleton, compared with instance.
 */
public final class ConfirmAction extends CargoPlanIcons {

    public static final ConfirmAction instance = new ConfirmAction();

    public String toString() {
        return "Confirm";
    }
}
