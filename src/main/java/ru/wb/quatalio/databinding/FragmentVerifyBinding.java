/*
 * Binds the fragment_verify layout, whose root is a ConstraintLayout, to a progress button and
 * three text views, all required. The inflate overloads produce the view tree and hand it to bind.
 * bind checks the four children in a fixed order and builds the binding only when every one is
 * present. If a child is missing, it throws a NullPointerException naming that child's resource.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton pbVerifyNext;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRole;

  /**
   * Only bind calls this, so all four view arguments have already passed a null check.
   */
  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton pbVerifyNext, @NonNull TextView tvAlert, @NonNull TextView tvInfo,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.pbVerifyNext = pbVerifyNext;
    this.tvAlert = tvAlert;
    this.tvInfo = tvInfo;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that root, not the parent, is what bind receives.
    // A null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run from pbVerifyNext through tvRole. Example: if tvInfo is missing, pbVerifyNext
      // and tvAlert are found, then the block exits with id equal to R.id.tvInfo, and tvRole is
      // never searched.
      id = R.id.pbVerifyNext;
      ProgressButton pbVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (pbVerifyNext == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, pbVerifyNext, tvAlert, tvInfo,
          tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
