/*
 * Sets up the home screen: it passes true to MainActivity.setDrawerLockEnabled and attaches
 * listeners to the add and search buttons, and it observes nothing.
 */
package com.prirozo.discovery.ui.home

import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentHomeBinding
import com.prirozo.discovery.ui.MainActivity
import nav.NavigationListener
import search.SearchClickListener

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(true)

        binding.btAddMachine.setOnClickListener(NavigationListener(this, 1))
        binding.btSearchMachine.setOnClickListener(SearchClickListener(this))
    }

    override fun observeViewModel() {
    }
}
