/*
 * Gives typed, checked access to the seventeen views that R.layout.fragment_call_me_back must
 * contain. inflate builds the tree from that layout and hands its root to bind. bind looks each id
 * up in a fixed order and builds the instance only if every one is present. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing id. All fields are plain
 * views, since no included layout is wrapped here, and every field is final and non-null once
 * construction succeeds.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Each public field therefore
 * points at a view that existed in the tree at bind time.
 */
public final class FragmentCallMeBackBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrowed ConstraintLayout type; bind casts the root to that
   * class, so a different root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alert;

  /**
   * Typed as the project's ProgressButton widget. The view under R.id.call_me_back must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ProgressButton callMeBack;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterNumber;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final RecyclerView latestNumbers;

  @NonNull
  public final TextView latestNumbersTitle;

  @NonNull
  public final TextView noLatestNumbers;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final TextView oops;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tC;

  @NonNull
  public final TextView termsAndConditions;

  private FragmentCallMeBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alert,
      @NonNull ProgressButton callMeBack, @NonNull TextView contacts,
      @NonNull CardView cvContainer, @NonNull View dividerHorizontal, @NonNull Guideline end,
      @NonNull TextView enterNumber, @NonNull View inputContainer,
      @NonNull RecyclerView latestNumbers, @NonNull TextView latestNumbersTitle,
      @NonNull TextView noLatestNumbers, @NonNull AppCompatEditText number, @NonNull TextView oops,
      @NonNull ScrollView scroll, @NonNull Guideline start, @NonNull TextView tC,
      @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.alert = alert;
    this.callMeBack = callMeBack;
    this.contacts = contacts;
    this.cvContainer = cvContainer;
    this.dividerHorizontal = dividerHorizontal;
    this.end = end;
    this.enterNumber = enterNumber;
    this.inputContainer = inputContainer;
    this.latestNumbers = latestNumbers;
    this.latestNumbersTitle = latestNumbersTitle;
    this.noLatestNumbers = noLatestNumbers;
    this.number = number;
    this.oops = oops;
    this.scroll = scroll;
    this.start = start;
    this.tC = tC;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout parameters; the caller is responsible for
   * adding getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentCallMeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallMeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // requires. Attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_call_me_back, parent, false);
    // Calls addView on parent, so a true flag with a null parent throws instead of attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing every one of the seventeen ids. There is no
   * partial result, so the first absent id aborts the whole binding.
   */
  @NonNull
  public static FragmentCallMeBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the break below leaves the failing id in place
      // for the error message. The order of these steps decides which id is reported when several
      // are missing.
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.call_me_back;
      ProgressButton callMeBack = ViewBindings.findChildViewById(rootView, id);
      if (callMeBack == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase. Each R.id name mirrors the id written in the
      // layout, so renaming one in the layout without the other breaks compilation of this lookup.
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.enter_number;
      TextView enterNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterNumber == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.latestNumbers;
      RecyclerView latestNumbers = ViewBindings.findChildViewById(rootView, id);
      if (latestNumbers == null) {
        break missingId;
      }

      id = R.id.latestNumbersTitle;
      TextView latestNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestNumbersTitle == null) {
        break missingId;
      }

      id = R.id.noLatestNumbers;
      TextView noLatestNumbers = ViewBindings.findChildViewById(rootView, id);
      if (noLatestNumbers == null) {
        break missingId;
      }

      id = R.id.number;
      // The generic lookup casts on assignment, so a view of another class under R.id.number
      // raises ClassCastException rather than the missing-id error.
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.oops;
      TextView oops = ViewBindings.findChildViewById(rootView, id);
      if (oops == null) {
        break missingId;
      }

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

      id = R.id.t_c;
      TextView tC = ViewBindings.findChildViewById(rootView, id);
      if (tC == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // Reached only after all seventeen checks passed, so the constructor never receives null.
      return new FragmentCallMeBackBinding((ConstraintLayout) rootView, alert, callMeBack, contacts,
          cvContainer, dividerHorizontal, end, enterNumber, inputContainer, latestNumbers,
          latestNumbersTitle, noLatestNumbers, number, oops, scroll, start, tC, termsAndConditions);
    }
    // Converts the numeric id into its package:type/entry resource name. For example, a missing
    // R.id.oops gives a message ending in id/oops.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
