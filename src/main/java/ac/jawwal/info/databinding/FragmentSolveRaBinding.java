/*
 * Binds the layout inflated from R.layout.fragment_jawwal_pay, whose root is a FrameLayout holding
 * an included loading section and a WebView. bind resolves loading first, wrapping it in a
 * ContentLoadingBinding, then the WebView. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.fragment_jawwal_pay.
 */
public final class FragmentSolveRaBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding field for the view with ID R.id.loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * The binding field for the view with ID R.id.webView.
   */
  @NonNull
  public final WebView webView;

  private FragmentSolveRaBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingBinding loading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolveRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolveRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the single point where the tree joins
    // the parent.
    View root = inflater.inflate(R.layout.fragment_jawwal_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolveRaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View loading;
      id = R.id.loading;
      loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included loading layout is exposed through its own binding rather than as a bare View.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // raised here.
      return new FragmentSolveRaBinding((FrameLayout) rootView, binding_loading, webView);
    }
    // Names the id whose lookup failed, using the value last stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
