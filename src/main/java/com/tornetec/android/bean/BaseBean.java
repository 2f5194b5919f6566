package com.tornetec.android.bean;

import java.io.Serializable;

/**
 * Serializable, so every subclass can be put in an Intent or a Bundle as it is.
 */
public class BaseBean implements Serializable {
}
