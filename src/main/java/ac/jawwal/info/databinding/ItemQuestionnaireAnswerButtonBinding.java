/*
 * Binds the questionnaire answer-button layout, a ConstraintLayout root holding one title text
 * view. bind exposes the root twice, as rootView through getRoot and as answerButton, and searches
 * only for answerTitle.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionnaireAnswerButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerButton;

  @NonNull
  public final TextView answerTitle;

  private ItemQuestionnaireAnswerButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerButton, @NonNull TextView answerTitle) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.answerTitle = answerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireAnswerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireAnswerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters. Adding is done next, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_questionnaire_answer_button, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireAnswerButtonBinding bind(@NonNull View rootView) {
    // answerButton is the root itself, cast before any search, so a root that is not a
    // ConstraintLayout fails with ClassCastException before answerTitle is checked.
    ConstraintLayout answerButton = (ConstraintLayout) rootView;

    int id;
    // With a single lookup, id can only be R.id.answerTitle when this block is left early.
    missingId: {
      id = R.id.answerTitle;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      return new ItemQuestionnaireAnswerButtonBinding((ConstraintLayout) rootView, answerButton,
          answerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
