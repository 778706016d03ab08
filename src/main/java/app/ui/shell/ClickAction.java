/*
 * Pairs a one-argument click callback with a string id, both fixed at construction.
 */
package app.ui.shell;

import kotlin.jvm.functions.Function1;

public final class ClickAction {
  public final Function1 onClick;
  public final String id;

  public ClickAction(Function1 function1, String str) {
    this.onClick = function1;
    this.id = str;
  }
}
