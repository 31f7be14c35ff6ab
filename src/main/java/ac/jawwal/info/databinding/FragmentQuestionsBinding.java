/*
 * Wraps the inflated fragment_questions layout and holds typed references to its root
 * ConstraintLayout and nine named child views, so callers reach them without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves every id in a
 * fixed order and calls the private constructor only when all of them are found. The loading field
 * is itself a binding, built by ContentLoadingBinding.bind over an included subtree. A missing
 * view ends bind with a NullPointerException naming the first id that failed.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText feedback;

  @NonNull
  public final CardView feedbackContainer;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * Holds a nested binding rather than a View, so the included layout's inner views are reached
   * through this object.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final TextView questionsLabel;

  @NonNull
  public final ProgressButton send;

  /**
   * Private and called only from bind, so every instance carries all ten references, each one
   * already checked to be non-null.
   */
  private FragmentQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText feedback,
      @NonNull CardView feedbackContainer, @NonNull TextView feedbackLabel,
      @NonNull LinearLayout feedbackLayout, @NonNull ContentLoadingBinding loading,
      @NonNull ScrollView mainLayout, @NonNull RecyclerView questions,
      @NonNull TextView questionsLabel, @NonNull ProgressButton send) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.feedbackContainer = feedbackContainer;
    this.feedbackLabel = feedbackLabel;
    this.feedbackLayout = feedbackLayout;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.questions = questions;
    this.questionsLabel = questionsLabel;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by addView below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block. It skips the remaining lookups and the
    // return and lands on the throw with id still holding the view that was missing.
    missingId: {
      id = R.id.feedback;
      // The generic lookup result is cast to the declared local type, so a view of a different
      // class under this id throws ClassCastException here.
      AppCompatEditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      CardView feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_label;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // ContentLoadingBinding.bind checks the included layout's own views and can throw its own
      // error, naming an id inside that layout.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.questions_label;
      TextView questionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionsLabel == null) {
        break missingId;
      }

      id = R.id.send;
      ProgressButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentQuestionsBinding((ConstraintLayout) rootView, feedback, feedbackContainer,
          feedbackLabel, feedbackLayout, binding_loading, mainLayout, questions, questionsLabel,
          send);
    }
    // getResourceName turns the int id into a readable name. For example, a failure at
    // feedback_label yields a message ending in ":id/feedback_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
