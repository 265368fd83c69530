package com.prirozo.discovery

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.google.android.material.textfield.TextInputLayout
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AccountArea

/**
 * S2 sign in, S3 remember me, S4 sign out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun signInOpensMainScreen() {
        // signIn() returns the main screen once the sign-in has gone through, so the user is
        // stored by now.
        val main = signIn()

        assertEquals("tester@example.com", App.instance.userInfo!!.email)
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = launchApp()

        login.submitLogin("tester@example.com", "wrong")
        // The server's reply comes back asynchronously, so the dialog is waited for rather than
        // checked at once.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        val message = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message)!!.text
        assertEquals("These credentials do not match our records.", message.toString())
        assertNull(App.instance.userInfo)
        // A refused sign-in leaves the login screen open and stores no user.
        assertTrue(!login.isFinishing)
    }

    @Test
    fun loginChecksEmailThenPassword() {
        val login = launchApp()
        val emailLayout = login.requireViewById<TextInputLayout>(R.id.account_input_layout)

        login.submitLogin("not-an-address", "secret123")
        // The e-mail is checked on submit without waiting, and its error shows on the e-mail
        // field, not as a toast.
        assertEquals(login.getString(R.string.invalid_email), emailLayout.error)

        // A password of only a space counts as empty. Once the e-mail is valid, its earlier error
        // is cleared.
        login.submitLogin("tester@example.com", " ")
        assertEquals(login.getString(R.string.password_cannot_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(emailLayout.error.isNullOrEmpty())
    }

    @Test
    fun rememberMeRefillsTheNextLoginScreen() {
        signIn(remember = true)
        App.instance.logout()

        // Signing out starts the login screen; this takes that recorded start and launches it.
        val login = launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The remembered entries are filled in after the screen opens, so the test waits for the
        // e-mail.
        idleUntil { login.requireViewById<EditText>(R.id.et_email).text.isNotEmpty() }

        assertTrue(login.requireViewById<CheckBox>(R.id.checkbox_remember_me).isChecked)
        assertEquals("tester@example.com", login.requireViewById<EditText>(R.id.et_email).text.toString())
        assertEquals("secret123", login.requireViewById<EditText>(R.id.et_password).text.toString())
    }

    @Test
    fun drawerLogoutReturnsToLogin() {
        val main = signIn()

        main.binding.navigationView.menu.performIdentifierAction(R.id.logout, 0)

        assertLoggedOut()
    }

    @Test
    fun unauthorizedReplySignsOut() {
        val main = signIn()
        // After the reset the stub server no longer knows this sign-in, so the app's next call
        // gets an unauthorized reply.
        AccountArea.reset()

        // Opening the drawer makes the app call the server; false skips the animation.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        idleUntil { App.instance.userInfo == null }

        assertLoggedOut()
    }

    private fun assertLoggedOut() {
        assertNull(App.instance.userInfo)
        // nextStartedActivity takes the recorded start off the queue, so this helper can run once
        // per test.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The next start finds no stored user.
        App.instance.onCreate()
        // The stored user must be gone as well, not only the one held in memory.
        assertNull(App.instance.userInfo)
    }
}
