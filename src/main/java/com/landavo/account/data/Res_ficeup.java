/*
 * Holds one response: a status code, a message and a UserUpFivethBean with agent counts at five
 * levels, first to fiveth, each as a current, an All and a Today int. code starts at -1 rather
 * than the 0 shown in the sample, so an instance whose code is never assigned does not read as
 * that value.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_ficeup  implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public UserUpFivethBean userUpFiveth;

    /**
     * In the sample, allAgent 7 equals firstAgent 1 + secondAgent 0 + thirdAgent 2 + fourthAgent 2
     * + fivethAgent 2, but nothing here computes or checks that sum. onlyId is not in the sample
     * and stays null when unset.
     */
    public static class UserUpFivethBean implements Serializable{
        /**
         * allAgent : 7
         * fivethAgent : 2
         * fivethAgentAll : 14319
         * fivethAgentToday : 1
         * firstAgent : 1
         * firstAgentAll : 15
         * firstAgentToday : 0
         * fourthAgent : 2
         * fourthAgentAll : 968
         * fourthAgentToday : 0
         * id : 5
         * secondAgent : 0
         * secondAgentAll : 153
         * secondAgentToday : 0
         * thirdAgent : 2
         * thirdAgentAll : 3216
         * thirdAgentToday : 0
         */

        public int allAgent;
        public int fivethAgent;
        public int fivethAgentAll;
        public int fivethAgentToday;
        public int firstAgent;
        public int firstAgentAll;
        public int firstAgentToday;
        public int fourthAgent;
        public int fourthAgentAll;
        public int fourthAgentToday;
        public int id;
        public String onlyId;
        public int secondAgent;
        public int secondAgentAll;
        public int secondAgentToday;
        public int thirdAgent;
        public int thirdAgentAll;
        public int thirdAgentToday;
    }
}
