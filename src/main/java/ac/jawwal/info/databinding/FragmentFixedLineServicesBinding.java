/*
 * Binds the fragment_fixed_line_services layout, whose three required children are all included
 * layouts wrapped in their own binding classes: two rows share the ItemPaltelServiceBinding type
 * and the third is the loading layout. inflate builds the view tree and passes it to bind, which
 * finds each child by ID and binds it in turn. At the first child that is missing, bind stops and
 * throws with that ID's resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFixedLineServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both rows use the same binding class, so these two fields differ only in the child view each
   * was bound to.
   */
  @NonNull
  public final ItemPaltelServiceBinding changeFixedLineLocation;

  @NonNull
  public final ItemPaltelServiceBinding changeFixedLineNumber;

  @NonNull
  public final ContentLoadingBinding loading;

  private FragmentFixedLineServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPaltelServiceBinding changeFixedLineLocation,
      @NonNull ItemPaltelServiceBinding changeFixedLineNumber,
      @NonNull ContentLoadingBinding loading) {
    this.rootView = rootView;
    this.changeFixedLineLocation = changeFixedLineLocation;
    this.changeFixedLineNumber = changeFixedLineNumber;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedLineServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedLineServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the layout's own root comes back; when attachToParent is
    // true, the next step adds it to the parent.
    View root = inflater.inflate(R.layout.fragment_fixed_line_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedLineServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_fixed_line_location;
      View changeFixedLineLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeFixedLineLocation == null) {
        break missingId;
      }
      // This line is reached only after the lookup found a view, so the nested bind never receives
      // null.
      ItemPaltelServiceBinding binding_changeFixedLineLocation = ItemPaltelServiceBinding.bind(changeFixedLineLocation);

      id = R.id.change_fixed_line_number;
      View changeFixedLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeFixedLineNumber == null) {
        break missingId;
      }
      ItemPaltelServiceBinding binding_changeFixedLineNumber = ItemPaltelServiceBinding.bind(changeFixedLineNumber);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      // The root is cast to ConstraintLayout, which fails with a ClassCastException if the
      // layout's root is of another type.
      return new FragmentFixedLineServicesBinding((ConstraintLayout) rootView,
          binding_changeFixedLineLocation, binding_changeFixedLineNumber, binding_loading);
    }
    // id still holds the ID of the lookup that broke out. For example, it is
    // R.id.change_fixed_line_number when only that row is absent, and that is the name the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
