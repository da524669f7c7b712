// Stand-in for ShareSDK's 微信 platform (not served by any registry): its name only.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
