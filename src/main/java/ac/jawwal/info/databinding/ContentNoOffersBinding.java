/*
 * Holds typed references to the five views of the content_no_offers layout: a container, an icon,
 * message text, a notify button and a title. The class sits on the data binding base class, and
 * every static factory ends in that base class. The inflate methods create a new view tree through
 * inflateInternal. The bind methods attach to a view that already exists. Either way the base
 * class builds the instance and returns it as this abstract type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContentNoOffersBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final MaterialButton notify;

    @NonNull
    public final TextView title;

    /**
     * Stores each view exactly as it is passed, with no lookup or null check of its own. The base
     * class receives the binding component, the root view and the count of local fields it tracks.
     */
    protected ContentNoOffersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, AppCompatImageView icon,
            TextView message, MaterialButton notify, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.message = message;
        this.notify = notify;
        this.title = title;
    }

    @NonNull
    public static ContentNoOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this and the four-argument overload inflate the same
        // layout in the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNoOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go unchanged to the inflater. When attachToRoot is true, the new
        // view is added to root, so root must not be null.
        return ViewDataBinding.<ContentNoOffersBinding>inflateInternal(inflater, R.layout.content_no_offers, root, attachToRoot, component);
    }

    @NonNull
    public static ContentNoOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNoOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false for attaching, the view comes back detached, and the layout
        // params of its top-level element are not resolved against any parent.
        return ViewDataBinding.<ContentNoOffersBinding>inflateInternal(inflater, R.layout.content_no_offers, null, false, component);
    }

    public static ContentNoOffersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentNoOffersBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for this view and the content_no_offers layout id. The
        // cast relies on the view having been inflated from that layout.
        return (ContentNoOffersBinding)bind(component, view, R.layout.content_no_offers);
    }
}
