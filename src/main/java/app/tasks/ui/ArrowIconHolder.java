/*
 * Holds one static g_2, built once at class load from ComposeContent(22), false and a fixed key.
 */
package app.tasks.ui;

import app.ui.ComposeContent;

import o3.g_2;

public abstract class ArrowIconHolder {
    public static final g_2 arrowIcon;

    static {
        ComposeContent content = new ComposeContent(22);
        arrowIcon = new g_2(content, false, -51699941);
    }
}
