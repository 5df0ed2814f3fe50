/*
 * Request shaped as body.comment, with communityId, content, userName, image and imgList strings
 * that start null; the nested objects are built eagerly.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_sendcom {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public Comment comment = new Comment();
    }

    public class Comment implements Serializable{
        public String communityId;
        public String content;
        public String userName;
        public String image;
        public String imgList;
    }

}
