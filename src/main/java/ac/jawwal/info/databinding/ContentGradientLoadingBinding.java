/*
 * Binds the content_gradient_loading layout, a FrameLayout root with one ProgressBar child,
 * progress. inflate produces the root and passes it to bind, which returns the binding or throws a
 * NullPointerException if progress is absent.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentGradientLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  private ContentGradientLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGradientLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGradientLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_gradient_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGradientLoadingBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the ID is used directly for the lookup and,
    // if the lookup fails, for the error message.
    ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ContentGradientLoadingBinding((FrameLayout) rootView, progress);
  }
}
