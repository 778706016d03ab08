/*
 * Adapts a one-argument Kotlin function to MapLibre's style-loaded callback, rejecting a null
 * style with NullPointerException before passing it on.
 */
package app.map.query;

import kotlin.jvm.functions.Function1;

import org.maplibre.android.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
	public final Function1 callback;

	public StyleLoadedListener(Function1 callback) {
		this.callback = callback;
	}


	@Override
	public final void onStyleLoaded(Style it) {
		if(it == null) throw new NullPointerException("Parameter 'it' specified as non-null is null");

		callback.invoke(it);
	}
}
