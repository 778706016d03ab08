/*
 * Binds the driver variant of registration step two: a ScrollView root, four RegularView inputs, a
 * CheckBox, a ProgressButton and a TextView. inflate builds the tree from
 * R.layout.fragment_registration_step_2_driver and passes it to bind. bind resolves the seven
 * views by ID in field order and then either returns a complete binding or throws, naming the
 * first absent ID.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentRegistrationStep2DriverBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ProgressButton pbRegistrationDriverStep2;

  /**
   * Despite the rv prefix, these four fields are RegularView instances, whereas in the supplier
   * binding the rv fields are RecyclerViews.
   */
  @NonNull
  public final RegularView rvFirstName;

  @NonNull
  public final RegularView rvLastName;

  @NonNull
  public final RegularView rvMiddleName;

  @NonNull
  public final RegularView rvPassportNumber;

  @NonNull
  public final TextView tvLinkOffer;

  /**
   * Only bind calls this constructor, after null-checking every view, so the NonNull annotations
   * on the fields hold.
   */
  private FragmentRegistrationStep2DriverBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbCheck, @NonNull ProgressButton pbRegistrationDriverStep2,
      @NonNull RegularView rvFirstName, @NonNull RegularView rvLastName,
      @NonNull RegularView rvMiddleName, @NonNull RegularView rvPassportNumber,
      @NonNull TextView tvLinkOffer) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.pbRegistrationDriverStep2 = pbRegistrationDriverStep2;
    this.rvFirstName = rvFirstName;
    this.rvLastName = rvLastName;
    this.rvMiddleName = rvMiddleName;
    this.rvPassportNumber = rvPassportNumber;
    this.tvLinkOffer = tvLinkOffer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep2DriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep2DriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so root stays the layout root rather than
    // becoming the parent.
    View root = inflater.inflate(R.layout.fragment_registration_step_2_driver, parent, false);
    // A true attachToParent together with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2DriverBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs it still holds the ID that failed.
    int id;
    missingId: {
      // Lookups run in sorted ID order, so with cbCheck and tvLinkOffer both missing, the error
      // names cbCheck.
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.pbRegistrationDriverStep2;
      ProgressButton pbRegistrationDriverStep2 = ViewBindings.findChildViewById(rootView, id);
      if (pbRegistrationDriverStep2 == null) {
        break missingId;
      }

      id = R.id.rvFirstName;
      RegularView rvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstName == null) {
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

      id = R.id.rvPassportNumber;
      RegularView rvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportNumber == null) {
        break missingId;
      }

      id = R.id.tvLinkOffer;
      TextView tvLinkOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOffer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // ScrollView.
      return new FragmentRegistrationStep2DriverBinding((ScrollView) rootView, cbCheck,
          pbRegistrationDriverStep2, rvFirstName, rvLastName, rvMiddleName, rvPassportNumber,
          tvLinkOffer);
    }
    // Resolves the failing integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
