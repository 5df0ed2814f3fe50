/*
 * Pairs a text fragment str with an int color. With no initializers, str starts null and color
 * starts 0.
 */
package com.landavo.account.data;

public class RichTextStringBean {
    public String str;
    public int color;
}
