/*
 * Binds the re-enter layout, whose root is a FrameLayout, to a MaterialButton, a ProgressButton
 * and a message TextView. inflate produces the tree from R.layout.fragment_re_enter and delegates
 * to bind, which searches below the root for each id in turn and builds the object only when all
 * three are present.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentReEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btNo;

  @NonNull
  public final ProgressButton btYes;

  @NonNull
  public final TextView tvPhoneMessage;

  private FragmentReEnterBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btNo,
      @NonNull ProgressButton btYes, @NonNull TextView tvPhoneMessage) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.tvPhoneMessage = tvPhoneMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_re_enter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a call such as
      // inflate(inflater, null, true) fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, skipping the return. The code after the
    // block therefore runs only when at least one view was missing.
    missingId: {
      id = R.id.btNo;
      MaterialButton btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      ProgressButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.tvPhoneMessage;
      TextView tvPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMessage == null) {
        break missingId;
      }

      return new FragmentReEnterBinding((FrameLayout) rootView, btNo, btYes, tvPhoneMessage);
    }
    // For example, a layout with btNo but no btYes leaves id at R.id.btYes, and the exception
    // names that entry; tvPhoneMessage is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
