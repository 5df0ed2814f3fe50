package com.landavo.account.data;

import java.io.Serializable;

/**
 * One message of the AI chat: its text, the messageVersion that joins the streamed parts of one
 * reply, and _type, the row kind (0 the AI's reply, 1 the user's own message).
 */
public class AIChatBean implements Serializable {
    public String message;
    public String messageVersion;
    public int _type;
}
