/*
 * Routes a click to one of five actions chosen by kind, casting target to the type that action
 * needs. Kinds 0, 1 and 3 wrap a Perform implementation in a PerformHandler, get a proxy from
 * ProxyUtils and call perform on it. Kind 2 runs the dialog's cancel callback, and any other kind
 * hands the comment text to the layout's save callback. A target whose type does not match its
 * kind throws ClassCastException at the cast.
 */
package app.ui.actions

import android.view.View
import app.album.actions.ProxyUtils
import com.prirozo.discovery.ui.builder.parts.SendPartsListSuccessFragment
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import com.prirozo.discovery.ui.drafts.DeleteDraftDialog
import com.prirozo.discovery.ui.login.LoginFragment
import com.prirozo.discovery.ui.widget.CommentLayout
import com.prirozo.discovery.util.proxy.PerformHandler
import login.LoginActionCallback
import pelvoBex.ReloadHandler
import com.prirozo.discovery.util.proxy.Perform

class ActionClickListener(private val target : Any, private val kind : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                // The action runs through a proxy of the Perform interface.
                val perform = BackToInstallBuilderAction(target as SendPartsListSuccessFragment)
                (ProxyUtils.newProxy(BackToInstallBuilderAction::class.java, BackToInstallBuilderAction::class.java.classLoader,
                    PerformHandler(perform),
                    "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform") as Perform).perform()
            }
            1-> {
                val perform = ReloadHandler(target as PelvoBexFragment)
                (ProxyUtils.newProxy(ReloadHandler::class.java, ReloadHandler::class.java.classLoader,
                    PerformHandler(perform),
                    "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform") as Perform).perform()
            }
            // The cancel callback is optional; when it is null the click does nothing.
            2 -> {
                (target as DeleteDraftDialog).onCancelCallback?.invoke()
            }

            3 -> {
                val perform = LoginActionCallback(target as LoginFragment)
                (ProxyUtils.newProxy(LoginActionCallback::class.java, LoginActionCallback::class.java.classLoader,
                    PerformHandler(perform),
                    "null cannot be cast to non-null type com.prirozo.discovery.util.proxy.Perform") as Perform).perform()
            }

            else ->{
                // The text is read at click time, so the callback gets whatever the field holds
                // when the button is pressed; this cast also lets the next line use target as
                // CommentLayout.
                val content = (target as CommentLayout).binding.etComment.text.toString()
                target.saveButtonClickCallback?.invoke(content)
            }
        }
    }
}
