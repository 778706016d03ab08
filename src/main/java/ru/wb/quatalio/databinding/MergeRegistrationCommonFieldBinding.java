/*
 * Binds the twelve RegularView fields of the registration common-field layout, whose views are
 * inflated straight into a caller-supplied parent rather than under a root of their own. inflate
 * adds those views to parent and then binds parent, so getRoot returns that parent. bind looks up
 * each view in a fixed order and throws on the first one not found, naming its resource. Either
 * all twelve fields are set or no binding is created.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.RegularView;

public final class MergeRegistrationCommonFieldBinding implements ViewBinding {
  /**
   * The container the views were bound under; after inflate this is the parent passed in, not a
   * view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RegularView rvAmIdCard;

  @NonNull
  public final RegularView rvBirth;

  @NonNull
  public final RegularView rvByPersonalNumber;

  @NonNull
  public final RegularView rvFirstName;

  @NonNull
  public final RegularView rvInn;

  @NonNull
  public final RegularView rvLastName;

  @NonNull
  public final RegularView rvMiddleName;

  @NonNull
  public final RegularView rvPassportIssuedAt;

  @NonNull
  public final RegularView rvPassportIssuedBy;

  @NonNull
  public final RegularView rvPassportNumber;

  @NonNull
  public final RegularView rvPassportRegistration;

  @NonNull
  public final RegularView rvPassportSubdivision;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private MergeRegistrationCommonFieldBinding(@NonNull View rootView,
      @NonNull RegularView rvAmIdCard, @NonNull RegularView rvBirth,
      @NonNull RegularView rvByPersonalNumber, @NonNull RegularView rvFirstName,
      @NonNull RegularView rvInn, @NonNull RegularView rvLastName,
      @NonNull RegularView rvMiddleName, @NonNull RegularView rvPassportIssuedAt,
      @NonNull RegularView rvPassportIssuedBy, @NonNull RegularView rvPassportNumber,
      @NonNull RegularView rvPassportRegistration, @NonNull RegularView rvPassportSubdivision) {
    this.rootView = rootView;
    this.rvAmIdCard = rvAmIdCard;
    this.rvBirth = rvBirth;
    this.rvByPersonalNumber = rvByPersonalNumber;
    this.rvFirstName = rvFirstName;
    this.rvInn = rvInn;
    this.rvLastName = rvLastName;
    this.rvMiddleName = rvMiddleName;
    this.rvPassportIssuedAt = rvPassportIssuedAt;
    this.rvPassportIssuedBy = rvPassportIssuedBy;
    this.rvPassportNumber = rvPassportNumber;
    this.rvPassportRegistration = rvPassportRegistration;
    this.rvPassportSubdivision = rvPassportSubdivision;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeRegistrationCommonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are added directly into it, so no detached
    // tree is ever produced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to parent and returns
    // parent, so the result is not kept and parent itself is bound next.
    inflater.inflate(R.layout.merge_registration_common_field, parent);
    return bind(parent);
  }

  /**
   * Works on any view that contains these ids below it, including one inflated elsewhere; the
   * lookups search beneath rootView.
   */
  @NonNull
  public static MergeRegistrationCommonFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if rvAmIdCard and rvBirth are found but rvByPersonalNumber is not, id holds
      // R.id.rvByPersonalNumber when the break runs, and the message below names that resource.
      id = R.id.rvAmIdCard;
      RegularView rvAmIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAmIdCard == null) {
        break missingId;
      }

      id = R.id.rvBirth;
      RegularView rvBirth = ViewBindings.findChildViewById(rootView, id);
      if (rvBirth == null) {
        break missingId;
      }

      id = R.id.rvByPersonalNumber;
      RegularView rvByPersonalNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvByPersonalNumber == null) {
        break missingId;
      }

      id = R.id.rvFirstName;
      RegularView rvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstName == null) {
        break missingId;
      }

      id = R.id.rvInn;
      RegularView rvInn = ViewBindings.findChildViewById(rootView, id);
      if (rvInn == null) {
        break missingId;
      }

      id = R.id.rvLastName;
      RegularView rvLastName = ViewBindings.findChildViewById(rootView, id);
      if (rvLastName == null) {
        break missingId;
      }

      id = R.id.rvMiddleName;
      RegularView rvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleName == null) {
        break missingId;
      }

      id = R.id.rvPassportIssuedAt;
      RegularView rvPassportIssuedAt = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportIssuedAt == null) {
        break missingId;
      }

      id = R.id.rvPassportIssuedBy;
      RegularView rvPassportIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportIssuedBy == null) {
        break missingId;
      }

      id = R.id.rvPassportNumber;
      RegularView rvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportNumber == null) {
        break missingId;
      }

      id = R.id.rvPassportRegistration;
      RegularView rvPassportRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportRegistration == null) {
        break missingId;
      }

      id = R.id.rvPassportSubdivision;
      RegularView rvPassportSubdivision = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportSubdivision == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new MergeRegistrationCommonFieldBinding(rootView, rvAmIdCard, rvBirth,
          rvByPersonalNumber, rvFirstName, rvInn, rvLastName, rvMiddleName, rvPassportIssuedAt,
          rvPassportIssuedBy, rvPassportNumber, rvPassportRegistration, rvPassportSubdivision);
    }
    // Only a break reaches this line, so id is the lookup that failed; getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
