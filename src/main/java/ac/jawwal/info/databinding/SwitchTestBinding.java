/*
 * Wraps R.layout.switch_test, whose ConstraintLayout root has no child views bound. inflate builds
 * the layout and adds it to a parent only when asked; bind just casts the root and keeps it for
 * getRoot.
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

public final class SwitchTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SwitchTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for the root's layout params here; attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.switch_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchTestBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected explicitly with a
    // NullPointerException whose message is rootView. A root that is not a ConstraintLayout fails
    // at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SwitchTestBinding((ConstraintLayout) rootView);
  }
}
