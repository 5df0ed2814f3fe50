/*
 * Shows one media item of a community post as a page, either as a looping video in an ExoPlayer
 * view or as an image loaded through ImageLoader. The media type of the URL picks which of the two
 * views is visible. onViewCreated loads the item once the binding exists, and updateImage repeats
 * that work later, for example after forceShow changes. The player field is shared by both paths
 * and is released in onDestroyView, and taps on the image are reported by page position.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.databinding.ItemPageComBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.util.ImageLoader;
import app.util.MediaTypeUtils;

/**
 * Pages are built through the two-argument constructor, which keeps position and imgBean in the
 * arguments. When the system recreates the fragment through the empty one, onViewCreated takes
 * them back from there.
 */
public class FragmentComImg extends BaseFragment<ItemPageComBinding> {
    public int position = 0;
    /**
     * Read only when the item is loaded, so a value set through setForceShow takes effect on the
     * next updateImage call or view creation.
     */
    public boolean forceShow = false;
    public CommunityBean.CommunityListBean.ImgListBean imgBean;
    public FragmentComImg() {
    }
    /**
     * The bean goes through putSerializable, so its class must be Serializable; the fields are
     * also set directly so they hold values before the view exists.
     */
    public FragmentComImg(int position, CommunityBean.CommunityListBean.ImgListBean imgBean) {
        this.position = position;
        this.imgBean = imgBean;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("data", imgBean);
        setArguments(args);
    }
    public ImgClickListener listener;
    public interface ImgClickListener{
        void onItemClick(int position);
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    /**
     * Does nothing while imgBean or the binding is null. Example: with hide equal to 1 and
     * forceShow true, the image is loaded with a placeholder instead of blurred.
     */
    public void updateImage() {
        if (imgBean != null && binding != null) {
            // media type 2 is played as a video
            if (MediaTypeUtils.getMediaType(imgBean.getImageUrl()) == 2){
                binding.playerView.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);

                // Releasing the earlier player before building a new one leaves one live player
                // bound to playerView after each call.
                if (player != null){
                    player.release();
                }
                player = new SimpleExoPlayer.Builder(getContext()).build();
                binding.playerView.setPlayer(player);
                MediaItem mediaItem = MediaItem.fromUri(imgBean.getImageUrl());
                player.setMediaItem(mediaItem);
                player.prepare();
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }else{
                // hidden images use a separate loader unless forceShow is set
                if (imgBean.getHide() == 1 && !forceShow) {
                    ImageLoader.loadBlurred(imgBean.getImageUrl(), binding.img);
                } else {
                    ImageLoader.loadWithPlaceholder(imgBean.getImageUrl(), binding.img);
                }
                binding.playerView.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set only on the video path; it stays null for image pages unless a video was loaded earlier.
     */
    public SimpleExoPlayer player = null;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the player together with the view; the field still points at the released instance
        // afterwards.
        if (player != null){
            player.release();
        }
    }

    public void setOnImgClickListener(ImgClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemPageComBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemPageComBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Values from the arguments overwrite the fields, so a fragment rebuilt through the empty
        // constructor shows the same position and bean as the one first created.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            imgBean = (CommunityBean.CommunityListBean.ImgListBean) getArguments().getSerializable("data");
        }
        if (imgBean != null) {
            if (MediaTypeUtils.getMediaType(imgBean.getImageUrl()) == 2){
                binding.playerView.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);

                player = new SimpleExoPlayer.Builder(getContext()).build();
                binding.playerView.setPlayer(player);
                MediaItem mediaItem = MediaItem.fromUri(imgBean.getImageUrl());
                player.setMediaItem(mediaItem);
                player.prepare();
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }else{
                if (imgBean.getHide() == 1 && !forceShow) {
                    ImageLoader.loadBlurred(imgBean.getImageUrl(), binding.img);
                } else {
                    ImageLoader.loadWithPlaceholder(imgBean.getImageUrl(), binding.img);
                }
                binding.playerView.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
            }
        }
        // Only the image view gets this listener; position is read when the tap happens, and the
        // tap is ignored if no listener is set.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

}
