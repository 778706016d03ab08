/*
 * Binds the scan box layout, which holds a CodeScannerView with a flash button, two tab containers
 * for camera and Bluetooth scanning, and text and image views for counts, hints and scan status.
 * inflate adds the layout's views straight into the given parent and binds that parent, so getRoot
 * returns the caller's container. bind resolves thirteen views in a fixed order and throws on the
 * first missing one. A binding either has every field set or is never created.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import ru.wb.quatalio.R;

public final class MergeScanBoxBinding implements ViewBinding {
  /**
   * The view that was bound, which after inflate is the caller's parent rather than a view
   * belonging to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btFlash;

  @NonNull
  public final ImageView ivBluetoothStatus;

  @NonNull
  public final ImageView ivSuccessScan;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final ConstraintLayout tabBluetoothScanner;

  @NonNull
  public final ConstraintLayout tabCameraScanner;

  @NonNull
  public final ConstraintLayout tabs;

  @NonNull
  public final TextView tvBluetoothCount;

  @NonNull
  public final TextView tvBluetoothHint;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvCameraCount;

  @NonNull
  public final TextView tvScanStatus;

  /**
   * Declared as plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View vSuccessScan;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private MergeScanBoxBinding(@NonNull View rootView, @NonNull ImageButton btFlash,
      @NonNull ImageView ivBluetoothStatus, @NonNull ImageView ivSuccessScan,
      @NonNull CodeScannerView scannerView, @NonNull ConstraintLayout tabBluetoothScanner,
      @NonNull ConstraintLayout tabCameraScanner, @NonNull ConstraintLayout tabs,
      @NonNull TextView tvBluetoothCount, @NonNull TextView tvBluetoothHint,
      @NonNull TextView tvBluetoothStatus, @NonNull TextView tvCameraCount,
      @NonNull TextView tvScanStatus, @NonNull View vSuccessScan) {
    this.rootView = rootView;
    this.btFlash = btFlash;
    this.ivBluetoothStatus = ivBluetoothStatus;
    this.ivSuccessScan = ivSuccessScan;
    this.scannerView = scannerView;
    this.tabBluetoothScanner = tabBluetoothScanner;
    this.tabCameraScanner = tabCameraScanner;
    this.tabs = tabs;
    this.tvBluetoothCount = tvBluetoothCount;
    this.tvBluetoothHint = tvBluetoothHint;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvCameraCount = tvCameraCount;
    this.tvScanStatus = tvScanStatus;
    this.vSuccessScan = vSuccessScan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeScanBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly to parent, so a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument overload attaches into the non-null parent. Parent is then bound so the
    // lookups search the newly added children.
    inflater.inflate(R.layout.merge_scan_box, parent);
    return bind(parent);
  }

  /**
   * Can bind any view that already contains these ids below it, such as a container inflated
   * elsewhere.
   */
  @NonNull
  public static MergeScanBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btFlash through tabs are found but tvBluetoothCount is not, id equals
      // R.id.tvBluetoothCount at the break, and the exception below names it.
      id = R.id.btFlash;
      ImageButton btFlash = ViewBindings.findChildViewById(rootView, id);
      if (btFlash == null) {
        break missingId;
      }

      id = R.id.ivBluetoothStatus;
      ImageView ivBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.ivSuccessScan;
      ImageView ivSuccessScan = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessScan == null) {
        break missingId;
      }

      id = R.id.scannerView;
      // The generic lookup is cast to CodeScannerView on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the break.
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tabBluetoothScanner;
      ConstraintLayout tabBluetoothScanner = ViewBindings.findChildViewById(rootView, id);
      if (tabBluetoothScanner == null) {
        break missingId;
      }

      id = R.id.tabCameraScanner;
      ConstraintLayout tabCameraScanner = ViewBindings.findChildViewById(rootView, id);
      if (tabCameraScanner == null) {
        break missingId;
      }

      id = R.id.tabs;
      ConstraintLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvBluetoothCount;
      TextView tvBluetoothCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothCount == null) {
        break missingId;
      }

      id = R.id.tvBluetoothHint;
      TextView tvBluetoothHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothHint == null) {
        break missingId;
      }

      id = R.id.tvBluetoothStatus;
      TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tvCameraCount;
      TextView tvCameraCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCount == null) {
        break missingId;
      }

      id = R.id.tvScanStatus;
      TextView tvScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStatus == null) {
        break missingId;
      }

      id = R.id.vSuccessScan;
      View vSuccessScan = ViewBindings.findChildViewById(rootView, id);
      if (vSuccessScan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; arguments are passed in constructor
      // order.
      return new MergeScanBoxBinding(rootView, btFlash, ivBluetoothStatus, ivSuccessScan,
          scannerView, tabBluetoothScanner, tabCameraScanner, tabs, tvBluetoothCount, tvBluetoothHint,
          tvBluetoothStatus, tvCameraCount, tvScanStatus, vSuccessScan);
    }
    // Only a break gets here, leaving id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
