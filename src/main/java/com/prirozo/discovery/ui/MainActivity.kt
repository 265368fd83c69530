package com.prirozo.discovery.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import api.DiscoveryApi
import app.drawer.DrawerListenerAdapter
import app.inbox.ConstantFalseFunction
import app.inbox.FunctionDelegateAdapter
import app.inbox.InboxBadgeObserver
import app.inbox.InboxViewModel
import app.inbox.InboxViewModelFactory
import app.inbox.LogoutMenuClickListener
import app.inbox.fetchUnreadCount
import com.prirozo.discovery.R
import com.prirozo.discovery.databinding.ActivityMainBinding
import com.prirozo.discovery.databinding.LayoutNavigationViewHeaderBinding
import kotlinx.coroutines.flow.flow

/**
 * The signed-in shell: toolbar, drawer with the top-level screens, and the home navigation graph.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    private val inboxViewModel by viewModels<InboxViewModel> { InboxViewModelFactory(DiscoveryApi.instance) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar must be set before setupActionBarWithNavController, which needs the support
        // action bar to exist.
        setSupportActionBar(binding.toolBar)

        // The controller is taken from the host fragment rather than Activity.findNavController,
        // which can fail in onCreate when the host sits in a FragmentContainerView.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Destinations in this set count as top level: they show the drawer button instead of Up.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.homeFragment, R.id.pelvoBexFragment, R.id.myDraftsFragment, R.id.inboxFragment, R.id.installBuilderFragment)
        ).setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener(FunctionDelegateAdapter(ConstantFalseFunction))
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navigationView.setupWithNavController(navController)

        binding.navigationView.menu.findItem(R.id.logout).setOnMenuItemClickListener(LogoutMenuClickListener)
        // The unread count is fetched from the drawer listener, not in onCreate.
        binding.drawerLayout.addDrawerListener(DrawerListenerAdapter { refreshBadge() })
        // The header view is not part of ActivityMainBinding, so it is bound separately; index 0
        // is the first header.
        LayoutNavigationViewHeaderBinding.bind(binding.navigationView.getHeaderView(0)).tvVersionName.text =
            getString(R.string.version_name_fmt, packageManager.getPackageInfo(packageName, 0).versionName)
    }

    /**
     * Fetches the unread count once; the observer shows it on the inbox item and then detaches.
     */
    private fun refreshBadge() {
        // Each call builds a new LiveData, so every refresh runs a fresh request once observed.
        val unreadCount = flow { fetchUnreadCount(inboxViewModel) }.asLiveData()
        unreadCount.observe(this, InboxBadgeObserver(this, unreadCount))
    }

    /**
     * This is true when the controller went up or opened the drawer. Otherwise the activity's
     * default handling runs.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    fun setDrawerLockEnabled(enabled: Boolean) {
        // LOCKED_CLOSED both closes the drawer and blocks the swipe that would open it.
        binding.drawerLayout.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun setToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }
}
