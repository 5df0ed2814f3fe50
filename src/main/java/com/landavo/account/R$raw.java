/*
 * Maps three raw-resource names to int values, all sharing the prefix 0x7f11.
 */
package com.landavo.account;

public final class R$raw {
    public static final int dati_err = 0x7f110001;
    public static final int dati_right = 0x7f110002;
    public static final int keep = 0x7f110003;

    private R$raw() {
    }
}
