/*
 * Gives typed access to the nine required child views of the fragment_update_personal_data layout,
 * eight RegularView fields and one ProgressButton, together with the ScrollView that roots the
 * layout. A caller either inflates the layout through one of the inflate overloads or passes an
 * existing tree to bind, and both paths end in bind. bind resolves each child by id and only then
 * calls the private constructor. All fields are final and assigned once, so a holder keeps
 * referring to the same views for its whole life. If a required child cannot be found, bind throws
 * instead of returning a holder with null fields.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentUpdatePersonalDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RegularView cBirth;

  @NonNull
  public final RegularView cFIO;

  @NonNull
  public final RegularView cPassportDt;

  @NonNull
  public final RegularView cPassportIssueInstitution;

  @NonNull
  public final RegularView cPassportIssueSubdivision;

  @NonNull
  public final RegularView cPassportNumber;

  @NonNull
  public final RegularView cPassportRegistration;

  @NonNull
  public final RegularView cSNILS;

  @NonNull
  public final ProgressButton pbPersonalDataSave;

  private FragmentUpdatePersonalDataBinding(@NonNull ScrollView rootView,
      @NonNull RegularView cBirth, @NonNull RegularView cFIO, @NonNull RegularView cPassportDt,
      @NonNull RegularView cPassportIssueInstitution,
      @NonNull RegularView cPassportIssueSubdivision, @NonNull RegularView cPassportNumber,
      @NonNull RegularView cPassportRegistration, @NonNull RegularView cSNILS,
      @NonNull ProgressButton pbPersonalDataSave) {
    this.rootView = rootView;
    this.cBirth = cBirth;
    this.cFIO = cFIO;
    this.cPassportDt = cPassportDt;
    this.cPassportIssueInstitution = cPassportIssueInstitution;
    this.cPassportIssueSubdivision = cPassportIssueSubdivision;
    this.cPassportNumber = cPassportNumber;
    this.cPassportRegistration = cPassportRegistration;
    this.cSNILS = cSNILS;
    this.pbPersonalDataSave = pbPersonalDataSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root then gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done separately just below. With attachToParent true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_update_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return with id still set to the failed lookup. The code after the
    // block therefore runs only when a view is missing.
    missingId: {
      id = R.id.cBirth;
      RegularView cBirth = ViewBindings.findChildViewById(rootView, id);
      if (cBirth == null) {
        break missingId;
      }

      id = R.id.cFIO;
      RegularView cFIO = ViewBindings.findChildViewById(rootView, id);
      if (cFIO == null) {
        break missingId;
      }

      id = R.id.cPassportDt;
      RegularView cPassportDt = ViewBindings.findChildViewById(rootView, id);
      if (cPassportDt == null) {
        break missingId;
      }

      id = R.id.cPassportIssueInstitution;
      RegularView cPassportIssueInstitution = ViewBindings.findChildViewById(rootView, id);
      if (cPassportIssueInstitution == null) {
        break missingId;
      }

      id = R.id.cPassportIssueSubdivision;
      RegularView cPassportIssueSubdivision = ViewBindings.findChildViewById(rootView, id);
      if (cPassportIssueSubdivision == null) {
        break missingId;
      }

      id = R.id.cPassportNumber;
      RegularView cPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (cPassportNumber == null) {
        break missingId;
      }

      id = R.id.cPassportRegistration;
      RegularView cPassportRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cPassportRegistration == null) {
        break missingId;
      }

      id = R.id.cSNILS;
      RegularView cSNILS = ViewBindings.findChildViewById(rootView, id);
      if (cSNILS == null) {
        break missingId;
      }

      // The save button is the last lookup. A missing button is reported only when all eight
      // RegularView children before it were found.
      id = R.id.pbPersonalDataSave;
      ProgressButton pbPersonalDataSave = ViewBindings.findChildViewById(rootView, id);
      if (pbPersonalDataSave == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ScrollView. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new FragmentUpdatePersonalDataBinding((ScrollView) rootView, cBirth, cFIO,
          cPassportDt, cPassportIssueInstitution, cPassportIssueSubdivision, cPassportNumber,
          cPassportRegistration, cSNILS, pbPersonalDataSave);
    }
    // Turns the numeric id into its resource name for the message. Only the first missing view in
    // lookup order is named: with cFIO and cSNILS both absent, the message reports cFIO.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
