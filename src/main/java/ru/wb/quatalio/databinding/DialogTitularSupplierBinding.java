/*
 * Binds the titular-supplier dialog layout: a LinearLayout root holding three TextViews, btExit,
 * btLogout and tvMessage. inflate builds a detached root and adds it to parent only when asked. It
 * then passes the root to bind, which requires all three ids. bind either builds the binding or
 * throws a NullPointerException naming the first id that is absent.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class DialogTitularSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btExit;

  @NonNull
  public final TextView btLogout;

  @NonNull
  public final TextView tvMessage;

  private DialogTitularSupplierBinding(@NonNull LinearLayout rootView, @NonNull TextView btExit,
      @NonNull TextView btLogout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.btLogout = btLogout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitularSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitularSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_titular_supplier, parent, false);
    // Only here does the root enter parent; a true flag needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitularSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btExit, btLogout, tvMessage; if both btLogout and tvMessage are missing, the
    // error names btLogout because the block stops at the first failure.
    missingId: {
      id = R.id.btExit;
      TextView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.btLogout;
      TextView btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A ClassCastException arises here if the root view is not a LinearLayout.
      return new DialogTitularSupplierBinding((LinearLayout) rootView, btExit, btLogout, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
