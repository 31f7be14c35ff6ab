/*
 * Gives fragments a view binding that exists only from onCreateView to onDestroyView. Subclasses
 * build it in setupBinding, set up views in initViews once the view exists, and the reference is
 * dropped when the view is destroyed.
 */
package com.solvera.gateway.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment class that handles properly the view binding.
 */
abstract class BaseFragment<BI : ViewBinding> : Fragment() {

    private var _binding: BI? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    protected val binding: BI get() = requireNotNull(_binding)

    protected abstract fun setupBinding(inflater: LayoutInflater): BI

    protected open fun initViews() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be stored before binding.root is read, since the getter fails while the field is
        // null.
        _binding = setupBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, so subclasses can use it here.
        initViews()
    }

    override fun onDestroyView() {
        clearViewBinding()
        super.onDestroyView()
    }

    /**
     * Clears the binding reference in "onDestroyView" method.
     */
    private fun clearViewBinding() {
        _binding = null
    }
}
