/*
 * Shows one machine's details and action buttons. The machine comes either ready-made in the
 * navigation arguments or from the view model, which is given a model number. setupViews binds a
 * passed machine at once and caches it; otherwise it hands the model number to the view model.
 * observeViewModel sends each StatusData emission to observeMachineAPIResult, which shows loading,
 * binds fields, or hides actions and shows a message. applyStatusStyle and hideActionViews both
 * set the visibility of the same three bottom views, so whichever runs last decides what stays
 * visible.
 */
package com.prirozo.discovery.ui.discovery

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.DiscoveryApi
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentMachineInfoBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import app.machine.nav.InstallBuilderPerform
import app.machine.nav.MachineInfoFragmentArgs
import app.machine.nav.MachineViewModel
import app.machine.nav.ModelDraftPerform
import machine.MachineViewModelFactory

class MachineInfoFragment : BaseFragment<FragmentMachineInfoBinding>() {

    /**
     * Either the machine or modelNum may be null; the toolbar title and the fallback lookup both
     * handle that.
     */
    val machineArgs by navArgs<MachineInfoFragmentArgs>()
    val machineViewModel: MachineViewModel by viewModels {
        // The factory lambda runs only when the view model is first created for this fragment.
        MachineViewModelFactory(DiscoveryApi.instance)
    }
    /*
    * A cache of the current machineDetails
    * */
    var machineDetails: MachineDetails? = null
    // hide the bottom action buttons
    private fun hideActionViews() {
        binding.btViewUploads.visibility = View.GONE
        binding.btInstallBuilder.visibility = View.GONE
        binding.vBottomFrame.visibility = View.GONE
    }

    /**
     * Order matters here: applyStatusStyle first makes buttons visible for a certified machine,
     * and the isGone assignments after it can then hide them again; swapping these steps would
     * undo that hiding.
     */
    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)
        // Mark the current back stack entry as opened from the machine info page
        findNavController().currentBackStackEntry?.savedStateHandle?.set("MachineInfoPage", true)

        binding.btInstallBuilder.setOnClickListener {
            InstallBuilderPerform(this).perform()
        }
        binding.btViewUploads.setOnClickListener {
            ModelDraftPerform(this).perform()
        }
        // START ACTION BAR
        (activity as MainActivity).setToolbarTitle(machineArgs.machine?.modelNum ?: machineArgs.modelNum)
        // Update UI based on detailMachine
        val detailMachine = machineArgs.machine
        if (detailMachine != null) {
            // set UI style according to the machine attributes, 3 marks a KPS machine
            val status = if (detailMachine.isKPSMachine == MachineDetails.FROM_KPS) Machine.STATUS_CERTIFIED else detailMachine.status
            applyStatusStyle(status)
            // update brief info/ details
            bindMachineDetails(
                detailMachine.market, detailMachine.modelNum, detailMachine.machineFunction,
                detailMachine.manufacturer, detailMachine.controlType, detailMachine.machineType,
                detailMachine.description
            )
            /*
               * hide uploads for a KPS machine and the builder for market "2"
               * */
            binding.btViewUploads.isGone = detailMachine.isKPSMachine == MachineDetails.FROM_KPS
            // This market check exists only on this path; details that arrive through the SUCCESS
            // branch are styled by status alone.
            binding.btInstallBuilder.isGone = detailMachine.marketID == "2"

            // cache the machine in the view model
            machineViewModel.machine = detailMachine
            // update cached machineDetails
            machineDetails = detailMachine
        } else {
            // A missing model number is passed on as an empty string, never null.
            machineViewModel.updateModelNum(machineArgs.modelNum ?: "")
        }
    }

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is never touched after that.
        machineViewModel.statusData.observe(viewLifecycleOwner) { observeMachineAPIResult(it) }
    }

    private fun observeMachineAPIResult(result: StatusData<MachineDetails>) {
        when(result.status) {
            Status.LOADING -> {
                binding.loadingGroup.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // The fetched details replace the cached value, so machineDetails always reflects
                // the last details bound.
                machineDetails = result.data
                machineDetails?.let {
                    // No KPS override or market check applies here, unlike setupViews; the fetched
                    // status alone picks the style.
                    applyStatusStyle(it.status)
                    bindMachineDetails(
                        it.market, it.modelNum, it.machineFunction,
                        it.manufacturer, it.controlType, it.machineType,
                        it.description
                    )
                    hideLoading()
                }
            }
            Status.ERROR -> {
                // Actions are hidden before the message so that a failed load leaves no buttons
                // for a machine that was never shown.
                hideActionViews()
                result.exception?.printStackTrace()
                hideLoading()
                showMessage(result.errorMsg)
            }
            Status.EMPTY -> {
                // The message uses the model number from the arguments, since no details exist to
                // take it from.
                hideLoading()
                // hide the bottom action buttons
                hideActionViews()
                // show that the machine does not exist
                showMessage(String.format(getString(R.string.machine_not_exists_fmt), machineArgs.modelNum))
            }
        }
    }

    //region private methods
    /**
    * Show machine details to UI
    * */
    private fun bindMachineDetails(
        market: String?, modelNum: String?, machineFunction: String?,
        machineManufacturer: String?, controlType: String?, machineType: String?, machineDes: String?,
    ) {
        // start updating UI
        binding.customMachineModel.setContent(modelNum)
        binding.customManufacturer.setContent(machineManufacturer)
        binding.tvMachineDes.text = machineDes
        // Each optional row is hidden when its value is null or blank but still receives the
        // value; model, manufacturer and description are always shown.
        binding.customMarket.isVisible = !market.isNullOrBlank()
        binding.customMarket.setContent(market)

        binding.customMachineFunction.isVisible = !machineFunction.isNullOrBlank()
        binding.customMachineFunction.setContent(machineFunction)
        binding.customControlType.isVisible = !controlType.isNullOrBlank()
        binding.customControlType.setContent(controlType)
        binding.customMachineType.isVisible = !machineType.isNullOrBlank()
        binding.customMachineType.setContent(machineType)
    }

    /**
    * This function is used to show the machine card style
    * */
    private fun applyStatusStyle(status: Int) {
        // Certified shows all three bottom views, failed shows only uploads, and any other status
        // returns null and leaves their visibility unchanged.
        val modelImg: Drawable? = when(status) {
            Machine.STATUS_CERTIFIED -> {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_certified_flag)
                // show actions group
                binding.btViewUploads.visibility = View.VISIBLE
                binding.btInstallBuilder.visibility = View.VISIBLE
                binding.vBottomFrame.visibility = View.VISIBLE
                drawable
            }
            Machine.STATUS_CERTIFICATE_FAILED -> {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_certify_failed_flag)
                // only uploads stay visible
                binding.btViewUploads.visibility = View.VISIBLE
                binding.btInstallBuilder.visibility = View.GONE
                binding.vBottomFrame.visibility = View.GONE
                drawable
            }
            else -> null
        }

        // For a status that is neither certified nor failed, this receives null.
        binding.customMachineModel.setDrawableRight(modelImg)
    }

    private fun hideLoading() {
        // Called from every terminal branch of observeMachineAPIResult so that the LOADING spinner
        // is cleared.
        binding.loadingGroup.visibility = View.GONE
    }
    //endregion
}
