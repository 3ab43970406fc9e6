/*
 * Keeps one chapter list in a static field so screens can share it by reference. Before any call
 * to set, the getter returns an empty list rather than null.
 */
package com.zalratec.zhuiss.utils;

import com.zalratec.zhuiss.ui.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 在章节列表页、阅读准备页和阅读页之间传递章节列表.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: ChapterUtils
 */

public class ChapterUtils {

    private static List<Chapter> mChapterList = new ArrayList<>();

    /**
     * 保存的是列表本身而不是副本：ChapterListActivity 先 set 再清空、重新填充、倒序同一个列表，
     * 阅读页拿到的就是填充后的内容。
     */
    public static void set(List<Chapter> chapterList) {
        mChapterList = chapterList;
    }

    public static List<Chapter> getmChapterList() {
        return mChapterList;
    }
}
