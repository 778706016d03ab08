/*
 * Binds the Bluetooth code-entry dialog, exposing an input view and a progress button. inflate
 * appends the layout to a required parent and binds against that parent, so getRoot returns the
 * parent. bind looks up the two IDs in order and throws a NullPointerException naming the first
 * missing one instead of returning a half-filled binding.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class DialogScannerEnterCodeByBluetoothBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RegularView cEnterCodeByBluetooth;

  @NonNull
  public final ProgressButton pbScannerCodeByBluetooth;

  private DialogScannerEnterCodeByBluetoothBinding(@NonNull View rootView,
      @NonNull RegularView cEnterCodeByBluetooth,
      @NonNull ProgressButton pbScannerCodeByBluetooth) {
    this.rootView = rootView;
    this.cEnterCodeByBluetooth = cEnterCodeByBluetooth;
    this.pbScannerCodeByBluetooth = pbScannerCodeByBluetooth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScannerEnterCodeByBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dialog_scanner_enter_code_by_bluetooth, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogScannerEnterCodeByBluetoothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cEnterCodeByBluetooth;
      RegularView cEnterCodeByBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (cEnterCodeByBluetooth == null) {
        break missingId;
      }

      id = R.id.pbScannerCodeByBluetooth;
      ProgressButton pbScannerCodeByBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (pbScannerCodeByBluetooth == null) {
        break missingId;
      }

      return new DialogScannerEnterCodeByBluetoothBinding(rootView, cEnterCodeByBluetooth,
          pbScannerCodeByBluetooth);
    }
    // Converts the numeric ID held at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
