/*
 * Wraps a function as a LiveData observer; every change passes the new value to it, whatever kind
 * holds.
 */
package app.machine.nav

import androidx.lifecycle.Observer

class CallbackObserver(private val callback: Function1<Any?, Any?>, private val kind : Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(kind){
            0 ->callback.invoke(t)
            else ->callback.invoke(t)
        }
    }
}
