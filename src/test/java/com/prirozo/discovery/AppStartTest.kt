package com.prirozo.discovery

import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.login.LoginActivity
import com.prirozo.discovery.vo.login.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * S1: the app's start. Also the README's start command: it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsLoginScreen() {
        val activity = launchApp()

        assertTrue(activity is LoginActivity)
        val email = activity.requireViewById<TextInputLayout>(R.id.account_input_layout)
        val password = activity.requireViewById<TextInputLayout>(R.id.password_input_layout)
        val login = activity.requireViewById<Button>(R.id.bt_login)
        // isShown is true only when the view and all its parents are visible.
        assertTrue(email.editText!!.isShown && password.editText!!.isShown && login.isShown)
        // This output is what the README's start command prints.
        println("First screen: ${activity.javaClass.simpleName}: e-mail field \"${email.hint}\", " +
                "password field \"${password.hint}\", box \"${activity.requireViewById<TextView>(R.id.checkbox_remember_me).text}\", " +
                "button \"${login.text}\"")
    }

    @Test
    fun storedUserGoesStraightToMain() {
        // A stored user makes the login screen finish and start the main screen without asking.
        App.instance.saveUserInfo(UserInfo(1, "Tester", "tester@example.com", 1, 1, "token", "Bearer", 3600))

        val login = launchApp()

        assertTrue(login.isFinishing)
        // followStartedActivity takes the login screen's recorded start off the queue.
        val main = login.followStartedActivity()
        assertTrue(main is MainActivity)
        assertEquals(R.id.homeFragment, (main as MainActivity).navController.currentDestination!!.id)
        // That start was taken already, so null means the login screen started nothing else.
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
