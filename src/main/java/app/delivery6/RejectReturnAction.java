package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: the client refused the return. Stateless singleton, compared with instance.
 */
public final class RejectReturnAction extends CargoPlanIcons {

    public static final RejectReturnAction instance = new RejectReturnAction();

    public String toString() {
        return "RejectReturn";
    }
}
