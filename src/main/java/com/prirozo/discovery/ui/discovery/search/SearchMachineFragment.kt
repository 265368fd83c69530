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

import app.galrotix.ProductCollectionViewModel
import app.galrotix.ProductCollectionViewModelFactory

import api.DiscoveryApi

import logger.AppLogger

class SearchMachineFragment :
    BaseFragment<FragmentSearchMachineBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private var refineExpanded = false
    private var refineParams: RefineParamsState? = null

    private val searchViewModel by viewModels<ProductCollectionViewModel> {
        ProductCollectionViewModelFactory(
            DiscoveryApi.create()
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)
        // swallow touches while the loading overlay is shown
        binding.vLoadingFrame.setOnTouchListener { _, _ -> true }
        // refineExpanded is a field, so the panel's open or closed state lasts as long as this
        // fragment instance, across view recreation.
        binding.refineFrame.visibility = if (refineExpanded) View.VISIBLE else View.GONE
        binding.tvRefineSearch.setOnClickListener {
            refineExpanded = !refineExpanded
            binding.refineFrame.visibility = if (refineExpanded) View.VISIBLE else View.GONE
        }
        // The restore flags are reset before listeners are attached, so the restore pass starts
        // from a clean state.
        refineParams?.initRestoreStatus()
        binding.marketSpinnerView.run {
            setData(mutableListOf(getString(R.string.market_title)))
            setItemSelectedListener { pos, content ->
                refineParams?.selectedMarket = if (0 == pos) "" else content
                observeMachineConfig()
            }
        }
        binding.manufacturerSpinnerView.run {
            setData(mutableListOf(getString(R.string.manufacturer_title)))
            setItemSelectedListener { pos, content ->
                refineParams?.selectedManufacturer = if (0 == pos) "" else content
                // Changing the manufacturer narrows the control type and machine type lists, so a
                // machine type picked earlier may no longer be valid. Resetting it keeps the
                // selection from pointing at a stale row.
                refineParams?.needRestoreManufacturer = true
                resetMachineTypeSelection()
                observeMachineConfig()
            }
        }
        binding.controlTypeSpinnerView.run {
            setData(mutableListOf(getString(R.string.control_type_title)))
            setItemSelectedListener { pos, content ->
                refineParams?.selectedControlType = if (0 == pos) "" else content
                if (0 == pos) {
                    binding.controlTypeSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview)
                } else {
                    binding.controlTypeSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview_selected)
                }
                refineParams?.needRestoreControlType = true
                resetMachineTypeSelection()
                observeMachineConfig()
            }
        }

        binding.functionSpinnerView.run {
            setData(mutableListOf(getString(R.string.function_title)))
            setItemSelectedListener { pos, content ->
                refineParams?.selectedMachineFunction = if (0 == pos) "" else content
                if (0 == pos) {
                    binding.functionSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview)
                } else {
                    binding.functionSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview_selected)
                }
                refineParams?.needRestoreMachineFunction = true
                resetMachineTypeSelection()
                observeMachineConfig()
            }
        }
        binding.machineTypeSpinnerView.run {
            setData(mutableListOf(getString(R.string.machine_type)))
            // Unlike the other selection listeners, this one does not call observeMachineConfig.
            // Nothing depends on the machine type, so no list needs reloading.
            setItemSelectedListener { pos, content ->
                refineParams?.selectedMachineType = if (0 == pos) "" else content
                if (0 == pos) {
                    binding.machineTypeSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview)
                } else {
                    binding.machineTypeSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview_selected)
                }

            }
        }

        binding.certificateStatusSpinnerView.run {
            setData(resources.getStringArray(R.array.certify_status).toList())
            // The certificate status is not written into refineParams, so it is not restored by
            // observeMachineConfig.
            setItemSelectedListener { pos, content ->
                if (0 == pos) {
                    binding.certificateStatusSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview)
                } else {
                    binding.certificateStatusSpinnerView.setBackgroundResource(R.drawable.bg_discovery_spinnerview_selected)
                }
            }
        }

        binding.btSearchMachine.setOnClickListener {
        }

        binding.btSearchMachineRefine.setOnClickListener {
        }

        // Each setSelection may fire its spinner's listener. For the manufacturer, control type
        // and function spinners, that resets the machine type and attaches another observer each
        // time.
        bindClearAction {
            binding.marketSpinnerView.setSelection(INITIAL_INDEX)
            binding.manufacturerSpinnerView.setSelection(INITIAL_INDEX)
            binding.controlTypeSpinnerView.setSelection(INITIAL_INDEX)
            binding.functionSpinnerView.setSelection(INITIAL_INDEX)
            binding.machineTypeSpinnerView.setSelection(INITIAL_INDEX)
            binding.certificateStatusSpinnerView.setSelection(INITIAL_INDEX)
        }
    }

    private fun resetMachineTypeSelection() {
        binding.machineTypeSpinnerView.setSelection(INITIAL_INDEX)
    }

    /**
     * Every selection change calls this again, and each call adds a new observer on the same
     * LiveData for viewLifecycleOwner. Observers pile up until the view is destroyed, so a single
     * emission can run this block several times.
     */
    override fun observeMachineConfig() {
        searchViewModel.productState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    binding.loadingGroup.visibility = View.GONE
                    result.data?.run {
                        val machinesConfig: List<String> = this.marketNameList
                        // With no refine state there is nothing to restore. Only the market and
                        // manufacturer spinners are filled, and the dependent spinners keep the
                        // single title entry from setupViews.
                        if (refineParams == null) {
                            val marketList = arrayListOf<String>()
                            marketList.add(getString(R.string.market_title))
                            marketList.addAll(machinesConfig)
                            binding.marketSpinnerView.setData(marketList)

                            val manufacturerList = arrayListOf<String>()
                            val manufacturerNameList: List<String> =
                                this.manufacturerNameList
                            manufacturerList.add(getString(R.string.manufacturer_title))
                            manufacturerList.addAll(manufacturerNameList)
                            binding.manufacturerSpinnerView.setData(manufacturerList)
                        } else {
                            // Visibility only widens, never narrows. A manufacturer choice shows
                            // the three spinners below it, a control type shows two, and a
                            // function shows one. Nothing in this path hides them again.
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
                            marketList.add(getString(R.string.market_title))
                            marketList.addAll(marketNameList ?: emptyList())
                            binding.marketSpinnerView.setData(marketList)
                            // This uses let, not ?.let, so the block still runs when refineParams
                            // is null; the null value fails the isEmpty check and the spinner
                            // falls back to the title at INITIAL_INDEX.
                            refineParams?.selectedMarket.let {
                                // A saved choice is restored only if it is non-empty and still in
                                // the freshly loaded list. A value that has dropped out of the
                                // server data resets the spinner to its title entry instead of
                                // pointing at a wrong row.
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
                            manufacturerList.add(getString(R.string.manufacturer_title))
                            manufacturerList.addAll(manufacturerNameList ?: emptyList())
                            binding.manufacturerSpinnerView.setData(manufacturerList)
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
                            val controlList = arrayListOf<String>()
                            controlList.add(getString(R.string.control_type_title))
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
                            val functionList = arrayListOf<String>()
                            functionList.add(getString(R.string.function_title))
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
                            val typeList = arrayListOf<String>()
                            typeList.add(getString(R.string.machine_type))
                            typeList.addAll(machineTypeList ?: emptyList())
                            binding.machineTypeSpinnerView.setData(typeList)
                            refineParams?.selectedMachineType.let {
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

                // The loading group covers the form, and the overlay set up in setupViews consumes
                // touches. The user cannot change filters while a request is running.
                Status.LOADING -> {
                    binding.loadingGroup.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding.loadingGroup.visibility = View.GONE
                }

                else -> {
                    binding.loadingGroup.visibility = View.GONE
                    AppLogger.instance.debug(
                        "get machines config result, another case.",
                        "### Discovery ###"
                    )
                }
            }
        }
    }
}
