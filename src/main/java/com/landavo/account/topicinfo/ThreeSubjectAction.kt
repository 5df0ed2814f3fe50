/*
 * On confirm, hides item "3" for the current subject through HideItemHelper and reloads the detail
 * once that is done. Cancel does nothing.
 */
package com.landavo.account.topicinfo

import app.callback.ConfirmListener
import app.callback.SimpleCallback
import app.util.HideItemHelper

class ThreeSubjectAction(private val act: TopicInfoAct) : ConfirmListener {

    override fun onConfirm() {
        HideItemHelper.hideItem(act.subjectId, "3", object : SimpleCallback {
            override fun onDone() {
                act.loadDetail()
            }
        })
    }

    override fun onCancel() {
    }
}
