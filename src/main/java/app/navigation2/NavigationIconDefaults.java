/*
 * Holds light and dark NavigationIcons, each wrapping a drawable resource id for the route cursor
 * keen image, plus a v_2 built from SerializerFactory(28).
 */
package app.navigation2;

import app.courier.data.SerializerFactory;

import e3.v_2;

import ru.wb.quatalio.R;

public abstract class NavigationIconDefaults {
    public static final NavigationIcons routeCursorKeenLight = new NavigationIcons(R.drawable.ic_route_cursor_keen_light);
    public static final NavigationIcons routeCursorKeenDark = new NavigationIcons(R.drawable.ic_route_cursor_keen_dark);
    public static final v_2 cursorIcon = new v_2(new SerializerFactory(28));
}
