package app.request

import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import app.engine.Request
import app.factory.QueueProvider
import app.heap.Symbol
import app.host.HostActivity
import app.load.RequestOptions
import app.transcode.CollectionProvider

object FragmentTransactions : RequestInterceptor, QueueProvider, CollectionProvider {
    @JvmField
    val conditionFalse = Symbol("CONDITION_FALSE")

    @JvmStatic
    fun toResult(value: Any?): Result<Any?> {
        // Only Failed becomes a failure, carrying its cause; any other value, null included, is a
        // success.
        return if (value is app.completion.Failed) Result.failure(value.cause) else Result.success(value)
    }

    @JvmStatic
    fun mapResult(value: Result<Any?>, transform: ((Any?) -> Any?)?): Any? {
        val exception = value.exceptionOrNull()
        // A failure becomes Failed and the transform is dropped; a success is wrapped in Mapped
        // only when a transform is given.
        return if (exception == null) {
            val result = value.getOrNull()
            if (transform != null) app.completion.Mapped(result, transform) else result
        } else {
            app.completion.Failed(exception)
        }
    }

    @JvmStatic
    fun transactFragment(
        fragment: Fragment,
        transaction: BackStackRecord.(HostActivity) -> Unit
    ) {
        val fragmentManager = fragment.childFragmentManager
        val fragmentTransaction = BackStackRecord(fragmentManager)
        // Throws before the transaction runs if the fragment has no activity.
        val activity = fragment.activity ?: throw IllegalStateException("Fragment's activity is null.")
        transaction(fragmentTransaction, activity)
        fragmentTransaction.e()
        val childManager = fragment.childFragmentManager
        childManager.B(true)
        childManager.I()
    }

    @JvmStatic
    fun transactActivity(
        activity: HostActivity,
        transaction: BackStackRecord.(HostActivity) -> Unit
    ): Boolean {
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = BackStackRecord(fragmentManager)
        transaction(fragmentTransaction, activity)
        fragmentTransaction.e()
        // Returns what B(true) reports, after I() has also run.
        val result = fragmentManager.B(true)
        fragmentManager.I()
        return result
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /**
     * A new empty ArrayList on every call.
     */
    override fun newCollection(): Any {
        return ArrayList<Any>()
    }

    /**
     * Returns the request unchanged; options are ignored.
     */
    override fun intercept(resource: Request, options: RequestOptions): Request {
        return resource
    }
}
