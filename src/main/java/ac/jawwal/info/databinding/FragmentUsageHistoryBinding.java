/*
 * Maps the fragment_usage_history layout onto fourteen final view fields: start and end date
 * buttons with labels and backgrounds, a usage_history RecyclerView, a transactionTotal text, a
 * no_data panel, a loading section and several plain texts. The inflate overloads build the layout
 * and pass its root to bind. bind looks each id up in a fixed order and throws at the first one
 * absent, naming it. Only loading is wrapped in a nested binding; every other field holds the view
 * found, cast to its declared type. A returned binding therefore has every field set, and getRoot
 * gives back the ConstraintLayout that bind received.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentUsageHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so no widget-specific API is available through this field; dateToBg is
   * the same.
   */
  @NonNull
  public final View dateFromBg;

  @NonNull
  public final TextView dateFromLabel;

  @NonNull
  public final View dateToBg;

  @NonNull
  public final TextView dateToLabel;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final MaterialButton endDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout nested under the root; it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final MaterialButton startDate;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionTotal;

  @NonNull
  public final RecyclerView usageHistory;

  private FragmentUsageHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View dateFromBg,
      @NonNull TextView dateFromLabel, @NonNull View dateToBg, @NonNull TextView dateToLabel,
      @NonNull TextView detailsLabel, @NonNull MaterialButton endDate, @NonNull ImageView icon,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout noData,
      @NonNull MaterialButton startDate, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView transactionTotal, @NonNull RecyclerView usageHistory) {
    this.rootView = rootView;
    this.dateFromBg = dateFromBg;
    this.dateFromLabel = dateFromLabel;
    this.dateToBg = dateToBg;
    this.dateToLabel = dateToLabel;
    this.detailsLabel = detailsLabel;
    this.endDate = endDate;
    this.icon = icon;
    this.loading = loading;
    this.noData = noData;
    this.startDate = startDate;
    this.text = text;
    this.title = title;
    this.transactionTotal = transactionTotal;
    this.usageHistory = usageHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout_ attributes have nothing to be turned into
    // layout params with.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root; attaching is done by hand
    // below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_usage_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if date_to_label is absent, id still holds date_to_label after the break, and
    // detailsLabel through usageHistory are never looked up.
    missingId: {
      id = R.id.date_from_bg;
      View dateFromBg = ViewBindings.findChildViewById(rootView, id);
      if (dateFromBg == null) {
        break missingId;
      }

      id = R.id.date_from_label;
      TextView dateFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLabel == null) {
        break missingId;
      }

      id = R.id.date_to_bg;
      View dateToBg = ViewBindings.findChildViewById(rootView, id);
      if (dateToBg == null) {
        break missingId;
      }

      id = R.id.date_to_label;
      TextView dateToLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateToLabel == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.end_date;
      MaterialButton endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // loading is found as a plain View and only then wrapped, so its absence is caught by the
      // null check above before any wrapping happens.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.no_data;
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.start_date;
      MaterialButton startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactionTotal;
      TextView transactionTotal = ViewBindings.findChildViewById(rootView, id);
      if (transactionTotal == null) {
        break missingId;
      }

      id = R.id.usage_history;
      RecyclerView usageHistory = ViewBindings.findChildViewById(rootView, id);
      if (usageHistory == null) {
        break missingId;
      }

      // All fourteen views were found; the cast of rootView fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentUsageHistoryBinding((ConstraintLayout) rootView, dateFromBg, dateFromLabel,
          dateToBg, dateToLabel, detailsLabel, endDate, icon, binding_loading, noData, startDate,
          text, title, transactionTotal, usageHistory);
    }
    // Only reached via a break; a resource name, such as one ending in id/no_data, replaces the
    // bare integer in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
