package com.prirozo.discovery.ui.builder.parts

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentSendPartsListSuccessBinding
import app.ui.actions.SendPartsListSuccessFragmentArgs

class SendPartsListSuccessFragment : BaseFragment<FragmentSendPartsListSuccessBinding>() {

    val params by navArgs<SendPartsListSuccessFragmentArgs>()

    override fun initView() {

        // tells the parts list not to reload when navigating back to it
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "SendPartsListSuccessFragment",
            true
        )

        binding.tvMsg.text = String.format(getString(R.string.send_email_success_fmt), params.emails)
        binding.btBack.setOnClickListener {
            // Popping returns to the parts list, which then reads the flag set above.
            findNavController().popBackStack()
        }
    }

    override fun onInitComplete() {
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
