/*
 * Runs a form for entering a new machine: five linked spinners (market, manufacturer, control
 * type, machine function, machine type) plus model and description fields. setupViews must run
 * first; it gives each spinner only its label item and attaches a change handler that receives
 * this fragment. When statusData reports success, observeViewModel does one of two things. It
 * either restores a saved selection through MachineParamsState.restoreDraft, or it fills the
 * market and manufacturer lists directly. populateSpinners rebuilds every spinner from
 * viewModel.productCollection and re-selects the values held in machineParams. The error helpers
 * put a tappable link into the model error line.
 */
package com.prirozo.discovery.ui.discovery.edit

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import api.DiscoveryApi
import api.DraftRepository
import app.album.actions.MachineClickListener
import app.discovery.nav.AddNewMachineArgs
import app.discovery.nav.ClearMachineAction
import app.discovery.nav.ControlTypeChangeHandler
import app.discovery.nav.DraftInfoLinkSpan
import app.discovery.nav.DraftViewModel
import addmachine.DraftViewModelFactory
import app.discovery.nav.LaunchPerformAction
import app.discovery.nav.MachineFunctionChangeHandler
import app.discovery.nav.MachineTypeChangeHandler
import app.discovery.nav.ManufacturerChangeHandler
import app.discovery.nav.MarketChangeHandler
import app.discovery.nav.MachineInfoLinkSpan
import login.TouchBlocker
import app.drawer.FileProviderHelper
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentAddNewMachineBinding
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.ui.global.MessageAlertDialog
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.machine.config.MachineParamsState
import com.prirozo.discovery.vo.status.Status
import app.util.AppLogger

