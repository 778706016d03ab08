package cancel;

import app.core.coroutines.UiAction;

/** The rating sheet's "not now": closes the sheet without rating. */
public final class NotNowClick implements UiAction {
    public static final NotNowClick INSTANCE = new NotNowClick();
}
