package com.talririo.crazypill;

import android.app.Activity;
import android.view.View;

import org.anddev.andengine.util.Debug;

/**
 * Shows or hides one ad place of the layout. The ad network is not rebuilt: the layout's ad views
 * are plain placeholder views, so showing one only makes that view visible.
 */
public class ScreenAdvertisement {

	private final Activity mActivity;
	private final int mViewId;

	public ScreenAdvertisement(Activity activity, int viewId) {
		mActivity = activity;
		mViewId = viewId;
	}

	public void showAdvertisement() {
		setVisibility(View.VISIBLE);
	}

	public void hideAdvertisement() {
		setVisibility(View.GONE);
	}

	/**
	 * The view is looked up on the UI thread when needed, so it works before the layout is set.
	 */
	private void setVisibility(final int visibility) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				final View view = mActivity.findViewById(mViewId);
				if(view != null){
					view.setVisibility(visibility);
				}else{
					Debug.i("ScreenAdvertisement: no view " + mViewId);
				}
			}
		});
	}
}
