/*
 * Shows short or long toasts from any code by using the application instance as the context, so
 * callers need no Activity.
 */
package com.tornetec.android.utils;

import android.widget.Toast;

import com.tornetec.android.App;

public class ToastUtil {
	//短时间显示Toast
	public static void showShort(String info) {
		Toast.makeText(App.getInstance(), info, Toast.LENGTH_SHORT).show();
	}
	//长时间显示Toast
	public static void showLong(String info) {
		Toast.makeText(App.getInstance(), info, Toast.LENGTH_LONG).show();
	}

	public static void showLoadNoMore() {
		showShort("\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e\u4e86");
	}

}
