/*
 * Holds a single message string, fixed once; getInstance is a static shortcut for the constructor.
 */
package com.zalratec.zhuiss.ui.event;

public class MessageEvent {
    private final String message;

    public static MessageEvent getInstance(String msg){
        return new MessageEvent(msg);
    }

    public MessageEvent(String message){
        this.message = message;
    }


}
