package nav

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.prirozo.discovery.R
import com.prirozo.discovery.ui.home.HomeFragment

/**
 * A home button that opens a flow: kind 1 adds a new machine, with no draft.
 */
class NavigationListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 1 does nothing on click.
        if (kind == 1) {
            fragment.navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_addNewMachineFragment))
        }
    }
}
