/*
 * Shows a caller's view in a title-less dialog with a transparent window background, without
 * forcing a full-screen layout, and reports its outcome to an optional ConfirmDialogListener.
 * onClose only dismisses, and the dismiss listener turns that into onClose. onConfirm and
 * onConfirmEnd set the confirmed flag before dismissing, so they report onConfirm, or onConfirmEnd
 * with the given response code, in place of a close.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

class ConfirmDialog(context: Context, view: View) :
    Dialog(context) {
    private var listener: ConfirmDialogListener? = null
    private var confirmed = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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

    fun onConfirmEnd(responseCode: Int) {
        confirmed = true
        dismiss()
        listener?.onConfirmEnd(responseCode)
    }

    fun setClickListener(clickListener: ConfirmDialogListener?) {
        listener = clickListener
    }

    interface ConfirmDialogListener {
        fun onClose()

        fun onConfirm()

        fun onConfirmEnd(responseCode: Int)
    }
}
