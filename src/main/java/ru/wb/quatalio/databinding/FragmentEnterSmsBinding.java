/*
 * Binds the fragment_enter_sms layout to a CustomSMSCode view, a ProgressButton and two TextViews,
 * tvSmsHint and tvTimer, under a LinearLayout root. inflate builds the tree and always passes it
 * to bind; bind can also be called directly on a root inflated elsewhere. bind resolves the four
 * children by ID in a fixed order and builds the binding only when all are present, otherwise it
 * throws with the first missing name.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio.features.auth.enterSMS.views.CustomSMSCode;

public final class FragmentEnterSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSMSCode cSMSCode;

  @NonNull
  public final ProgressButton pbGetSMS;

  /**
   * tvSmsHint and tvTimer share a type but are looked up by separate IDs, so both must exist
   * independently in the layout.
   */
  @NonNull
  public final TextView tvSmsHint;

  @NonNull
  public final TextView tvTimer;

  private FragmentEnterSmsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSMSCode cSMSCode, @NonNull ProgressButton pbGetSMS,
      @NonNull TextView tvSmsHint, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cSMSCode = cSMSCode;
    this.pbGetSMS = pbGetSMS;
    this.tvSmsHint = tvSmsHint;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so root gets matching layout params; false keeps it detached until the
    // explicit add, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_enter_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookup order is cSMSCode, pbGetSMS, tvSmsHint, tvTimer, and the first null ends the search.
    missingId: {
      id = R.id.cSMSCode;
      CustomSMSCode cSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (cSMSCode == null) {
        break missingId;
      }

      id = R.id.pbGetSMS;
      ProgressButton pbGetSMS = ViewBindings.findChildViewById(rootView, id);
      if (pbGetSMS == null) {
        break missingId;
      }

      id = R.id.tvSmsHint;
      TextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHint == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // All four views exist at this point, and the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentEnterSmsBinding((LinearLayout) rootView, cSMSCode, pbGetSMS, tvSmsHint,
          tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvTimer is absent, the first three lookups pass and the message names tvTimer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
