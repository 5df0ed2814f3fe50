/*
 * Image entry for a preview library: a URL, cached on-screen bounds, a user string and an optional
 * video URL. It is Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor must use the same field order, or values are read into the wrong fields.
 */
package com.landavo.account.data;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImageViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds; //缓存位置信息，用于实现图片点击的放大动画
    private String user = "字段"; //可自定义字段，例如账号
    private String videoUrl; //视频地址，单图或者gif不需要

    public ImageViewInfo(String url) {
        this.url = url;
    }

    /**
     * Argument order: the video URL comes first and the image URL second.
     */
    public ImageViewInfo(String videoUrl, String url) {
        this.url = url;
        this.videoUrl = videoUrl;
    }

    /**
     * Leaves url and videoUrl null and user at its default.
     */
    public ImageViewInfo() {

    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public String getUser() {
        return user;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes url, bounds, user and videoUrl in that order; a null Rect is written as a null
     * Parcelable and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.user);
        dest.writeString(this.videoUrl);
    }

    public ImageViewInfo(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.user = in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; newArray only allocates
     * an empty array of the given size.
     */
    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
