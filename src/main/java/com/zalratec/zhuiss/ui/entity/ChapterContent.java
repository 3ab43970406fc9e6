/*
 * Holds one content record: an id, a chapter number, a pcode, a partner, a content string and four
 * values typed Object, with a getter and setter each and no checks. It implements Serializable, so
 * an instance can be written with Java serialization or passed where a Serializable is required.
 */
package com.zalratec.zhuiss.ui.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes forms serialized before the change unreadable.
 */
public class ChapterContent implements Serializable{
    private String content_id;
    private int content_chapterId;
    private String content_pcode;
    private int content_partner;
    /**
     * These Object fields accept any value, so readers must check the runtime type before casting,
     * and serialization fails with NotSerializableException if one holds an object that is not
     * serializable.
     */
    private Object content_title;
    private String content_content;
    private Object content_free;
    private Object content_time;
    private Object content_wordCount;
    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_chapterId(int content_chapterId) {
        this.content_chapterId = content_chapterId;
    }

    public void setContent_pcode(String content_pcode) {
        this.content_pcode = content_pcode;
    }

    public void setContent_partner(int content_partner) {
        this.content_partner = content_partner;
    }

    public void setContent_title(Object content_title) {
        this.content_title = content_title;
    }

    public void setContent_content(String content_content) {
        this.content_content = content_content;
    }

    public void setContent_free(Object content_free) {
        this.content_free = content_free;
    }

    public void setContent_time(Object content_time) {
        this.content_time = content_time;
    }

    public void setContent_wordCount(Object content_wordCount) {
        this.content_wordCount = content_wordCount;
    }

    public String getContent_id() {
        return content_id;
    }

    public int getContent_chapterId() {
        return content_chapterId;
    }

    public String getContent_pcode() {
        return content_pcode;
    }

    public int getContent_partner() {
        return content_partner;
    }

    public Object getContent_title() {
        return content_title;
    }

    public String getContent_content() {
        return content_content;
    }

    public Object getContent_free() {
        return content_free;
    }

    public Object getContent_time() {
        return content_time;
    }

    public Object getContent_wordCount() {
        return content_wordCount;
    }

}
