/*
 * Binds the fragment_ict_installation_form layout: a label, a RecyclerView of form items,
 * guidelines and a group, plus bindings for the included action, loading and services sub-layouts.
 * inflate ends in bind, which checks eight ids in order and creates the object only when every one
 * is present. Unlike the address and attachments bindings, it has no main_layout scroll view
 * field.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctInstallationFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView formItemsList;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * ConstraintLayout Group; its visibility applies to each view it references.
   */
  @NonNull
  public final Group mainLayoutGroup;

  /**
   * Included spinner layout, held as a FormSpinnerItemBinding like the districts, localities and
   * quarters fields in FragmentIctAddAddressBinding.
   */
  @NonNull
  public final FormSpinnerItemBinding services;

  @NonNull
  public final Guideline start;

  /**
   * Private; bind is the only caller and passes only non-null arguments.
   */
  private FragmentIctInstallationFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
      @NonNull RecyclerView formItemsList, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayoutGroup,
      @NonNull FormSpinnerItemBinding services, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.end = end;
    this.formItemsList = formItemsList;
    this.label = label;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.services = services;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctInstallationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctInstallationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root itself is returned; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_ict_installation_form, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctInstallationFormBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out of this block to the error path, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.form_items_list;
      // The generic lookup casts to RecyclerView on assignment, so a view of another class under
      // form_items_list throws ClassCastException instead of breaking.
      RecyclerView formItemsList = ViewBindings.findChildViewById(rootView, id);
      if (formItemsList == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.services;
      View services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }
      // services is wrapped in its binding right after it is found, before start is checked.
      FormSpinnerItemBinding binding_services = FormSpinnerItemBinding.bind(services);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only once all eight views exist; the root must also be a ConstraintLayout for the
      // cast.
      return new FragmentIctInstallationFormBinding((ConstraintLayout) rootView, binding_action,
          end, formItemsList, label, binding_loading, mainLayoutGroup, binding_services, start);
    }
    // id holds the first missing id in check order. For example, a missing label view gives a
    // message ending in its name, of the form package:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
