/*
 * Connects one item_supplier_list_regular_1 layout to typed references for its card root, the
 * pbAccept and pbReject ProgressButtons and the tvTitle, tvUserName and tvUserPhone text views.
 * inflate creates the tree and calls bind. bind resolves the five children in a fixed order and
 * fails on the first one that is absent, and the instance afterwards only exposes them.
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
import ru.wb.quatalio._base.views.ProgressButton;

public final class ItemSupplierListRegular1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressButton pbAccept;

  @NonNull
  public final ProgressButton pbReject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private so that no instance can hold a null child; bind is the only caller.
   */
  private ItemSupplierListRegular1Binding(@NonNull MaterialCardView rootView,
      @NonNull ProgressButton pbAccept, @NonNull ProgressButton pbReject,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.pbAccept = pbAccept;
    this.pbReject = pbReject;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierListRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card itself for bind, while a non-null
    // parent still shapes its layout params. Attaching then follows by hand.
    View root = inflater.inflate(R.layout.item_supplier_list_regular_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListRegular1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.pbAccept;
      // The assignment casts the found view to ProgressButton, so a different view class under
      // this id throws ClassCastException rather than reaching the error below.
      ProgressButton pbAccept = ViewBindings.findChildViewById(rootView, id);
      if (pbAccept == null) {
        break missingId;
      }

      id = R.id.pbReject;
      ProgressButton pbReject = ViewBindings.findChildViewById(rootView, id);
      if (pbReject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new ItemSupplierListRegular1Binding((MaterialCardView) rootView, pbAccept, pbReject,
          tvTitle, tvUserName, tvUserPhone);
    }
    // For a card that has both buttons but no tvTitle, id holds tvTitle's id here, and tvUserName
    // and tvUserPhone were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
