/*
 * Connects one item_supplier_list_by_profile_regular_6 layout to typed references for its card
 * root and four text views, tvStatusAccept among them. bind finds and checks each child once, and
 * the inflate overloads only create the tree and pass it on. The resulting object just exposes the
 * views that were found.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemSupplierListByProfileRegular6Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusAccept;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind calls this, after it has confirmed every argument is non-null.
   */
  private ItemSupplierListByProfileRegular6Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusAccept, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvStatusAccept = tvStatusAccept;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierListByProfileRegular6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the item root that bind expects. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplier_list_by_profile_regular_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListByProfileRegular6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Looked up second, so when tvStatus exists but this id does not, the later views are not
      // searched and this id appears in the message.
      id = R.id.tvStatusAccept;
      TextView tvStatusAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAccept == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root cast assumes a MaterialCardView root and throws ClassCastException otherwise.
      return new ItemSupplierListByProfileRegular6Binding((MaterialCardView) rootView, tvStatus,
          tvStatusAccept, tvUserName, tvUserPhone);
    }
    // id still holds the failing lookup's value because every break happens right after that
    // lookup's own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
