/*
 * Gives typed references to the views of the fragment_device_management layout so callers skip
 * repeated id lookups. Callers either inflate the layout through an inflate overload, which always
 * ends in bind, or hand an existing root straight to bind. bind looks up each required child in a
 * fixed order and wraps the included loading layout in its own ContentLoadingBinding. It fails
 * fast, naming the first id it cannot find. All fields are final and set once by the private
 * constructor, so a binding never changes after bind returns it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvRegisteredNumbers;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvRegisteredNumbers;

  private FragmentDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvRegisteredNumbers, @NonNull Guideline start,
      @NonNull TextView tvNoResult, @NonNull TextView tvRegisteredNumbers) {
    this.rootView = rootView;
    this.container = container;
    this.end = end;
    this.loading = loading;
    this.rvRegisteredNumbers = rvRegisteredNumbers;
    this.start = start;
    this.tvNoResult = tvNoResult;
    this.tvRegisteredNumbers = tvRegisteredNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and
    // attaching is done explicitly below. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up at each step, so after any break it still holds the id of the
    // view that was missing.
    int id;
    // Every lookup breaks out of this labeled block on null, so reaching the return inside it
    // means all seven required views were found.
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding the included layout runs that layout's own lookups, which throw in the same way if
      // a view inside it is missing.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rv_registered_numbers;
      RecyclerView rvRegisteredNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisteredNumbers == null) {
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

      id = R.id.tv_registered_numbers;
      TextView tvRegisteredNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredNumbers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentDeviceManagementBinding((ConstraintLayout) rootView, container, end,
          binding_loading, rvRegisteredNumbers, start, tvNoResult, tvRegisteredNumbers);
    }
    // Example: if container is found but end is not, id still equals R.id.end, so the message ends
    // with the end id in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
