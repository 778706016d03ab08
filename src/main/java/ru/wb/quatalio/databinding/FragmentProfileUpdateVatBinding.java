/*
 * Binds the VAT profile layout, R.layout.fragment_profile_update_vat, to typed fields: a save
 * ProgressButton, a RecyclerView and two text views. inflate creates the tree and passes its root
 * to bind. bind finds each view by id beneath that root and stops at the first id it cannot find,
 * throwing with that id's resource name. Otherwise it wraps the root, cast to LinearLayout,
 * together with the four views.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentProfileUpdateVatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton pbSaveVat;

  @NonNull
  public final RecyclerView rvVats;

  @NonNull
  public final TextView tvInn;

  @NonNull
  public final TextView tvLegalType;

  private FragmentProfileUpdateVatBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton pbSaveVat, @NonNull RecyclerView rvVats, @NonNull TextView tvInn,
      @NonNull TextView tvLegalType) {
    this.rootView = rootView;
    this.pbSaveVat = pbSaveVat;
    this.rvVats = rvVats;
    this.tvInn = tvInn;
    this.tvLegalType = tvLegalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUpdateVatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUpdateVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_update_vat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUpdateVatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbSaveVat;
      ProgressButton pbSaveVat = ViewBindings.findChildViewById(rootView, id);
      if (pbSaveVat == null) {
        break missingId;
      }

      id = R.id.rvVats;
      RecyclerView rvVats = ViewBindings.findChildViewById(rootView, id);
      if (rvVats == null) {
        break missingId;
      }

      id = R.id.tvInn;
      TextView tvInn = ViewBindings.findChildViewById(rootView, id);
      if (tvInn == null) {
        break missingId;
      }

      id = R.id.tvLegalType;
      TextView tvLegalType = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a LinearLayout,
      // even when all four ids were found.
      return new FragmentProfileUpdateVatBinding((LinearLayout) rootView, pbSaveVat, rvVats, tvInn,
          tvLegalType);
    }
    // If rvVats is missing, id still holds R.id.rvVats after the break. The message then names
    // that entry in the package:type/entry form that getResourceName returns, and tvInn and
    // tvLegalType are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
