/*
 * Binds the country picker layout, whose root is a NestedScrollView, to typed fields. The fields
 * cover a card container, a search box, a country list, two text labels, a plain view and the
 * included loading layout. inflate creates the tree and hands it to bind, which looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The scroll field is not looked up: it is the root cast to NestedScrollView, so scroll and
 * getRoot return the same object.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCountryPickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvAllCountries;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvChooseCountry;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Typed only as View, so callers cannot use widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view;

  private FragmentCountryPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvContainer, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvAllCountries, @NonNull NestedScrollView scroll,
      @NonNull SearchView search, @NonNull TextView tvChooseCountry,
      @NonNull TextView tvErrorMsg, @NonNull View view) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.loading = loading;
    this.rvAllCountries = rvAllCountries;
    this.scroll = scroll;
    this.search = search;
    this.tvChooseCountry = tvChooseCountry;
    this.tvErrorMsg = tvErrorMsg;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps the layout's own root as the
    // bound view. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included loading view is wrapped in its own binding, so its children are reached
      // through the loading field rather than from this class.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvAllCountries;
      RecyclerView rvAllCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCountries == null) {
        break missingId;
      }

      // Taken from the root instead of searched for by id, which is why no id is set before it. A
      // root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvChooseCountry;
      TextView tvChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCountry == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentCountryPickerBinding((NestedScrollView) rootView, cvContainer,
          binding_loading, rvAllCountries, scroll, search, tvChooseCountry, tvErrorMsg, view);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
