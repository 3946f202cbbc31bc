/*
 * Plain holder for one share's title, type code, id, URL, text, images, source, tag, count and an
 * extra data object. Most setters store the value directly. setContent shortens long text,
 * setThumbnail stores the result of ImageCompressor.decodeSampled, and setCount returns the object
 * for chaining.
 */
package com.garvator.magicbean.socialize.share;

import android.graphics.Bitmap;

import com.garvator.magicbean.util.ImageCompressor;

/**
 * 分享内容格式
 * 
 */
public class ShareContent {
	private String title;//分享的标题
	private String type;//分享类型
	private String id;//id
	private String url;//分享地址
	private String content;//分享的内容
	private Bitmap thumbnail;//压缩后的缩略图
	private String imageUrl;//分享的图片地址
	private String source;//分享的来源
	private String tag;//分享的标记信息
        private int count;//数量
        private String label = "";//标签
        
        private Object data;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Text over 50 characters keeps its first 50 plus "...", so a 60-character string is stored as
	 * 53 characters; null and strings of 50 or fewer are stored unchanged.
	 */
	public void setContent(String content) {
            if(content != null) {
                if(content.length() > 50) {
                    content = content.substring(0, 50) + "...";
                }
            }
		this.content = content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Bitmap getThumbnail() {
		return thumbnail;
	}

	/**
	 * A null thumbnail is ignored, and any earlier thumbnail stays in place.
	 */
	public void setThumbnail(Bitmap thumbnail) {
		if(thumbnail!=null){
			this.thumbnail = ImageCompressor.decodeSampled(thumbnail);
		}
	}

	public int getCount() {
		return count;
	}

	/**
	 * Returns this so that calls can be chained.
	 */
	public ShareContent setCount(int count) {
		this.count = count;
                return this;
	}
	
	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
