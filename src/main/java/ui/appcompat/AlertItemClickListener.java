/*
 * Forwards a list-item click in an alert dialog to the listener stored in AlertParams, passing the
 * wrapper's alertDialog and the clicked position.
 */
package ui.appcompat;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
   public final AlertDialogWrapper dialog;
   public final AlertParams params;

   public AlertItemClickListener(AlertParams params, AlertDialogWrapper dialog) {
      this.params = params;
      this.dialog = dialog;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      AlertParams alertParams = this.params;
      DialogInterface.OnClickListener listener = alertParams.onClickListener;
      AlertDialogWrapper wrapper = this.dialog;
      // onClickListener is read without a null check, so params must have one set before any list
      // item is clicked.
      listener.onClick(wrapper.alertDialog, position);
      if (!alertParams.dismissOnClick) {
         wrapper.alertDialog.dismiss();
      }

   }
}
