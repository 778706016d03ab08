/*
 * Wraps the fragment_upload_photos layout, whose root is a FrameLayout, and exposes a progress
 * button and a recycler list as required fields. inflate creates the tree and bind checks both
 * children by id before building the binding. The first missing child causes a
 * NullPointerException that carries its resource name.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.views.ProgressButton;

public final class FragmentUploadPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressButton pbSendPhotos;

  @NonNull
  public final RecyclerView rvPhotos;

  private FragmentUploadPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressButton pbSendPhotos, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.pbSendPhotos = pbSendPhotos;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless, detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root manually and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If pbSendPhotos is missing, rvPhotos is never looked up, and the error names only
      // pbSendPhotos.
      id = R.id.pbSendPhotos;
      ProgressButton pbSendPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pbSendPhotos == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentUploadPhotosBinding((FrameLayout) rootView, pbSendPhotos, rvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
