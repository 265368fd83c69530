/*
 * Callback taking whether a reader is attached: if so it converts the machine to details and
 * navigates with ToBuilderAction, otherwise it shows a message formatted with the machine's model
 * number.
 */
package app.builder

import com.prirozo.discovery.R
import com.prirozo.discovery.ui.builder.InstallBuilderFragment
import com.prirozo.discovery.vo.machine.KPSMachine

class ReaderAttachCheck(val machine: KPSMachine, val fragment: InstallBuilderFragment) :
        Function1<Boolean, Unit> {
    override fun invoke(readerAttached: Boolean) {
        if (readerAttached) {
            val details = machine.trans2MCSMachine()
            val action = ToBuilderAction(details)
            fragment.navigate(action)
        } else {
            fragment.showMessage(
                    String.format(
                            fragment.getString(R.string.reader_not_attached_fmt),
                            machine.modelNum
                    )
            )
        }
    }
}
