package app.dispatch

import androidx.activity.ComponentActivity
import app.tracking.ObserverBinding
import app.tracking.Ticker

class ActionRunner(
    val target: Any,
    val kind: Int,
) : Runnable {
    // kind picks the action: 0 refreshes the options menu, 1 registers the observer, anything else ticks
    override fun run() {
        // target must be the type its kind expects, or the cast throws ClassCastException when
        // run.
        when (kind) {
            0 -> (target as ComponentActivity).invalidateOptionsMenu()
            1 -> {
                val binding = target as ObserverBinding
                binding.registry.addObserver(binding.observer)
            }

            else -> (target as Ticker).timer.tick()
        }
    }
}
