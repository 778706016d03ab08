/*
 * Binds the menu_item_load_ttn layout, whose root FrameLayout is itself the only exposed view.
 * bind does no child lookup: it checks for null, casts the given view and stores it in both
 * fields.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wb.quatalio.R;

public final class MenuItemLoadTtnBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout menuContentLoadTtn;

    private MenuItemLoadTtnBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout menuContentLoadTtn) {
        this.rootView = rootView;
        this.menuContentLoadTtn = menuContentLoadTtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemLoadTtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemLoadTtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. When attachToParent is true, the root is
        // added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_item_load_ttn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemLoadTtnBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // menuContentLoadTtn and rootView refer to the same object, so changes made through either
        // field affect the one FrameLayout. A root that is not a FrameLayout throws
        // ClassCastException.
        FrameLayout menuContentLoadTtn = (FrameLayout) rootView;
        return new MenuItemLoadTtnBinding((FrameLayout) rootView, menuContentLoadTtn);
    }
}
