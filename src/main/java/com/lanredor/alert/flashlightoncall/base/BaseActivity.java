/*
 * Base screen that inflates a data-binding layout, gets its view model, and applies fixed window
 * styling: portrait orientation, hidden action bar, density adaptation, short-edge cutout layout
 * and a black navigation bar. onCreate runs these steps in a fixed order, so a subclass's initData
 * can already use both mBinding and mVm. onStart and onStop report to MyApp's foreground counter.
 */
package com.lanredor.alert.flashlightoncall.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.app.MyApp;
import com.lanredor.alert.flashlightoncall.cache.SystemBarTinter;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFunActivity{
	private static final String TAG = "BaseActivity";
	
	/**
	 * Set from getViewModel just before initData runs.
	 */
	protected V mVm;

	public T mBinding;
	
	protected abstract int getLayoutId();

	protected abstract void initData();

	protected abstract V getViewModel();

	protected boolean isFullScreen(){
		return false;
	}

	private void inflateBinding() {
		mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
	}

	private void removeCutout() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// Lets the window extend into the cutout along the short edges.
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}
	}

	private void setContentView() {
		inflateBinding();
		// If the layout yields no binding, the layout id is set directly and mBinding stays null,
		// so subclasses must handle that case.
		if (mBinding == null) {
			setContentView(getLayoutId());
		}else {
			setContentView(mBinding.getRoot());
		}
	}

	/**
	 * requestWindowFeature only works before content is set, so this must run before
	 * BaseActivity.onCreate sets the content view. It also keeps the screen on.
	 */
	public void makeFullScreen(){
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView();

		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		mVm = getViewModel();
		initData();

		// Runs after initData, so views built in initData are laid out with the adapted density.
		DensityAdapterKt.adaptDensity(this, getApplication());
		removeCutout();
		SystemBarTinter.INSTANCE.setNavigationBarColor(this, Color.BLACK);

	}


	@Override
	protected void onResume() {
		super.onResume();



	}

	@Override protected void onStart() {
		super.onStart();
		// Paired with releaseForeground in onStop, so the counter is back at its old value after
		// each start and stop.
		MyApp.getInstance().acquireForeground();
	}

	@Override protected void onStop() {
		super.onStop();
		MyApp.getInstance().releaseForeground();
	}

	public void onClickView(View view) {}

	public void setStatusBarColor(int color,boolean lightMode){
        SystemBarTinter.INSTANCE.applyTheme(this, lightMode);


	}
}
