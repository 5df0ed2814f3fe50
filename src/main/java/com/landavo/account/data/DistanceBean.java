/*
 * Holds one distance option: display text, a public radius and a selected flag that starts as
 * false, so unboxing it on a fresh object does not throw.
 */
package com.landavo.account.data;

public class DistanceBean {
    public double radius;
    private String dis;
    private Boolean isSelector = false;

    public String getDis() {
        return dis;
    }

    public Boolean getSelector() {
        return isSelector;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setSelector(Boolean selector) {
        isSelector = selector;
    }

}
