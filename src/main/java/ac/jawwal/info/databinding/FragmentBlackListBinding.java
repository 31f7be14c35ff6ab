/*
 * Binds the fragment_black_list layout: a RecyclerView named numbers between two Guidelines, plus
 * a nested loading binding. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks end, loading, numbers and start in that order, wraps the loading include in its own
 * binding, and then builds the holder. A missing id ends the lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Guidelines render nothing. They are kept so code can read or move the constraint
   * positions the list is laid out against.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final Guideline start;

  private FragmentBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView numbers,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.end = end;
    this.loading = loading;
    this.numbers = numbers;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false applies the parent's layout params without
    // attaching. Attaching happens only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // The checks stop at the first miss. If end and numbers were both absent, the message would
    // name only end, because end is looked up first.
    missingId: {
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
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.numbers;
      RecyclerView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The guideline fields are
      // passed in the constructor's parameter order, not the lookup order.
      return new FragmentBlackListBinding((ConstraintLayout) rootView, end, binding_loading,
          numbers, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
