package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: the client refused the delivery. Stateless singleton, compared with instance.
 */
public final class RejectAction extends CargoPlanIcons {

    public static final RejectAction instance = new RejectAction();

    public String toString() {
        return "Reject";
    }
}
