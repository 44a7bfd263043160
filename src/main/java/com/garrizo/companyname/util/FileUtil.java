/*
 * Walks a file tree recursively, either to total the sizes of its files or to delete it from the
 * bottom up.
 */
package com.garrizo.companyname.util;

import java.io.File;

/**
 * 文件工具：目录连同子目录一起计算大小、一起删除
 */
public class FileUtil {

	/** 文件的大小；目录时为其下所有文件（含子目录里的）之和 */
	public static long dirSize(File file) {
		if (file.isDirectory()) {
			long total = 0L;
			File[] children = file.listFiles();
			// listFiles returns null when a directory cannot be listed, and such a directory then
			// counts as 0 bytes.
			for (int i = 0; children != null && i < children.length; i++) {
				total = total + dirSize(children[i]);
			}
			return total;
		}
		return file.length();
	}

	/** 删除文件；目录时先删其下所有内容。不看 delete() 的结果 */
	public static void deleteAll(File file) {
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			for (int i = 0; children != null && i < children.length; i++) {
				deleteAll(children[i]);
			}
		}
		// Runs after the children are removed, because a directory can be deleted only once it is
		// empty.
		file.delete();
	}
}
