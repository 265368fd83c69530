package handler

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.prirozo.discovery.vo.machine.Machine
import pelvoBex.MachineInfoAction

/**
 * A tapped row of my discoveries opens that machine's info by its model number.
 */
class MachineActionHandler(private val fragment: PelvoBexFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the adapter holds only Machine items; anything else throws ClassCastException.
        val machine = adapter.data[position] as Machine
        // Only the model number is passed, not the Machine.
        fragment.navigate(MachineInfoAction(machine.modelNum, null))
    }
}
