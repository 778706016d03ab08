/*
 * Binds the item_assistant layout: a MaterialCardView root holding one required text view. inflate
 * builds the tree and passes it to bind. bind finds tvSector by id and throws a
 * NullPointerException naming that id if it is missing, so a returned binding always has the text
 * view.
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

public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvSector;

  /**
   * Called only by bind once tvSector has been found.
   */
  private ItemAssistantBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvSector) {
    this.rootView = rootView;
    this.tvSector = tvSector;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only provides layout params for the card; addView below attaches it
    // manually, and that call fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, any failure reported below must be tvSector, and the message ends in
      // id/tvSector.
      id = R.id.tvSector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemAssistantBinding((MaterialCardView) rootView, tvSector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
