/*
 * Holds direct references to the views of the fragment_recurring_payment_subscirption layout, so
 * callers reach them without doing their own lookups. A caller gets an instance either from
 * inflate, which builds the layout and then calls bind, or from bind on a view tree that is
 * already inflated. bind looks up every required id in a fixed order, wraps each included layout
 * in that layout's own binding class, and hands all results to the private constructor, so an
 * instance exists only when every field was found. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRecurringPaymentSubscirptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionsBinding actions;

  @NonNull
  public final FormEditTextItemBinding cards;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final Group details;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FormEditTextItemBinding email;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final Group emptyState;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group history;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteResult;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TabLayout segment;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TermsLayoutBinding terms;

  private FragmentRecurringPaymentSubscirptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionsBinding actions, @NonNull FormEditTextItemBinding cards,
      @NonNull ProgressButton confirm, @NonNull Group details, @NonNull View dividerBottom,
      @NonNull FormEditTextItemBinding email, @NonNull AppCompatImageView emptyIcon,
      @NonNull AppCompatTextView emptyMessage, @NonNull Group emptyState, @NonNull Guideline end,
      @NonNull Group history, @NonNull ContentLoadingBinding loading, @NonNull Guideline middle,
      @NonNull TextView note, @NonNull TextView noteResult, @NonNull RecyclerView rvTransactions,
      @NonNull ScrollView scroll, @NonNull TabLayout segment, @NonNull Guideline start,
      @NonNull TermsLayoutBinding terms) {
    this.rootView = rootView;
    this.actions = actions;
    this.cards = cards;
    this.confirm = confirm;
    this.details = details;
    this.dividerBottom = dividerBottom;
    this.email = email;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.emptyState = emptyState;
    this.end = end;
    this.history = history;
    this.loading = loading;
    this.middle = middle;
    this.note = note;
    this.noteResult = noteResult;
    this.rvTransactions = rvTransactions;
    this.scroll = scroll;
    this.segment = segment;
    this.start = start;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringPaymentSubscirptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringPaymentSubscirptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is still used to build
    // the root's layout params while the add happens below. Inflating with true would make inflate
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_recurring_payment_subscirption, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringPaymentSubscirptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each lookup assigns id first, so breaking out of this labeled block leaves id naming the
    // view that was missing; reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.actions;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // means no view with this id exists in that tree.
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // The include's own bind checks the views inside it and can throw the same kind of exception
      // for an id of its own, before the later ids here are looked at.
      LayoutBottomActionsBinding binding_actions = LayoutBottomActionsBinding.bind(actions);

      id = R.id.cards;
      View cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_cards = FormEditTextItemBinding.bind(cards);

      id = R.id.confirm;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but of another class throws ClassCastException rather than breaking out.
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.details;
      Group details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_email = FormEditTextItemBinding.bind(email);

      id = R.id.empty_icon;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_state;
      Group emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.history;
      Group history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_result;
      TextView noteResult = ViewBindings.findChildViewById(rootView, id);
      if (noteResult == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.segment;
      TabLayout segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.terms;
      View terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }
      TermsLayoutBinding binding_terms = TermsLayoutBinding.bind(terms);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed some other layout that happens to contain all these ids.
      return new FragmentRecurringPaymentSubscirptionBinding((ConstraintLayout) rootView,
          binding_actions, binding_cards, confirm, details, dividerBottom, binding_email, emptyIcon,
          emptyMessage, emptyState, end, history, binding_loading, middle, note, noteResult,
          rvTransactions, scroll, segment, start, binding_terms);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name for the
    // message; for example, a missing confirm button gives "ac.jawwal.info:id/confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
