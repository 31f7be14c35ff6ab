/*
 * Binds fragment_ict_summary to typed fields: a list inside a card, a label, a group, bottom
 * action and loading includes, and two guidelines. inflate creates the view tree from the layout
 * resource and passes its root to bind. bind finds eight ids in a fixed order, wraps the two
 * includes in their own binding classes and builds the instance, or throws naming the first id
 * that is missing.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layout wrapped in LayoutBottomActionBinding, so its inner views are reached as typed
   * fields.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  /**
   * The CardView that holds the list; both are looked up separately under the root, so each can be
   * reached directly.
   */
  @NonNull
  public final CardView listCard;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout Group, so one visibility change applies to all the views it references.
   */
  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final Guideline start;

  private FragmentIctSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end, @NonNull TextView label,
      @NonNull RecyclerView list, @NonNull CardView listCard,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayoutGroup,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.end = end;
    this.label = label;
    this.list = list;
    this.listCard = listCard;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which bind casts; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ict_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported; if action and list_card were both
      // missing, the message would name action.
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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_card;
      CardView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs only on a found view, because the null check comes first.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // All eight lookups succeeded to reach here; the root cast still requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentIctSummaryBinding((ConstraintLayout) rootView, binding_action, end, label,
          list, listCard, binding_loading, mainLayoutGroup, start);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
