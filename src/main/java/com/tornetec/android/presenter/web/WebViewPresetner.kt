/*
 * Presenter bound to WebViewActivity through XPresent; it adds no behavior.
 */
package com.tornetec.android.presenter.web

import cn.droidlover.xdroidmvp.mvp.XPresent

import com.tornetec.android.ui.web.WebViewActivity

class WebViewPresetner : XPresent<WebViewActivity>() {
}
