package com.tornetec.android.utils.sql;

/** One row of the local "download" table: its id, its name and the backend's download id. */
public class DownLoad {
    public int id;
    public String name;
    public int down_id;
}
