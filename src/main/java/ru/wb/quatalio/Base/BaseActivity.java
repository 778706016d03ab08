/*
 * Base of the screens. onCreate builds a connectivity component from the app component, with
 * router and connectivity modules bound to this activity. It passes that component to the
 * subclass's setupComponent, which injects the fields before super.onCreate runs. The class then
 * offers the views their helpers: toolbar titles, toasts, a single progress dialog kept in
 * progressDialog, a non-cancelable alert with up to three buttons, and text watchers. Titles and
 * messages may be a string resource id or any object; text resolves both.
 */
package ru.wb.quatalio.Base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import ru.wb.quatalio.QuataLioApp;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.DialogActivity;
import ru.wb.quatalio.Utils.PermissionActivity;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.components.IConnectivityComponent;
import ru.wb.quatalio.di.modules.ConnectivityModule;
import ru.wb.quatalio.di.modules.RouterModule;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

/**
 * Base of the MVP screens: injects the screen through its own connectivity component before the
 * activity is created, and gives the views their toolbar, toasts, progress and alert dialogs.
 */
public abstract class BaseActivity extends PermissionActivity implements IBaseView {
    @Inject
    CustomSharedPreferences prefs;
    @Inject
    WiFiConnect wiFiConnect;
    @Inject
    ManagerDatabase managerDatabase;
    @Inject
    protected Router router;
    @Inject
    ConnectivityReceiver connectivityReceiver;
    @Inject
    StateConnection stateConnection;

    /**
     * At most one dialog exists at a time: showProgressDialog dismisses the previous one, and
     * onDestroy dismisses the last so it does not outlive the window.
     */
    private ProgressDialog progressDialog;

    /**
     * Listener of one phase of a text change; setTextWatcher takes one per phase, null for none.
     */
    public interface TextChange {
        void onChange(CharSequence value);
    }

    /**
     * Called before super.onCreate, so every injected field is set by the time a subclass's
     * onCreate continues after its super call.
     */
    protected abstract void setupComponent(IConnectivityComponent connectivityComponent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A new component is built on every onCreate, with both modules holding this activity.
        setupComponent(QuataLioApp.getAppComponent()
                .routerComponent(new RouterModule(this))
                .connectivityComponent(new ConnectivityModule(this)));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    public void initToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // Guards the title in case no action bar was installed from the toolbar.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    public void initToolbar(Toolbar toolbar, int title) {
        initToolbar(toolbar, getString(title));
    }

    /**
     * A message is a string resource id or a text.
     */
    @Override
    public void showToast(Object msg) {
        Toast.makeText(this, text(msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog(Object title, Object msg) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(text(title));
        progressDialog.setMessage(text(msg));
        // Not cancelable, so the dialog closes only through dismissProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Shows an alert whose buttons are labelBtn in the order positive, negative, neutral; each
     * button calls the listener of the same index with the dialog, which the listener dismisses.
     */
    @Override
    public void initAlertDialog(Object title, Object msg, View customView, Object[] labelBtn,
                                DialogActivity.OnClickListener[] lis) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(text(title))
                .setMessage(text(msg))
                .setView(customView)
                .setCancelable(false);
        AlertDialog dialog = builder.create();
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
        // Labels past the third are dropped, and a button whose index has no entry in lis calls
        // nothing.
        for (int i = 0; labelBtn != null && i < labelBtn.length && i < buttons.length; i++) {
            // A final copy, so each lambda keeps the listener of its own index.
            final DialogActivity.OnClickListener listener = lis != null && i < lis.length ? lis[i] : null;
            dialog.setButton(buttons[i], text(labelBtn[i]), (d, which) -> {
                if (listener != null)
                    listener.onClick(dialog);
            });
        }
        dialog.show();
    }

    /**
     * Pass null for a phase to skip it; each call adds another watcher, so calling twice on one
     * field runs both.
     */
    public void setTextWatcher(EditText editText, TextChange before, TextChange on, TextChange after) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (before != null)
                    before.onChange(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (on != null)
                    on.onChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null)
                    after.onChange(s);
            }
        });
    }

    private CharSequence text(Object value) {
        // Any Integer is taken as a resource id, so a number meant to be shown as text must be
        // passed as a String or another type.
        if (value instanceof Integer)
            return getString((Integer) value);
        // A null stays null; for example, a null title leaves the dialog without one.
        return value != null ? value.toString() : null;
    }
}
