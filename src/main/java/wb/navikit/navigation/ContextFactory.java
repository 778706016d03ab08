/*
 * Holds one Android Context and returns that same object from every invoke call, ignoring both
 * arguments.
 */
package wb.navikit.navigation;

import android.content.Context;

public final class ContextFactory implements kotlin.jvm.functions.Function2 {
    final Object instance;

    public ContextFactory(Context context) {
        this.instance = context;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return instance;
    }
}
