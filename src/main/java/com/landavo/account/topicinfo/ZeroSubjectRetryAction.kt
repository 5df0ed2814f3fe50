/*
 * On confirm, hides item "0" for the current subject through HideItemHelper and then reloads the
 * detail when it is done. Cancel is a no-op.
 */
package com.landavo.account.topicinfo

import app.callback.ConfirmListener
import app.callback.SimpleCallback
import app.util.HideItemHelper

class ZeroSubjectRetryAction(private val act: TopicInfoAct) : ConfirmListener {

    override fun onConfirm() {
        HideItemHelper.hideItem(act.subjectId, "0", object : SimpleCallback {
            override fun onDone() {
                act.loadDetail()
            }
        })
    }

    override fun onCancel() {
    }
}
