/*
 * Stores the incoming u_2 as the presenter's l, then calls q() and o(null) in that order and
 * returns null.
 */
package app.ui4;

public final class ResultApplier implements q.a_2 {
    public final g_2 presenter;

    public ResultApplier(g_2 presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public Object apply_2(Object obj) {
        u_2 model = (u_2) obj;
        d_2 target = this.presenter;
        target.l = model;
        target.q();
        target.o(null);
        return null;
    }
}
