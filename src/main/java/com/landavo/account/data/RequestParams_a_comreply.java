/*
 * Request shaped as body.commentReply, with the comment id, text, user name, an image and an image
 * list, all strings that start null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_comreply {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public CommentReply commentReply = new CommentReply();
    }

    public class CommentReply implements Serializable{
        public String commentId;
        public String content;
        public String userName;
        public String image;
        public String imgList;
    }

}
