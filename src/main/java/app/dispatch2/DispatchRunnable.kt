package app.dispatch2

import androidx.lifecycle.DispatchQueue

import app.tasks.TaskQueueExecutor

/**
 * Either hands [command] to a [DispatchQueue], or runs it directly and then lets the
 * [TaskQueueExecutor] schedule its next task.
 */
class DispatchRunnable private constructor(
    private val kind: Int,
    private val target: Any,
    private val command: Runnable
) : Runnable {

    constructor(queue: DispatchQueue, command: Runnable) : this(0, queue, command)

    constructor(command: Runnable, executor: TaskQueueExecutor) : this(1, executor, command)

    override fun run() {
        when(kind) {
            0 -> DispatchQueue.a(target as DispatchQueue, command)
            else -> {
                val runnable = command
                val executor = target as TaskQueueExecutor
                // The finally block lets the executor schedule its next task even if the command
                // throws, so one failing task does not stall the queue.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
        }
    }

}
