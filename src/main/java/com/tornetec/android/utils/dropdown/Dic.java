package com.tornetec.android.utils.dropdown;

/**
 * One entry of a dropdown list: the code sent to the backend and the name shown.
 */
public class Dic {

    private final String code;
    private final String name;

    public Dic(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
