package com.prirozo.discovery.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.prirozo.discovery.R
import com.prirozo.discovery.databinding.LayoutDiscoverySpinnerViewBinding

/**
 * A drop-down whose first entry is its hint; a listener hears each selection.
 */
class DiscoverySpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding = LayoutDiscoverySpinnerViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(list: List<String>) {
        // A new adapter replaces the list. Position 0 must hold the hint, since the listener
        // reports it as null.
        binding.spinner.adapter = ArrayAdapter(context, R.layout.item_spinner_search_select, list).apply {
            setDropDownViewResource(R.layout.item_spinner_search_dropdown)
        }
    }

    fun setSelection(position: Int) {
        // This selects without animation; the listener can still hear this selection once layout
        // runs.
        binding.spinner.setSelection(position, false)
    }

    /**
     * Hears the entry selected, or null when the hint entry is selected.
     */
    fun setItemSelectedListener(listener: (String?) -> Unit) {
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Entries other than the hint must be Strings or this cast fails.
                listener(if (position == 0) null else parent?.getItemAtPosition(position) as String)
            }

            // An empty selection is ignored, so the last reported value stays in effect.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
