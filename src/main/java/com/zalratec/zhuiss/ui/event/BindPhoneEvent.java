/*
 * Carries one message string, fixed at construction; getInstance only wraps the constructor.
 */
package com.zalratec.zhuiss.ui.event;

public class BindPhoneEvent {
    private final String message;

    public static BindPhoneEvent getInstance(String msg){
        return new BindPhoneEvent(msg);
    }

    public BindPhoneEvent(String message){
        this.message = message;
    }
}
