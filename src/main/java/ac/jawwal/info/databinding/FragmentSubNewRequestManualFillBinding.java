/*
 * Builds a typed holder for the manual-fill form layout. It exposes fields for the layout's text
 * inputs, spinners, ID image items, bills-type list, loading view and bottom action. Callers use
 * inflate, which inflates the layout and passes its root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up eighteen children by id in a fixed order and wraps
 * twelve of them in their own binding classes. It then either returns a fully populated instance
 * or throws at the first id it cannot find, and the instance keeps no state beyond the references
 * it received.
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

public final class FragmentSubNewRequestManualFillBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A field typed as another binding class holds what that class's bind built from the found
     * child view. A field typed as a view holds the found child itself.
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
    public final FormEditTextItemBinding fullName;

    @NonNull
    public final FormSpinnerItemBinding gender;

    /**
     * Looked up directly by R.id.ic_calender on this root, not through the birthDate binding.
     */
    @NonNull
    public final ImageView icCalender;

    @NonNull
    public final IdImageItemBinding idImage;

    @NonNull
    public final ContentLoadingBinding loading;

    @NonNull
    public final FormEditTextItemBinding passportNumber;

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

    private FragmentSubNewRequestManualFillBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBottomActionBinding action, @NonNull TextView addToPhoneBook,
            @NonNull FormTextViewItemBinding birthDate,
            @NonNull FormEditTextItemBinding contactNumber, @NonNull FormEditTextItemBinding email,
            @NonNull IdImageItemBinding fatherImageId, @NonNull FormEditTextItemBinding fullName,
            @NonNull FormSpinnerItemBinding gender, @NonNull ImageView icCalender,
            @NonNull IdImageItemBinding idImage, @NonNull ContentLoadingBinding loading,
            @NonNull FormEditTextItemBinding passportNumber, @NonNull TextView personalInfo,
            @NonNull TextView receivingBillsTypeLabel,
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
        this.idImage = idImage;
        this.loading = loading;
        this.passportNumber = passportNumber;
        this.personalInfo = personalInfo;
        this.receivingBillsTypeLabel = receivingBillsTypeLabel;
        this.receivingBillsTypeList = receivingBillsTypeList;
        this.scrollView = scrollView;
        this.socialStatus = socialStatus;
        this.wifeId = wifeId;
    }

    /**
     * Satisfies ViewBinding by returning the same root view that was passed to bind. That root is
     * the view to attach, or to return as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root is detached and the caller
     * must add it to a hierarchy.
     */
    @NonNull
    public static FragmentSubNewRequestManualFillBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * with no check.
     */
    @NonNull
    public static FragmentSubNewRequestManualFillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater would otherwise return the
        // parent instead of the layout root, and bind needs the layout root. Passing parent still
        // lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.fragment_sub_new_request_manual_fill, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout itself rather
            // than at parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubNewRequestManualFillBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when the chain stops it still holds the id of the view
        // that was not found, and the error message can name it.
        int id;
        // Leaving this labeled block, whether by break or by falling out of an if whose child was
        // not found, skips the return and reaches the throw below.
        missingId: {
            id = R.id.action;
            View action = ViewBindings.findChildViewById(rootView, id);
            // Children with their own binding class use nested ifs instead of break. A missing one
            // skips the whole rest of the chain, just as a break does.
            if (action != null) {
                // Each child binding is built as soon as its view is found, so if building it
                // throws, that happens before any later id is looked up.
                LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
                id = R.id.add_to_phone_book;
                TextView addToPhoneBook = ViewBindings.findChildViewById(rootView, id);
                // Plain view children end the chain with break missingId as soon as one is absent.
                if (addToPhoneBook == null) {
                    break missingId;
                }

                id = R.id.birth_date;
                View birthDate = ViewBindings.findChildViewById(rootView, id);
                if (birthDate != null) {
                    FormTextViewItemBinding binding_birthDate = FormTextViewItemBinding.bind(birthDate);
                    id = R.id.contact_number;
                    View contactNumber = ViewBindings.findChildViewById(rootView, id);
                    if (contactNumber != null) {
                        FormEditTextItemBinding binding_contactNumber = FormEditTextItemBinding.bind(contactNumber);
                        id = R.id.email;
                        View email = ViewBindings.findChildViewById(rootView, id);
                        if (email != null) {
                            FormEditTextItemBinding binding_email = FormEditTextItemBinding.bind(email);
                            id = R.id.father_image_id;
                            View fatherImageId = ViewBindings.findChildViewById(rootView, id);
                            if (fatherImageId != null) {
                                IdImageItemBinding binding_fatherImageId = IdImageItemBinding.bind(fatherImageId);
                                id = R.id.full_name;
                                View fullName = ViewBindings.findChildViewById(rootView, id);
                                if (fullName != null) {
                                    FormEditTextItemBinding binding_fullName = FormEditTextItemBinding.bind(fullName);
                                    id = R.id.gender;
                                    View gender = ViewBindings.findChildViewById(rootView, id);
                                    if (gender != null) {
                                        FormSpinnerItemBinding binding_gender = FormSpinnerItemBinding.bind(gender);
                                        id = R.id.ic_calender;
                                        ImageView icCalender = ViewBindings.findChildViewById(rootView, id);
                                        if (icCalender != null) {
                                            id = R.id.id_image;
                                            View idImage = ViewBindings.findChildViewById(rootView, id);
                                            if (idImage != null) {
                                                IdImageItemBinding binding_idImage = IdImageItemBinding.bind(idImage);
                                                id = R.id.loading;
                                                View loading = ViewBindings.findChildViewById(rootView, id);
                                                if (loading != null) {
                                                    ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
                                                    id = R.id.passport_number;
                                                    View passportNumber = ViewBindings.findChildViewById(rootView, id);
                                                    if (passportNumber != null) {
                                                        FormEditTextItemBinding binding_passportNumber = FormEditTextItemBinding.bind(passportNumber);
                                                        id = R.id.personal_info;
                                                        TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
                                                        // Example: if personal_info and wife_id were both
                                                        // absent, the chain stops here with id set to
                                                        // R.id.personal_info, so only that id is reported
                                                        // and wife_id is never checked.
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
                                                        if (socialStatus != null) {
                                                            FormSpinnerItemBinding binding_socialStatus = FormSpinnerItemBinding.bind(socialStatus);
                                                            id = R.id.wife_id;
                                                            View wifeId = ViewBindings.findChildViewById(rootView, id);
                                                            if (wifeId != null) {
                                                                FormEditTextItemBinding binding_wifeId = FormEditTextItemBinding.bind(wifeId);
                                                                // Reached only when all eighteen lookups succeeded.
                                                                // The arguments follow the constructor's parameter
                                                                // order, so changing that order means changing this
                                                                // call to match.
                                                                return new FragmentSubNewRequestManualFillBinding((ConstraintLayout) rootView, binding_action, addToPhoneBook, binding_birthDate, binding_contactNumber, binding_email, binding_fatherImageId, binding_fullName, binding_gender, icCalender, binding_idImage, binding_loading, binding_passportNumber, personalInfo, receivingBillsTypeLabel, receivingBillsTypeList, scrollView, binding_socialStatus, binding_wifeId);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/email if email was the first child missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries the id name, so a
        // caller never receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
