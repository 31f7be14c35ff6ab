/*
 * Wraps the root of the fragment_direct_debit_index layout without resolving any child views. Both
 * inflate paths end in bind, which only checks the root and casts it to ConstraintLayout.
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

public final class FragmentDirectDebitIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDirectDebitIndexBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_direct_debit_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitIndexBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check the binding would hold a
    // null root that getRoot would later return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new FragmentDirectDebitIndexBinding((ConstraintLayout) rootView);
  }
}
