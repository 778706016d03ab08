/*
 * Exposes one static v_2, created once at class load around a SerializerFactory built with 21.
 */
package app.tasks.ui;

import app.balance2.SerializerFactory;

import e3.v_2;

public abstract class TaskDialogDefaults {
    public static final v_2 defaultStyle;

    static {
        SerializerFactory factory = new SerializerFactory(21);
        defaultStyle = new v_2(factory);
    }
}
