/*
 * Handles a list-item tap by asking TopicInfoAct for VIP practice access for that position.
 * Depending on the integer result, it either starts practice or retries through the practice-list
 * request.
 */
package com.landavo.account.topicinfo

class ItemSelectHandler(private val act: TopicInfoAct) : (Int) -> Unit {

    override fun invoke(position: Int) {
        selectItem(position)
    }

    private fun selectItem(position: Int) {
        act.requestVipPractice(0, position) { result ->
            handleSelectResult(act, position, result)
        }
    }

    companion object {
        private fun handleSelectResult(act: TopicInfoAct, position: Int, result: Int?) {
            // Results 1 and 3 practice from lastQuestion, 2 triggers requestPracticeList, and null
            // or any other value does nothing.
            when {
                result == null || result != 1 && result != 3 -> {
                    if (result != null && result == 2) {
                        act.requestPracticeList(0, position) { innerResult ->
                            handleRetryResult(act, position, innerResult)
                        }
                    }
                }
                else -> act.practiceByType(position, act.lastQuestion)
            }
        }

        private fun handleRetryResult(act: TopicInfoAct, position: Int, result: Int?) {
            // Only a retry result of 1 starts practice, and it does so without a last question.
            if (result != null && result == 1) {
                act.practiceByType(position)
            }
        }
    }
}
