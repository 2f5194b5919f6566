// Plain stand-in for the Hyphenate customer-service chat SDK, which is not rebuilt here: the
// chat service cannot be reached, so no chat screen is served.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that would open the chat screen. No activity in this app answers it, so
 * callers start it only after ChatClient.isLoggedInBefore() (true once the login has taken the chat account).
 */
public class IntentBuilder {

    /** Action of the chat screen; nothing here registers for it. */
    private static final String ACTION_CHAT = "com.hyphenate.helpdesk.action.CHAT";
    private static final String EXTRA_SERVICE_IM_NUMBER = "service_im_number";
    private static final String EXTRA_TITLE_NAME = "title_name";

    private final Context context;
    private String serviceIMNumber;
    private String titleName;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    /** The customer-service account to talk to. */
    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    /** The title of the chat screen. */
    public IntentBuilder setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(ACTION_CHAT);
        if (context != null) {
            intent.setPackage(context.getPackageName());
        }
        intent.putExtra(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
        if (titleName != null) {
            intent.putExtra(EXTRA_TITLE_NAME, titleName);
        }
        return intent;
    }
}
