/*
 * Binds the fragment_extra_qouta layout's list, subscribe ProgressButton, vas text view and
 * included loading layout to typed fields. Both inflate overloads pass the inflated root to bind,
 * which checks the four children in order and throws a NullPointerException naming the first
 * missing id. The loading view is wrapped in its own ContentLoadingBinding before the immutable
 * binding is built.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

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

public final class FragmentExtraQoutaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ProgressButton subscribe;

  @NonNull
  public final TextView vas;

  private FragmentExtraQoutaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull ProgressButton subscribe, @NonNull TextView vas) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.subscribe = subscribe;
    this.vas = vas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraQoutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraQoutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extra_qouta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraQoutaBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that the error path can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the loading layout lacks a required view.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.subscribe;
      ProgressButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.vas;
      TextView vas = ViewBindings.findChildViewById(rootView, id);
      if (vas == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentExtraQoutaBinding((ConstraintLayout) rootView, list, binding_loading,
          subscribe, vas);
    }
    // Example: with list and loading present but subscribe missing, id equals R.id.subscribe and
    // the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
