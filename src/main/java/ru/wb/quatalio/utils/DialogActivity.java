package ru.wb.quatalio.Utils;

import android.app.Dialog;

/**
 * The G1 alert dialog's button listener: IBaseView.initAlertDialog takes one per button label,
 * and each is called with the shown dialog (callers dismiss it themselves). Only this member is
 * named by the tree.
 */
public class DialogActivity {

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }
}
