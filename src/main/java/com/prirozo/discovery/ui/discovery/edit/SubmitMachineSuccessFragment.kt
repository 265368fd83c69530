/*
 * A confirmation screen shown after a machine is submitted. setupViews passes false to
 * setDrawerLockEnabled and routes back presses to SubmitSuccessPerformAction. It fills the message
 * with the model number from the navigation arguments and hands the button click to
 * FragmentClickListener with code 1.
 */
package com.prirozo.discovery.ui.discovery.edit

import androidx.navigation.fragment.navArgs
import com.prirozo.discovery.R
import app.builder.FragmentClickListener
import app.discovery.nav.SubmitSuccessFragmentArgs
import app.discovery.nav.SubmitSuccessPerformAction
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentSubmitMachineSuccessBinding
import com.prirozo.discovery.ui.MainActivity
import app.drawer.FileProviderHelper

class SubmitMachineSuccessFragment : BaseFragment<FragmentSubmitMachineSuccessBinding>() {

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)
        FileProviderHelper.registerBackHandler(this, SubmitSuccessPerformAction(this))
        binding.tvMsg.text = getString(R.string.submit_machine_success_fmt).format(args.modelNum)
        binding.btButton.setOnClickListener(FragmentClickListener(this, 1))
    }


    override fun observeViewModel() {
    }

    /**
     * navArgs is lazy, so the arguments are read on first access in setupViews, once the fragment
     * has them.
     */
    val args by navArgs<SubmitSuccessFragmentArgs>()
}
