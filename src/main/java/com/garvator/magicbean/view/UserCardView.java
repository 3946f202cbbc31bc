/*
 * Wraps the profile card: a header image above a UserCardContentView, plus a loader that is
 * visible at first. The owner calls update with the profile, closerLoader to swap the loader for
 * the content, and showLoader to go back while reloading. Content clicks go to
 * UserCardChildListener, and touches above the content that miss the header's horizontal span go
 * to an OnTopOutsideListener.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.UserProfile2;

import org.xutils.view.annotation.ViewInject;

public class UserCardView extends BaseDataFrameLayout<UserProfile2> {

	public UserCardView(Context context) {
		super(context);
	}

	public UserCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int layoutId() {
		return R.layout.view_card;
	}

	@ViewInject(R.id.user_card_content)
	private UserCardContentView userCardContentView;
	@ViewInject(R.id.user_header)
	private ImageView userHeader;
	@ViewInject(R.id.loader_layout)
	private View loaderLayout;
	
	private OnTopOutsideListener onTopOutsideListener;
	
	@Override
	protected void initView() {
		super.initView();
		// Hides the content's rows so that only the loader is seen at first.
		userCardContentView.initView();
		loaderLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void initListener() {
		super.initListener();
		userCardContentView.setOnChildViewClickListener(new UserCardChildListener(this));
	}

	@Override
	public void update(UserProfile2 data) {
		// A null profile is ignored and leaves the card unchanged.
		if(data != null) {
			ImageLoader.getInstance().displayImage(data.getHeadpic(), userHeader);
			userCardContentView.update(data);
		}
	}
	
	public void updateKeep(UserProfile2 data) {
		userCardContentView.updateKeep(data);
	}

	public void showLoader() {
		userCardContentView.hideAllViews();
		loaderLayout.setVisibility(View.VISIBLE);
	}
	
	public void closerLoader() {
		userHeader.setVisibility(View.VISIBLE);
		loaderLayout.setVisibility(View.INVISIBLE);
		userCardContentView.showAllViews();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Fires only on ACTION_DOWN when x falls outside the header's span and y lies above the
		// content's top. With the header at x 100 and width 80, a touch at x 50 above the content
		// fires; one at x 150 does not.
		if(event.getAction() == MotionEvent.ACTION_DOWN){  
            if(event.getX()<userHeader.getX() || event.getX()>userHeader.getWidth()+userHeader.getX()){  
                if(event.getY() < userCardContentView.getY() && onTopOutsideListener != null){  
                	onTopOutsideListener.onTopOutsideClick();
                }  
            }  
        }
		// The event always reaches the superclass, whether or not the listener fired.
		return super.onTouchEvent(event);
	}

	public void setOnTopOutsideListener(OnTopOutsideListener onTopOutsideListener) {
		this.onTopOutsideListener = onTopOutsideListener;
	}

	public interface OnTopOutsideListener {
		public void onTopOutsideClick();
	}

}
