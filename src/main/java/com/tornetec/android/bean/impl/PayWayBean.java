/*
 * Describes one payment option for selection: an icon int, name, description, a choice flag and a
 * pay int, all given at construction and mutable afterwards.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class PayWayBean extends BaseBean {

    /**
     * An int handle for the icon; this class only stores it.
     */
    private int icon;
    private String name;
    private String description;
    private boolean choice;
    private int pay;

    /**
     * The only constructor, so all five values must be passed in this order: icon, name,
     * description, choice, pay.
     */
    public PayWayBean(int icon, String name, String description, boolean choice, int pay) {
        this.icon = icon;
        this.name = name;
        this.description = description;
        this.choice = choice;
        this.pay = pay;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }
}
