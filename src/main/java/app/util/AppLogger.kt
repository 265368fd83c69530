/*
 * Logs through Timber, prefixing each message with the thread name and the file, line and method
 * of the first stack frame outside Thread and AppLogger. Every log method routes its text through
 * buildLogMessage. Most use one fixed tag, while logWarning takes a caller tag.
 */
package app.util

import timber.log.Timber

object AppLogger {
    @JvmField
    val lineSeparator =
        System.getProperty("line.separator")

    @JvmStatic
    fun logDebug(msg: String) {
        Timber.tag("### Discovery ###").d(buildLogMessage(msg))
    }

    @JvmStatic
    fun logWarning(tag: String) {
        // The caller's tag becomes the Timber tag, and the fixed marker string is the logged text.
        Timber.tag(tag).w(buildLogMessage("### Discovery ###"))
    }

    fun buildLogMessage(msg: String): String {
        val builder = StringBuilder()
        var threadName: String? = null
        val stackArray = Thread.currentThread().stackTrace

        var i = 0
        while (stackArray!=null && i < stackArray.size) {
            val element = stackArray[i]

            // Frames are scanned from the top. Native frames, Thread's own getStackTrace frame and
            // AppLogger's frames are skipped, so the first frame left is the caller.
            if (!element.isNativeMethod) {
                if (element.className != Thread::class.java.name) {
                    if (element.className != AppLogger::class.java.name) {
                        run {
                            threadName = (Thread.currentThread().name + ": ("
                                    + element.fileName
                                    + ":" + element.lineNumber + "): "
                                    + element.methodName)
                            return builder.append("[").append(threadName).append("] ").append(
                                msg
                            ).append(lineSeparator).toString()
                        }
                    }
                }
            }
            i++
        }
        // Reached only if every frame was skipped. threadName is then still null, and
        // StringBuilder appends it as the text "null".
        return builder.append(threadName)
            .append(" ")
            .append(msg).append(lineSeparator)
            .toString()
    }

    @JvmStatic
    fun logError(msg: String) {
        logErrorWithTag(msg, "### Discovery ###")
    }

    fun logErrorWithTag(msg: String, tag: String) {

        Timber.tag(tag).e(buildLogMessage(msg))
    }

    fun logRequestError(e: Throwable) {
        Timber.tag("ApiCaller").e(e, buildLogMessage("request error"))
    }
}
