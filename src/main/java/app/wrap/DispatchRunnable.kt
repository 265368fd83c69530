package app.wrap

import d2.q_2
import d2.x_2
import app.wrap.u_2

/**
 * Mode picks the casts; a target or payload of the wrong type throws ClassCastException.
 */
class DispatchRunnable(
    val target: Any,
    val payload: Any,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val guard = target as u_2.a_2
                val task = payload as Runnable

                // guard.a() runs even if the task throws, and the exception still propagates
                // afterwards.
                try {
                    task.run()
                } finally {
                    guard.a()
                }
            }

            else -> {
                val layoutHolder = target as q_2.c_2
                val layoutInfo = payload as x_2

                layoutHolder.c.accept(layoutInfo)
            }
        }
    }
}
