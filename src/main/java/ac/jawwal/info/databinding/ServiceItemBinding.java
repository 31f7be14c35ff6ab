/*
 * Wraps a service row: a ConstraintLayout root with a details TextView, an icon ImageView, a
 * SwitchCompat, a title TextView and a plain View. Both inflate overloads produce a view tree and
 * pass it to bind. bind finds the five children by id in a fixed order and builds the wrapper only
 * when all are present. If any lookup fails, construction stops at that child and
 * NullPointerException names its resource.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwitchCompat switchInflight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is typed as plain View, so the bound child can be any widget class.
   */
  @NonNull
  public final View view;

  private ServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details, @NonNull ImageView ivIcon, @NonNull SwitchCompat switchInflight, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.details = details;
    this.ivIcon = ivIcon;
    this.switchInflight = switchInflight;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape layout params without adding the
    // row. Adding it is done only by the addView below when attachToParent is true, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go details, iv_icon, switch_inflight, tv_title, view. The first null breaks out with
    // id still set to that id. For example, if details and iv_icon are found but switch_inflight
    // is not, the message names switch_inflight and the last two lookups never happen.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.switch_inflight;
      SwitchCompat switchInflight = ViewBindings.findChildViewById(rootView, id);
      if (switchInflight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the expected type is View, this check only tests that the id exists under the
      // root, not which widget class it is.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order.
      return new ServiceItemBinding((ConstraintLayout) rootView, details, ivIcon, switchInflight, tvTitle, view);
    }
    // This line is reached only through a break, so id is always the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
