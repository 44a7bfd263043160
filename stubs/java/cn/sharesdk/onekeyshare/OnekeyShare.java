// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare. There is no share sheet:
// show() records this share in lastShare (a test can read it) and reports it complete.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {
	/** The last share shown. */
	public static OnekeyShare lastShare;
	public String title, imagePath, text, url;
	public boolean silent;
	private PlatformActionListener callback;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		lastShare = this;
		if (callback != null) {
			callback.onComplete(null, 0, new HashMap<String, Object>());
		}
	}
}
