/*
 * Process-wide holder of a volatile NavigationManager slot, a singleton instance and a coroutine
 * scope on Dispatchers.Default.
 */
package app.ui7;

import app.context.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import wb.navikit.navigation.internal.NavigationManager;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationState {
    public static volatile NavigationManager navigator;
    public static final NavigationState instance = new NavigationState();
    /**
     * The scope's Job is created with no parent.
     */
    public static final CoroutineScope scope = CoroutineLauncher.createCoroutineScope(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null).plus(Dispatchers.getDefault()));
}
