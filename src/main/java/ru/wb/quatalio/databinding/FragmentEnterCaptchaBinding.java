/*
 * Binds the fragment_enter_captcha layout, a LinearLayout root, to a ProgressButton, a RegularView
 * and an ImageView. Inflation goes through either inflate overload into bind, which may also be
 * called on a view inflated elsewhere. bind looks up btAction, etCaptcha and ivCaptcha in that
 * order and throws a NullPointerException naming the first missing id, so a returned instance has
 * all three set.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;
import ru.wb.quatalio._base.views.RegularView;

public final class FragmentEnterCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btAction;

  /**
   * Declared as the project's RegularView type, so the view under this id in the layout must be a
   * RegularView or a subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RegularView etCaptcha;

  @NonNull
  public final ImageView ivCaptcha;

  private FragmentEnterCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btAction, @NonNull RegularView etCaptcha,
      @NonNull ImageView ivCaptcha) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.etCaptcha = etCaptcha;
    this.ivCaptcha = ivCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCaptchaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btAction;
      ProgressButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      RegularView etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.ivCaptcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      return new FragmentEnterCaptchaBinding((LinearLayout) rootView, btAction, etCaptcha,
          ivCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
