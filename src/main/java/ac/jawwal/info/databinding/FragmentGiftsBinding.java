/*
 * Binds the fragment_gifts layout: a RecyclerView, a TextView named noGifts, and an included
 * loading view wrapped in ContentLoadingBinding. bind looks the three children up in order and
 * returns the binding only if all are present. Otherwise it throws NullPointerException naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gifts;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView noGifts;

  private FragmentGiftsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView gifts,
      @NonNull ContentLoadingBinding loading, @NonNull TextView noGifts) {
    this.rootView = rootView;
    this.gifts = gifts;
    this.loading = loading;
    this.noGifts = noGifts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id for the message after
    // the block.
    missingId: {
      id = R.id.gifts;
      RecyclerView gifts = ViewBindings.findChildViewById(rootView, id);
      if (gifts == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included view is only found here. It is handed to ContentLoadingBinding.bind, and the
      // field keeps that nested binding, not the raw view.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.noGifts;
      TextView noGifts = ViewBindings.findChildViewById(rootView, id);
      if (noGifts == null) {
        break missingId;
      }

      return new FragmentGiftsBinding((ConstraintLayout) rootView, gifts, binding_loading, noGifts);
    }
    // Reached only through a break; the id's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
