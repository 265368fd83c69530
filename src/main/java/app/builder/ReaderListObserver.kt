/*
 * Reacts to the machine-reader load status on behalf of the install-builder fragment. Loading
 * shows the fragment's progress group. Success hides it and, when data is present, opens an
 * add-builder dialog seeded with the fragment's machine and the readers. A picked builder reader
 * sets the machine's market id and is appended to the fragment's adapter. Every status except
 * loading removes this observer from the LiveData, so it handles one result per registration.
 */
package app.builder

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirozo.discovery.ui.builder.AddBuilderDialog
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment
import com.prirozo.discovery.vo.builder.MachineReaderList.MachineReader
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.util.AppLogger

class ReaderListObserver(
    private val fragment: GenerateInstallBuilderFragment,
    private val readers: LiveData<StatusData<List<MachineReader>>>
) : Observer<StatusData<List<MachineReader>>> {
    override fun onChanged(readerData: StatusData<List<MachineReader>>) {
        when(readerData.status){
            Status.LOADING -> {
                fragment.binding.loadingGroup.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                val readerList = readerData.data
                if (readerList != null) {
                    val machineDetails = fragment.args.machine
                    val addDialog = AddBuilderDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("Machine", machineDetails)
                    // The readers are copied into an ArrayList because putParcelableArrayList
                    // takes an ArrayList, not a general List.
                    val readerArrayList = arrayListOf<MachineReader>()
                    readerArrayList.addAll(readerList)
                    bundle.putParcelableArrayList("Readers", readerArrayList)
                    addDialog.arguments = bundle

                    addDialog.onGenerate = { builderReader ->
                        with(fragment) {
                            // The market id is written onto the machine object held by the
                            // fragment's args, and it becomes null when the chosen reader has no
                            // market.
                            fragment.args.machine.marketID = builderReader.market?.id
                            adapter.addData(builderReader)
                            addDialog.dismiss()
                        }
                    }

                    addDialog.onCancel = {
                        addDialog.dismiss()
                    }

                    fragment.showDialog(addDialog, "AddBuilderDialog")
                }
                // Removal also happens when the data is null, so a successful result with null
                // data shows no dialog and still ends observation.
                readers.removeObserver(this)
            }
            Status.ERROR -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                readerData.exception?.printStackTrace()
                fragment.showMessage(readerData.errorMsg)
                readers.removeObserver(this)
            }
            else -> {
                fragment.binding.loadingGroup.visibility = View.GONE
                AppLogger.logDebug("get machine readers another case.")
                readers.removeObserver(this)
            }
        }
    }
}
