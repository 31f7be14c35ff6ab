/*
 * Wraps the inflated new-request form layout so callers read typed fields instead of calling
 * findViewById: sixteen child references, ten of them bindings of included layouts. Callers get an
 * instance from inflate, which inflates the layout resource and passes its root to bind, or by
 * calling bind on a root inflated elsewhere. bind looks the children up in a fixed order and wraps
 * each included layout in its own binding. It then either builds the instance through the private
 * constructor or throws, naming the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubNewRequestAutoFillBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the root it receives to ConstraintLayout to fill
   * this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as a Binding class hold the binding of an included layout, not the View itself,
   * so inner views are reached through that object. Here that is action, birthDate, contactNumber,
   * email, fatherImageId, fullName, gender, loading, socialStatus and wifeId.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView addToPhoneBook;

  @NonNull
  public final FormTextViewItemBinding birthDate;

  @NonNull
  public final FormEditTextItemBinding contactNumber;

  @NonNull
  public final FormEditTextItemBinding email;

  @NonNull
  public final IdImageItemBinding fatherImageId;

  @NonNull
  public final FormTextViewItemBinding fullName;

  @NonNull
  public final FormTextViewItemBinding gender;

  /**
   * Plain widget fields such as this one hold the found view itself, already typed by the lookup
   * in bind.
   */
  @NonNull
  public final ImageView icCalender;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final TextView receivingBillsTypeLabel;

  @NonNull
  public final RecyclerView receivingBillsTypeList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormSpinnerItemBinding socialStatus;

  @NonNull
  public final FormEditTextItemBinding wifeId;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null; argument order must match that call.
   */
  private FragmentSubNewRequestAutoFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView addToPhoneBook,
      @NonNull FormTextViewItemBinding birthDate, @NonNull FormEditTextItemBinding contactNumber,
      @NonNull FormEditTextItemBinding email, @NonNull IdImageItemBinding fatherImageId,
      @NonNull FormTextViewItemBinding fullName, @NonNull FormTextViewItemBinding gender,
      @NonNull ImageView icCalender, @NonNull ContentLoadingBinding loading,
      @NonNull TextView personalInfo, @NonNull TextView receivingBillsTypeLabel,
      @NonNull RecyclerView receivingBillsTypeList, @NonNull ScrollView scrollView,
      @NonNull FormSpinnerItemBinding socialStatus, @NonNull FormEditTextItemBinding wifeId) {
    this.rootView = rootView;
    this.action = action;
    this.addToPhoneBook = addToPhoneBook;
    this.birthDate = birthDate;
    this.contactNumber = contactNumber;
    this.email = email;
    this.fatherImageId = fatherImageId;
    this.fullName = fullName;
    this.gender = gender;
    this.icCalender = icCalender;
    this.loading = loading;
    this.personalInfo = personalInfo;
    this.receivingBillsTypeLabel = receivingBillsTypeLabel;
    this.receivingBillsTypeList = receivingBillsTypeList;
    this.scrollView = scrollView;
    this.socialStatus = socialStatus;
    this.wifeId = wifeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNewRequestAutoFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNewRequestAutoFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent but still
    // return the inflated root; with true, LayoutInflater would return parent instead and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_sub_new_request_auto_fill, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child makes bind throw, so inflate returns either a complete binding or
    // nothing.
    return bind(root);
  }

  @NonNull
  public static FragmentSubNewRequestAutoFillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error report,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // An included layout is bound only after its root is confirmed non-null, and before the next
      // lookup starts.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
      id = R.id.add_to_phone_book;
      TextView addToPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (addToPhoneBook == null) {
        break missingId;
      }
      id = R.id.birth_date;
      View birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }
      FormTextViewItemBinding binding_birthDate = FormTextViewItemBinding.bind(birthDate);
      id = R.id.contact_number;
      View contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_contactNumber = FormEditTextItemBinding.bind(contactNumber);
      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_email = FormEditTextItemBinding.bind(email);
      id = R.id.father_image_id;
      View fatherImageId = ViewBindings.findChildViewById(rootView, id);
      if (fatherImageId == null) {
        break missingId;
      }
      IdImageItemBinding binding_fatherImageId = IdImageItemBinding.bind(fatherImageId);
      id = R.id.full_name;
      View fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }
      FormTextViewItemBinding binding_fullName = FormTextViewItemBinding.bind(fullName);
      id = R.id.gender;
      View gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }
      FormTextViewItemBinding binding_gender = FormTextViewItemBinding.bind(gender);
      id = R.id.ic_calender;
      ImageView icCalender = ViewBindings.findChildViewById(rootView, id);
      if (icCalender == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
      id = R.id.personal_info;
      TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }
      id = R.id.receiving_bills_type_label;
      TextView receivingBillsTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (receivingBillsTypeLabel == null) {
        break missingId;
      }
      id = R.id.receiving_bills_type_list;
      RecyclerView receivingBillsTypeList = ViewBindings.findChildViewById(rootView, id);
      if (receivingBillsTypeList == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.social_status;
      View socialStatus = ViewBindings.findChildViewById(rootView, id);
      if (socialStatus == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_socialStatus = FormSpinnerItemBinding.bind(socialStatus);
      id = R.id.wife_id;
      View wifeId = ViewBindings.findChildViewById(rootView, id);
      if (wifeId == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_wifeId = FormEditTextItemBinding.bind(wifeId);

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSubNewRequestAutoFillBinding((ConstraintLayout) rootView, binding_action,
          addToPhoneBook, binding_birthDate, binding_contactNumber, binding_email,
          binding_fatherImageId, binding_fullName, binding_gender, icCalender, binding_loading,
          personalInfo, receivingBillsTypeLabel, receivingBillsTypeList, scrollView,
          binding_socialStatus, binding_wifeId);
    }
    // Turns the failing integer id into its resource name. For example, if the email view is
    // absent, the first four lookups pass, id still equals R.id.email, and the name ends in
    // id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks stop at the first missing view in lookup order, so only one id is reported even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
