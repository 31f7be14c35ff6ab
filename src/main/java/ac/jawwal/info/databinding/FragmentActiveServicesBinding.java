/*
 * Binds a small layout whose root is a FrameLayout holding a list and an included loading layout.
 * inflate creates the tree and passes it to bind, which requires both children and throws naming
 * the first one missing.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The proxy (ui) to provide access through the view objects from its XML layout file. */
public final class FragmentActiveServicesBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, so getRoot returns that type and bind casts to it.
     */
    private final FrameLayout rootView;

    public final RecyclerView list;

    public final ContentLoadingBinding loading;

    private FragmentActiveServicesBinding(FrameLayout rootView, RecyclerView list,
                                          ContentLoadingBinding loading) {
        this.rootView = rootView;
        this.list = list;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentActiveServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentActiveServicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root; attaching happens next
        // only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_active_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Two lookups in order: if list is absent, id stays R.id.list and loading is never searched;
     * if only loading is absent, the message names loading.
     */
    public static FragmentActiveServicesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.loading;
                View loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
                    return new FragmentActiveServicesBinding((FrameLayout) rootView, list,
                            binding_loading);
                }
            }
        }
        // Only reachable after a null lookup, with id still holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
