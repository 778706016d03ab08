package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: the client did not answer the call. Stateless singleton, compared with instance.
 */
public final class CallFailedAction extends CargoPlanIcons {

    public static final CallFailedAction instance = new CallFailedAction();

    public String toString() {
        return "CallFailed";
    }
}
