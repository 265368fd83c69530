package com.prirozo.discovery

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * S5 main shell and S6 home.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Test
    fun drawerOpensTopLevelScreensWithTheirTitles() {
        // signIn always lands on home, so the action bar starts with the home label.
        val main = signIn()
        assertEquals(main.getString(R.string.home_page_label), main.supportActionBar!!.title)

        // Selects the drawer item through its menu without opening the drawer first.
        main.binding.navigationView.menu.performIdentifierAction(R.id.myDraftsFragment, 0)
        // The title and lock mode are read only after the destination has switched.
        idleUntil { main.navController.currentDestination!!.id == R.id.myDraftsFragment }

        assertEquals(main.getString(R.string.my_drafts_page_label), main.supportActionBar!!.title)
        // Top-level screens keep the drawer unlocked.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.binding.drawerLayout.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun homeButtonsOpenTheirScreensAndUpReturns() {
        val main = signIn()

        main.requireViewById<View>(R.id.bt_search_machine).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.searchMachineFragment }
        // Screens below home lock the drawer closed, so Up is the only way back.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.binding.drawerLayout.getDrawerLockMode(GravityCompat.START))

        // Up from the search screen must return to home.
        main.onSupportNavigateUp()
        idleUntil { main.navController.currentDestination!!.id == R.id.homeFragment }

        main.requireViewById<View>(R.id.bt_add_machine).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.addNewMachineFragment }
    }
}
