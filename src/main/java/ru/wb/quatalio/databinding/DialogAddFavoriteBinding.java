/*
 * Binds the name input (a RegularView) and the ProgressButton of the dialog_add_favorite layout,
 * without a root of its own. inflate puts the layout straight into the caller's parent and then
 * binds that parent. As a result, getRoot returns the caller's container, and bind only needs both
 * child ids to exist somewhere under the view it is given.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class DialogAddFavoriteBinding implements ViewBinding {
  /**
   * This is whatever view bind received: the caller's parent when created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RegularView cEnterName;

  @NonNull
  public final ProgressButton pbAddFavorite;

  private DialogAddFavoriteBinding(@NonNull View rootView, @NonNull RegularView cEnterName,
      @NonNull ProgressButton pbAddFavorite) {
    this.rootView = rootView;
    this.cEnterName = cEnterName;
    this.pbAddFavorite = pbAddFavorite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. This check fails early with a plain
    // message, because the layout cannot be placed without a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views end up
    // inside parent, and parent is what gets bound.
    inflater.inflate(R.layout.dialog_add_favorite, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogAddFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cEnterName;
      RegularView cEnterName = ViewBindings.findChildViewById(rootView, id);
      if (cEnterName == null) {
        break missingId;
      }

      id = R.id.pbAddFavorite;
      ProgressButton pbAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (pbAddFavorite == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new DialogAddFavoriteBinding(rootView, cEnterName, pbAddFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
