package cancel;

import app.core.coroutines.UiAction;

/** The rating sheet's rate button: the user goes on to rate the app. */
public final class RatingDone implements UiAction {
    public static final RatingDone INSTANCE = new RatingDone();
}
