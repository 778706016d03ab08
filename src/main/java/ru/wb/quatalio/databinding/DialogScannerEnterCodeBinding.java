/*
 * Binds the scanner code-entry dialog: an input view, a progress button and three radio buttons.
 * inflate adds the layout's content to a caller-supplied parent and then binds against that
 * parent. bind can also be called directly on any view that already contains these IDs. It checks
 * the five IDs in order and throws a NullPointerException naming the first one it cannot find, so
 * a returned instance always has all five fields set.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class DialogScannerEnterCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RegularView cEnterCode;

  @NonNull
  public final ProgressButton pbScannerCode;

  @NonNull
  public final AppCompatRadioButton rbIsBox;

  @NonNull
  public final AppCompatRadioButton rbIsContainer;

  @NonNull
  public final AppCompatRadioButton rbIsMarketPlaceBox;

  private DialogScannerEnterCodeBinding(@NonNull View rootView, @NonNull RegularView cEnterCode,
      @NonNull ProgressButton pbScannerCode, @NonNull AppCompatRadioButton rbIsBox,
      @NonNull AppCompatRadioButton rbIsContainer,
      @NonNull AppCompatRadioButton rbIsMarketPlaceBox) {
    this.rootView = rootView;
    this.cEnterCode = cEnterCode;
    this.pbScannerCode = pbScannerCode;
    this.rbIsBox = rbIsBox;
    this.rbIsContainer = rbIsContainer;
    this.rbIsMarketPlaceBox = rbIsMarketPlaceBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScannerEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the annotation does not stop nulls at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dialog_scanner_enter_code, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogScannerEnterCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cEnterCode;
      RegularView cEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (cEnterCode == null) {
        break missingId;
      }

      id = R.id.pbScannerCode;
      ProgressButton pbScannerCode = ViewBindings.findChildViewById(rootView, id);
      if (pbScannerCode == null) {
        break missingId;
      }

      id = R.id.rbIsBox;
      AppCompatRadioButton rbIsBox = ViewBindings.findChildViewById(rootView, id);
      if (rbIsBox == null) {
        break missingId;
      }

      id = R.id.rbIsContainer;
      AppCompatRadioButton rbIsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbIsContainer == null) {
        break missingId;
      }

      id = R.id.rbIsMarketPlaceBox;
      AppCompatRadioButton rbIsMarketPlaceBox = ViewBindings.findChildViewById(rootView, id);
      if (rbIsMarketPlaceBox == null) {
        break missingId;
      }

      return new DialogScannerEnterCodeBinding(rootView, cEnterCode, pbScannerCode, rbIsBox,
          rbIsContainer, rbIsMarketPlaceBox);
    }
    // Resolves the integer ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
