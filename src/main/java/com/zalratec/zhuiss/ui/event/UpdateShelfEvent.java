/*
 * Wraps one message string assigned at construction; getInstance builds a fresh instance around
 * the given text.
 */
package com.zalratec.zhuiss.ui.event;

public class UpdateShelfEvent {
    private final String message;

    public static UpdateShelfEvent getInstance(String msg){
        return new UpdateShelfEvent(msg);
    }

    public UpdateShelfEvent(String message){
        this.message = message;
    }
}
