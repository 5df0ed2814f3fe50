/*
 * Holds a status code, a message, a result list of TmBean entries and a question string.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class Res_tiResultBean   implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * result : [{"choice":"提问","result":0,"option":0,"answer":"陆"},{"choice":"陆","result":1,"option":0,"answer":"陆"},{"choice":"陆","result":0,"option":0,"answer":"陆"}]
     */

    public int code;
    public String resMsg;
    /**
     * TmBean is the same type TiDetailTmBean uses for commonQuestionBank. question is absent from
     * the sample and stays null when unset.
     */
    public List<TmBean> result;
    public String question;
}
