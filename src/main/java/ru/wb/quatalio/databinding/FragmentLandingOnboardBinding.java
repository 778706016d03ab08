/*
 * Binds the fragment_landing_onboard layout to three MaterialButtons (btClose, btConditions,
 * pbSendRequest) and two TextViews, under a ConstraintLayout root. inflate builds the tree and
 * always ends in bind, which finds the five children by ID in a fixed order. A binding is created
 * only when all five are found; otherwise bind throws with the first missing name, so callers
 * never receive null views.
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

import com.google.android.material.button.MaterialButton;

import ru.wb.quatalio.R;

public final class FragmentLandingOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final MaterialButton btConditions;

  /**
   * Unlike the pb fields bound elsewhere, pbSendRequest is typed as a MaterialButton, so callers
   * get MaterialButton methods, not ProgressButton ones.
   */
  @NonNull
  public final MaterialButton pbSendRequest;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOffer;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private FragmentLandingOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClose, @NonNull MaterialButton btConditions,
      @NonNull MaterialButton pbSendRequest, @NonNull TextView tvHeader, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btConditions = btConditions;
    this.pbSendRequest = pbSendRequest;
    this.tvHeader = tvHeader;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by the explicit add, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_landing_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingOnboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in the order btClose, btConditions, pbSendRequest, tvHeader, tvOffer, and a
    // missing earlier view hides any later gaps.
    missingId: {
      id = R.id.btClose;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btConditions;
      MaterialButton btConditions = ViewBindings.findChildViewById(rootView, id);
      if (btConditions == null) {
        break missingId;
      }

      id = R.id.pbSendRequest;
      MaterialButton pbSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (pbSendRequest == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // Reached only when all five exist; the cast needs the layout root to be a ConstraintLayout.
      return new FragmentLandingOnboardBinding((ConstraintLayout) rootView, btClose, btConditions,
          pbSendRequest, tvHeader, tvOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btConditions and tvOffer are both absent, the search stops at btConditions
    // and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
