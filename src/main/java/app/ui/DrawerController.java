/*
 * Routes the four c.w_2 callbacks for a controller whose enabled flag goes to the superclass. b
 * calls onBack at once. a, c and d each hand a new block built from this controller to is.e0_2.A,
 * along with the stored scope.
 */
package app.ui;

public final class DrawerController extends c.w_2 {
    public final is.a0_2 scope;
    public final u1.b_2 progress;
    public final ActionDispatcher onBack;

    public DrawerController(boolean enabled, is.a0_2 scope, u1.b_2 progress, ActionDispatcher onBack) {
        super(enabled);
        this.scope = scope;
        this.progress = progress;
        this.onBack = onBack;
    }

    @Override // c.w_2
    public final void a() {
        is.e0_2.A(this.scope, null, null, new a0.d_2(this, null, 1), 3);
    }

    @Override // c.w_2
    public final void b() {
        this.onBack.invoke();
    }

    @Override // c.w_2
    public final void c(c.a_2 event) {
        // c and d differ only in the last BackEventLambda argument, which is 0 here and 1 in d;
        // both pass the incoming event along.
        is.e0_2.A(this.scope, null, null, new BackEventLambda(this, event, null, 0), 3);
    }

    @Override // c.w_2
    public final void d(c.a_2 event) {
        is.e0_2.A(this.scope, null, null, new BackEventLambda(this, event, null, 1), 3);
    }
}
