package app.ui.compose2;

import app.ui.i4_2;

import v4.j2_2;
import v4.m1_2;

/**
 * Keyboard action that hides the captured keyboard controller, if any.
 */
public final class ActionCallback implements u2.a_2 {
    /**
     * Both branches do the same thing, so any kind value behaves identically; kind is kept only
     * for the shared constructor shape.
     */
    public final int kind;
    public final j2_2 target;

    public ActionCallback(j2_2 profile, int kind) {
        this.kind = kind;
        this.target = profile;
    }

    @Override
    public final void a(i4_2 scope) {
        j2_2 profile = target;
        switch (kind) {
            case 0 -> {
                // A null controller makes the action a no-op instead of failing the cast.
                if (profile != null) {
                    ((m1_2) profile).a();
                }
                return;
            }
            default -> {
                if (profile != null) {
                    ((m1_2) profile).a();
                }
                return;
            }
        }
    }
}
