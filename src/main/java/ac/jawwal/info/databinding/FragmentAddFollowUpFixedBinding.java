/*
 * Gives typed access to the views of the layout inflated from
 * R.layout.fragment_add_follow_up_fixed. inflate builds the tree and passes its root to bind,
 * which looks up each required view by id. bind wraps seven included layouts in their own binding
 * classes: the bottom action, two FormEditTextItemBinding, three FormSpinnerItemBinding, and
 * loading. It then hands all of them to the private constructor. On a returned binding, every
 * field has been assigned once and is non-null. A missing view makes bind throw.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddFollowUpFixedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * contactNumber and orderNumber are built with the same binding class. Each wraps a different
   * included instance found under its own id, so each has its own set of child views.
   */
  @NonNull
  public final FormEditTextItemBinding contactNumber;

  @NonNull
  public final Guideline end;

  /**
   * followUp, followUpCategory and followUpType are all FormSpinnerItemBinding, which tells them
   * apart by their include ids alone.
   */
  @NonNull
  public final FormSpinnerItemBinding followUp;

  @NonNull
  public final FormSpinnerItemBinding followUpCategory;

  @NonNull
  public final AppCompatEditText followUpDescription;

  @NonNull
  public final FormSpinnerItemBinding followUpType;

  @NonNull
  public final Group groupFollowUp;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FormEditTextItemBinding orderNumber;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only once all thirteen views and bindings exist.
   */
  private FragmentAddFollowUpFixedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull FormEditTextItemBinding contactNumber,
      @NonNull Guideline end, @NonNull FormSpinnerItemBinding followUp,
      @NonNull FormSpinnerItemBinding followUpCategory,
      @NonNull AppCompatEditText followUpDescription,
      @NonNull FormSpinnerItemBinding followUpType, @NonNull Group groupFollowUp,
      @NonNull ContentLoadingBinding loading, @NonNull FormEditTextItemBinding orderNumber,
      @NonNull Guideline start, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.contactNumber = contactNumber;
    this.end = end;
    this.followUp = followUp;
    this.followUpCategory = followUpCategory;
    this.followUpDescription = followUpDescription;
    this.followUpType = followUpType;
    this.groupFollowUp = groupFollowUp;
    this.loading = loading;
    this.orderNumber = orderNumber;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFollowUpFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the layout root itself comes back. With attachToParent true it is
   * added to parent afterwards, which therefore must not be null.
   */
  @NonNull
  public static FragmentAddFollowUpFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_follow_up_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFollowUpFixedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup first stores its id, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found. A child missing inside it is
      // reported by LayoutBottomActionBinding before any later view here is checked.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.contact_number;
      View contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_contactNumber = FormEditTextItemBinding.bind(contactNumber);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.follow_up;
      View followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_followUp = FormSpinnerItemBinding.bind(followUp);

      id = R.id.follow_up_category;
      View followUpCategory = ViewBindings.findChildViewById(rootView, id);
      if (followUpCategory == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_followUpCategory = FormSpinnerItemBinding.bind(followUpCategory);

      id = R.id.follow_up_description;
      AppCompatEditText followUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (followUpDescription == null) {
        break missingId;
      }

      id = R.id.follow_up_type;
      View followUpType = ViewBindings.findChildViewById(rootView, id);
      if (followUpType == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_followUpType = FormSpinnerItemBinding.bind(followUpType);

      id = R.id.groupFollowUp;
      Group groupFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (groupFollowUp == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.order_number;
      View orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_orderNumber = FormEditTextItemBinding.bind(orderNumber);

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

      // Fails with a ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentAddFollowUpFixedBinding((ConstraintLayout) rootView, binding_action,
          binding_contactNumber, end, binding_followUp, binding_followUpCategory,
          followUpDescription, binding_followUpType, groupFollowUp, binding_loading,
          binding_orderNumber, start, title);
    }
    // Reached only on a break. For example, a missing end guideline gives a message ending in
    // id/end, and only the first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
