/*
 * Holds typed references to the views of the dialog_sim_swap_questions layout, so callers reach
 * each child without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or from bind directly when they already hold an inflated
 * root. bind looks up every child by id in a fixed order and either builds the holder with all
 * nine children or throws, naming the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSimSwapQuestionsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding contract requires; it is typed
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAnotherMethod;

  private DialogSimSwapQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ProgressButton confirm, @NonNull Guideline end,
      @NonNull TextView error, @NonNull TextView label, @NonNull RecyclerView questionsList,
      @NonNull Guideline start, @NonNull TextView title, @NonNull TextView tryAnotherMethod) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.end = end;
    this.error = error;
    this.label = label;
    this.questionsList = questionsList;
    this.start = start;
    this.title = title;
    this.tryAnotherMethod = tryAnotherMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimSwapQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout attributes are not turned into layout params,
    // so the caller must set them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimSwapQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the inflated root. Attachment stays
    // false so inflate returns the inflated layout rather than the parent, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_sim_swap_questions, parent, false);
    // parent is dereferenced here, so a caller asking to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimSwapQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a failed lookup that breaks out of this block
    // leaves id naming the missing view. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.questions_list;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_another_method;
      TextView tryAnotherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherMethod == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new DialogSimSwapQuestionsBinding((ConstraintLayout) rootView, cancel, confirm, end,
          error, label, questionsList, start, title, tryAnotherMethod);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view (for example one ending in id/questions_list) rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
