package com.prirozo.discovery.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Lays its children out left to right, starting a new row where one is full (Material's flow layout).
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.internal.FlowLayout(context, attrs)
