/*
 * Gives the points screen typed access to its views through final fields, so callers do not repeat
 * id lookups. A caller either calls inflate, which builds the layout's view tree and passes it to
 * bind, or passes an existing tree straight to bind. bind looks up every required view by id and
 * wraps the two included layouts in their own binding classes. It then builds the object once,
 * after which the fields and getRoot only return stored references.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyPointsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; con below holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included bottom-action layout, built by passing the view found under
   * the action id to that binding's own bind.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * Is not looked up by id: bind stores the root view itself here, so con and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final AppCompatImageView ivPoint;

  /**
   * Holds the included loading layout, wrapped the same way as action.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final ConstraintLayout scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView totalPointNumber;

  @NonNull
  public final TextView tvPoint;

  /**
   * Being private, the constructor can only be reached through bind, so every instance comes from
   * a run in which every lookup succeeded.
   */
  private FragmentMyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull ConstraintLayout con,
      @NonNull CardView cvContainer, @NonNull AppCompatImageView ivPoint,
      @NonNull ContentLoadingBinding loading, @NonNull TextView noResultText,
      @NonNull RecyclerView rvPoints, @NonNull ConstraintLayout scroll, @NonNull Guideline start,
      @NonNull TextView textView3, @NonNull TextView totalPoint, @NonNull TextView totalPointNumber,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.action = action;
    this.con = con;
    this.cvContainer = cvContainer;
    this.ivPoint = ivPoint;
    this.loading = loading;
    this.noResultText = noResultText;
    this.rvPoints = rvPoints;
    this.scroll = scroll;
    this.start = start;
    this.textView3 = textView3;
    this.totalPoint = totalPoint;
    this.totalPointNumber = totalPointNumber;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflater has no parent to create layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but passes false and then calls addView itself. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the view's id is stored in id. The first null result breaks out of this
    // block with id still naming that view, so only the first missing view is reported. Example:
    // if action and cvContainer resolve but ivPoint does not, id holds R.id.ivPoint, the exception
    // names it, and later ids are never checked.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the views under rootView and returns a generic type. Each typed
      // assignment below therefore throws ClassCastException if the layout puts a different widget
      // class behind that id.
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      // Involves no lookup, so this step cannot break out. It throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.scroll;
      ConstraintLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.totalPoint;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      id = R.id.totalPointNumber;
      TextView totalPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalPointNumber == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new FragmentMyPointsBinding((ConstraintLayout) rootView, binding_action, con,
          cvContainer, ivPoint, binding_loading, noResultText, rvPoints, scroll, start, textView3,
          totalPoint, totalPointNumber, tvPoint);
    }
    // Is reached only through a break. It converts the numeric id into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
