/*
 * Gives a row holder typed access to an ImageView and a TextView under a ConstraintLayout root.
 * inflate creates the tree and hands its root to bind, which finds ivIcon and then tvTitle and
 * throws on the first one absent, so both fields are always non-null.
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

/**
 * Binds item_profile_regular_3 (written: no file held it; the views are those ProfileRegular3HolderKt binds): a ConstraintLayout root with the row's views.
 */
public final class ItemProfileRegular3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemProfileRegular3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileRegular3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRegular3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to the inflater, which keeps its result the row root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_regular_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRegular3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and returns null for a root that is
      // not a ViewGroup, so such a root fails here with ivIcon named.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProfileRegular3Binding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
