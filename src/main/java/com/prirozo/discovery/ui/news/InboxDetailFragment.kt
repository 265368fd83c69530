/*
 * Shows one inbox message fetched by the view model, which gets the message id from the navigation
 * arguments. The layout switches between a failed-request view and a certified view. setupViews
 * first prepares the request link, the back handling and a flag on the previous back-stack entry.
 * observeViewModel then reacts to the LOADING, SUCCESS and ERROR states of the message details.
 * When an unread message loads, it asks the view model to mark it read and watches that result for
 * the life of the view.
 */
package com.prirozo.discovery.ui.news

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.DiscoveryApi
import com.prirozo.discovery.R
import com.prirozo.discovery.base.BaseFragment
import com.prirozo.discovery.databinding.FragmentInboxDetailBinding
import com.prirozo.discovery.ui.MainActivity
import com.prirozo.discovery.vo.status.Status
import app.inbox2.BackPressedHandler
import app.inbox2.InboxDetailArgs
import app.inbox2.InboxDetailViewModel
import app.inbox2.InboxDetailViewModelFactory
import app.inbox2.ReadMarkObserver
import app.builder.ClickDispatcher
import app.drawer.FileProviderHelper
import app.util.DimensionUtils
import java.text.SimpleDateFormat
import java.util.Date

class InboxDetailFragment : BaseFragment<FragmentInboxDetailBinding>() {

    /**
     * The factory lambda runs only on first access to viewModel, so it can read navArgs even
     * though navArgs is declared below it.
     */
    private val viewModel: InboxDetailViewModel by viewModels {
        InboxDetailViewModelFactory(DiscoveryApi.instance, navArgs.id)
    }

    private val navArgs: InboxDetailArgs by navArgs()

    override fun setupViews() {
        (activity as MainActivity).setDrawerLockEnabled(false)

        // Assigning flags replaces every existing paint flag with underline alone, which is why
        // anti-aliasing has to be switched back on afterwards.
        binding.tvRequest.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRequest.paint.isAntiAlias = true

        // mark in the previous page's saved state that the inbox detail page was opened
        findNavController().previousBackStackEntry?.savedStateHandle?.set("InboxDetailPage", true)

        binding.tvRequest.setOnClickListener(ClickDispatcher(this, 3))

        FileProviderHelper.registerBackHandler(this, BackPressedHandler(this))
    }

    @SuppressLint("SimpleDateFormat")
    override fun observeViewModel() {
        viewModel.messageDetails.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.loadingGroup.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    binding.loadingGroup.visibility = View.GONE
                    val details = it.data
                    // A SUCCESS with null data only hides the loading group, so every view keeps
                    // its earlier content.
                    if (null != details) {
                        // createDate is in seconds and Date takes milliseconds, so 86400 becomes
                        // 86400000, which is 1970-01-02 in UTC, formatted in the default time
                        // zone.
                        binding.tvDate.text = SimpleDateFormat("yyyy-MM-dd").format(
                            Date(details.createDate * 1000L)
                        )
                        binding.tvModelNo.text = details.modelNum

                        if (details.isFailed()) {
                            binding.clContentContainer.visibility = View.VISIBLE
                            binding.groupCertified.visibility = View.GONE

                            // Clears the certified flag icon that an earlier certified emission
                            // may have left on this same view.
                            binding.tvModelNo.setCompoundDrawables(null, null, null, null)

                            // Splits only at the first colon, so "Re: a:b" gives " a:b" as the
                            // contents. A null title or a title with no colon leaves the contents
                            // empty.
                            val splits = details.title?.split(":", limit = 2)

                            binding.tvRequest.text = details.requestType

                            binding.tvContentTitle.text = details.subject
                            binding.tvContentContents.text = splits?.getOrNull(1) ?: ""
                            binding.tvContentReason.text = String.format(
                                getString(R.string.reason_fmt),
                                details.failedReason
                            )

                            if (!TextUtils.isEmpty(details.desc)) {
                                binding.tvContentDesc.visibility = View.VISIBLE
                                binding.tvContentDesc.text = details.desc
                            } else {
                                binding.tvContentDesc.visibility = View.GONE
                            }
                        } else {
                            //Certified logic
                            binding.clContentContainer.visibility = View.GONE
                            binding.groupCertified.visibility = View.VISIBLE

                            // setCompoundDrawables uses the drawable's bounds as given, so without
                            // setBounds the icon would have zero size and not appear.
                            val drawable = resources.getDrawable(R.drawable.ic_certified_flag)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )

                            binding.tvModelNo.setCompoundDrawables(null, null, drawable, null)
                            binding.tvModelNo.compoundDrawablePadding =
                                DimensionUtils.dp2px(6f, context)

                            // The same underlined link view serves both branches; only its text
                            // changes here.
                            binding.tvRequest.text = getString(R.string.go_to_machine_page)
                            binding.tvContentCertifiedContents.text = String.format(
                                getString(R.string.msg_certified_fmt),
                                details.modelNum
                            )
                        }

                        // Marks the message read only once per unread load, and the observer is
                        // tied to the view lifecycle.
                        if (!details.isRead()) {
                            val id = details.id.toString()
                            val liveData = viewModel.markRead(id).asLiveData()
                            liveData.observe(viewLifecycleOwner, ReadMarkObserver(this, liveData))
                        }
                    }
                }

                // Hides the loading group, prints any exception and shows the error message.
                Status.ERROR -> {
                    binding.loadingGroup.visibility = View.GONE
                    it.exception?.printStackTrace()
                    showMessage(it.errorMsg)
                }

                else -> {}
            }
        }
    }
}
