/*
 * Adds no behavior to EntryDecoration; the constructor passes its Function1 and g_2 straight to
 * the superclass.
 */
package app.tasks.ui;

import kotlin.jvm.functions.Function1;

import o3.g_2;

import navigation.EntryDecoration;

public final class TaskActionItem extends EntryDecoration {

    public TaskActionItem(Function1 function1, g_2 composableLambda) {
        super(function1, composableLambda);
    }
}
