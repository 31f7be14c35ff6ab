/*
 * Binds the activity_search_view layout, whose only bound view is its ConstraintLayout root,
 * exposed both through getRoot and as the public container field. No child lookups happen, so bind
 * cannot fail on a missing ID, only on a null root or a root that is not a ConstraintLayout.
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

@SuppressWarnings("all")
public final class ActivitySearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ActivitySearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchViewBinding bind(@NonNull View rootView) {
    // The check is needed because casting null does not throw; without it, a null root would pass
    // the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field and the root are the same object, so changes made through either one
    // affect the same view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivitySearchViewBinding((ConstraintLayout) rootView, container);
  }
}
