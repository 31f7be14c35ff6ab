/*
 * Holds typed references to the views of the fragment_bill_details layout: a scroll container, a
 * RecyclerView, several text views, a card, a button, an image, a divider, a ConstraintLayout
 * Group and a nested loading binding. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child in a fixed order and either builds the holder with all of them
 * or throws an exception naming the first one it could not find. Every field is final and set once
 * in the private constructor, so a binding always reflects the views present when bind ran.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentBillDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView details;

  @NonNull
  public final TextView detailsLabel;

  /**
   * Declared as a plain View, so any view type with the divider id is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView emptyMessage;

  /**
   * A ConstraintLayout Group. Setting its visibility sets the visibility of every view it
   * references in the layout, so those views can be shown or hidden together through this one
   * field.
   */
  @NonNull
  public final Group groupNoData;

  /**
   * Binding for the included loading layout rather than a View. Use its own fields to reach the
   * views inside the include.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final MaterialButton noteBalance;

  @NonNull
  public final TextView paltelVat;

  @NonNull
  public final CardView paltelVatCard;

  @NonNull
  public final TextView paltelVatLabel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatLabel;

  private FragmentBillDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView details, @NonNull TextView detailsLabel, @NonNull View divider,
      @NonNull AppCompatTextView emptyMessage, @NonNull Group groupNoData,
      @NonNull ContentLoadingBinding loading, @NonNull TextView noResult,
      @NonNull MaterialButton noteBalance, @NonNull TextView paltelVat,
      @NonNull CardView paltelVatCard, @NonNull TextView paltelVatLabel,
      @NonNull ScrollView scroll, @NonNull TextView vat, @NonNull TextView vatLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.details = details;
    this.detailsLabel = detailsLabel;
    this.divider = divider;
    this.emptyMessage = emptyMessage;
    this.groupNoData = groupNoData;
    this.loading = loading;
    this.noResult = noResult;
    this.noteBalance = noteBalance;
    this.paltelVat = paltelVat;
    this.paltelVatCard = paltelVatCard;
    this.paltelVatLabel = paltelVatLabel;
    this.scroll = scroll;
    this.vat = vat;
    this.vatLabel = vatLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attachment is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_bill_details, parent, false);
    // A caller that passes attachToParent true must also pass a non-null parent, because parent is
    // dereferenced here. The one-argument overload passes false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each break jumps past the return to the error path, so lookups stop at the first miss. For
    // example, if both arrow and vat were absent, the message would name only arrow, because arrow
    // is checked first.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns the generic view type the variable asks for. A view with this id
      // that is not an ImageView fails with ClassCastException instead of reaching the null check.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.details;
      RecyclerView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.group_no_data;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included root is wrapped right away. From here on only binding_loading is kept, not
      // the raw View.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.note_balance;
      MaterialButton noteBalance = ViewBindings.findChildViewById(rootView, id);
      if (noteBalance == null) {
        break missingId;
      }

      id = R.id.paltel_vat;
      TextView paltelVat = ViewBindings.findChildViewById(rootView, id);
      if (paltelVat == null) {
        break missingId;
      }

      id = R.id.paltel_vat_card;
      CardView paltelVatCard = ViewBindings.findChildViewById(rootView, id);
      if (paltelVatCard == null) {
        break missingId;
      }

      id = R.id.paltel_vat_label;
      TextView paltelVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (paltelVatLabel == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_label;
      TextView vatLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentBillDetailsBinding((ConstraintLayout) rootView, arrow, details,
          detailsLabel, divider, emptyMessage, groupNoData, binding_loading, noResult, noteBalance,
          paltelVat, paltelVatCard, paltelVatLabel, scroll, vat, vatLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id still held in id into its
    // resource name, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
