/*
 * Each click navigates from the home screen to the search machine screen through an action with no
 * arguments. The clicked view is not used.
 */
package search

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.home.HomeFragment

/**
 * Home's "search machine" button: opens the search form.
 */
class SearchClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_searchMachineFragment))
    }
}
