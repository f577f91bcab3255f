/*
 * Shows a caller's view in a full-screen, title-less dialog with a transparent window background,
 * and reports how it ended to an optional ActionDialogListener. Callers end it through onClose or
 * onConfirm, and both dismiss it. The dismiss listener reports onClose unless onConfirm has
 * already set the confirmed flag, so a confirm reaches the listener as onConfirm and not as a
 * close.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

class ActionDialog(context: Context, view: View) :
    Dialog(context) {
    private var listener: ActionDialogListener? = null
    private var confirmed = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside touches are ignored, but a back-key cancel still dismisses the dialog and is
        // reported as onClose.
        setCanceledOnTouchOutside(false)
        setContentView(view)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setOnDismissListener { dialog: DialogInterface ->
            handleDismiss(
                dialog
            )
        }
    }

    private fun handleDismiss(dialog: DialogInterface) {
        if (!confirmed) listener?.onClose()
    }

    fun onClose() {
        dismiss()
    }

    fun onConfirm() {
        confirmed = true
        dismiss()
        listener?.onConfirm()
    }

    fun setClickListener(clickListener: ActionDialogListener?) {
        listener = clickListener
    }

    interface ActionDialogListener {
        fun onClose()

        fun onConfirm()
    }
}
