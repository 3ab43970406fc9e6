/*
 * A plain holder filled through setters; nothing here checks the index or the lines.
 */
package com.zalratec.zhuiss.widget.view;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 一页的内容：在本章中的序号和排好的各行文字；广告页没有文字.
 * @PackgeName:com.zalratec.zhuiss.widget.view
 * @ClassName: TxtPage
 */

public class TxtPage {

    //在本章页列表中的位置
    private int position;
    //本页的每一行，默认空列表，空页只画背景
    private List<String> lines = new ArrayList<>();
    //是否是广告页
    private boolean isAd;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLines(List<String> lines) {
        // Keeps the caller's list itself, not a copy, and passing null replaces the default empty
        // list.
        this.lines = lines;
    }

    public List<String> getLines() {
        return lines;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }
}
