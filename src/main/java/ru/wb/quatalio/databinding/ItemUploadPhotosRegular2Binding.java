/*
 * Inflates item_upload_photos_regular_2, or binds a view already built from it, and holds its
 * LinearLayout root with a card, two image views and a title text view. Both inflate overloads end
 * in bind, which finds the four children by id in a fixed order. It returns a complete instance or
 * throws naming the first id it could not find.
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

public final class ItemUploadPhotosRegular2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removePhoto;

  @NonNull
  public final TextView title;

  private ItemUploadPhotosRegular2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardPhoto, @NonNull ImageView image,
      @NonNull ImageView removePhoto, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.image = image;
    this.removePhoto = removePhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPhotosRegular2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPhotosRegular2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflate call, so a given parent only supplies layout params; a
    // true attachToParent requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_upload_photos_regular_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPhotosRegular2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run cardPhoto, image, removePhoto, title, and the first null leaves id on that view
    // and skips the rest; e.g. a layout lacking removePhoto reports removePhoto even if title is
    // also absent.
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

      id = R.id.removePhoto;
      ImageView removePhoto = ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast with ClassCastException after all four
      // lookups succeed.
      return new ItemUploadPhotosRegular2Binding((LinearLayout) rootView, cardPhoto, image,
          removePhoto, title);
    }
    // Turns the numeric id into its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
