/*
 * Shows the logged-in user's profile: head image, nickname, sex, birthday, school, grade,
 * recommend code and app version. Nickname, sex, birthday, school and grade can be edited on
 * screen through dialogs and a date picker; nothing is sent until the toolbar's right-hand text is
 * tapped, which passes the current field texts and sexId to the presenter. A new head image comes
 * from the camera or the gallery. onActivityResult previews it with Glide, copies it to a temp
 * file, compresses it and uploads it through the presenter. saveSuccess stores a ModifyBean
 * through UserInfoManager and closes the screen.
 */
package com.tornetec.android.ui.activity.mine.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ModifyBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.setting.SettingsPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TwoButtonDialog;
import com.tornetec.android.utils.ActionSheetDialog;
import com.tornetec.android.utils.CompressHelper;
import com.tornetec.android.utils.FileUtils;
import com.tornetec.android.utils.SystemUtil;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.widget.CircleImageView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingsActivity extends BaseActivity<SettingsPresenter> {
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.iv_setting_pic)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    private File oldFile;
    private File newFile;
    private TwoButtonDialog logoutDialog;
    /**
     * Parallel to sexArrayId by index: the label at position i is shown and the id at the same
     * position is sent. For example, index 0 (undisclosed) maps to "2" and index 2 maps to "1".
     * Reordering one array without the other sends the wrong id.
     */
    private String[] sexArray = {"保密", "女", "男"};
    private String[] sexArrayId = {"2", "0", "1"};
    private UserLoginInfoBean userLoginInfoBean;
    /**
     * Holds the capture target between launching the camera and its result, because request code 4
     * reads the image from here. A gallery result overwrites it with the picked URI.
     */
    private Uri outputFileUri;
    private ModifyBean modifyBean;

    /**
     * Stays null until the sex dialog is used, and is sent as-is on save.
     */
    private String sexId;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_settings));
        // Sets the toolbar's right-hand label to "Save". Clicks on it reach the save branch of
        // onViewClicked.
        tvToolbarRightMsg.setText("保存");
        tvToolbarRightMsg.setVisibility(View.VISIBLE);
        init();
    }

    public void init() {
        // Locally saved edits (modifyBean) take priority over the login data for the five editable
        // fields, so changes saved earlier are shown instead of the values from login. The head
        // image and recommend code always come from the login data.
        userLoginInfoBean = UserInfoManager.getUser();
        modifyBean = UserInfoManager.getModifyData();
        Glide.with(context)
                .load(userLoginInfoBean.getHead())
                .into(ivHead);
        tvRecommend.setText(userLoginInfoBean.getRecommendCode());
        if (modifyBean != null) {
            tvNick.setText(modifyBean.getName());
            tvBirthday.setText(modifyBean.getBirthday());
            tvSex.setText(modifyBean.getSex());
            tvSchool.setText(modifyBean.getSchool());
            tvGrade.setText(modifyBean.getGrade());
        } else {
            tvNick.setText(userLoginInfoBean.getName());
            tvBirthday.setText(userLoginInfoBean.getBirthday());
            tvSex.setText(userLoginInfoBean.getSex());
            tvSchool.setText(userLoginInfoBean.getSchool());
            tvGrade.setText(userLoginInfoBean.getGrade());
        }
        tvUpdate.setText(SystemUtil.getLocalVersion(context));
    }


    /**
     * 选择头像照片
     */
    private void showHeadImageChoice() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Black,
                        i -> takePhotoFromCamera())
                .addSheetItem("从手机相册选取", ActionSheetDialog.SheetItemColor.Black,
                        i -> takePhotoFromLocal())
                .show();
    }

    // 相机
    private Uri takePhotoFromCamera() {

        // Without storage permission it only asks for it (request code 0) and returns null without
        // launching the camera. The user has to tap again once permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
            return null;
        }
        File photoFile = FileUtils.createImageFile();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputFileUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.tornetec.android.fileprovider", photoFile);
        } else {
            outputFileUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        // The camera is started only if some app can handle the capture intent; otherwise nothing
        // opens, but outputFileUri is still set and returned.
        if (intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivityForResult(intent, 4);
        return outputFileUri;
    }

    // 本地图片
    private void takePhotoFromLocal() {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 sends the result to the gallery branch of onActivityResult.
        context.startActivityForResult(intent, 1);
    }

    /** 返回数据 **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Supplies the id used for the upload and the old head URL to restore if processing fails.
        UserLoginInfoBean user = UserInfoManager.getUser();
        // Code 1 (gallery) takes the image URI from the returned intent. Code 4 (camera) uses the
        // URI stored before launch, since the photo was written to EXTRA_OUTPUT. Any other result,
        // including a cancel, changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            outputFileUri = data.getData();
            // The preview is shown before the upload; if copying or compressing throws
            // IOException, the previous head is reloaded and a failure toast is shown.
            Glide.with(context)
                    .load(outputFileUri)
                    .into(ivHead);
            try {
                // The content URI is first copied into a real temp file, because compression and
                // upload work on File objects. The compressed copy is what gets uploaded.
                oldFile = FileUtils.getTempFile(this, data.getData());
                newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
                getP().Upload(user.getId(), newFile);
            } catch (IOException e) {
                e.printStackTrace();
                Glide.with(context)
                        .load(user.getHead())
                        .into(ivHead);
                ToastUtil.showLong("头像上传失败");
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            Glide.with(context)
                    .load( outputFileUri)
                    .into(ivHead);
            try {
                oldFile = FileUtils.getTempFile(this, outputFileUri);
                newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
                getP().Upload(user.getId(), newFile);
            } catch (IOException e) {
                e.printStackTrace();
                Glide.with(context)
                        .load(user.getHead())
                        .into(ivHead);
                ToastUtil.showLong("头像上传失败");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public SettingsPresenter newP() {
        return new SettingsPresenter();
    }

    public static void toSettingsActivity(Activity activity) {
        Router.newIntent(activity).to(SettingsActivity.class).launch();
    }

    @OnClick({R.id.iv_toolbar_back, R.id.tv_toolbar_right_msg,R.id.iv_setting_pic,
            R.id.iv_setting_more, R.id.ll_nick, R.id.ll_sex, R.id.ll_birthday,
            R.id.ll_school, R.id.ll_grade, R.id.ll_recommend, R.id.ll_update,
            R.id.tv_modify_password, R.id.bt_settings_logout})
    public void onViewClicked(View view) {
        // iv_setting_more and iv_setting_pic both open the image chooser. ll_recommend, ll_update
        // and tv_modify_password are bound but fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.iv_setting_more:
            case R.id.iv_setting_pic:
                showHeadImageChoice();
                break;
            case R.id.ll_nick:
                onCreateNameDialog("请输入昵称",tvNick);
                break;
            case R.id.ll_sex:
                showSexChooseDialog();
                break;
            case R.id.ll_birthday:
                showDate();
                break;
            case R.id.ll_school:
                onCreateNameDialog("请输入就读的学校",tvSchool);
                break;
            case R.id.ll_grade:
                onCreateNameDialog("请输入就读的年级",tvGrade);
                break;
            case R.id.tv_toolbar_right_msg:
                UserLoginInfoBean user = UserInfoManager.getUser();
                // Sends the trimmed text of the on-screen fields, so local edits count even if
                // they were never saved. The two "" arguments are passed blank. The user id is
                // parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException.
                getP().setPersonalInfo(user.getUserguid(), Integer.valueOf(user.getId()),
                        "",tvBirthday.getText().toString().trim(), "", tvGrade.getText().toString().trim(),
                        tvSchool.getText().toString().trim(),tvNick.getText().toString().trim(),sexId);
                break;
            case R.id.bt_settings_logout:
                // The left button confirms and broadcasts BaseActivity.ACTION_CLOSE with closeAll
                // set to 1; this screen does not call finish itself in that path. The right button
                // only dismisses.
                logoutDialog = new TwoButtonDialog(context, R.style.CommonDialog);
                logoutDialog.setDetail(getString(R.string.text_quit_content));
                logoutDialog.setTitle(getString(R.string.text_quit));
                logoutDialog.setLelt(getString(R.string.text_quit_commit));
                logoutDialog.setRight(getString(R.string.text_quit_cancel));
                logoutDialog.show();
                logoutDialog.setOnDialogClickListener(new TwoButtonDialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        logoutDialog.dismiss();
                        Intent intent = new Intent(BaseActivity.ACTION_CLOSE);
                        intent.putExtra("closeAll", 1);
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onRightClick() {
                        logoutDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showDate() {
        // Only the first three picker columns (year, month, day) are enabled. The chosen date is
        // written to tvBirthday only, and is sent when Save is tapped.
        new TimePickerView.Builder(context, (date, v) -> {  //选中事件回调
            String time = getTime(date);
            tvBirthday.setText(time);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .build()
                .show();
    }

    private String getTime(Date date) {
        // Produces a zero-padded, dash-separated year-month-day string in the default locale, the
        // same text later sent as the birthday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 性别选择
     */
    private void showSexChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The initially checked item is always index 0, whatever tvSex currently shows. Picking an
        // item updates the label and sexId together, then closes the dialog.
        builder.setSingleChoiceItems(sexArray, 0, (dialog, which) -> {
            tvSex.setText(sexArray[which]);
            sexId = sexArrayId[which];
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * 修改昵称、学校或年级
     * @param hint 输入框提示文字
     * @param textView 显示输入结果的控件
     */
    private void onCreateNameDialog(String hint,TextView textView) {
        // One dialog is shared by nickname, school and grade. OK copies the typed text into the
        // given TextView; Cancel leaves it unchanged. setCancelable(false) stops the back key or
        // an outside tap from closing it.
        View v = (LayoutInflater.from(context)).inflate(R.layout.dialog_setting, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);
        final EditText et = v.findViewById(R.id.et_edit);
        et.setHint(hint);
        builder.setCancelable(false).setPositiveButton("OK",
                (dialog, id) -> {
                    textView.setText(et.getText());
                })
                .setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog editDialog = builder.create();
        editDialog.show();
    }

    /**
     * Caches the saved profile so init shows it next time in place of the login values, then
     * closes the screen.
     */
    public void saveSuccess(ModifyBean modifyBean) {
        UserInfoManager.saveModifyUserInfo(modifyBean);
        ToastUtil.showLong("保存成功！");
        finish();
    }
}
