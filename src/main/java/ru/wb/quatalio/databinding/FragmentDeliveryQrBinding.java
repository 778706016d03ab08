/*
 * Binds the fragment_delivery_qr layout, a ConstraintLayout root with an ImageView and a TextView,
 * to typed fields. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called directly on an existing view. bind looks up ivQrCode and then tvHint among the
 * root's descendants, and throws a NullPointerException naming the first one it cannot find.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class FragmentDeliveryQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvHint;

  private FragmentDeliveryQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout params from parent. It
    // also makes bind receive the inflated root itself, since inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_delivery_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentDeliveryQrBinding((ConstraintLayout) rootView, ivQrCode, tvHint);
    }
    // This line is reached only through a break, and id still holds the id whose lookup failed;
    // here it is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
