package com.prirozo.discovery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

/**
 * Starts the stub server (once), seeds its data again, and launches the manifest's launcher activity.
 */
fun launchApp(): Activity {
    StubServer.start()
    // Seeding again on every launch keeps one test's changes out of the next.
    StubServer.reset()
    val context = RuntimeEnvironment.getApplication()
    // Fails at once if the manifest declares no launcher activity.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    return launch(intent)
}

/**
 * Creates and shows the activity that the intent names, as Android would on startActivity.
 */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() takes the activity through create, start and resume and makes it visible.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * The controller that drives the activity, to pause, resume or recreate it as the system would.
 */
val Activity.controller: ActivityController<*>
    get() = ReflectionHelpers.getField(shadowOf(this), "controller")

/**
 * The activity this one started last, launched in its turn.
 */
fun Activity.followStartedActivity(): Activity = launch(shadowOf(this).nextStartedActivity!!)

/**
 * Runs the main looper until the condition holds, while server calls complete on other threads.
 */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    // The deadline uses wall-clock time because server calls finish on other threads, which idling
    // the looper does not advance.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Runs the tasks queued on the main thread, including results posted back from server
        // threads, before each check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked at least once, even with a zero timeout.
        assertTrue("timed out waiting", System.currentTimeMillis() < end)
        // A short sleep gives background threads time to finish without spinning.
        Thread.sleep(20)
    }
}

/**
 * Types the e-mail and password on the login screen, ticks remember me if asked, and presses Login.
 */
fun Activity.submitLogin(email: String, password: String, remember: Boolean = false) {
    requireViewById<android.widget.EditText>(R.id.et_email).setText(email)
    requireViewById<android.widget.EditText>(R.id.et_password).setText(password)
    // Set in both directions so the box's earlier state never carries into the login.
    requireViewById<android.widget.CheckBox>(R.id.checkbox_remember_me).isChecked = remember
    requireViewById<android.view.View>(R.id.bt_login).performClick()
}

/**
 * Launches the app, signs in as the stub server's user and returns the main screen that follows.
 */
fun signIn(remember: Boolean = false): com.prirozo.discovery.ui.MainActivity {
    val login = launchApp()
    // These credentials must match the user the stub server seeds.
    login.submitLogin("tester@example.com", "secret123", remember)
    // The activity that login started is read only after the login screen is finishing.
    idleUntil { login.isFinishing }
    // The cast fails the test if login started any other screen.
    return login.followStartedActivity() as com.prirozo.discovery.ui.MainActivity
}

/**
 * The main screen's navigation controller.
 */
val com.prirozo.discovery.ui.MainActivity.navController
    get() = binding.navHostFragment.getFragment<androidx.navigation.fragment.NavHostFragment>().navController

/**
 * The screen the main navigation host shows.
 */
val com.prirozo.discovery.ui.MainActivity.current: androidx.fragment.app.Fragment
    get() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

/**
 * The list's rows after a layout pass on a phone-sized screen.
 */
fun androidx.recyclerview.widget.RecyclerView.rows(): List<android.view.View> {
    // Exact sizes fix how many rows fit, because a RecyclerView creates its rows only during
    // layout.
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    // Only rows laid out within the 1920-pixel height are children, so a long list returns just
    // its visible part.
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * The value a machine field shows.
 */
fun com.prirozo.discovery.ui.widget.MachineCustomSingleItem.content() = binding.tvContent.text.toString()
