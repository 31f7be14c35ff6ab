/*
 * Wraps the views of the fragment_traveling_tips layout in typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, wraps the nested loading view in its own
 * ContentLoadingBinding, and stores everything in one immutable instance whose root is a
 * ScrollView.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTravelingTipsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvTravelingTips;

  /**
   * The same object as the root, because bind fills it by casting rootView rather than by a child
   * lookup.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  private FragmentTravelingTipsBinding(@NonNull ScrollView rootView, @NonNull CardView container,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvTravelingTips,
      @NonNull ScrollView scroll, @NonNull Guideline start) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.rvTravelingTips = rvTravelingTips;
    this.scroll = scroll;
    this.start = start;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params; the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_traveling_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelingTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvTravelingTips;
      RecyclerView rvTravelingTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelingTips == null) {
        break missingId;
      }

      // The root itself is the scroll view. This cast and the one in the constructor call throw
      // ClassCastException if the layout root is not a ScrollView.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new FragmentTravelingTipsBinding((ScrollView) rootView, container, binding_loading,
          rvTravelingTips, scroll, start);
    }
    // Reached only through a break, while id still holds the last id tried. For example, if
    // rvTravelingTips is absent, the exception names that resource and not container or loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
