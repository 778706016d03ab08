/*
 * Holds a shared UiHelpers default built with 1, and creates profile and email Scope objects once
 * when the class loads.
 */
package auth.scopes;

import com.google.android.gms.common.api.Scope;

import app.ui2.UiHelpers;

public abstract class AuthScopes {
    public static final UiHelpers DEFAULT_SCOPE = new UiHelpers(1);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
