/*
 * Wraps the fragment_news_feed layout in a typed holder that exposes its FrameLayout root and two
 * required children: the LinearLayout llEmpty and the RecyclerView rvList. Both inflate overloads
 * build the hierarchy and end in bind. bind is the only place the children are looked up, so a
 * caller gets either a binding with every field set or an exception naming the first absent view.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class FragmentNewsFeedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvList;

    private FragmentNewsFeedBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.rvList = rvList;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned View as the layout root that bind
        // expects, while parent still supplies its layout params. A true attachToParent then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break jumps past the return to the throw below. llEmpty is checked first, so if both
        // views are absent the message names llEmpty.
        missingId: {
            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new FragmentNewsFeedBinding((FrameLayout) rootView, llEmpty, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
