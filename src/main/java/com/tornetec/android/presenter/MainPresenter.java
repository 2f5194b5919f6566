/*
 * Presenter for MainActivity that adds nothing to the XPresent base.
 */
package com.tornetec.android.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tornetec.android.MainActivity;

public class MainPresenter extends XPresent<MainActivity> {
}
