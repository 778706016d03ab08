package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: the delivery is confirmed and done. Stateless singleton, compared with instance.
 */
public final class DeliveredAction extends CargoPlanIcons {

    public static final DeliveredAction instance = new DeliveredAction();

    public String toString() {
        return "Delivered";
    }
}
