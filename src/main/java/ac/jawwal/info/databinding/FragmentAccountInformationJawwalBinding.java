/*
 * Holds typed references to the views of one screen layout, so callers reach them without repeated
 * lookups by id. Callers get an instance through inflate, which builds the view tree and hands it
 * to bind, or call bind directly on an existing tree. bind finds each required child, wraps the
 * included sub-layouts in their own binding objects and passes everything to the private
 * constructor. Every field is final and set once. If any required view is absent, bind throws
 * instead of returning a partly filled instance.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The proxy (ui) to provide access through the view objects from its XML layout file. */
public final class FragmentAccountInformationJawwalBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and reached only through getRoot as the ViewBinding
     * contract expects.
     */
    private final ConstraintLayout rootView;

    /**
     * Binding for an included sub-layout rather than a raw view; bind builds it from the child
     * found under change_account.
     */
    public final ChangeAccountLayoutBinding changeAccount;

    public final CardView cvMyData;

    /**
     * The end and start guidelines are looked up like any other child, so if either is absent bind
     * fails.
     */
    public final Guideline end;

    public final LayoutCorpSpecificBinding header;

    public final ConstraintLayout mainLayout;

    public final RecyclerView rvProfileServices;

    public final ScrollView scroll;

    public final LayoutToolbarCorpSearchBinding searchToolbar;

    public final Guideline start;

    public final FrameLayout topLayout;

    /**
     * Private so that instances come only from bind, which has already checked that no argument is
     * null.
     */
    private FragmentAccountInformationJawwalBinding(ConstraintLayout rootView, ChangeAccountLayoutBinding changeAccount, CardView cvMyData, Guideline end, LayoutCorpSpecificBinding header,
                                              ConstraintLayout mainLayout, RecyclerView rvProfileServices, ScrollView scroll,
                                              LayoutToolbarCorpSearchBinding searchToolbar, Guideline start,
                                              FrameLayout topLayout) {
        this.rootView = rootView;
        this.changeAccount = changeAccount;
        this.cvMyData = cvMyData;
        this.end = end;
        this.header = header;
        this.mainLayout = mainLayout;
        this.rvProfileServices = rvProfileServices;
        this.scroll = scroll;
        this.searchToolbar = searchToolbar;
        this.start = start;
        this.topLayout = topLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static FragmentAccountInformationJawwalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAccountInformationJawwalBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params while leaving
        // attachment to the next step; when attachToParent is true, parent must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_account_information_jawwal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching, so when a search fails the variable still
     * names the view that was not found. The lookups run in a fixed order and only the first
     * missing view is reported; if both header and scroll are absent, the chain stops at header
     * and the exception names that id.
     */
    public static FragmentAccountInformationJawwalBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.change_account;
            View change_account = ViewBindings.findChildViewById(rootView, id);
            if (change_account != null) {
                // The found child is handed to the include's binding class, and the constructor
                // receives that wrapper, not the raw view.
                ChangeAccountLayoutBinding binding_changeAccount = ChangeAccountLayoutBinding.bind(
                        change_account);
                id = R.id.cvMyData;
                CardView cvMyData = ViewBindings.findChildViewById(rootView, id);
                if (cvMyData != null) {
                    id = R.id.end;
                    Guideline end = ViewBindings.findChildViewById(rootView, id);
                    if (end != null) {
                        id = R.id.header;
                        View header = ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            LayoutCorpSpecificBinding binding_header = LayoutCorpSpecificBinding.bind(header);
                            id = R.id.main_layout;
                            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                            if (mainLayout != null) {
                                id = R.id.rvProfileServices;
                                RecyclerView rvProfileServices = ViewBindings.findChildViewById(rootView, id);
                                if (rvProfileServices != null) {
                                    id = R.id.scroll;
                                    ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
                                    if (scroll != null) {
                                        id = R.id.search_toolbar;
                                        View searchToolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (searchToolbar != null) {
                                            LayoutToolbarCorpSearchBinding binding_searchToolbar = LayoutToolbarCorpSearchBinding.bind(searchToolbar);
                                            id = R.id.start;
                                            Guideline start = ViewBindings.findChildViewById(rootView, id);
                                            if (start != null) {
                                                id = R.id.top_layout;
                                                FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (topLayout != null) {
                                                    // Reached only when all ten lookups succeed; the
                                                    // cast requires the root passed in to be a
                                                    // ConstraintLayout, or a ClassCastException is
                                                    // thrown.
                                                    return new FragmentAccountInformationJawwalBinding((ConstraintLayout) rootView, binding_changeAccount
                                                            , cvMyData, end, binding_header, mainLayout, rvProfileServices, scroll, binding_searchToolbar, start, topLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only by falling out of the labelled block after a null lookup, so
        // id holds the missing view's resource id, which is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
