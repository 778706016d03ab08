/*
 * Binds the fragment_web_view layout, whose root is itself a WebView, so no child lookup is
 * needed. getRoot and the webView field both return that same object. bind fails only on a null
 * view or one that is not a WebView.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  /**
   * Both arguments are the same WebView instance when called from bind.
   */
  private FragmentWebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Without child lookups there is no resource id to report, so a null root is rejected with a
    // plain message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the WebView, so this cast throws ClassCastException for any other root type.
    WebView webView = (WebView) rootView;

    return new FragmentWebViewBinding((WebView) rootView, webView);
  }
}
