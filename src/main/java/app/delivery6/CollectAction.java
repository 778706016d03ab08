package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: returns are waiting to be collected at the point. Stateless singleton, compared with instance.
 */
public final class CollectAction extends CargoPlanIcons {

    public static final CollectAction instance = new CollectAction();

    public String toString() {
        return "Collect";
    }
}
