/*
 * Inflates item_upload_photos_regular_1, or binds a view already built from it, and holds its
 * LinearLayout root with a card, an image view and a title text view. Both inflate overloads
 * funnel into bind, which looks the three children up by id. It returns only when all three exist
 * and otherwise throws with the first missing id.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wb.quatalio.R;

public final class ItemUploadPhotosRegular1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemUploadPhotosRegular1Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardPhoto, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPhotosRegular1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPhotosRegular1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and
    // attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_upload_photos_regular_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPhotosRegular1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is cardPhoto, image, title, and the first null stops the search; e.g. with image
    // and title both absent, the error names image.
    missingId: {
      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemUploadPhotosRegular1Binding((LinearLayout) rootView, cardPhoto, image, title);
    }
    // getResourceName converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
