/*
 * Shows a bottom-sheet style dialog for adding a machine. It fills a market spinner from a fetched
 * product collection, and fills a reader spinner and an interface spinner from the fragment
 * arguments. Each spinner list starts with a placeholder string at position 0. Each selection
 * listener gets this dialog plus the same list or array used for its adapter, so listener
 * positions line up with adapter positions. The binding exists from onCreateView until the view is
 * destroyed, and every access goes through ?. so late callbacks do nothing.
 */
package com.prirozo.discovery.ui.builder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.builder.AddMachineClickListener
import app.builder.DialogClickListener
import app.builder.FragmentClickListener
import login.TouchBlocker as LoadingTouchListener
import app.builder.MarketSelectListener
import app.builder.StatusDataEmitter
import app.builder.ReaderSelectionListener
import app.builder.InterfaceSelectListener
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseDialogFragment
import com.prirozo.discovery.databinding.DialogAddBuilderBinding
import com.prirozo.discovery.vo.builder.GenerateData
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.machine.Market
import com.prirozo.discovery.vo.machine.config.ProductCollection
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.builder.ProductCollectionFetcher

class AddBuilderDialog : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and the view lifecycle's ON_DESTROY event.
     */
    var binding: DialogAddBuilderBinding? = null

    var onGenerate: ((GenerateData) -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    var selectedReader: MachineReaderList.MachineReader? = null

    var selectedMachineInterface: String? = null

    var market: Market? = null

    var productCollection: ProductCollection? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogAddBuilderBinding.inflate(LayoutInflater.from(context))
        // Clears the binding when the view lifecycle ends, because the fragment can outlive its
        // view and must not keep references to destroyed views.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    binding = null
                }
            }
        })
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setWindowAnimations(R.style.BottomDialog)
                val screenWidth = resources.displayMetrics.widthPixels
                val lp = attributes
                lp?.gravity = Gravity.BOTTOM
                lp?.width = screenWidth
                // Height follows width, not screen height: a 1080 px wide screen gives 1080 * 1.08
                // = 1166.4, truncated to 1166 px.
                lp?.height = (screenWidth * 1.08F).toInt()
                attributes = lp
            }
            // Taps outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the product collection whose markets fill the market spinner
        val productCollectionFlow = flow<StatusData<Any?>> { ProductCollectionFetcher(this).fetch() }
        // The onStart action runs before the fetch is collected, so its emissions come first;
        // asLiveData collects only while the LiveData has an active observer.
        val productLiveData = productCollectionFlow.onStart(StatusDataEmitter()).asLiveData()
        productLiveData.observe(viewLifecycleOwner, object : Observer<StatusData<*>> {
            override fun onChanged(value: StatusData<*>) {
                when (value.status) {
                    Status.LOADING -> {
                        binding?.loadingGroup?.visibility = View.VISIBLE
                    }
                    //success
                    Status.SUCCESS -> {
                        binding?.loadingGroup?.visibility = View.GONE
                        // A null result leaves the market list empty apart from the placeholder; a
                        // non-null value of another type throws ClassCastException here.
                        productCollection = value.data as ProductCollection?
                        val spinnerList = productCollection?.marketNameList ?: emptyList()
                        val list = arrayListOf<String>()
                        // The placeholder shifts every market name by one. With markets [A, B],
                        // position 0 is the prompt and B is at position 2, which is why the
                        // listener gets this full list rather than marketNameList.
                        list.add(getString(R.string.select_market_default))
                        list.addAll(spinnerList)
                        val adapter =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.item_spinner_search_select,
                                list
                            )
                        adapter.setDropDownViewResource(R.layout.item_spinner_search_dropdown)
                        binding?.spinnerMarket?.adapter = adapter
                        binding?.spinnerMarket?.onItemSelectedListener =
                            MarketSelectListener(this@AddBuilderDialog, list)
                        // Stops observing after the first success, so later emissions cannot
                        // rebuild the adapter and reset the chosen market; LiveData allows
                        // removing an observer from inside its own onChanged.
                        productLiveData.removeObserver(this)
                        return
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        })
        // Without arguments, none of the views below get data or listeners, including both
        // buttons.
        arguments?.let { bundle ->
            val machine = bundle.getParcelable<MachineDetails>("Machine")
            binding?.tvManufacturer?.text = machine?.manufacturer
            binding?.tvMachineModel?.text = machine?.modelNum
            binding?.vInterceptCoinFrame?.setOnClickListener(FragmentClickListener(this, FragmentClickListener.REQUEST_SELECT_READER_TIP))
            // If no reader list is supplied, the reader spinner gets no adapter. Reader names
            // start at position 1, so position p corresponds to index p - 1 of the list handed to
            // ReaderSelectionListener.
            bundle.getParcelableArrayList<MachineReaderList.MachineReader>("Readers")?.let {
                val readerList = mutableListOf<String?>()
                readerList.add(getString(R.string.select_reader_default))
                it.forEach { reader ->
                    readerList.add(reader.productName)
                }
                val adapter =
                    ArrayAdapter(requireContext(), R.layout.item_spinner_search_select, readerList)
                adapter.setDropDownViewResource(R.layout.item_spinner_search_dropdown)
                binding?.spinnerReaderType?.adapter = adapter
                binding?.spinnerReaderType?.onItemSelectedListener =
                    ReaderSelectionListener(
                        this@AddBuilderDialog, it, machine
                    )
            }
            // The order here sets the positions InterfaceSelectListener receives with the same array.
            val machineInterfaces = arrayOf(
                getString(R.string.select_interface_default),
                getString(R.string.reader_interface_serial),
                getString(R.string.reader_interface_pulse)
            )
            val adapter =
                ArrayAdapter(requireContext(), R.layout.item_spinner_search_select, machineInterfaces)
            adapter.setDropDownViewResource(R.layout.item_spinner_search_dropdown)
            binding?.vLoadingFrame?.setOnTouchListener(LoadingTouchListener)
            binding?.spinnerMachineInterface?.adapter = adapter
            binding?.spinnerMachineInterface?.onItemSelectedListener =
                InterfaceSelectListener(this@AddBuilderDialog, machineInterfaces)
            binding?.btCancel?.setOnClickListener(DialogClickListener(this, DialogClickListener.REQUEST_CLOSE_ADD_MACHINE))
            binding?.btConfirm?.setOnClickListener(
                AddMachineClickListener(
                    this@AddBuilderDialog, machine
                )
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
