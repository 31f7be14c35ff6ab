/*
 * Binds the item_sim_swap_step layout, whose root is a LinearLayout, to four child views: a done
 * image, selected and unselected texts, and a start line. inflate creates the tree without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind resolves
 * the children in a fixed order and fails on the first one it cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSimSwapStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView selected;

  @NonNull
  public final View startLine;

  @NonNull
  public final TextView unSelected;

  private ItemSimSwapStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView done, @NonNull TextView selected, @NonNull View startLine, @NonNull TextView unSelected) {
    this.rootView = rootView;
    this.done = done;
    this.selected = selected;
    this.startLine = startLine;
    this.unSelected = unSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimSwapStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimSwapStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root. Passing true would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_sim_swap_step, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimSwapStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block is the only way to reach the exception below. A
    // successful run returns from inside it.
    missingId: {
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The start_line child may be any View type, so its lookup is not narrowed to a widget
      // class.
      id = R.id.start_line;
      View startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.un_selected;
      TextView unSelected = ViewBindings.findChildViewById(rootView, id);
      if (unSelected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws here.
      return new ItemSimSwapStepBinding((LinearLayout) rootView, done, selected, startLine, unSelected);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
