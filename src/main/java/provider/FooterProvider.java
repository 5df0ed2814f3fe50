package provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landavo.account.data.FooterNode;
import com.tang.pai.R;

/**
 * The last row under a comment's replies (view type 2): "more" while replies remain to load, "collapse" once
 * some are open. FooterNode.isShow() is 0 before any reply is opened, 1 while more remain and 2 when all are
 * shown.
 */
public class FooterProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        FooterNode footer = (FooterNode) item;
        holder.setGone(R.id.more_layoutOpen, footer.isShow() == 2 || footer.getReplyCount() <= 0);
        holder.setGone(R.id.more_layoutClose, footer.isShow() == 0);
    }
}
