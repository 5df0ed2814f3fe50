/*
 * Request wrapper whose body is an empty inner class, so it carries no fields.
 */
package com.landavo.account.data;

public class RequestParams {
    public Body body = new Body();

    public class Body {

    }

}
