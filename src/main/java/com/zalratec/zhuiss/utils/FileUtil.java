/*
 * Stores chapter text as UTF-8 files in the app's private files directory, one folder per book,
 * and copies a chosen avatar into the cache directory. Every chapter method builds its path
 * through getChapterFile, so the check, the read and the write all refer to the same file. Errors
 * are printed and become an empty string, a deleted file or the original path instead of being
 * thrown.
 */
package com.zalratec.zhuiss.utils;

import com.zalratec.zhuiss.ad.application.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * @Description: 文件工具，章节内容缓存和用户头像保存.
 * 章节缓存在 files/cache/书名/文件名.txt，文件名由 PageFactory 给出（章节id_章节名）.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: FileUtil
 */

public class FileUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    //章节缓存文件；书名、章节名里不能做文件名的字符换成 "_"
    private static File getChapterFile(String bookName, String fileName) {
        File bookDir = new File(new File(App.getContext().getFilesDir(), "cache"), safeName(bookName));
        return new File(bookDir, safeName(fileName) + ".txt");
    }

    private static String safeName(String name) {
        // String.valueOf turns null into the text "null", so a null name still gives a path.
        // Backslash, slash, colon, star, question mark, quote, angle brackets and pipe each become
        // an underscore, so "A/B:C" becomes "A_B_C".
        return String.valueOf(name).replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    //该章节是否已缓存
    public static boolean isCacheChapter(String bookName, String fileName) {
        return getChapterFile(bookName, fileName).isFile();
    }

    //读取缓存的章节内容，读取失败时为空串
    public static String getPointChapterContent(String bookName, String fileName) {
        InputStream in = null;
        try {
            File file = getChapterFile(bookName, fileName);
            in = new FileInputStream(file);
            // The buffer is sized from the file length. The loop is needed because a single read
            // may return fewer bytes than requested. If the file shrinks, the loop stops at end of
            // stream and only the bytes actually read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            IOUtils.close(in);
        }
    }

    //缓存章节内容，已有时覆盖
    public static void createCacheChapter(String bookName, String fileName, String content) {
        File file = getChapterFile(bookName, fileName);
        // The book folder must exist before FileOutputStream can create the file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(String.valueOf(content).getBytes(UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes the file after a failed write so that a partial chapter is not later treated
            // as cached.
            file.delete();
        } finally {
            IOUtils.close(out);
        }
    }

    /**
     * 把选好的头像复制到 缓存目录/data/icon/ 下，返回保存后的路径；复制失败时返回原路径。
     * 文件名带时间戳，换头像后不会读到旧图。
     */
    public static String saveUserIcon(String srcPath) {
        File dir = new File(FileConstant.getCacheDir("data"), "icon");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String suffix = ".jpg";
        int dot = srcPath.lastIndexOf('.');
        // The extension is taken only when the last dot comes after the last slash, so a dot in a
        // folder name is ignored. For example, "/a.b/photo" gets ".jpg".
        if (dot > srcPath.lastIndexOf('/')) {
            suffix = srcPath.substring(dot);
        }
        File dest = new File(dir, "user_icon_" + System.currentTimeMillis() + suffix);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcPath);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return dest.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
            return srcPath;
        } finally {
            IOUtils.close(in);
            IOUtils.close(out);
        }
    }
}
