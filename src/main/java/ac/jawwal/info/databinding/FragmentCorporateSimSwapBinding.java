/*
 * Connects the views of the fragment_corporate_sim_swap layout to typed fields, so callers reach
 * them without their own id lookups. Callers use inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a root they already hold. bind looks up every required
 * child by id in a fixed order and wraps each included sub-layout in its own binding class. It
 * builds the object only once every lookup has succeeded; otherwise it throws, naming the first id
 * it could not find. Every field is final, so a binding keeps pointing at the same views for its
 * whole life.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding class for XML file fragment_corporate_sim_swap.xml.
 */
public final class FragmentCorporateSimSwapBinding implements ViewBinding {
  /**
   * The layout's root, handed out by getRoot. bind gets it by casting the view it was given rather
   * than by an id lookup, so that view must be a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a nested binding for an included sub-layout, not a plain view. bind builds it by passing
   * the view found under R.id.action to LayoutBottomActionBinding.bind.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final LayoutSubscriberBranchAndPhoneCardsSectionBinding branchAndPhoneNumberSection;

  @NonNull
  public final CardView cardSimSwapReasons;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TabLayout esimPhysicalSimSegment;

  @NonNull
  public final AppCompatEditText etSimNumber;

  @NonNull
  public final Group gpMainContainer;

  @NonNull
  public final AppCompatImageView ivSimSwap;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * mobileNumber, newMobileNumberSimSwap and reasonn share the FormEditTextItemBinding type but
   * wrap three separate included views, each found under its own id. Code must pick the right
   * field, since the type alone does not tell them apart.
   */
  @NonNull
  public final FormEditTextItemBinding mobileNumber;

  @NonNull
  public final FormEditTextItemBinding newMobileNumberSimSwap;

  @NonNull
  public final FormEditTextItemBinding reasonn;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FormSpinnerItemBinding sprBranch;

  @NonNull
  public final Spinner sprSimSwapReasons;

  @NonNull
  public final Guideline start;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view it receives.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSimNumber;

  @NonNull
  public final TextView tvSimSwapReason;

