/*
 * Presenter for the settings screen with two requests: saving profile fields and uploading a new
 * avatar image. setPersonalInfo returns its ModifyBean to SettingsActivity. Upload does not call
 * the view at all: it stores the returned image reference on the cached user from UserInfoManager
 * and shows a toast. Both show a loading indicator and are bound to the activity's lifecycle.
 */
package com.tornetec.android.presenter.mine.setting;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ModifyBean;
import com.tornetec.android.bean.impl.UploadPicBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.ui.activity.mine.setting.SettingsActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.utils.netUtils.HttpRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsPresenter extends BasePresenter<SettingsActivity> {
    /**
     * All nine profile fields are sent together, in the same order as this method's parameters.
     */
    public void setPersonalInfo(String userguid, int userId, String about, String birthday, String city, String grade, String school, String name, String sex) {
        HttpRequest.getApiService().modifyInfo(userguid, userId, about, birthday, city, grade, school, name, sex)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ModifyBean>(getV(), true) {
                    @Override
                    public void onSuccess(ModifyBean modifyBean) {
                        getV().saveSuccess(modifyBean);
                    }
                });
    }
    public void Upload( String userId,File file) {
        // The file is wrapped as a request body with the multipart/form-data media type, so the
        // image itself is sent as the part's content.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named img_file and keeps the file's own name. The server reads the image
        // from this form-field name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img_file", file.getName(), requestFile);
        HttpRequest.getApiService().upload(userId, body)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UploadPicBean>(getV(), true) {
                    @Override
                    public void onSuccess(UploadPicBean uploadPicBean) {
                        // getResults() becomes the cached user's head value, so later reads of the
                        // cached user see the new avatar without another fetch.
                        UserInfoManager.getUser().setHead(uploadPicBean.getResults());
                        ToastUtil.showLong("头像修改成功");
                    }
                });
    }
}
