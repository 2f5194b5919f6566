package com.tornetec.android.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
