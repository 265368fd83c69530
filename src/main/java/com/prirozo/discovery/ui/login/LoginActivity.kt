package com.prirozo.discovery.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.prirozo.discovery.App
import com.prirozo.discovery.databinding.ActivityLoginBinding
import com.prirozo.discovery.ui.MainActivity
import compat.ViewRootHelper

class LoginActivity : AppCompatActivity() {

    companion object LoginActivityCompanion {

    }

    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen must be installed before super.onCreate to take effect.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // A stored user skips login: MainActivity opens with the FromLogin flag, and returning
        // stops the binding and layout setup.
        if (App.instance.userInfo != null) {

            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("FromLogin", true)
            })

            finish()

            return
        }

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Safe calls make this a no-op when no helper or controller is found for the root view.
        ViewRootHelper.find(binding.root)?.controller?.release()
    }
}
