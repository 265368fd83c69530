package com.prirozo.discovery.ui.builder.parts

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentSendPartsListSuccessBinding
import app.ui.actions.ActionClickListener
import app.ui.actions.SendPartsListSuccessFragmentArgs

class SendPartsListSuccessFragment : BaseFragment<FragmentSendPartsListSuccessBinding>() {

    val params by navArgs<SendPartsListSuccessFragmentArgs>()

    override fun setupViews() {

        // tells the parts list not to reload when navigating back to it
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "SendPartsListSuccessFragment",
            true
        )

        binding.tvMsg.text = String.format(getString(R.string.send_email_success_fmt), params.emails)
        // back to the certified machines (BackToInstallBuilderAction); going back instead returns to the
        // parts list, which then reads the flag set above.
        binding.btBack.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun observeViewModel() {
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
