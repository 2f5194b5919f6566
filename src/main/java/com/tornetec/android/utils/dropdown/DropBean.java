package com.tornetec.android.utils.dropdown;

/**
 * One entry of a DropdownButton's list: the name it shows.
 */
public class DropBean {

    private String name;

    public DropBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
