/*
 * Binds the fragment_questionnaire_question layout, exposing its child views through typed final
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind checks each
 * required child in a fixed order and constructs the object only when all are found; the first
 * missing child causes an exception naming its id. No nested bindings are involved.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionnaireQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersList;

  /**
   * Typed as plain View, so a view of any class may carry this id without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView guidelineText;

  @NonNull
  public final TextView guidelineUrl;

  @NonNull
  public final ConstraintLayout question;

  @NonNull
  public final TextView questionTitle;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private FragmentQuestionnaireQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersList, @NonNull View divider, @NonNull TextView guidelineText,
      @NonNull TextView guidelineUrl, @NonNull ConstraintLayout question,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.answersList = answersList;
    this.divider = divider;
    this.guidelineText = guidelineText;
    this.guidelineUrl = guidelineUrl;
    this.question = question;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent relies on the addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_questionnaire_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the order below. With divider missing, the break leaves id equal to
    // R.id.divider, and the four later children are never searched.
    missingId: {
      id = R.id.answersList;
      RecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineText;
      TextView guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.guidelineUrl;
      TextView guidelineUrl = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUrl == null) {
        break missingId;
      }

      id = R.id.question;
      ConstraintLayout question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      return new FragmentQuestionnaireQuestionBinding((ConstraintLayout) rootView, answersList,
          divider, guidelineText, guidelineUrl, question, questionTitle);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
