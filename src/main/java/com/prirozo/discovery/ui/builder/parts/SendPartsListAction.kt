/*
 * Validates the install name and emails entered for the parts list. When both pass, it sends the
 * list for the reference number through the fragment's view model. PartsListFragment runs it
 * through a Perform proxy, and the result goes to a PartsListResultObserver bound to the
 * fragment's view lifecycle.
 */
package com.prirozo.discovery.ui.builder.parts

import app.ui.actions.PartsListResultObserver as SendPartsListObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.lifecycle.asLiveData
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.builder.chart.ReferenceNumberItem
import com.prirozo.discovery.util.proxy.Perform

class SendPartsListAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val installName: String?,
    private val fragment: PartsListFragment,
    private val emails: String?
) :
    Perform {

    override fun perform() {
        // The reference number row sits just before the clicked row: a click at position 5 reads
        // item 4.
        val item = adapter.data[position - 1] as ReferenceNumberItem

        when {

            // Only a non-null blank value is rejected, and null goes through to the send. The
            // install name is checked first, so only one message shows.
            installName != null && installName.isBlank() -> {
                fragment.showMessage(fragment.getString(R.string.input_install_name_tips))
            }

            emails != null && emails.isBlank() -> {

                fragment.showMessage(fragment.getString(R.string.input_email_address_tips))
            }

            else -> {
                // Stored on the fragment so onResume can write them back into the email row.
                fragment.emails = emails
                fragment.installName = installName

                val referenceNumber = item.referenceNumber

                val liveData = fragment.partsViewModel.sendPartsList(
                    fragment.params.machine.marketID,
                    referenceNumber,
                    emails,
                    installName,
                    fragment.params.params
                ).asLiveData()
                liveData.observe(fragment.viewLifecycleOwner, SendPartsListObserver(fragment, emails, liveData))
            }
        }

    }
}
