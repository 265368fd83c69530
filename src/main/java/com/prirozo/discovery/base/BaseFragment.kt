package com.prirozo.discovery.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A screen with its view binding, inflated through the binding class given as type argument.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This reads VB from the direct superclass's type argument, so a screen must extend
        // BaseFragment<SomeBinding> itself. A subclass of such a screen, or a generic one, makes
        // this cast fail.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // The binding's static inflate(inflater, parent, attach) is called reflectively. Attach
        // stays false because the fragment manager adds the returned root to the container.
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers attach, so an observer that fires at once finds them
        // ready.
        setupViews()
        observeViewModel()
    }

    abstract fun setupViews()

    open fun observeViewModel() {}

    /**
     * Runs one of the screen's actions.
     */
    fun runAction(action: () -> Unit) {
        action()
    }

    /**
     * Runs the action that first fills the screen (it sets the view model's trigger).
     */
    fun setTopAction(action: () -> Unit) {
        action()
    }

    fun showDialog(dialog: DialogFragment, tag: String) {
        dialog.show(childFragmentManager, tag)
    }

    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun showMessage(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
