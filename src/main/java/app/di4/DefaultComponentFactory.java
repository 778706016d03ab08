/*
 * Builds a Component from a new SessionHolder after storing b0_2.a under Providers.key in the
 * holder's TypedValueMap.
 */
package app.di4;

import android.content.Context;
import app.core5.SessionHolder;
import ro.b0_2;

public final class DefaultComponentFactory implements ComponentFactory {
    @Override
    public final Component create(Context context) {
        SessionHolder sessionHolder = new SessionHolder(context);
        ((TypedValueMap) sessionHolder.holder).values.put(Providers.key, b0_2.a);
        return sessionHolder.createComponent();
    }
}
