/*
 * Starts in-app payments through the Alipay and WeChat SDKs from one process-wide instance. For
 * Alipay, payV2 runs the blocking SDK call on a new thread and passes the result map to a shared
 * static Handler, which reads the status on that Handler's thread. For WeChat, CheckWXPay records
 * the caller's place code, builds the api object for the order's app id, checks the client's API
 * level and then sends a PayReq built from the order.
 */
package com.tornetec.android.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.log.XLog;

import com.tornetec.android.ali_pay.AuthResult;
import com.tornetec.android.ali_pay.PayResult;
import com.tornetec.android.bean.impl.CreateOrderBean;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {
    /**
     * Built eagerly, so getInstance returns the same object on every call and the fields below are
     * shared by all callers.
     */
    private static final PayUtil instance = new PayUtil();

    public static PayUtil getInstance() {
        return instance;
    }

    private PayUtil() {
    }

    /**
     * Each CheckWXPay call overwrites this with its place argument, so it holds the place of the
     * latest WeChat payment attempt.
     */
    public int place = PLACE_DEFAULT;
    public static final int PLACE_DEFAULT = 512;
    public static final int PLACE_RECHARGE = 513;
    public static final int PLACE_CART = 514;

    /****************
     * 支付宝支付业务
     *********************/
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Static and created only on the first payV2 call, so every later payment reuses the Activity
     * from that first call. Because it is built without a Looper argument, it posts to the Looper
     * of the thread that made that first call.
     */
    public static Handler mHandler;

    class AliPayHandler extends Handler{
        private Activity activity;

        public AliPayHandler(Activity activity) {
            this.activity = activity;
        }

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // SDK_PAY_FLAG carries the pay result map and SDK_AUTH_FLAG carries an auth result
            // map; any other code is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e("SHAN","9000-------------->");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void payV2(Activity activity, String resultInfo) {
        if (mHandler == null){
            mHandler = new AliPayHandler(activity);
        }
        // PayTask.payV2 blocks until the user leaves the Alipay screen, so its result comes back
        // by message instead of as a return value.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(resultInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /*****************
     * 微信支付业务
     *******************************/
    private IWXAPI api;

    public void CheckWXPay(Activity activity, CreateOrderBean createOrderBean, int place) {
        this.place = place;
        // This must run before weChatPay, which sends through this field; each call rebuilds it
        // for the order's app id.
        api = WXAPIFactory.createWXAPI(activity, createOrderBean.getApp_id());
        // 微信客户端支持支付的最低 SDK 版本
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        if (isPaySupported) {
            weChatPay(createOrderBean);
        } else {
            Toast.makeText(activity, "当前版本不支持微信支付，请升级微信后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void weChatPay(CreateOrderBean bean) {


        PayReq request = new PayReq();
        request.appId = bean.getApp_id();
        request.prepayId = bean.getPrepay_id();
        request.nonceStr = bean.getNonce_str();

        request.timeStamp = bean.getTime_stamp();
        // This package value is fixed; every other field, sign included, is copied from the
        // server-created order.
        request.packageValue = "Sign=WXPay";
        request.sign = bean.getSign();
        request.partnerId = bean.getPartner_id();
        // Only the boolean from sendReq is logged here; the payment outcome is not returned by
        // this call.
        XLog.e("SHAN",api.sendReq(request));

    }
}
