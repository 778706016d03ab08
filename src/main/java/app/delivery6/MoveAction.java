package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: every package waits for the arrival (ARRIVE) step. Stateless singleton, compared with instance.
 */
public final class MoveAction extends CargoPlanIcons {

    public static final MoveAction instance = new MoveAction();

    public String toString() {
        return "Move";
    }
}
