/*
 * Loads the readers for the machine passed to the builder fragment and sends the results to an
 * observer tied to the fragment's view lifecycle. A flow runs fetchMachineReaders, with a loading
 * status emitted before it. The LiveData made from that flow goes to ReaderListObserver.
 */
package app.builder

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.builder.GenerateInstallBuilderFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.prirozo.discovery.util.proxy.Perform
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.status.StatusData

class AddBuilderDialogOpener(private val fragment: GenerateInstallBuilderFragment) : Perform {

    override fun perform() {

        fragment.runAction {
            val viewModel = fragment.viewModel
            // A machine without a kpsMachineID falls back to an empty id, and that empty id is
            // still passed to the fetch.
            val machineId = fragment.args.machine.kpsMachineID ?: ""

            val readerListFlow = flow<StatusData<List<MachineReaderList.MachineReader>>> { fetchMachineReaders(viewModel, machineId) }
            // The loading status is emitted first, then the reader list; the observer gets its own
            // LiveData.
            val liveData = readerListFlow.onStart { ReaderListLoadingEmitter(this).emit() }.asLiveData()
            liveData.observe(fragment.viewLifecycleOwner, ReaderListObserver(fragment, liveData))
        }

    }
}
