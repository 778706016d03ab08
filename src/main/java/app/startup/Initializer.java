/*
 * Startup component contract: names initializers to run first, then creates its value.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {

    List<Class<? extends Initializer<?>>> dependencies();

    T create(Context context);
}
