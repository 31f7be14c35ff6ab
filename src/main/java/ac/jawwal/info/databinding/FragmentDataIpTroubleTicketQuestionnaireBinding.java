/*
 * Gives typed access to the views of the trouble-ticket questionnaire layout. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id and stores it in a final field of a new instance. The loading
 * indicator is an included layout, so its view is wrapped in its own ContentLoadingBinding instead
 * of being stored as a plain view. Lookup stops at the first absent view, and bind then throws
 * rather than returning a partly filled object, so every field of a returned instance was found in
 * the tree.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDataIpTroubleTicketQuestionnaireBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Included layout held as its own binding, so the indicator's inner views are reached through
   * this object rather than through separate fields here.
   */
  @NonNull
  public final ContentLoadingBinding loadingIndicator;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Guideline start;

  private FragmentDataIpTroubleTicketQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactSupport, @NonNull ConstraintLayout content,
      @NonNull Guideline end, @NonNull ImageView infoIcon,
      @NonNull ContentLoadingBinding loadingIndicator, @NonNull FrameLayout questionContainer,
      @NonNull TextView screenTitle, @NonNull Guideline start) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.content = content;
    this.end = end;
    this.infoIcon = infoIcon;
    this.loadingIndicator = loadingIndicator;
    this.questionContainer = questionContainer;
    this.screenTitle = screenTitle;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataIpTroubleTicketQuestionnaireBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataIpTroubleTicketQuestionnaireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
    // returns the parent rather than the inflated layout when asked to attach, and bind needs the
    // layout's own root; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_data_ip_trouble_ticket_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataIpTroubleTicketQuestionnaireBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of the labelled block the error
    // names the first required view that was not found; for example, if contactSupport and content
    // are found but end is absent, id is still R.id.end at the throw.
    int id;
    missingId: {
      id = R.id.contactSupport;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // The included root must be found first; only then is its subtree bound, so a missing
      // include is reported by its own id.
      ContentLoadingBinding binding_loadingIndicator = ContentLoadingBinding.bind(loadingIndicator);

      id = R.id.questionContainer;
      FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new FragmentDataIpTroubleTicketQuestionnaireBinding((ConstraintLayout) rootView,
          contactSupport, content, end, infoIcon, binding_loadingIndicator, questionContainer,
          screenTitle, start);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
