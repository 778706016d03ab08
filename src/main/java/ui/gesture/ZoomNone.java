/*
 * AppIconsKt subclass with no members of its own; unlike ZoomScale it carries no scale.
 */
package ui.gesture;

import app.ui.icons.AppIconsKt;

public final class ZoomNone extends AppIconsKt {
}
