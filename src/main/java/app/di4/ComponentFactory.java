/*
 * Single-method contract that builds a Component from an Android Context.
 */
package app.di4;

import android.content.Context;

public interface ComponentFactory {
    Component create(Context context);
}
