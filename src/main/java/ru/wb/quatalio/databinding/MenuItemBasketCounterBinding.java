/*
 * Wraps the inflated basket counter layout, a FrameLayout root holding one TextView, so callers
 * can set the count without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which finds the TextView and stores it with the root in an immutable holder.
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

import ru.wb.quatalio.R;

public final class MenuItemBasketCounterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCount;

    private MenuItemBasketCounterBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBasketCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBasketCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means parent only supplies layout params. The view is
        // added separately below, so when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.menu_item_basket_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBasketCounterBinding bind(@NonNull View rootView) {

        int id = R.id.tvCount;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
            // The missing id's resource name goes into the message, so a layout without tvCount
            // fails here at bind time rather than later on first use.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MenuItemBasketCounterBinding((FrameLayout) rootView, tvCount);
    }
}
