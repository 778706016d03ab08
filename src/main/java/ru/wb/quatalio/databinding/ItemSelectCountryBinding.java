/*
 * Binds the item_select_country layout, a MaterialCardView with one tvItem text view. The root
 * card is exposed twice, as the private root and as the public cvRussia field, so both refer to
 * one view object; only tvItem is looked up and can make bind throw.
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

public final class ItemSelectCountryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; changes made through either field affect the one card.
   */
  @NonNull
  public final MaterialCardView cvRussia;

  @NonNull
  public final TextView tvItem;

  private ItemSelectCountryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRussia, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cvRussia = cvRussia;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      // cvRussia is the root view itself, taken by cast rather than by lookup, so it can never be
      // the missing id.
      MaterialCardView cvRussia = (MaterialCardView) rootView;

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemSelectCountryBinding((MaterialCardView) rootView, cvRussia, tvItem);
    }
    // id can only be R.id.tvItem here, since it is the only id assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