class AddNewMachineFragment :
    BaseFragment<FragmentAddNewMachineBinding>() {

    companion object {
        const val INITIAL_STATE = 0

        /**
         * How the draft handlers fill the form from a restored draft and rebuild its spinners.
         */
        fun fillForm(fragment: AddNewMachineFragment, model: String?, description: String?) =
            fragment.setModelAndDescription(model, description)

        /**
         * Rebuilds all spinners from the current machineParams and product collection without
         * touching the text fields.
         */
        fun resetForm(fragment: AddNewMachineFragment) = fragment.populateSpinners()
    }

    /**
     * Stays null until a success status takes a restore path or something else assigns it. While
     * it is null, a plain success fills only the market and manufacturer lists. Once it is set,
     * later successes go through populateSpinners instead.
     */
    var machineParams: MachineParamsState? = null
    val args: AddNewMachineArgs by navArgs()
    /**
     * The factory lambda runs on the first access of viewModel. The database delegate inside it
     * resolves only when draftDao() is called while the factory is built.
     */
    val viewModel: DraftViewModel by viewModels {
        val database: DraftRoomDatabase by lazy(DraftDatabaseProvider)
        DraftViewModelFactory(
            DiscoveryApi.instance,
            DraftRepository.getInstance(database.draftDao())
        )
    }

    /**
     * The view model under the names the listeners use for it.
     */
    fun getDraftViewModel() = viewModel
    /**
     * Returns the same instance as viewModel and getDraftViewModel.
     */
    val configViewModel get() = viewModel

    /**
     * When this is non-empty at a success status, it wins over args.draft and restores with
     * DraftSetHandler.
     */
    var modelNumber: String? = null
    var marketId: String? = null

    override fun observeViewModel() {
        viewModel.statusData.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    binding.loadingGroup.isVisible = true
                }
                Status.SUCCESS -> {
                    binding.loadingGroup.isVisible = false
                    // The branch order sets priority. For example, with modelNumber "X" and a
                    // draft in args, "X" is restored and the draft is ignored.
                    when {
                        !TextUtils.isEmpty(modelNumber) -> {
                            // Reuses an existing state object, so a repeated success keeps the
                            // restore flags already set on it.
                            machineParams = machineParams ?: MachineParamsState()
                            machineParams?.restoreDraft(
                                modelNumber!!,
                                lifecycleScope,
                                DraftSetHandler(this)
                            )

                        }
                        args.draft != null -> {
                            machineParams = machineParams ?: MachineParamsState()
                            machineParams?.restoreDraft(
                                args.draft!!.modelNum,
                                lifecycleScope,
                                DraftUpdateHandler(this)
                            )
                        }
                        else -> {
                            // Only market and manufacturer are filled here; the other spinners
                            // keep the single label item given in setupViews.
                            if (machineParams == null) {
                                it.data?.let { productCollection ->

                                    val marketNameList = productCollection.marketNameList
                                    // Index 0 is always the label, so a name at list position p
                                    // sits at spinner index p + 1. For example, markets ["A", "B"]
                                    // give [label, "A", "B"], with "B" at 2.
                                    val arrayList = ArrayList<String>()
                                    arrayList.add(getString(R.string.market))
                                    arrayList.addAll(marketNameList)
                                    binding.marketSpinnerView.setData(arrayList)

                                }
                                val manufacturerNameList =
                                    it.data?.manufacturerNameList
                                val list = ArrayList<String>()
                                list.add(getString(R.string.manufacturer))
                                // A null manufacturer list leaves the spinner with just its label.
                                list.addAll(manufacturerNameList ?: listOf())
                                binding.manufacturerSpinnerView.setData(list)
                            } else {
                                populateSpinners()
                            }
                        }
                    }
                }
                // Hides the loading group before reporting, so the form becomes usable again after
                // a failed load.
                Status.ERROR -> {
                    binding.loadingGroup.isVisible = false
                    it.exception?.printStackTrace()
                    showMessage(it.errorMsg)
                }
                else -> {
                    binding.loadingGroup.isVisible = false
                    AppLogger.logErrorWithTag(
                        "get machines config result, another case.", "### Discovery ###"
                    )
                }
            }
        })
    }

    /**
     * Suppresses the lint warning for setting a touch listener without a performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)
        // 让错误提示只在错误信息不为空时显示，避免占用空间。
        if (binding.tvMachineModelError.text.isBlank()) {
            binding.tvMachineModelError.setPadding(0, 0, 0, 0)
        }
        binding.vLoadingFrame.setOnTouchListener(TouchBlocker)
        // Runs before any listener is attached, and only when a state object already exists on
        // this fragment instance.
        machineParams?.initRestoreStatus()

        // Each spinner gets its label as its only item before its handler is attached. Each
        // handler is built with this fragment and its own spinner.
        binding.marketSpinnerView.let {
            val list = ArrayList<String>()
            list.add(getString(R.string.market))
            it.setData(list)
            it.setItemSelectedListener(MarketChangeHandler(this, it))

        }

        binding.manufacturerSpinnerView.let {
            val list = ArrayList<String>()
            list.add(getString(R.string.manufacturer))
            it.setData(list)

            it.setItemSelectedListener(ManufacturerChangeHandler(this, it))

        }

        binding.controlTypeSpinnerView.let {
            val defItem = ArrayList<String>()
            defItem.add(getString(R.string.control_type))
            it.setData(defItem)

            it.setItemSelectedListener(ControlTypeChangeHandler(this, it))

        }

        binding.functionSpinnerView.let {
            val defItem = ArrayList<String>()
            defItem.add(getString(R.string.machine_function))
            it.setData(defItem)

            it.setItemSelectedListener(MachineFunctionChangeHandler(this, it))

        }

        binding.machineTypeSpinnerView.let {
            val defItem = ArrayList<String>()
            defItem.add(getString(R.string.machine_type))
            it.setData(defItem)

            it.setItemSelectedListener(MachineTypeChangeHandler(this, it))

        }

        binding.btNext.setOnClickListener(MachineClickListener(this, 2))
        setTopAction(ClearMachineAction(this))

        FileProviderHelper.registerBackHandler(this, LaunchPerformAction(this))
    }

    /**
     * Moves the machine type spinner back to its label item at index 0.
     */
    fun refreshViews() {
        binding.machineTypeSpinnerView.setSelection(0)
    }

    /**
     * Visibility follows the cascade. Restoring the manufacturer reveals all three dependent
     * spinners, restoring the control type reveals two, and restoring the function reveals machine
     * type. Nothing here hides a spinner.
     */
    fun populateSpinners() {
        if (machineParams?.needRestoreManufacturer == true) {
            binding.controlTypeSpinnerView.isVisible = true
            binding.functionSpinnerView.isVisible = true
            binding.machineTypeSpinnerView.isVisible = true
        }
        if (machineParams?.needRestoreControlType == true) {
            binding.functionSpinnerView.isVisible = true
            binding.machineTypeSpinnerView.isVisible = true
        }
        if (machineParams?.needRestoreMachineFunction == true) {
            binding.machineTypeSpinnerView.isVisible = true
        }

        // Each block below follows the same pattern: label plus names, setData, then select the
        // saved name's index or 0.
        val marketNameList = viewModel.productCollection?.marketNameList
        val markets = marketNameList ?: arrayListOf()
        val marketItems = ArrayList<String>().apply {
            add(getString(R.string.market))
            addAll(markets)
        }
        binding.marketSpinnerView.setData(marketItems)
        val selectedMarket = machineParams?.selectedMarket
        // With no saved market, both getMarketID and selectMarket receive an empty string rather
        // than null.
        marketId = viewModel.productCollection?.getMarketID(selectedMarket ?: "")
        viewModel.selectMarket(selectedMarket ?: "")
        // The contains check keeps indexOf from returning -1. For example, a saved "C" against
        // [label, "A", "B"] falls back to index 0.
        if (!selectedMarket.isNullOrEmpty() && marketItems.contains(selectedMarket)) {
            binding.marketSpinnerView.setSelection(marketItems.indexOf(selectedMarket))
        } else {
            binding.marketSpinnerView.setSelection(0)
        }
        val manufacturerNameList = viewModel.productCollection?.manufacturerNameList
        val manufacturers = manufacturerNameList ?: arrayListOf()
        val manufacturerItems = ArrayList<String>().apply {
            add(getString(R.string.manufacturer))
            addAll(manufacturers)
        }
        binding.manufacturerSpinnerView.setData(manufacturerItems)
        val selectedManufacturer = machineParams?.selectedManufacturer

        // manufacturer
        // 如果制造商不为空，且值正确，选中项要设置到选中制造商的项目上。否则置0
        if (!selectedManufacturer.isNullOrEmpty() && manufacturerItems.contains(selectedManufacturer)) {
            binding.manufacturerSpinnerView.setSelection(
                manufacturerItems.indexOf(
                    selectedManufacturer
                )
            )
        } else {
            binding.manufacturerSpinnerView.setSelection(0)
        }

        // control type
        val manufacturer = machineParams?.selectedManufacturer
        val controlType = machineParams?.selectedControlType
        val controlTypeList = viewModel.productCollection?.getControlTypeList(manufacturer)
        val controlTypes = controlTypeList ?: arrayListOf()
        val controlTypeItems = kotlin.collections.ArrayList<String>().apply {
            add(getString(R.string.control_type))
            addAll(controlTypes)
        }
        binding.controlTypeSpinnerView.setData(controlTypeItems)
        // This reads the same value as controlType, and it is compared against the list that was
        // built for manufacturer.
        val selectedControlType = machineParams?.selectedControlType
        if (!selectedControlType.isNullOrEmpty() && controlTypeItems.contains(selectedControlType)) {
            binding.controlTypeSpinnerView.setSelection(
                controlTypeItems.indexOf(
                    selectedControlType
                )
            )
        } else {
            binding.controlTypeSpinnerView.setSelection(0)
        }
        // machine function
        val machineFunctionList = viewModel.productCollection?.machineFunctionList
        val machineFunctions = machineFunctionList ?: arrayListOf()
        val functionItems = ArrayList<String>().apply {
            add(getString(R.string.machine_function))
            addAll(machineFunctions)
        }
        binding.functionSpinnerView.setData(functionItems)
        val selectedMachineFunction = machineParams?.selectedMachineFunction
        if (!selectedMachineFunction.isNullOrEmpty() && functionItems.contains(selectedMachineFunction)) {
            binding.functionSpinnerView.setSelection(functionItems.indexOf(selectedMachineFunction))
        } else {
            binding.functionSpinnerView.setSelection(0)
        }

        // machine type
        val machineTypeList = viewModel.productCollection?.getMachineTypeList(manufacturer, controlType)
        val machineTypes = machineTypeList ?: arrayListOf()
        val machineTypeItems = ArrayList<String>().apply {
            add(getString(R.string.machine_type))
            addAll(machineTypes)
        }
        binding.machineTypeSpinnerView.setData(machineTypeItems)
        val selectedMachineType = machineParams?.selectedMachineType
        if (!selectedMachineType.isNullOrEmpty() && machineTypeItems.contains(selectedMachineType)) {
            binding.machineTypeSpinnerView.setSelection(machineTypeItems.indexOf(selectedMachineType))
        } else {
            binding.machineTypeSpinnerView.setSelection(0)
        }
    }

    fun setModelAndDescription(model: String?, description: String?) {
        binding.etMachineModel.setText(model)
        binding.etMachineDescription.setText(description)
    }

    /**
     * The model number is already on the server: the error line links to that machine's info.
     */
    fun showMachineExistsError(machineDetails: MachineDetails) {
        // The message is formatted with the existing machine's model number, and the link text
        // opens its machine page through MachineInfoLinkSpan.
        showModelError(
            getString(R.string.machine_exists_fmt, machineDetails.modelNum),
            getString(R.string.go_to_machine_page),
            MachineInfoLinkSpan(machineDetails, this)
        )
    }

    /**
     * A local draft already has the model number: the error line links to that draft.
     */
    fun showDraftExistsError(draft: Draft?) {
        // A null draft leaves the error line as it was.
        if (draft == null) return
        showModelError(
            getString(R.string.draft_exists_fmt, draft.modelNum),
            getString(R.string.view_draft),
            DraftInfoLinkSpan(draft, this)
        )
    }

    /**
     * The dialog is hosted by childFragmentManager and gets an empty second argument.
     */
    fun showErrorDialog(msg: String?) {
        MessageAlertDialog.newInstance(msg, "").show(childFragmentManager, "MessageAlertDialog")
    }

    private fun showModelError(msg: String, link: String, span: ClickableSpan) {
        // The link follows the message after one space. For example, msg "Exists" (6 chars) and
        // link "Open" give "Exists Open", with the span covering 7 to 11, the link only.
        val text = SpannableString("$msg $link")
        text.setSpan(span, msg.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvMachineModelError.text = text
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        binding.tvMachineModelError.movementMethod = LinkMovementMethod.getInstance()
    }
}
