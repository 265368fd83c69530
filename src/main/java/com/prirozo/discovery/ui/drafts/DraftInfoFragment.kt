/*
 * Shows one draft's details and offers delete and edit actions. In onResume it looks for a model
 * number, first in the current back-stack entry's saved state under "AddNewMachineFragment" and
 * then in the draft field. If it finds one, it consumes the key and queries the repository,
 * passing the result to DraftInfoObserver. If it finds none, it binds the draft from the
 * navigation arguments. The view model comes from a factory that wraps DraftRepository over the
 * Room database's draft DAO, and bindDraftDetails fills the fields and hides the optional rows
 * that are blank.
 */
package com.prirozo.discovery.ui.drafts

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.DraftRepository
import app.builder.ClickDispatcher
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentDraftInfoBinding
import com.prirozo.discovery.db.DraftRoomDatabase
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.draft.Draft
import drafts.DeleteDraftAction
import drafts.DismissDialogAction
import drafts.DraftInfoFragmentArgs
import drafts.DraftInfoObserver
import drafts.DraftInfoViewModel
import drafts.DraftInfoViewModelFactory

class DraftInfoFragment : BaseFragment<FragmentDraftInfoBinding>() {

    val draftArgs by navArgs<DraftInfoFragmentArgs>()
    /**
     * Nothing in this class assigns this field. When it is non-null, onResume queries by its model
     * number instead of binding the argument draft.
     */
    var draft: Draft? = null

    /**
     * This lambda runs only when viewModels has to create the model, and the database instance is
     * obtained inside it at that time.
     */
    val viewModel by viewModels<DraftInfoViewModel> {
        val database by lazy { DraftRoomDatabase.getInstance() }
        DraftInfoViewModelFactory(DraftRepository.getInstance(database.draftDao()))
    }

    override fun setupViews() {
        // The host activity must be a MainActivity, or this cast throws a ClassCastException.
        val activity = activity as MainActivity
        activity.setDrawerLockEnabled(false)

        binding.btDeleteDraft.setOnClickListener {
            val dialog = DeleteDraftDialog()
            // This key must match the one DeleteDraftDialog reads in onViewCreated.
            dialog.arguments = bundleOf("ModelNumber" to draftArgs.draft.modelNum)
            dialog.onDeleteCallback = DeleteDraftAction(this, dialog)
            dialog.onCancelCallback = DismissDialogAction(dialog)
            dialog.show(childFragmentManager, "DeleteDraftDialog")
        }
        binding.btEditDraft.setOnClickListener(ClickDispatcher(this, 2))
    }

    /**
     * The view model has nothing to observe here, because the data is loaded in onResume.
     */
    override fun observeViewModel() {
    }

    override fun onResume() {
        super.onResume()

        // If there is no current entry, onResume binds nothing at all.
        val currentBackStackEntry: NavBackStackEntry? =
            findNavController().currentBackStackEntry

        if (currentBackStackEntry != null) {
            val handle = currentBackStackEntry.savedStateHandle
            // A non-null value under this key is a model number left on this entry's saved state
            // by the previous screen.
            // Once a draft has been loaded that way, a later resume loads it again rather than
            // falling back to the argument.
            val data: String? = handle.get("AddNewMachineFragment") ?: draft?.modelNum
            if (data != null) {
                // received data from the previous fragment
                handle.remove<String>("AddNewMachineFragment")
                // An empty string passes the null check but skips the query, which leaves the
                // fields unbound and the toolbar title unchanged.
                if (!TextUtils.isEmpty(data)) {
                    // The observer is tied to viewLifecycleOwner, so it stops receiving values
                    // once the view is destroyed.
                    val draftLiveData = viewModel.repository.findFirstByModelNumber(data).asLiveData()
                    draftLiveData.observe(
                        viewLifecycleOwner,
                        DraftInfoObserver(draftLiveData, this)
                    )
                }
            } else {
                // The toolbar title is set only on this argument branch.
                val activity = activity as MainActivity
                activity.setToolbarTitle(
                    String.format(
                        getString(R.string.draft_title),
                        draftArgs.draft.modelNum
                    )
                )
                // Every field comes from the navigation argument draft, passed in parameter order.
                bindDraftDetails(
                    draftArgs.draft.market,
                    draftArgs.draft.modelNum,
                    draftArgs.draft.function,
                    draftArgs.draft.manufacturer,
                    draftArgs.draft.controlType,
                    draftArgs.draft.machineType,
                    draftArgs.draft.description
                )
            }
        }
    }

    fun bindDraftDetails(
        market: String?,
        modelNum: String?,
        function: String?,
        manufacturer: String?,
        controlType: String?,
        machineType: String?,
        description: String?
    ) {
        // Market, model number and manufacturer stay visible even when empty, and only the three
        // rows below are hidden.
        binding.customMarket.setContent(market)
        binding.customMachineModel.setContent(modelNum)
        binding.customManufacturer.setContent(manufacturer)
        // The description is assigned directly and is never hidden, so a null value shows as an
        // empty text view.
        binding.tvMachineDes.text = description

        // Hide the machine function if it's empty
        binding.customMachineFunction.visibility =
            if (!function.isNullOrBlank()) View.VISIBLE else View.GONE
        // setContent still runs when the row is hidden. For example, function "  " is blank, so
        // the row is GONE but still holds "  ".
        binding.customMachineFunction.setContent(function)

        // Hide the control type if it's empty
        binding.customControlType.visibility =
            if (!controlType.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.customControlType.setContent(controlType)

        // Hide the machine type if it's empty
        binding.customMachineType.visibility =
            if (!machineType.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.customMachineType.setContent(machineType)

    }
}
