/*
 * Shows a generated parts list in a RecyclerView and lets the user email it. setupViews wires the
 * adapter and loads the list through the view model, unless the back-stack flag says the list was
 * just sent. The list's send button builds a SendPartsListAction and runs it through a Perform
 * proxy. That action uses this fragment's view model, navigation arguments and message helper, and
 * stores the entered emails and install name in its fields. onResume then writes those fields back
 * into the last list item.
 */
package com.prirozo.discovery.ui.builder.parts

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentPartsListBinding
import com.prirozo.discovery.vo.builder.PartsListData
import com.prirozo.discovery.vo.builder.chart.EmailView
import com.prirozo.discovery.vo.status.Status
import com.prirozo.discovery.vo.status.StatusData
import api.DiscoveryApi
import com.prirozo.discovery.util.proxy.PerformHandler
import app.util.AppLogger
import app.ui.actions.PartsChartAdapter as PartsAdapter
import app.ui.actions.ReferenceNumberClickListener
import app.ui.actions.PartsListFragmentArgs
import app.ui.actions.PartsListViewModel
import app.ui.actions.PartsListViewModelFactory
import com.prirozo.discovery.util.proxy.Perform
import java.lang.reflect.Proxy

class PartsListFragment : BaseFragment<FragmentPartsListBinding>() {

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * The screen's view binding, as the send result observer reads it.
         */
        fun getBinding(fragment: PartsListFragment) = fragment.binding
    }

    val params by navArgs<PartsListFragmentArgs>()

    val adapter: PartsAdapter = PartsAdapter()

    /**
     * Shared with SendPartsListAction, which calls sendPartsList on it; created lazily through the
     * factory on first access.
     */
    val partsViewModel by viewModels<PartsListViewModel> { PartsListViewModelFactory(DiscoveryApi.instance) }

    // emails and install name shown in the last item.
    var emails: String? = null
    var installName: String? = null

    init {
        // the reference number row's refresh icon makes a new number
        adapter.addChildClickViewIds(R.id.v_refresh_reference_number)
        adapter.setOnItemChildClickListener(ReferenceNumberClickListener)
        // The lambda parameters shadow the adapter property and the emails and installName fields,
        // so the values passed on are the ones from the click, not the stored fields.
        adapter.onSendClick = { adapter, position, emails, installName ->
            val action = SendPartsListAction(adapter, position, installName, this@PartsListFragment, emails)
            // the action runs through a proxy backed by PerformHandler
            val perform = Proxy.newProxyInstance(
                SendPartsListAction::class.java.classLoader,
                SendPartsListAction::class.java.interfaces,
                PerformHandler(action)
            ) as Perform
            perform.perform()
        }
    }

    override fun setupViews() {
        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter

        // If there is no current back stack entry, nothing is loaded.
        findNavController().currentBackStackEntry?.let { entry ->
            val handle = entry.savedStateHandle

            // set by SendPartsListSuccessFragment; when true the list is not reloaded.
            handle.get<Boolean>("SendPartsListSuccessFragment")?.let {
                // Removing the flag means only the first return after a send skips the reload;
                // later visits reload as usual.
                handle.remove<Boolean>("SendPartsListSuccessFragment")

                // An explicit false reloads, and so does a missing key, through the elvis branch
                // below.
                if (!it) {
                    loadPartsList()
                }

            } ?: loadPartsList()
        }

    }

    override fun observeViewModel() {
    }

    fun loadPartsList() {
        // Each call creates a fresh LiveData and observer, so calling again starts a new request.
        val liveData = partsViewModel.generatePartsList(params.params).asLiveData()
        // An anonymous object is used instead of a lambda so the observer can remove itself
        // through this once a final status arrives.
        liveData.observe(this.viewLifecycleOwner,object : Observer<StatusData<*>> {

            override fun onChanged(data: StatusData<*>) {
                when (data.status) {
                    Status.LOADING -> {
                        binding.loadingGroup.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        binding.loadingGroup.visibility = View.GONE
                        val partsListData = data.data as PartsListData?

                        partsListData?.let {
                            adapter.setList(it.trans2MultiItems())
                        }
                        // The observer is detached only after a final status, so it stays attached
                        // through LOADING.
                        liveData.removeObserver(this)
                    }
                    Status.ERROR -> {
                        binding.loadingGroup.visibility = View.GONE
                        data.exception?.printStackTrace()
                        showMessage(data.errorMsg)
                        liveData.removeObserver(this)
                    }
                    else -> {
                        // Any other status hides the loading group and stops observing, the same
                        // way a final status does.
                        binding.loadingGroup.visibility = View.GONE
                        AppLogger.logDebug("generate parts list another case.")
                        liveData.removeObserver(this)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Both values are non-empty only after a send passed validation in SendPartsListAction.
        // This assumes the list is loaded and ends with an EmailView.
        if (!TextUtils.isEmpty(emails) && !TextUtils.isEmpty(installName)) {
            // update the email item at the end of the list.
            val emailView = adapter.getItem(adapter.itemCount - 1) as EmailView
            emailView.emails = emails
            emailView.installName = installName
            adapter.notifyItemChanged(adapter.itemCount - 1)
        }

    }

}
