/*
 * Configures a screen holding a generated list: the loading overlay swallows touches, a
 * "MachineInfoPage" flag is left for the previous screen, the add and generate buttons get click
 * listeners, and the adapter's rows are laid out vertically. Delete taps on rows reach a listener
 * that holds this fragment, through the adapter's child-click hook.
 */
package com.prirozo.discovery.ui.builder

import app.album.actions.MachineClickListener
import app.album.actions.PerformClickListener
import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import api.DiscoveryApi
import app.builder.BuilderItemClickListener
import app.builder.BuilderViewModel
import app.builder.BuilderViewModelFactory
import app.builder.GenerateDataAdapter
import app.builder.GenerateInstallBuilderFragmentArgs
import login.TouchBlocker as LoadingFrameTouchBlocker
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentGenerateInstallBuilderBinding
import decoration.InboxItemDecoration
import app.util.DimensionUtils

class GenerateInstallBuilderFragment :
    BaseFragment<FragmentGenerateInstallBuilderBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created lazily on first access, by a factory that is given the shared DiscoveryApi instance.
     */
    val viewModel: BuilderViewModel by viewModels { BuilderViewModelFactory(DiscoveryApi.instance) }

    val args: GenerateInstallBuilderFragmentArgs by navArgs()

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.vLoadingFrame.setOnTouchListener(LoadingFrameTouchBlocker)
        // Stores true under "MachineInfoPage" in the previous back-stack entry's saved state, so
        // that screen can read it when it returns. With no previous entry, the ?. chain does
        // nothing.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("MachineInfoPage", true)
        binding.btAdd.setOnClickListener(PerformClickListener(this, 1))
        binding.tvGenerateButton.setOnClickListener(MachineClickListener(this, 1))
        binding.rvList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@GenerateInstallBuilderFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                InboxItemDecoration(
                    0,
                    DimensionUtils.dp2px(5f, this@GenerateInstallBuilderFragment.context),
                    DimensionUtils.dp2px(2.5f, this@GenerateInstallBuilderFragment.context),
                    0
                )
            )
        }
        adapter.apply {
            // Only taps on the iv_delete view inside a row reach the child-click listener.
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener(BuilderItemClickListener(this@GenerateInstallBuilderFragment))
        }.also {
            binding.rvList.adapter = it
        }
    }

    override fun observeViewModel() {
    }

    /**
     * This is a property initializer, so it runs during construction and the adapter already
     * exists when setupViews attaches it to the list.
     */
    val adapter = GenerateDataAdapter()
}
