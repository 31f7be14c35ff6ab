/*
 * Wraps the bill chart layout: the root CardView, exposed again as barChart, plus a
 * RoundedBarChart and a TextView with the tvShekel id. Both inflate overloads go through bind,
 * which fails with the name of the first missing child.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.chart.RoundedBarChart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBillChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView barChart;

  @NonNull
  public final RoundedBarChart chart;

  @NonNull
  public final TextView tvShekel;

  private LayoutBillChartBinding(@NonNull CardView rootView, @NonNull CardView barChart,
      @NonNull RoundedBarChart chart, @NonNull TextView tvShekel) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.chart = chart;
    this.tvShekel = tvShekel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so parent only lends layout params. A non-null parent is
    // required when attachToParent is true, because of the addView below.
    View root = inflater.inflate(R.layout.layout_bill_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barChart is the root cast rather than a child lookup, so it needs no null check and is
      // taken before id is first assigned. Every break comes later, after id is set.
      CardView barChart = (CardView) rootView;

      // chart is checked before tvShekel, so when both are absent the message names chart.
      id = R.id.chart;
      RoundedBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tvShekel;
      TextView tvShekel = ViewBindings.findChildViewById(rootView, id);
      if (tvShekel == null) {
        break missingId;
      }

      return new LayoutBillChartBinding((CardView) rootView, barChart, chart, tvShekel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
