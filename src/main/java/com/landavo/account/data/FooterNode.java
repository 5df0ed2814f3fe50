/*
 * Footer item for an expandable node list; it carries a reply count fixed at construction and an
 * int show flag that starts at 0.
 */
package com.landavo.account.data;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FooterNode extends BaseExpandNode implements NodeFooterImp {
    private int isShow = 0;
    private int replyCount = 0;

    public FooterNode(int count) {
        replyCount = count;
    }

    /**
     * Both this method and getChildNode return null, so this node adds no further nodes below
     * itself.
     */
    @Nullable
    @Override
    public BaseNode getFooterNode() {
        return null;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int isShow() {
        return isShow;
    }

    public void setShow(int show) {
        isShow = show;
    }
}
