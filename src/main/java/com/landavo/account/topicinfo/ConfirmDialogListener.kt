/*
 * Adapts a confirm dialog: cancelling calls the optional callback's onDone, and confirming does
 * nothing.
 */
package com.landavo.account.topicinfo

import app.callback.ConfirmListener
import app.callback.SimpleCallback

class ConfirmDialogListener(private val callback: SimpleCallback?) : ConfirmListener {

    override fun onConfirm() {
    }

    override fun onCancel() {
        callback?.onDone()
    }
}
