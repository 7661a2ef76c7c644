// Stand-in for the 7moor customer-service IM SDK (a chat service, not served): chat cannot start
// here, so initSdkChat only records and logs the request.
package com.m7.imkfsdk;

import android.app.Activity;
import android.util.Log;

public class KfStartHelper {
    private static String[] lastChat;

    public KfStartHelper(Activity activity) {
    }

    /** The last initSdkChat arguments (appKey, userName, userId), for tests; null if none. */
    public static String[] getLastChat() {
        return lastChat;
    }

    public void initSdkChat(String appKey, String userName, String userId) {
        lastChat = new String[]{appKey, userName, userId};
        Log.i("KfStartHelper", "chat requested for " + userId + " (no IM service here)");
    }
}
