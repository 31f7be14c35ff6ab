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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftsCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final RecyclerView giftCategoriesRecyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextView title;

  protected GiftsCategoriesBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout constraintCard,
      RecyclerView giftCategoriesRecyclerView,
      ImageView icon,
      ImageView ivDropDown,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCard = constraintCard;
    this.giftCategoriesRecyclerView = giftCategoriesRecyclerView;
    this.icon = icon;
    this.ivDropDown = ivDropDown;
    this.title = title;
  }

  @NonNull
  public static GiftsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gifts_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GiftsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftsCategoriesBinding>inflateInternal(inflater, R.layout.gifts_categories, root, attachToRoot, component);
  }

  @NonNull
  public static GiftsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gifts_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GiftsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftsCategoriesBinding>inflateInternal(inflater, R.layout.gifts_categories, null, false, component);
  }

  public static GiftsCategoriesBinding bind(@NonNull View view) {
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
  public static GiftsCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftsCategoriesBinding)bind(component, view, R.layout.gifts_categories);
  }
}
