// Plain stand-in for the Hyphenate customer-service chat SDK, which is not rebuilt here: login
// answers from the credentials it is given, and no chat screen is served.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

/**
 * The chat client. A login with a user name and a password is taken; an empty one is refused.
 */
public class ChatClient {

    /** Error code for a missing user name or password. */
    private static final int ERROR_INVALID_ARGUMENT = 101;

    private static final ChatClient INSTANCE = new ChatClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loggedIn;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /**
     * Logs in to the chat service. The answer comes on the main thread: onSuccess for a user name
     * and a password, onError when either is empty.
     */
    public void login(String username, String password, final Callback callback) {
        final boolean given = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
        main.post(new Runnable() {
            @Override
            public void run() {
                loggedIn = given;
                if (callback == null) {
                    return;
                }
                if (given) {
                    callback.onSuccess();
                } else {
                    callback.onError(ERROR_INVALID_ARGUMENT, "user name and password are required");
                }
            }
        });
    }

    /** Whether a chat login is in effect. */
    public boolean isLoggedInBefore() {
        return loggedIn;
    }
}
