/*
 * View binding for activity_corporate: bind finds the included header and the program nav host by
 * id, wraps the header in its own LayoutToolbarCorporateBinding, and throws naming the first id it
 * could not find. inflate builds the view tree and then calls bind, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCorporateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar, so the toolbar's children are reached through this
   * field rather than directly.
   */
  @NonNull
  public final LayoutToolbarCorporateBinding header;

  @NonNull
  public final FragmentContainerView programNavHost;

  private ActivityCorporateBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarCorporateBinding header, @NonNull FragmentContainerView programNavHost) {
    this.rootView = rootView;
    this.header = header;
    this.programNavHost = programNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent's layout params apply; attaching is a separate step, so the
    // value passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.activity_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id holding the id being searched; for example, if header is
    // found but program_nav_host is not, the message names program_nav_host.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the included view through its own binding class before the nav host is looked up, so
      // a failure inside the header surfaces from that bind.
      LayoutToolbarCorporateBinding binding_header = LayoutToolbarCorporateBinding.bind(header);

      id = R.id.program_nav_host;
      FragmentContainerView programNavHost = ViewBindings.findChildViewById(rootView, id);
      if (programNavHost == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new ActivityCorporateBinding((ConstraintLayout) rootView, binding_header, programNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
