/*
 * The screen operations a presenter drives. The messages and titles are Objects, so a string
 * resource id or text can be passed.
 */
package ru.wb.quatalio.Base;

import android.view.View;

import ru.wb.quatalio.Utils.DialogActivity;

public interface IBaseView {

    void showToast(Object msg);

    void showProgressDialog(Object title, Object msg);

    void initAlertDialog(Object title, Object msg, View customView, Object[] labelBtn,
                         DialogActivity.OnClickListener[] lis);

    void dismissProgressDialog();

    void toFinish();
}
