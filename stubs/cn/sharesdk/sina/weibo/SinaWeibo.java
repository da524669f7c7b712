// Stand-in for ShareSDK's 新浪微博 platform (not served by any registry): its name only.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
