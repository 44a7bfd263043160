// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (only used as a type).
package cn.sharesdk.framework;

public class Platform {
}
