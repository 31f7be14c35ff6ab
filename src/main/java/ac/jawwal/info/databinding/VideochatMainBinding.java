/*
 * Binds the videochat_main layout to its ConstraintLayout root and two required FrameLayout
 * descendants, publisherContainer and subscriberContainer. inflate creates the tree without
 * attaching, optionally adds it to parent, and calls bind. bind throws a NullPointerException
 * naming the first container id it cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideochatMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  private VideochatMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout publisherContainer, @NonNull FrameLayout subscriberContainer) {
    this.rootView = rootView;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideochatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideochatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.videochat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideochatMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.publisher_container;
      FrameLayout publisherContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherContainer == null) {
        break missingId;
      }

      // The two containers are found by separate ids beneath the root, so they are distinct from
      // the ConstraintLayout root.
      id = R.id.subscriber_container;
      FrameLayout subscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      return new VideochatMainBinding((ConstraintLayout) rootView, publisherContainer,
          subscriberContainer);
    }
    // id holds the id of the lookup that failed, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
