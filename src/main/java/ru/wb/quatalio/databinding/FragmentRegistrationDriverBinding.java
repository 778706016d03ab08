/*
 * Binds the driver registration layout, rooted at a ScrollView, to a CheckBox, a save
 * ProgressButton, a RegularView and a TextView. Both inflate overloads lead to bind, which
 * resolves the four ids beneath the root in a fixed order. It either returns a binding holding all
 * of them or throws on the first id it cannot find.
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

public final class FragmentRegistrationDriverBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ProgressButton pbRegistrationDriver;

  @NonNull
  public final RegularView rvDriverLicense;

  @NonNull
  public final TextView tvLinkOffer;

  private FragmentRegistrationDriverBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbCheck,
      @NonNull ProgressButton pbRegistrationDriver, @NonNull RegularView rvDriverLicense,
      @NonNull TextView tvLinkOffer) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.pbRegistrationDriver = pbRegistrationDriver;
    this.rvDriverLicense = rvDriverLicense;
    this.tvLinkOffer = tvLinkOffer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the inflated layout's own root; inflating with attachToRoot true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_registration_driver, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, for example
      // through a direct call with (inflater, null, true).
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.pbRegistrationDriver;
      ProgressButton pbRegistrationDriver = ViewBindings.findChildViewById(rootView, id);
      if (pbRegistrationDriver == null) {
        break missingId;
      }

      id = R.id.rvDriverLicense;
      RegularView rvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tvLinkOffer;
      TextView tvLinkOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a tree whose root is not a
      // ScrollView.
      return new FragmentRegistrationDriverBinding((ScrollView) rootView, cbCheck,
          pbRegistrationDriver, rvDriverLicense, tvLinkOffer);
    }
    // Only the first missing id is reported. With cbCheck present but pbRegistrationDriver absent,
    // the message names pbRegistrationDriver, and rvDriverLicense and tvLinkOffer are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
