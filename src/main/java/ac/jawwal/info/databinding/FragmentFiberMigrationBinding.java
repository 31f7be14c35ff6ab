/*
 * Gives typed, non-null references to the views of the fiber-migration layout. inflate builds the
 * tree from R.layout.fragment_fiber_migration and passes its root to bind. bind resolves each
 * required view by id in order and throws naming the first one missing. Four of the looked-up
 * views, with ids loading, no, tv_no_result and yes, are found as plain Views and then wrapped in
 * their own binding types. The yes and no views share ItemQuestionnaireAnswerButtonBinding, each
 * bound to its own view.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFiberMigrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ConstraintLayout keepLandLineAnswers;

  @NonNull
  public final TextView keepLandLineQuestion;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * The no and yes fields share a binding type, but each is bound to a separate view with its own
   * id.
   */
  @NonNull
  public final ItemQuestionnaireAnswerButtonBinding no;

  @NonNull
  public final RecyclerView rvSpeeds;

  @NonNull
  public final Space space2;

  @NonNull
  public final Guideline start;

  /**
   * Holds a SpeedNoResultLayoutBinding built from the view with id tv_no_result, not a TextView.
   */
  @NonNull
  public final SpeedNoResultLayoutBinding tvNoResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ItemQuestionnaireAnswerButtonBinding yes;

  /**
   * Only bind calls this, after all lookups succeed, so no argument is null.
   */
  private FragmentFiberMigrationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline end, @NonNull ConstraintLayout keepLandLineAnswers,
      @NonNull TextView keepLandLineQuestion, @NonNull ContentLoadingBinding loading,
      @NonNull ItemQuestionnaireAnswerButtonBinding no, @NonNull RecyclerView rvSpeeds,
      @NonNull Space space2, @NonNull Guideline start,
      @NonNull SpeedNoResultLayoutBinding tvNoResult, @NonNull TextView tvTitle,
      @NonNull ItemQuestionnaireAnswerButtonBinding yes) {
    this.rootView = rootView;
    this.divider = divider;
    this.end = end;
    this.keepLandLineAnswers = keepLandLineAnswers;
    this.keepLandLineQuestion = keepLandLineQuestion;
    this.loading = loading;
    this.no = no;
    this.rvSpeeds = rvSpeeds;
    this.space2 = space2;
    this.start = start;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiberMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiberMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever the argument; the parent only supplies layout params, and
    // the addView below attaches the root. attachToParent set to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_fiber_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiberMigrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to that view's id. Only this path
    // reaches the throw below, because success returns inside the block. Order decides which view
    // is reported: if rv_speeds and yes are both missing, the message names rv_speeds.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.keepLandLineAnswers;
      ConstraintLayout keepLandLineAnswers = ViewBindings.findChildViewById(rootView, id);
      if (keepLandLineAnswers == null) {
        break missingId;
      }

      id = R.id.keepLandLineQuestion;
      TextView keepLandLineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (keepLandLineQuestion == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.no;
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      // Each included view is null-checked before its binding's bind is called, so a missing no
      // view is reported by its own id rather than failing inside the nested bind.
      ItemQuestionnaireAnswerButtonBinding binding_no = ItemQuestionnaireAnswerButtonBinding.bind(no);

      id = R.id.rv_speeds;
      RecyclerView rvSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeeds == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      View tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }
      SpeedNoResultLayoutBinding binding_tvNoResult = SpeedNoResultLayoutBinding.bind(tvNoResult);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      View yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }
      ItemQuestionnaireAnswerButtonBinding binding_yes = ItemQuestionnaireAnswerButtonBinding.bind(yes);

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFiberMigrationBinding((ConstraintLayout) rootView, divider, end,
          keepLandLineAnswers, keepLandLineQuestion, binding_loading, binding_no, rvSpeeds, space2,
          start, binding_tvNoResult, tvTitle, binding_yes);
    }
    // Reached only when a required view was missing; the numeric id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
