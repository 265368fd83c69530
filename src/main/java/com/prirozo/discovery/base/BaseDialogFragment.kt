package com.prirozo.discovery.base

import androidx.fragment.app.DialogFragment

/**
 * The app's dialogs; each inflates its own binding.
 */
abstract class BaseDialogFragment : DialogFragment()
