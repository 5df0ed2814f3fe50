package com.landavo.account.data;

import java.io.Serializable;

/**
 * A class's pending applications: banks (subject) and members (user).
 */
public class ClassTzDetailRedpoint implements Serializable {
    public int code;
    public String resMsg;
    public int subject;
    public int user;
}
