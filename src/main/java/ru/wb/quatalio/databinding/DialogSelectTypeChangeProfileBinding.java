/*
 * Binds the eight views of the profile-change selection dialog layout to typed final fields, so
 * callers do not repeat id lookups. inflate puts the layout's contents straight into a
 * caller-supplied parent, and that parent becomes the binding's root. bind looks up every required
 * id in a fixed order. It either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. The constructor is private, so
 * instances come only from inflate or bind.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class DialogSelectTypeChangeProfileBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent ViewGroup
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ibForwardSelf;

  @NonNull
  public final ImageView ibForwardTemplates;

  @NonNull
  public final MaterialCardView mcvToChangeBankData;

  @NonNull
  public final MaterialCardView mcvToChangePersonalData;

  @NonNull
  public final TextView tvSubTitleChangeBankData;

  @NonNull
  public final TextView tvSubtitleChangePersonalData;

  @NonNull
  public final TextView tvTitleChangeBankData;

  @NonNull
  public final TextView tvTitleChangePersonalData;

  /**
   * Receives only views that bind has already checked for null, so no public field of a returned
   * binding is ever null.
   */
  private DialogSelectTypeChangeProfileBinding(@NonNull View rootView,
      @NonNull ImageView ibForwardSelf, @NonNull ImageView ibForwardTemplates,
      @NonNull MaterialCardView mcvToChangeBankData,
      @NonNull MaterialCardView mcvToChangePersonalData,
      @NonNull TextView tvSubTitleChangeBankData, @NonNull TextView tvSubtitleChangePersonalData,
      @NonNull TextView tvTitleChangeBankData, @NonNull TextView tvTitleChangePersonalData) {
    this.rootView = rootView;
    this.ibForwardSelf = ibForwardSelf;
    this.ibForwardTemplates = ibForwardTemplates;
    this.mcvToChangeBankData = mcvToChangeBankData;
    this.mcvToChangePersonalData = mcvToChangePersonalData;
    this.tvSubTitleChangeBankData = tvSubTitleChangeBankData;
    this.tvSubtitleChangePersonalData = tvSubtitleChangePersonalData;
    this.tvTitleChangeBankData = tvTitleChangeBankData;
    this.tvTitleChangePersonalData = tvTitleChangePersonalData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload has no attach flag, so the layout's contents always end up inside parent.
   */
  @NonNull
  public static DialogSelectTypeChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent and
    // returns parent, so its return value is not needed.
    inflater.inflate(R.layout.dialog_select_type_change_profile, parent);
    // Binding parent rather than an inflated child makes getRoot return the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static DialogSelectTypeChangeProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the block only completes normally
    // through the return inside it.
    missingId: {
      id = R.id.ibForwardSelf;
      // If a view with this id exists but is not an ImageView, the generic result fails here with
      // a ClassCastException rather than the missing-id exception.
      ImageView ibForwardSelf = ViewBindings.findChildViewById(rootView, id);
      if (ibForwardSelf == null) {
        break missingId;
      }

      id = R.id.ibForwardTemplates;
      ImageView ibForwardTemplates = ViewBindings.findChildViewById(rootView, id);
      if (ibForwardTemplates == null) {
        break missingId;
      }

      id = R.id.mcvToChangeBankData;
      MaterialCardView mcvToChangeBankData = ViewBindings.findChildViewById(rootView, id);
      if (mcvToChangeBankData == null) {
        break missingId;
      }

      id = R.id.mcvToChangePersonalData;
      MaterialCardView mcvToChangePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (mcvToChangePersonalData == null) {
        break missingId;
      }

      id = R.id.tvSubTitleChangeBankData;
      TextView tvSubTitleChangeBankData = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleChangeBankData == null) {
        break missingId;
      }

      id = R.id.tvSubtitleChangePersonalData;
      TextView tvSubtitleChangePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleChangePersonalData == null) {
        break missingId;
      }

      id = R.id.tvTitleChangeBankData;
      TextView tvTitleChangeBankData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChangeBankData == null) {
        break missingId;
      }

      id = R.id.tvTitleChangePersonalData;
      TextView tvTitleChangePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChangePersonalData == null) {
        break missingId;
      }

      return new DialogSelectTypeChangeProfileBinding(rootView, ibForwardSelf, ibForwardTemplates,
          mcvToChangeBankData, mcvToChangePersonalData, tvSubTitleChangeBankData,
          tvSubtitleChangePersonalData, tvTitleChangeBankData, tvTitleChangePersonalData);
    }
    // Turns the numeric id into its resource name, so a missing tvTitleChangePersonalData is
    // reported by name, not as an integer; views already found are simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
