/*
 * Holds direct references to the views of the first registration-step layout, so callers do not
 * have to look them up by ID. Both inflate overloads build the view tree from
 * R.layout.fragment_registration_step_1 and pass it to bind. bind finds twelve descendant views by
 * ID, checks that each one is present, and hands them with the ScrollView root to the private
 * constructor. Every public view field is assigned once there and never changes. getRoot returns
 * the root so the caller can place it on screen.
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

public final class FragmentRegistrationStep1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The card, icon, message and title fields come in matching Driver, SelfEmployed and Supplier
   * sets. Field, constructor and lookup order all follow a case-sensitive sort of the ID names.
   */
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
   * Private, so every instance comes from bind, which has already proved that each argument is
   * non-null.
   */
  private FragmentRegistrationStep1Binding(@NonNull ScrollView rootView,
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to resolve the root's layout
    // parameters, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. When LayoutInflater attaches, it returns the parent
    // rather than the inflated view, so attaching separately keeps root as the layout's own root
    // view. Passing parent still lets the inflater apply its layout parameters.
    View root = inflater.inflate(R.layout.fragment_registration_step_1, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labelled block reaches the return only if all twelve lookups succeed. Any break jumps
    // past it to the exception code.
    missingId: {
      // Order decides which ID is reported. If both cvSupplier and tvTitleDriver were absent, the
      // message would name cvSupplier, because it is checked first and the break stops further
      // lookups.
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

      // The cast assumes the layout root is a ScrollView. Any other root type fails here with a
      // ClassCastException, after all the lookups have passed.
      return new FragmentRegistrationStep1Binding((ScrollView) rootView, cvDriver,
          cvSelfEmployed, cvSupplier, ivIconDriver, ivIconSelfEmployed, ivIconSupplier,
          tvMessageDriver, tvMessageSelfEmployed, tvMessageSupplier, tvTitleDriver,
          tvTitleSelfEmployed, tvTitleSupplier);
    }
    // Converts the integer ID into its full resource name in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence of any required view is reported as a NullPointerException carrying the resource
    // name, rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
