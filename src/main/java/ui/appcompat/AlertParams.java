/*
 * Mutable holder for the settings used to build an alert dialog, together with its themed context
 * and a layout inflater taken from that context.
 */
package ui.appcompat;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import menu.SelectionAdapter;

public final class AlertParams {
   public SelectionAdapter adapter;
   public int checkedItemPosition;
   public final ContextThemeWrapper context;
   public CharSequence customFilter;
   public View customView;
   public boolean dismissOnClick;
   public final LayoutInflater inflater;
   public Drawable layoutHint;
   public DialogInterface.OnClickListener onClickListener;
   public Object tag;

   public AlertParams(ContextThemeWrapper context) {
      // -1 means no item is checked until a caller sets a position.
      this.checkedItemPosition = -1;
      this.context = context;
      // The inflater comes from the themed context's service lookup, so views it inflates use that
      // context's theme.
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }
}
