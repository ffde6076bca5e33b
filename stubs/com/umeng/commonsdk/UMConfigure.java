// Stand-in for UMeng analytics (not served): collects nothing.
package com.umeng.commonsdk;

public final class UMConfigure {
    public static void preInit(android.content.Context context, String appKey, String channel) {
    }
}
