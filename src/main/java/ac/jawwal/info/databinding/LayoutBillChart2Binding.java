/*
 * Wraps the second bill chart layout, whose root CardView serves both as the root and as the
 * barChart field. Four RecyclerView children are found by the amounts, dividers, months and
 * progresses ids. bind looks up each list in a fixed order and stops at the first one that is
 * absent, so an object is built only once all four are found.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBillChart2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView amountsList;

  @NonNull
  public final CardView barChart;

  @NonNull
  public final RecyclerView dividersList;

  @NonNull
  public final RecyclerView monthsList;

  @NonNull
  public final RecyclerView progressesList;

  private LayoutBillChart2Binding(@NonNull CardView rootView,
      @NonNull RecyclerView amountsList, @NonNull CardView barChart,
      @NonNull RecyclerView dividersList, @NonNull RecyclerView monthsList,
      @NonNull RecyclerView progressesList) {
    this.rootView = rootView;
    this.amountsList = amountsList;
    this.barChart = barChart;
    this.dividersList = dividersList;
    this.monthsList = monthsList;
    this.progressesList = progressesList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so parent only lends layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bill_chart_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillChart2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was missing. For
    // example, a layout without dividers_list passes the amounts check and then throws with the
    // dividers_list resource name.
    missingId: {
      id = R.id.amounts_list;
      RecyclerView amountsList = ViewBindings.findChildViewById(rootView, id);
      if (amountsList == null) {
        break missingId;
      }

      // barChart has no child lookup: the root itself is cast, which throws ClassCastException
      // unless the layout's top view is a CardView.
      CardView barChart = (CardView) rootView;

      id = R.id.dividers_list;
      RecyclerView dividersList = ViewBindings.findChildViewById(rootView, id);
      if (dividersList == null) {
        break missingId;
      }

      id = R.id.months_list;
      RecyclerView monthsList = ViewBindings.findChildViewById(rootView, id);
      if (monthsList == null) {
        break missingId;
      }

      id = R.id.progresses_list;
      RecyclerView progressesList = ViewBindings.findChildViewById(rootView, id);
      if (progressesList == null) {
        break missingId;
      }

      return new LayoutBillChart2Binding((CardView) rootView, amountsList, barChart, dividersList,
          monthsList, progressesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
