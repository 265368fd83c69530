/*
 * When the email field loses focus, checks it against the same pattern used on submit and either
 * shows the invalid-email error or clears it with an empty string.
 */
package login

import android.view.View
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.login.LoginFragment
import java.util.regex.Pattern

class LoginFocusListener(private val fragment: LoginFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val email = fragment.binding.etEmail.text.toString()
            val pattern = Pattern.compile("[a-zA-Z0-9]+@[a-zA-Z0-9]+\\.[a-zA-Z0-9]+").matcher(email)
            fragment.binding.accountInputLayout.error = if (pattern.matches()) "" else fragment.getString(R.string.invalid_email)
        }
    }
}
