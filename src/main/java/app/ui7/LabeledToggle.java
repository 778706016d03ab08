/*
 * An HttpException carrying a message plus a boolean flag set at construction.
 */
package app.ui7;

import app.theme.HttpException;

public final class LabeledToggle extends HttpException {
   public final boolean flag;

   public LabeledToggle(String str, boolean z) {
      super(str, null);
      this.flag = z;
   }
}
