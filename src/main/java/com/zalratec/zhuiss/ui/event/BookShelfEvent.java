/*
 * Carries one message string set at construction; getInstance returns a new instance each call.
 */
package com.zalratec.zhuiss.ui.event;

public class BookShelfEvent {
    private final String message;

    public static BookShelfEvent getInstance(String msg){
        return new BookShelfEvent(msg);
    }

    public BookShelfEvent(String message){
        this.message = message;
    }
}
