/*
 * Binds the fragment_redeem_points layout, which holds a list, an included loading layout and a
 * redeem button under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind, which finds the three ids in order. bind throws a NullPointerException naming the first
 * absent id, and builds the instance only when all three are present.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRedeemPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Binding of the included loading layout, built by ContentLoadingBinding.bind from the view
   * found under the id loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ProgressButton redeem;

  private FragmentRedeemPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull ProgressButton redeem) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.redeem = redeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redeem_points, parent, false);
    // attachToParent true needs a non-null parent. Inflating with false first and adding
    // afterwards keeps the returned root as the layout's own ConstraintLayout rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemPointsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's id, which the code
    // after the block turns into a resource name.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.redeem;
      ProgressButton redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentRedeemPointsBinding((ConstraintLayout) rootView, list, binding_loading,
          redeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
