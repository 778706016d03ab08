/*
 * Shows a barcode scanner in a dialog. The dialog layout carries a scanner fragment, which the
 * dialog looks up after inflating the layout and removes again when the dialog is destroyed. The
 * only button dismisses the dialog.
 */
package ru.wb.quatalio.Utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import ru.wb.quatalio.R;

//Диалогое окно сканера штрихкодов
public class ScannerDialog extends DialogFragment {

    private FragmentManager fragmentManager;

    private Fragment scannerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is taken in onCreate because it is needed both for finding the embedded
        // fragment and for removing it in onDestroy.
        fragmentManager = getFragmentManager();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_scanner, null);

        // The lookup runs after the inflate, so the fragment declared in the layout is already
        // registered under scanner_fragment.
        if (fragmentManager != null)
            scannerFragment = fragmentManager.findFragmentById(R.id.scanner_fragment);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        //Обработка нажатий и кнопки отмены
        builder.setPositiveButton(R.string.cancel_previous_action, (dialog, which) -> dialog.dismiss());

        return builder.create();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Removing the embedded fragment keeps a later inflate of the same layout from meeting a
        // fragment still registered under that id. commitAllowingStateLoss lets the removal go
        // through even after the activity state has been saved. This step needs both fields to be
        // set.
        fragmentManager.beginTransaction().remove(scannerFragment).commitAllowingStateLoss();
    }
}
