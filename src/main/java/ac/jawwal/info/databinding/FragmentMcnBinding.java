/*
 * Binds the views of the fragment_mcn layout to typed public fields. inflate creates the tree from
 * that layout and delegates to bind. bind looks up each required child by id and wraps the two
 * included layouts, the bottom action and the loading content, in their own bindings. The first
 * child it cannot find aborts with an exception that names the view.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and is set once by the private constructor, so all eight references
 * stay non-null for the life of a binding.
 */
public final class FragmentMcnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMcnTerms;

  private FragmentMcnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull CardView cvContainer,
      @NonNull Group groupContent, @NonNull ContentLoadingBinding loading,
      @NonNull ScrollView scroll, @NonNull Guideline start, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvMcnTerms) {
    this.rootView = rootView;
    this.action = action;
    this.cvContainer = cvContainer;
    this.groupContent = groupContent;
    this.loading = loading;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvMcnTerms = tvMcnTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Attaching, when asked for, happens in the next step, so bind
    // always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mcn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in a fixed order, from action to tvMcnTerms. A null result breaks out
   * with id still naming that child, so only the first missing view is ever reported.
   */
  @NonNull
  public static FragmentMcnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      View action;
      id = R.id.action;
      action = ViewBindings.findChildViewById(rootView, id);
      // Only this first check proceeds on non-null. A missing action skips the nested body and
      // falls through to the throw.
      if (action != null) {
        LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
        id = R.id.cvContainer;
        CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
        if (cvContainer == null) {
          break missingId;
        }

        id = R.id.groupContent;
        // The declared variable type is the cast target. A view found under this id but of another
        // class fails with a ClassCastException, not with the missing-view error.
        Group groupContent = ViewBindings.findChildViewById(rootView, id);
        if (groupContent == null) {
          break missingId;
        }

        id = R.id.loading;
        View loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
          break missingId;
        }
        ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

        id = R.id.scroll;
        ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
        if (scroll == null) {
          break missingId;
        }

        id = R.id.start;
        Guideline start = ViewBindings.findChildViewById(rootView, id);
        if (start == null) {
          break missingId;
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
          break missingId;
        }

        id = R.id.tvMcnTerms;
        TextView tvMcnTerms = ViewBindings.findChildViewById(rootView, id);
        if (tvMcnTerms == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only here, after all lookups pass. A root of any
        // other class throws a ClassCastException at this point.
        return new FragmentMcnBinding((ConstraintLayout) rootView, binding_action, cvContainer,
            groupContent, binding_loading, scroll, start, swipeRefresh, tvMcnTerms);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with a resource name of the form package:id/tvMcnTerms.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
