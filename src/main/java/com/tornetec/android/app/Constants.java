/*
 * Holds static string constants: app ids, app secrets, an app key and a tenant id for external
 * service setup, read through class-level access.
 */
package com.tornetec.android.app;

public class Constants {
    public static final String APP_ID_WECHAT = "YOUR_WECHAT_APP_ID";
    public static final String APP_APPSECRET_WECHAT = "YOUR_WECHAT_APP_SECRET";
    public static final String APP_ID_QQ = "YOUR_QQ_APP_ID";
    public static final String APP_APPSECRET_QQ= "YOUR_QQ_APP_SECRET";
    public static final String APP_ID_UM = "YOUR_UMENG_APP_KEY";
    public static final String APP_ID_HX = "YOUR_HX_APP_KEY";
    /**
     * The tenant id stands alone and has no matching secret.
     */
    public static final String APP_TENANT_Id = "YOUR_TENANT_ID";

}
