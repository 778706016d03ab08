/*
 * Binds the legal-type selection layout: a ScrollView root with three MaterialCardViews (cvIP,
 * cvOOO, cvSelfEmployed), each paired with an ImageView icon and a TextView title. Callers inflate
 * through either inflate overload or wrap an existing tree with bind. Every path ends in bind,
 * which finds all nine children, throws if any is absent and otherwise calls the private
 * constructor.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class FragmentRegistrationSelectLegalTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cvIP;

  @NonNull
  public final MaterialCardView cvOOO;

  @NonNull
  public final MaterialCardView cvSelfEmployed;

  @NonNull
  public final ImageView ivIconIP;

  @NonNull
  public final ImageView ivIconOOO;

  @NonNull
  public final ImageView ivIconSelfEmployed;

  @NonNull
  public final TextView tvTitleIP;

  @NonNull
  public final TextView tvTitleOOO;

  @NonNull
  public final TextView tvTitleSelfEmployed;

  private FragmentRegistrationSelectLegalTypeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cvIP, @NonNull MaterialCardView cvOOO,
      @NonNull MaterialCardView cvSelfEmployed, @NonNull ImageView ivIconIP,
      @NonNull ImageView ivIconOOO, @NonNull ImageView ivIconSelfEmployed,
      @NonNull TextView tvTitleIP, @NonNull TextView tvTitleOOO,
      @NonNull TextView tvTitleSelfEmployed) {
    this.rootView = rootView;
    this.cvIP = cvIP;
    this.cvOOO = cvOOO;
    this.cvSelfEmployed = cvSelfEmployed;
    this.ivIconIP = ivIconIP;
    this.ivIconOOO = ivIconOOO;
    this.ivIconSelfEmployed = ivIconSelfEmployed;
    this.tvTitleIP = tvTitleIP;
    this.tvTitleOOO = tvTitleOOO;
    this.tvTitleSelfEmployed = tvTitleSelfEmployed;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSelectLegalTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSelectLegalTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than the
    // parent, and bind gets that root. Attaching happens only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_select_legal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSelectLegalTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id is updated before each lookup,
    // so the break leaves it on that view. Example: if cvIP and cvOOO exist but cvSelfEmployed
    // does not, id is R.id.cvSelfEmployed and the message ends with <package>:id/cvSelfEmployed.
    missingId: {
      id = R.id.cvIP;
      MaterialCardView cvIP = ViewBindings.findChildViewById(rootView, id);
      if (cvIP == null) {
        break missingId;
      }

      id = R.id.cvOOO;
      MaterialCardView cvOOO = ViewBindings.findChildViewById(rootView, id);
      if (cvOOO == null) {
        break missingId;
      }

      id = R.id.cvSelfEmployed;
      MaterialCardView cvSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (cvSelfEmployed == null) {
        break missingId;
      }

      id = R.id.ivIconIP;
      ImageView ivIconIP = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIP == null) {
        break missingId;
      }

      id = R.id.ivIconOOO;
      ImageView ivIconOOO = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOOO == null) {
        break missingId;
      }

      id = R.id.ivIconSelfEmployed;
      ImageView ivIconSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelfEmployed == null) {
        break missingId;
      }

      id = R.id.tvTitleIP;
      TextView tvTitleIP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIP == null) {
        break missingId;
      }

      id = R.id.tvTitleOOO;
      TextView tvTitleOOO = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOOO == null) {
        break missingId;
      }

      id = R.id.tvTitleSelfEmployed;
      TextView tvTitleSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelfEmployed == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ScrollView throws ClassCastException
      // only after every child was found.
      return new FragmentRegistrationSelectLegalTypeBinding((ScrollView) rootView, cvIP, cvOOO,
          cvSelfEmployed, ivIconIP, ivIconOOO, ivIconSelfEmployed, tvTitleIP, tvTitleOOO,
          tvTitleSelfEmployed);
    }
    // getResourceName yields the package:type/entry form and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
