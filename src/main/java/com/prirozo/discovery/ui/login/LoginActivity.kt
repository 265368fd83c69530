/*
 * Starts the app with the splash screen. It either forwards a user with stored info straight to
 * MainActivity or shows the login layout.
 */
package com.prirozo.discovery.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.prirozo.discovery.App
import com.prirozo.discovery.databinding.ActivityLoginBinding
import com.prirozo.discovery.ui.MainActivity

class LoginActivity : AppCompatActivity() {

    companion object LoginActivityCompanion {

        /**
         * Opens login as a new task in place of every screen, also from the application context.
         */
        fun launch(context: Context) = Intent(context, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Set only on the login path; reading it after the early redirect throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // With non-null userInfo, MainActivity is started with FromLogin set to true and this
        // activity finishes. The return then skips inflating the layout.
        if (App.instance.userInfo != null) {

            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("FromLogin", true)
            })

            finish()

            return
        }

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
