/*
 * Binds the role selection layout: a ScrollView root with three MaterialCardViews, cvDriver,
 * cvSelfEmployed and cvSupplier, each with its own icon, message and title views, twelve children
 * in all. Either inflate overload produces the view tree and hands it to bind. bind resolves every
 * child by id and throws naming the first one missing, and only after all twelve resolve is the
 * private constructor called. A caller holding an already inflated tree can call bind directly.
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

public final class FragmentRegistrationSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cvDriver;

  @NonNull
  public final MaterialCardView cvSelfEmployed;

  @NonNull
  public final MaterialCardView cvSupplier;

  @NonNull
  public final ImageView ivIconDriver;

  @NonNull
  public final ImageView ivIconSelfEmployed;

  @NonNull
  public final ImageView ivIconSupplier;

  @NonNull
  public final TextView tvMessageDriver;

  @NonNull
  public final TextView tvMessageSelfEmployed;

  @NonNull
  public final TextView tvMessageSupplier;

  @NonNull
  public final TextView tvTitleDriver;

  @NonNull
  public final TextView tvTitleSelfEmployed;

  @NonNull
  public final TextView tvTitleSupplier;

  /**
   * Argument order must match the order in which bind passes values. The types alone cannot catch
   * a swap between two TextViews such as tvMessageDriver and tvTitleDriver.
   */
  private FragmentRegistrationSelectRoleBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cvDriver, @NonNull MaterialCardView cvSelfEmployed,
      @NonNull MaterialCardView cvSupplier, @NonNull ImageView ivIconDriver,
      @NonNull ImageView ivIconSelfEmployed, @NonNull ImageView ivIconSupplier,
      @NonNull TextView tvMessageDriver, @NonNull TextView tvMessageSelfEmployed,
      @NonNull TextView tvMessageSupplier, @NonNull TextView tvTitleDriver,
      @NonNull TextView tvTitleSelfEmployed, @NonNull TextView tvTitleSupplier) {
    this.rootView = rootView;
    this.cvDriver = cvDriver;
    this.cvSelfEmployed = cvSelfEmployed;
    this.cvSupplier = cvSupplier;
    this.ivIconDriver = ivIconDriver;
    this.ivIconSelfEmployed = ivIconSelfEmployed;
    this.ivIconSupplier = ivIconSupplier;
    this.tvMessageDriver = tvMessageDriver;
    this.tvMessageSelfEmployed = tvMessageSelfEmployed;
    this.tvMessageSupplier = tvMessageSupplier;
    this.tvTitleDriver = tvTitleDriver;
    this.tvTitleSelfEmployed = tvTitleSelfEmployed;
    this.tvTitleSupplier = tvTitleSupplier;
  }

  /**
   * Returns the same ScrollView passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always gets the inflated root rather than the parent, so the lookups search the same
    // tree in both attach modes.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: each null check breaks out with id already set
    // to the view just looked up. Example: if the three cards and three icons resolve but
    // tvMessageDriver is absent, the break happens at the seventh lookup and the message ends with
    // <package>:id/tvMessageDriver. The five later ids are never checked.
    missingId: {
      id = R.id.cvDriver;
      MaterialCardView cvDriver = ViewBindings.findChildViewById(rootView, id);
      if (cvDriver == null) {
        break missingId;
      }

      id = R.id.cvSelfEmployed;
      MaterialCardView cvSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (cvSelfEmployed == null) {
        break missingId;
      }

      id = R.id.cvSupplier;
      MaterialCardView cvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (cvSupplier == null) {
        break missingId;
      }

      id = R.id.ivIconDriver;
      ImageView ivIconDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDriver == null) {
        break missingId;
      }

      id = R.id.ivIconSelfEmployed;
      ImageView ivIconSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelfEmployed == null) {
        break missingId;
      }

      id = R.id.ivIconSupplier;
      ImageView ivIconSupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSupplier == null) {
        break missingId;
      }

      id = R.id.tvMessageDriver;
      TextView tvMessageDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDriver == null) {
        break missingId;
      }

      id = R.id.tvMessageSelfEmployed;
      TextView tvMessageSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSelfEmployed == null) {
        break missingId;
      }

      id = R.id.tvMessageSupplier;
      TextView tvMessageSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSupplier == null) {
        break missingId;
      }

      id = R.id.tvTitleDriver;
      TextView tvTitleDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDriver == null) {
        break missingId;
      }

      id = R.id.tvTitleSelfEmployed;
      TextView tvTitleSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelfEmployed == null) {
        break missingId;
      }

      id = R.id.tvTitleSupplier;
      TextView tvTitleSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSupplier == null) {
        break missingId;
      }

      // Reached only with all twelve references non-null. The ScrollView cast throws
      // ClassCastException if the root has another type.
      return new FragmentRegistrationSelectRoleBinding((ScrollView) rootView, cvDriver,
          cvSelfEmployed, cvSupplier, ivIconDriver, ivIconSelfEmployed, ivIconSupplier,
          tvMessageDriver, tvMessageSelfEmployed, tvMessageSupplier, tvTitleDriver,
          tvTitleSelfEmployed, tvTitleSupplier);
    }
    // Turns the numeric id into its resource name for the message, in Android's package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
