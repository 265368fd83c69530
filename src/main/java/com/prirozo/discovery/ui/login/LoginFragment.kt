/*
 * Builds the login form. The view model is created by LoginViewModelFactory around
 * DiscoveryApi.instance. setupViews wires the listeners and seeds the remember-me checkbox from
 * preferences, and observeViewModel fills the email and password fields each time savedCredentials
 * emits a map.
 */
package com.prirozo.discovery.ui.login

import app.ui.actions.ActionClickListener
import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import api.DiscoveryApi
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentLoginBinding
import login.FunctionObserver
import login.LoginFocusListener
import login.LoginViewModel
import login.LoginViewModelFactory
import login.TouchBlocker
import app.util.AppLogger
import app.util.AppPrefs

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    /**
     * The factory runs only on first access, and the view model is scoped to this fragment.
     */
    val viewModel by viewModels<LoginViewModel> {
        LoginViewModelFactory(
            DiscoveryApi.instance
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {

        binding.etEmail.onFocusChangeListener = LoginFocusListener(this)

        binding.vLoadingFrame.setOnTouchListener(TouchBlocker)
        binding.btLogin.setOnClickListener(ActionClickListener(this, 3))

        // Because of the comparison with true, a null mmkv leaves the box unchecked, and so does a
        // missing key, which decodes as false.
        binding.checkboxRememberMe.setChecked(AppPrefs.mmkv?.decodeBool("SP_Remember") == true)

        // Copies the restored checkbox state into the view model so that it starts from the stored
        // value.
        viewModel.rememberMeTrigger.value = binding.checkboxRememberMe.isChecked
    }

    /**
     * Runs the login action.
     */
    fun submitLogin(action: () -> Unit) {
        action()
    }

    override fun observeViewModel() {

        viewModel.savedCredentials.observe(viewLifecycleOwner, FunctionObserver {

            AppLogger.logDebug("Remember me. E-mail: ${it["UserName"] as String?}")

            // A missing key gives null, and a value that is not a CharSequence makes the cast
            // throw.
            binding.etEmail.setText(it["UserName"] as CharSequence?)

            binding.etPassword.setText(it["Password"] as CharSequence?)
        })
    }
}
