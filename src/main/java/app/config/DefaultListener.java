/*
 * Provides one shared ViewState implementation with no members, reached through INSTANCE.
 */
package app.config;

import app.core.coroutines.ViewState;

public final class DefaultListener implements ViewState {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
