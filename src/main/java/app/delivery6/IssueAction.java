package app.delivery6;

import app.cargo2.CargoPlanIcons;

/**
 * Badge state of a client point: every package waits at the issuance (SELL) step. Stateless singleton, compared with instance.
 */
public final class IssueAction extends CargoPlanIcons {

    public static final IssueAction instance = new IssueAction();

    public String toString() {
        return "Issue";
    }
}
