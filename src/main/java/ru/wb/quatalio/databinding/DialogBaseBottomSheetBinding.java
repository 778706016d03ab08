/*
 * Provides typed references to the dialog_base_bottom_sheet layout: a close ImageButton, a
 * RelativeLayout, a NestedScrollView and a title TextView, all found under a LinearLayout root.
 * The inflate overloads create the layout and forward its root to bind. bind resolves the four ids
 * in order and stops at the first one that is absent, throwing with its resource name. So a
 * binding is never built with a missing view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class DialogBaseBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the root to that type, so another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * A child located by id, not the binding's root. getRoot returns the LinearLayout instead.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, after every lookup has returned a view.
   */
  private DialogBaseBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RelativeLayout rlHeader,
      @NonNull NestedScrollView rootScroll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rlHeader = rlHeader;
    this.rootScroll = rootScroll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned unattached, and its layout params are
    // not sized for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done here. The parent only decides what kind of layout params the root
    // receives.
    View root = inflater.inflate(R.layout.dialog_base_bottom_sheet, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rootScroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogBaseBottomSheetBinding((LinearLayout) rootView, ibClose, rlHeader,
          rootScroll, tvTitle);
    }
    // Only reached after a break. id names the lookup that failed, for example R.id.rootScroll if
    // the first two views were found but the scroll view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
