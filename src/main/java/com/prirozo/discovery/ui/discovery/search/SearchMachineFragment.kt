/*
 * Loads a machine product configuration and lets the user narrow a machine search through a chain
 * of spinners for market, manufacturer, control type, function, machine type and certification
 * status. setupViews gives each spinner only its placeholder entry, attaches a refine handler that
 * is given this fragment, and then sets a top action that starts the load. observeViewModel reacts
 * to productState. On success it either fills just the market and manufacturer lists, or, when
 * refineParams is set, rebuilds all five config-driven lists and reselects the stored values.
 * refineParams and isExpand are public mutable fields, and the handlers and click listeners are
 * given this fragment.
 */
package com.prirozo.discovery.ui.discovery.search

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels

import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentSearchMachineBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.machine.config.RefineParamsState
import com.prirozo.discovery.vo.status.Status

import app.album.actions.MultiActionClickListener
import app.album.actions.MultiClickListener
import app.galrotix.CertificationStatusRefineHandler
import app.galrotix.LoadProductCollectionAction
import app.galrotix.ControlTypeRefineHandler
import app.galrotix.MachineFunctionRefineHandler
import app.galrotix.MachineTypeRefineHandler
import app.galrotix.ManufacturerRefineHandler
import app.galrotix.MarketRefineHandler
import app.galrotix.ProductCollectionViewModel
import app.galrotix.ProductCollectionViewModelFactory

import api.DiscoveryApi

import app.util.AppLogger

