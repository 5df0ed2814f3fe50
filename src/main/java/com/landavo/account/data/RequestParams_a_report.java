/*
 * Request shaped as body.communityComplaint, holding an int type plus id, theme and content
 * strings; the complaint object exists from construction.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_report {
    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public CommunityComplaint communityComplaint = new CommunityComplaint();
    }

    public class CommunityComplaint implements Serializable {
        public int communityType;
        public String communityId;//	原文章Id
        public String theme;
        public String content;
    }

}