  /**
   * Private, so instances come only from bind. It stores each argument in the field of the same
   * name and checks nothing itself, relying on bind to have found every view first.
   */
  private FragmentCorporateSimSwapBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutBottomActionBinding action,
      @NonNull LayoutSubscriberBranchAndPhoneCardsSectionBinding branchAndPhoneNumberSection,
      @NonNull CardView cardSimSwapReasons, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull Guideline end, @NonNull TabLayout esimPhysicalSimSegment,
      @NonNull AppCompatEditText etSimNumber, @NonNull Group gpMainContainer,
      @NonNull AppCompatImageView ivSimSwap, @NonNull ContentLoadingBinding loading,
      @NonNull FormEditTextItemBinding mobileNumber,
      @NonNull FormEditTextItemBinding newMobileNumberSimSwap,
      @NonNull FormEditTextItemBinding reasonn, @NonNull NestedScrollView scroll,
      @NonNull FormSpinnerItemBinding sprBranch, @NonNull Spinner sprSimSwapReasons,
      @NonNull Guideline start, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvSimNumber, @NonNull TextView tvSimSwapReason) {
    this.rootView = rootView;
    this.action = action;
    this.branchAndPhoneNumberSection = branchAndPhoneNumberSection;
    this.cardSimSwapReasons = cardSimSwapReasons;
    this.container = container;
    this.divider = divider;
    this.end = end;
    this.esimPhysicalSimSegment = esimPhysicalSimSegment;
    this.etSimNumber = etSimNumber;
    this.gpMainContainer = gpMainContainer;
    this.ivSimSwap = ivSimSwap;
    this.loading = loading;
    this.mobileNumber = mobileNumber;
    this.newMobileNumberSimSwap = newMobileNumberSimSwap;
    this.reasonn = reasonn;
    this.scroll = scroll;
    this.sprBranch = sprBranch;
    this.sprSimSwapReasons = sprSimSwapReasons;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvSimNumber = tvSimNumber;
    this.tvSimSwapReason = tvSimSwapReason;
  }

  /**
   * Returns the stored root typed as SwipeRefreshLayout, narrower than the View the ViewBinding
   * interface declares, so callers can use it as one without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. The returned root has
   * no parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCorporateSimSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a given parent only supplies layout parameters.
   * The root is then added to parent only when attachToParent is true, which makes parent required
   * in that case: with a null parent, addView throws NullPointerException. The result comes from
   * bind, so a layout lacking any required id fails here as well.
   */
  @NonNull
  public static FragmentCorporateSimSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_corporate_sim_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully filled binding or throws; no partly filled instance is ever built. Ids are
   * checked in the order below, so if both et_simNumber and tv_simNumber were missing, the error
   * would name et_simNumber.
   */
  @SuppressLint("MissingPermission")
  @NonNull
  public static FragmentCorporateSimSwapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, when a check breaks out of the block, it still
      // holds the id that was not found; the code after the block reads it to build the message.
      id = R.id.action;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent; the check below turns that null into a break.
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The view under R.id.action only serves as the root of the included sub-layout; the field
      // keeps the nested binding returned here, not this view.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.branchAndPhoneNumberSection;
      View branchAndPhoneNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (branchAndPhoneNumberSection == null) {
        break missingId;
      }
      LayoutSubscriberBranchAndPhoneCardsSectionBinding binding_branchAndPhoneNumberSection = LayoutSubscriberBranchAndPhoneCardsSectionBinding.bind(branchAndPhoneNumberSection);

      id = R.id.card_simSwapReasons;
      // The lookup is generic and takes its type from the variable it is assigned to. A view of
      // another class under card_simSwapReasons would therefore fail here with ClassCastException,
      // not with the missing-id message.
      CardView cardSimSwapReasons = ViewBindings.findChildViewById(rootView, id);
      if (cardSimSwapReasons == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.esim_physical_sim_segment;
      TabLayout esimPhysicalSimSegment = ViewBindings.findChildViewById(rootView, id);
      if (esimPhysicalSimSegment == null) {
        break missingId;
      }

      id = R.id.et_simNumber;
      AppCompatEditText etSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSimNumber == null) {
        break missingId;
      }

      id = R.id.gp_mainContainer;
      Group gpMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpMainContainer == null) {
        break missingId;
      }

      id = R.id.iv_simSwap;
      AppCompatImageView ivSimSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSimSwap == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_mobileNumber = FormEditTextItemBinding.bind(mobileNumber);

      id = R.id.new_mobile_number_sim_swap;
      View newMobileNumberSimSwap = ViewBindings.findChildViewById(rootView, id);
      if (newMobileNumberSimSwap == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_newMobileNumberSimSwap = FormEditTextItemBinding.bind(newMobileNumberSimSwap);

      id = R.id.reasonn;
      View reasonn = ViewBindings.findChildViewById(rootView, id);
      if (reasonn == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_reasonn = FormEditTextItemBinding.bind(reasonn);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sprBranch;
      View sprBranch = ViewBindings.findChildViewById(rootView, id);
      if (sprBranch == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprBranch = FormSpinnerItemBinding.bind(sprBranch);

      id = R.id.spr_simSwapReasons;
      Spinner sprSimSwapReasons = ViewBindings.findChildViewById(rootView, id);
      if (sprSimSwapReasons == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Not looked up by id: swipeRefresh is the root itself, cast here. If the root is of another
      // class, ClassCastException is thrown at this point, before tv_simNumber and
      // tv_simSwapReason are ever checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_simNumber;
      TextView tvSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSimNumber == null) {
        break missingId;
      }

      id = R.id.tv_simSwapReason;
      TextView tvSimSwapReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSimSwapReason == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter, so rootView and swipeRefresh receive the same object.
      return new FragmentCorporateSimSwapBinding((SwipeRefreshLayout) rootView, binding_action,
          binding_branchAndPhoneNumberSection, cardSimSwapReasons, container, divider, end,
          esimPhysicalSimSegment, etSimNumber, gpMainContainer, ivSimSwap, binding_loading,
          binding_mobileNumber, binding_newMobileNumberSimSwap, binding_reasonn, scroll,
          binding_sprBranch, sprSimSwapReasons, start, swipeRefresh, tvSimNumber, tvSimSwapReason);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // it into the full package:type/entry name, for example one ending in id/tv_simSwapReason. It
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException whose message carries that full resource
    // name, so the stack trace shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