class SearchMachineFragment :
    BaseFragment<FragmentSearchMachineBinding>() {

    companion object {
        /**
         * Every spinner list starts with a placeholder entry at position 0, so selecting this
         * index means nothing has been chosen for that level.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * This lives on the fragment instance rather than the view, so it outlives a view recreation,
     * and setupViews applies it again to the new refineFrame.
     */
    private var refineExpanded = false
    // the refine toggle of MachineClickListener (kind 3) keeps its state here
    var isExpand = false
    /**
     * When this is null, the observer fills only the market and manufacturer lists. When it is
     * set, the observer rebuilds every config-driven spinner and reselects the stored values.
     */
    var refineParams: RefineParamsState? = null

    /**
     * viewModels creates this lazily, scoped to the fragment, through a factory that passes
     * DiscoveryApi.instance, so the same model and its productState survive configuration changes.
     */
    val searchViewModel by viewModels<ProductCollectionViewModel> {
        ProductCollectionViewModelFactory(
            DiscoveryApi.instance
        )
    }

    /**
     * The lint warning is suppressed because the overlay's touch listener returns true without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)
        // swallow touches while the loading overlay is shown
        binding.vLoadingFrame.setOnTouchListener { _, _ -> true }
        // The visibility is applied once here so that a recreated view matches refineExpanded
        // before any tap.
        binding.refineFrame.visibility = if (refineExpanded) View.VISIBLE else View.GONE
        binding.tvRefineSearch.setOnClickListener {
            // Each tap flips the flag and then pushes it to the frame, so the flag and the frame's
            // visibility stay in step.
            refineExpanded = !refineExpanded
            binding.refineFrame.visibility = if (refineExpanded) View.VISIBLE else View.GONE
        }
        // This runs before the spinner handlers are attached and before the load is started by the
        // last step of this method.
        refineParams?.initRestoreStatus()
        // Until the configuration arrives, each spinner holds only its placeholder. Each handler
        // gets the fragment and the spinner itself, which is the receiver of run.
        binding.marketSpinnerView.run {
            setData(mutableListOf(getString(R.string.select_market_default)))
            setItemSelectedListener(MarketRefineHandler(this@SearchMachineFragment, this))
        }
        binding.manufacturerSpinnerView.run {
            setData(mutableListOf(getString(R.string.select_manufacturer_default)))
            setItemSelectedListener(ManufacturerRefineHandler(this@SearchMachineFragment, this))
        }
        binding.controlTypeSpinnerView.run {
            setData(mutableListOf(getString(R.string.select_control_type_default)))
            setItemSelectedListener(ControlTypeRefineHandler(this@SearchMachineFragment, this))
        }

        binding.functionSpinnerView.run {
            setData(mutableListOf(getString(R.string.select_function_default)))
            setItemSelectedListener(MachineFunctionRefineHandler(this@SearchMachineFragment, this))
        }
        binding.machineTypeSpinnerView.run {
            setData(mutableListOf(getString(R.string.machine_type)))
            setItemSelectedListener(MachineTypeRefineHandler(this@SearchMachineFragment, this))
        }

        binding.certificateStatusSpinnerView.run {
            // The certification list comes from a resource array, not from the loaded
            // configuration, so the observer never refills it. Its handler takes the spinner first
            // and the fragment second.
            setData(resources.getStringArray(R.array.certify_status).toList())
            setItemSelectedListener(CertificationStatusRefineHandler(this, this@SearchMachineFragment))
        }

        // The search buttons share listener classes, and the number passed with this fragment
        // picks which behaviour the listener runs.
        binding.btSearchMachine.setOnClickListener(MultiClickListener(this, 2))

        binding.btSearchMachineRefine.setOnClickListener(MultiActionClickListener(this, 3))

        // Loads the product configuration: setting the trigger starts productState.
        setTopAction(LoadProductCollectionAction(this))
    }

    /**
     * This moves the machine type spinner back to its placeholder at position 0.
     */
    fun resetMachineTypeSelection() {
        binding.machineTypeSpinnerView.setSelection(INITIAL_INDEX)
    }

    /**
     * Observes the product configuration once per view and fills the spinners from it.
     */
    override fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. LiveData redelivers the latest result when a new view observes again.
        searchViewModel.productState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    binding.loadingGroup.visibility = View.GONE
                    // If data is null, the loading group is hidden but every spinner keeps its
                    // current list.
                    result.data?.run {
                        val marketNames: List<String> = this.marketNameList
                        // Without saved params, only the first two levels are filled. The lower
                        // spinners keep their placeholder lists until the handlers change them.
                        if (refineParams == null) {
                            val marketList = arrayListOf<String>()
                            marketList.add(getString(R.string.select_market_default))
                            marketList.addAll(marketNames)
                            binding.marketSpinnerView.setData(marketList)

                            val manufacturerList = arrayListOf<String>()
                            val manufacturerNameList: List<String> =
                                this.manufacturerNameList
                            manufacturerList.add(getString(R.string.select_manufacturer_default))
                            manufacturerList.addAll(manufacturerNameList)
                            binding.manufacturerSpinnerView.setData(manufacturerList)
                        } else {
                            // The three checks are independent and only make views visible. For
                            // example, needRestoreMachineFunction alone reveals only the machine
                            // type spinner, while needRestoreManufacturer reveals all three lower
                            // spinners.
                            refineParams?.run {
                                if (needRestoreManufacturer) {
                                    binding.controlTypeSpinnerView.visibility = View.VISIBLE
                                    binding.functionSpinnerView.visibility = View.VISIBLE
                                    binding.machineTypeSpinnerView.visibility = View.VISIBLE
                                }
                            }
                            refineParams?.run {
                                if (needRestoreControlType) {
                                    binding.functionSpinnerView.visibility = View.VISIBLE
                                    binding.machineTypeSpinnerView.visibility = View.VISIBLE
                                }
                            }
                            refineParams?.run {
                                if (needRestoreMachineFunction) {
                                    binding.machineTypeSpinnerView.visibility = View.VISIBLE
                                }
                            }

                            // step1. set market spinner
                            val marketNameList: List<String>? = this.marketNameList
                            val marketList = arrayListOf<String>()
                            marketList.add(getString(R.string.select_market_default))
                            marketList.addAll(marketNameList ?: emptyList())
                            binding.marketSpinnerView.setData(marketList)
                            // The stored value is matched against the list just built. For
                            // example, with [placeholder, "A", "B"], "B" selects index 2, while a
                            // value of "C", an empty string or null (TextUtils.isEmpty treats null
                            // as empty) falls back to index 0.
                            refineParams?.selectedMarket.let {
                                if (!TextUtils.isEmpty(it) && marketList.contains(it)) {
                                    val index = marketList.indexOf(it)
                                    binding.marketSpinnerView.setSelection(index)
                                } else {
                                    binding.marketSpinnerView.setSelection(INITIAL_INDEX)
                                }
                            }
                            // step2. set manufacturer spinner

                            val manufacturerList = arrayListOf<String>()
                            val manufacturerNameList: List<String>? =
                                this.manufacturerNameList
                            manufacturerList.add(getString(R.string.select_manufacturer_default))
                            manufacturerList.addAll(manufacturerNameList ?: emptyList())
                            binding.manufacturerSpinnerView.setData(manufacturerList)
                            // A manufacturer missing from the new list resets this spinner to the
                            // placeholder. The lookups for control type and machine type below
                            // still use the stored manufacturer, not the one now shown.
                            refineParams?.selectedManufacturer.let {
                                if (!TextUtils.isEmpty(it) && manufacturerList.contains(it)) {
                                    val index = manufacturerList.indexOf(it)
                                    binding.manufacturerSpinnerView.setSelection(index)
                                } else {
                                    binding.manufacturerSpinnerView.setSelection(INITIAL_INDEX)
                                }
                            }


                            // step3. set control type spinner
                            val controlTypeList: List<String>? =
                                this.getControlTypeList(refineParams?.selectedManufacturer)
                            // Control types are fetched for the stored manufacturer, so this list
                            // depends on the restore order of the earlier steps.
                            val controlList = arrayListOf<String>()
                            controlList.add(getString(R.string.select_control_type_default))
                            controlList.addAll(controlTypeList ?: emptyList())
                            binding.controlTypeSpinnerView.setData(controlList)
                            refineParams?.selectedControlType.let {
                                if (!TextUtils.isEmpty(it) && controlList.contains(it)) {
                                    val index = controlList.indexOf(it)
                                    binding.controlTypeSpinnerView.setSelection(index)
                                } else {
                                    binding.controlTypeSpinnerView.setSelection(INITIAL_INDEX)
                                }
                            }

                            // step4. set machine function spinner
                            val machineFunctionList: List<String>? = this.machineFunctionList
                            // Unlike control and machine types, the function list is read without
                            // passing any selection.
                            val functionList = arrayListOf<String>()
                            functionList.add(getString(R.string.select_function_default))
                            functionList.addAll(machineFunctionList ?: emptyList())
                            binding.functionSpinnerView.setData(functionList)
                            refineParams?.selectedMachineFunction.let {
                                if (!TextUtils.isEmpty(it) && functionList.contains(it)) {
                                    val index = functionList.indexOf(it)
                                    binding.functionSpinnerView.setSelection(index)
                                } else {
                                    binding.functionSpinnerView.setSelection(INITIAL_INDEX)
                                }
                            }

                            // step5. set machine type spinner
                            val machineTypeList: List<String>? = this.getMachineTypeList(
                                refineParams?.selectedManufacturer,
                                refineParams?.selectedControlType
                            )
                            // Machine types are filtered by the stored manufacturer and control
                            // type. The selected function is not passed.
                            val typeList = arrayListOf<String>()
                            typeList.add(getString(R.string.machine_type))
                            typeList.addAll(machineTypeList ?: emptyList())
                            binding.machineTypeSpinnerView.setData(typeList)
                            refineParams?.selectedMachineType.let {
                                // The same matching rule as the market step applies here: an
                                // absent or empty stored type leaves the placeholder at index 0
                                // selected.
                                if (!TextUtils.isEmpty(it) && typeList.contains(it)) {
                                    val index = typeList.indexOf(it)
                                    binding.machineTypeSpinnerView.setSelection(index)
                                } else {
                                    binding.machineTypeSpinnerView.setSelection(INITIAL_INDEX)
                                }
                            }
                        }
                    }
                }

                // The loading group is made visible only in this branch. Every other status hides
                // it again.
                Status.LOADING -> {
                    binding.loadingGroup.visibility = View.VISIBLE
                }

                // On error, the spinners keep whatever lists they already had.
                Status.ERROR -> {
                    binding.loadingGroup.visibility = View.GONE
                }

                else -> {
                    // Any status other than the three handled above only hides the loading group
                    // and logs a debug line.
                    binding.loadingGroup.visibility = View.GONE
                    AppLogger.logDebug(
                        "get machines config result, another case."
                    )
                }
            }
        }
    }
}
