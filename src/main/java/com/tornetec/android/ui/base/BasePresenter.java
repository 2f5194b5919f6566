/*
 * Builds RxJava transformers that presenters compose onto Flowable<SimpleResponse<T>> requests.
 * unwrap handles threading and the envelope check, and showLoading wraps it with the loading
 * dialog of the view's BaseActivity through setLoading.
 */
package com.tornetec.android.ui.base;

import com.tornetec.android.utils.netUtils.SimpleResponse;

import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's presenters. The transformers run a request off the main thread, deliver on it,
 * and unwrap the envelope: a reply whose code is not success becomes an error carrying its msg.
 */
public class BasePresenter<V extends IView> extends XPresent<V> {

    public <T> FlowableTransformer<SimpleResponse<T>, T> showLoading() {
        // doFinally runs after completion, error or cancellation, so each show from doOnSubscribe
        // gets exactly one dismiss, which the activity's counter relies on.
        return upstream -> upstream.compose(BasePresenter.<T>unwrap())
                .doOnSubscribe(subscription -> setLoading(true))
                .doFinally(() -> setLoading(false));
    }

    public <T> FlowableTransformer<SimpleResponse<T>, T> showLoading(Class<T> clazz) {
        // clazz is not used; it only lets a caller fix T.
        return showLoading();
    }

    public static <T> FlowableTransformer<SimpleResponse<T>, T> doNotShowLoading(Class<T> clazz) {
        return unwrap();
    }

    private static <T> FlowableTransformer<SimpleResponse<T>, T> unwrap() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (!response.isSuccess()) {
                        // The exception reaches the subscriber's onError with the reply's msg as
                        // its message. A successful reply whose data is null also ends in onError,
                        // because RxJava 2 does not allow null items from map.
                        throw new Exception(response.getMsg());
                    }
                    return response.getData();
                });
    }

    private void setLoading(boolean show) {
        // With no view attached, there is no dialog to change.
        if (!hasV()) {
            return;
        }
        V v = getV();
        BaseActivity activity = null;
        if (v instanceof BaseActivity) {
            activity = (BaseActivity) v;
        } else if (v instanceof BaseFragment && ((BaseFragment) v).getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) ((BaseFragment) v).getActivity();
        }
        if (activity != null) {
            if (show) {
                activity.showLoadingDialog();
            } else {
                activity.dismissLoadingDialog();
            }
        }
    }
}
