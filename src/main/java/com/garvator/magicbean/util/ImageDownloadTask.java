/*
 * Background task that writes a compressed copy of each image of a CommentItem into a folder named
 * after the item's search key under app storage. It also rewrites each image URL in the item to
 * the matching local path. When done, it posts message 0 to the handler with the local paths under
 * "urls" and the updated item under "DYNAMIC". The execute parameters are passed along but
 * saveImagesToDisk does not read them.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片下载线程
 */
public class ImageDownloadTask extends AsyncTask<String, Void, String[]> {
	
	private Context context;
	private Handler handler;
	/**
	 * The item whose image URLs are replaced on the worker thread and then sent to the handler.
	 */
	private CommentItem model;

	public ImageDownloadTask(Context context, CommentItem model, Handler handler) {
		this.context = context;
		this.handler = handler;
		this.model = model;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String[] doInBackground(String... params) {
		// Runs on the worker thread, so each compressImage call blocks only that thread.
		return saveImagesToDisk(params);
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		handleProgress(values);
	}

	@Override
	protected void onPostExecute(String[] result) {
		// onPostExecute runs on the main thread and forwards the paths to the handler.
		sendResultMessage(result);
	}

	protected void sendResultMessage(String[] result) {
		Message msg = new Message();
		msg.what = 0;
		Bundle bundle = new Bundle();
		bundle.putStringArray("urls", result);
		// This is the same object whose URLs were replaced in the background, so the receiver sees
		// local paths.
		bundle.putSerializable("DYNAMIC", model);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	protected void handleProgress(Void... values) {
	}

	protected String[] saveImagesToDisk(String... params) {
		List<String> localUrlList = new ArrayList<>();
		ImageCompressor2 imageCompressor = new ImageCompressor2();
		if (model != null && model.getImages() != null) {
			List<ImageItem> imageItemList = model.getImages();
			for (int i = 0; i < imageItemList.size(); i++) {
				ImageItem item = imageItemList.get(i);
				// The folder is recomputed and created on every pass, with mkdirs also creating
				// missing parents. Files are named by position: image 0 goes to
				// <storage>/<searchKey>/0.png, replacing any file of that name from an earlier run
				// with the same key.
				String imagePath = StorageManager.getInstance().getStoragePath(context, null) + "/" + model.getSearchKey() + "/";
				File file = new File(imagePath);
				if (!file.exists()) {
					file.mkdirs();
				}
				imagePath = imagePath + i + ".png";
				imageCompressor.compressImage(item.getUrl(), imagePath);
				// List order follows image order, so urls[i] is the local path of image i.
				localUrlList.add(imagePath);
				item.setUrl(imagePath);
			}
		}
		// Returns an empty array when the model or its image list is null.
		return localUrlList.toArray(new String[localUrlList.size()]);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
}
