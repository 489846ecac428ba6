// Stand-in for the share SDK's SHARE_MEDIA, written for this project from its callers: the platforms
// the app shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA,
    WEIXIN,
    QQ,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QZONE
}
