/*
 * Wraps fragment_scanner in a typed holder for the scanner preview and its footer. Both inflate
 * overloads inflate the layout and hand the root to bind, which finds scannerView and then
 * tvFooter and calls the private constructor only when both exist; the first missing view throws.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.budiyev.android.codescanner.CodeScannerView;

import ru.wb.quatalio.R;

/**
 * Binds fragment_scanner (written: no file held it; the views are those ScannerFragment binds): a FrameLayout root with the scanner's preview and the footer text under it.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvFooter;

  private FragmentScannerBinding(@NonNull FrameLayout rootView, @NonNull CodeScannerView scannerView, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout size attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so the parent only supplies LayoutParams; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break leaves it on the view not found. With
      // scannerView present and tvFooter absent, id is R.id.tvFooter and the message ends in
      // id/tvFooter.
      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      return new FragmentScannerBinding((FrameLayout) rootView, scannerView, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
