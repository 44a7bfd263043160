// Stand-in for ShareSDK's cn.sharesdk.framework.utils.R: only getCachePath.
package cn.sharesdk.framework.utils;

import android.content.Context;

import java.io.File;

public class R {
	/** The app's cache folder (or a sub-folder of it), ending with "/". */
	public static String getCachePath(Context context, String folder) {
		File dir = folder == null ? context.getCacheDir() : new File(context.getCacheDir(), folder);
		dir.mkdirs();
		return dir.getAbsolutePath() + "/";
	}
}
