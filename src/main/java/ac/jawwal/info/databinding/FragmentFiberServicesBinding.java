/*
 * Binds the views of the fragment_fiber_services layout to typed fields. inflate creates the view
 * tree and hands it to bind. bind looks up each required child by ID in a fixed order, wraps the
 * included loading layout in its own binding, and builds the object through the private
 * constructor. Every field is final and set once, so one binding always matches one view tree. If
 * any required child is absent, bind throws instead of returning a partly filled object.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFiberServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView informationText;

  /**
   * This holds the binding of the included layout with ID loading rather than the raw view, so
   * that layout's own children are reached through this object.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvSpeeds;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  private FragmentFiberServicesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline end, @NonNull TextView informationText,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvSpeeds,
      @NonNull Guideline start, @NonNull TextView tvNoResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.end = end;
    this.informationText = informationText;
    this.loading = loading;
    this.rvSpeeds = rvSpeeds;
    this.start = start;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiberServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiberServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // always false so the returned view is the layout's own root; attaching, when asked, is done
    // in the next step by addView.
    View root = inflater.inflate(R.layout.fragment_fiber_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiberServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break the code below this block
    // knows which ID was missing. The lookups run in a fixed order, and the first absent view
    // stops all later ones.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.informationText;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found; only the binding, not the raw
      // view, is kept.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rv_speeds;
      RecyclerView rvSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeeds == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after every lookup has succeeded.
      return new FragmentFiberServicesBinding((ConstraintLayout) rootView, divider, end,
          informationText, binding_loading, rvSpeeds, start, tvNoResult, tvTitle);
    }
    // This is reached only through a break. For example, if tv_no_result is absent, id still holds
    // R.id.tv_no_result, and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
