/*
 * Holds typed references into the select-country layout, whose root is a ScrollView containing the
 * RecyclerView rvCountries. Both inflate overloads end in bind, which is the only way to build an
 * instance because the constructor is private.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

public final class FragmentRegistrationSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvCountries;

  private FragmentRegistrationSelectCountryBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSelectCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSelectCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. The parent only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_registration_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup means a break leaves it naming the missing view, and the
      // throw below turns it into a name such as <package>:id/rvCountries.
      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      return new FragmentRegistrationSelectCountryBinding((ScrollView) rootView, rvCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
