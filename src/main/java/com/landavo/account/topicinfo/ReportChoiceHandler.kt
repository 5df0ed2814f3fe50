/*
 * Routes a report or collect choice: option 0 opens ReportAct, and any other option toggles the
 * collect state on TopicInfoAct.
 */
package com.landavo.account.topicinfo

import com.landavo.account.topicinfo.report.ReportAct
import ui.startActivityOfClass

class ReportChoiceHandler(private val act: TopicInfoAct) : (Int) -> Unit {

    override fun invoke(option: Int) {
        handleChoice(option)
    }

    private fun handleChoice(option: Int) {
        if (option == 0) {
            act.startActivityOfClass(ReportAct::class.java)
        } else {
            act.toggleCollect()
        }
    }
}
