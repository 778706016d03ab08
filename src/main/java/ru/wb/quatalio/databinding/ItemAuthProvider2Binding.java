/*
 * Holds typed references to two ImageViews and one TextView of a ConstraintLayout-rooted row.
 * Inflating always goes through bind, which resolves ivNext, ivProvider and tvProvider in that
 * order and throws if one is missing, so all three fields are non-null once the constructor runs.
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
 * Binds item_auth_provider_2 (written: no file held it; the views are those AuthProvider2HolderKt
 * binds): a ConstraintLayout root with the provider's icon and title and the ivNext arrow.
 */
public final class ItemAuthProvider2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final TextView tvProvider;

  private ItemAuthProvider2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivProvider, @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivProvider = ivProvider;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthProvider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthProvider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row's root. If attachToParent is true, the
    // root is added to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_provider_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthProvider2Binding bind(@NonNull View rootView) {
    int id;
    // Order decides which view is reported: with ivProvider and tvProvider both absent, ivNext is
    // found, ivProvider breaks out, and the error names ivProvider.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivProvider;
      ImageView ivProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups, so a wrong root type gives
      // ClassCastException, not the missing-view error.
      return new ItemAuthProvider2Binding((ConstraintLayout) rootView, ivNext, ivProvider,
          tvProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
