package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAboutAppPageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animAbout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected FragmentAboutAppPageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LottieAnimationView animAbout,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animAbout = animAbout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentAboutAppPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_about_app_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAboutAppPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppPageBinding>inflateInternal(inflater, R.layout.fragment_about_app_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAppPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_about_app_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAboutAppPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppPageBinding>inflateInternal(inflater, R.layout.fragment_about_app_page, null, false, component);
  }

  public static FragmentAboutAppPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAboutAppPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutAppPageBinding)bind(component, view, R.layout.fragment_about_app_page);
  }
}
