/*
 * Carries only a status code, a message and goldEggOpen, the same int Res_goldpig returns beside
 * its config.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_goldpig_open implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * goldEggOpen : 1
     */

    public int code;
    public String resMsg;
    public int goldEggOpen;
}
