/*
 * Passes MapLibre's style-loaded event to whichever session the holder's provider returns at that
 * moment. The session's onStyleLoaded callback runs only when both the session and the callback
 * are non-null; otherwise the event is dropped.
 */
package app.map4;

import kotlin.jvm.functions.Function0;

import org.maplibre.android.maps.MapView;

public final class StyleLoadListener implements MapView.OnDidFinishLoadingStyleListener {
    public final ApiResult stateHolder;

    public StyleLoadListener(final ApiResult stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onDidFinishLoadingStyle() {
        Function0 sessionProvider = this.stateHolder.sessionProvider;
        BasketSession session = (BasketSession) sessionProvider.invoke();
        if (session != null) {
            Function0 callback = session.onStyleLoaded;
            if (callback != null) {
                callback.invoke();
            }
        }

    }
}
