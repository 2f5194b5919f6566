package com.tornetec.android.utils.netUtils;

/**
 * The backend's reply envelope: code 0 is success and carries the bean in data; any other code is
 * an error whose msg is shown to the user.
 */
public class SimpleResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
