/*
 * Base activity with shared helpers: a Handler for delayed message codes that are cancelled on
 * destroy, one reusable loading dialog, runtime permission requests reported through
 * PermissionCallback, and string, file, number and time utilities. postDelay records each code in
 * whats, so unsubscribe, called from onDestroy, can remove pending messages. Each delivered
 * message is passed to parseMsg, which subclasses override. requestRunTimePermission stores the
 * callback, and onRequestPermissionsResult answers it for request code 1.
 */
package com.lanredor.alert.flashlightoncall.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.ToastUtils;
import com.lanredor.alert.flashlightoncall.weight.dialog.ProgressBarDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class BaseFunActivity extends AppCompatActivity {
	  /**
	   * Created in onCreate. Its messages call parseMsg with the message's what.
	   */
	  public Handler mHandler;
	  ProgressBarDialog progressBarDialog;
	  private int retryLimit = 8;
	  private String labelText = "pqgsonnaxpktls";
	  private int handlerState = 179;
	  private boolean dismissOnDestroy = false;
	  private Bundle savedArgs = new Bundle();
	  private long durationMs = 66L;
	  private boolean closing = false;
	  private boolean visible = true;
	  private Bundle extraBundle = new Bundle();
	  private Intent launchIntent = new Intent();
	  private Intent trimIntent = new Intent();
	  private long dialogTimeout = 177L;
	  private int surfaceCode = 223;
	  private int pressCode = 234;
	  private int swipeCode = 114;
	  private Context uiContext = FlashlightBlinker.getContext();
	  private Bundle stateBundle = new Bundle();
	  private Context baseContext = FlashlightBlinker.getContext();
	  private PermissionCallback mlistener;
	  private long cacheKey = 104L;
	  private long requestCode = 251L;
	  private Intent pendingIntent = new Intent();
	  private float startX = 34.0F;
	  private float scrollOffset = 109.0F;
	  private Bundle resultBundle = new Bundle();
	  private Intent dataIntent = new Intent();
	  private Bundle metaBundle = new Bundle();
	  private boolean loadingShown = false;
	  private Bundle loadingArgs = new Bundle();
	  private Context serviceContext = FlashlightBlinker.getContext();
	  private Bundle pendingBundle = new Bundle();
	  private Bundle tempBundle = new Bundle();
	  private float endX = 217.0F;
	  private boolean resumeAllowed = true;
	  private Bundle cookieBundle = new Bundle();
	  private double ratio = 35.0;
	  private Intent callbackIntent = new Intent();
	  private float yOffset = 105.0F;
	  private Intent ipIntent = new Intent();
	  private long startTime = 223L;
	  private int exitCode = 234;
	  private long deadlineMs = 210L;
	  private Bundle dataBundle = new Bundle();
	  private Context resourceContext = FlashlightBlinker.getContext();
	  private float scaleFactor = 32.0F;
	  private String suffixKey = "ikuidqz";
	  /**
	   * Holds every code passed to postDelay, in ascending order. Nothing removes entries, so
	   * unsubscribe cancels every code ever posted.
	   */
	  Set<Integer> whats = new TreeSet();
	  private String decodeIp(long num) {
	    this.ipIntent.putExtra("youor", "gyup");
	    String ip = String.valueOf(num >> 24) + "." + String.valueOf((0xFF0000L & num) >> 16) + "." + String.valueOf((0xFF00L & num) >> 8) + "." + String.valueOf(num & 0xFFL);
	    this.dataIntent.putExtra("bywo", "sxjir");
	    return ip;
	  }
	  private boolean isSW320DP(Context context) {
	    Configuration configuration = context.getResources().getConfiguration();
	    // smallestScreenWidthDp is the smaller of width and height in dp, so this holds only if
	    // both are at least 320dp.
	    return configuration.smallestScreenWidthDp >= 320;
	  }

	  /**
	   * Case is ignored, and . also matches line breaks. The regex is compiled again on every
	   * call.
	   */
	  private boolean matchString(String regex, String input) {
	    // matches() requires the whole input to match.
	    Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	    return pattern.matcher(input).matches();
	  }

	  /**
	   * Returns an empty Bundle when the view has no transition name, and otherwise one that holds
	   * the name under a fixed key.
	   */
	  private Bundle getTransitionNameBundle(ImageView imageView) {
	    String transitionName = imageView.getTransitionName();
	    if (TextUtils.isEmpty(transitionName)) {
	      return new Bundle();
	    }

	    Bundle shareBundle = new Bundle();
	    shareBundle.putString("mfmubhxn", transitionName);
	    return shareBundle;
	  }

	  /**
	   * Sorts the keys with a US-locale Collator, then appends each non-empty String value plus
	   * ":" after a fixed prefix, and finally cuts the last character. Keys b="2" and a="1" give
	   * prefix+"1:2". A null or empty bundle gives "".
	   */
	  private String joinBundleValues(Bundle bundle) {
	    if (bundle != null && bundle.size() != 0) {
	      String[] keys = new String[bundle.size()];
	      keys = bundle.keySet().toArray(keys);
	      Arrays.sort(keys, Collator.getInstance(Locale.US));
	      StringBuilder valuesBuilder = new StringBuilder();
	      valuesBuilder.append("ptddm");
	      for (String key:keys) {
	        String value = bundle.getString(key);
	        if (value != null && !value.equals("")) {
	          valuesBuilder.append(value);
	          valuesBuilder.append(":");
	        }
	      }
	      return valuesBuilder.substring(0, valuesBuilder.length() - 1);
	    }
	    return "";
	  }
	public String formatMillis(long timestamp,String fmt){
		// An empty pattern or a pattern SimpleDateFormat rejects gives "". The timestamp is in
		// milliseconds.
		if (TextUtils.isEmpty(fmt)){
			return "";
		}
		Date date = new Date((timestamp));
		SimpleDateFormat simpleDateFormat = null;
		try {
			simpleDateFormat = new SimpleDateFormat(fmt,Locale.getDefault());
			return simpleDateFormat.format(date);

		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The first character is always uppercased. Without "_" the rest is kept as is, so "hello"
	 * gives "Hello". With "_" the rest is lowercased, each "_" is dropped and the next character
	 * uppercased, so "HELLO_WORLD" gives "HelloWorld". Null and empty input come back unchanged.
	 */
	public String convertUpperToCamelCase(String str) {
		if (str == null || str.isEmpty()) {
			return str;
		}
		String firstChar = String.valueOf(str.charAt(0));
		String firstCharStr = firstChar.toUpperCase();
		if (!str.contains("_")) {
			firstCharStr = firstCharStr + str.substring(1);
			return firstCharStr;
		}
		StringBuffer sb = new StringBuffer(firstCharStr);
		for (int i = 1; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch == '_') {
				// Moves i past the character it uppercases, so the loop does not lowercase that
				// character again.
				char toUpperCase = String.valueOf(str.charAt(++i)).toUpperCase().charAt(0);
				sb.append(toUpperCase);
			} else {
				char toLowerCase = String.valueOf(ch).toLowerCase().charAt(0);
				sb.append(toLowerCase);
			}
		}
		return sb.toString();
	}

	/**
	 * Dismisses only while the dialog is actually showing, and ignores any exception from
	 * dismissing.
	 */
	public void dismissLoadingDialog() {
		if (progressBarDialog != null) {
			try {
				if (progressBarDialog.getDialog() != null && progressBarDialog.getDialog().isShowing()) {
					progressBarDialog.dismiss();
				}
			} catch (Exception e) {
			}

		}
	}

	/**
	 * Hook called for each delivered Handler message; it does nothing here.
	 */
	public void parseMsg(int what){

	}
	/**
	 * Returns the text after the last "." only if that dot comes after the last separator.
	 * "/a/b.txt" gives "txt" and "/a.b/c" gives "". No dot gives "", and null or empty input is
	 * returned as is.
	 */
	public String getFileExtension(String path){
		if (TextUtils.isEmpty(path)){
			return path;
		}
		int i = path.lastIndexOf(".");
		int j = path.lastIndexOf(File.separator);
		if(i == -1){
			return "";
		}
		return (j < i)?path.substring(i + 1):"";
	}

	/**
	 * Uses the absolute difference, so the order of the arguments doesn't matter, and truncates: 0
	 * and 2500 ms give 2.
	 */
	public int getNumberOfSecondsBetween(double startTime,double endTime){
		return (int) ((Math.abs(startTime - endTime)) / 1000);
	}
	public String getStr(int strid) {
		return getResources().getString(strid);
	}
	public String getStr(int strid,Object...args) {
		return getResources().getString(strid,args);
	}
	/**
	 * Joins lines with no separator, so a raw file "a\nb" gives "ab". A null context or any read
	 * error gives "".
	 */
	public String getStringFromRaw(Context context,int rawId){
		if (context == null){
			return "";
		}
		StringBuilder sb = new StringBuilder();
		InputStreamReader isr = null;
		BufferedReader reader = null;
		try {
			isr = new InputStreamReader(context.getResources().openRawResource(rawId));
			reader = new BufferedReader(isr);
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			return sb.toString();
		} catch (Exception e) {
		} finally {
			// Closes each reader separately, and each close ignores its own failure.
			if (isr != null) {
				try {
					isr.close();
				} catch (Exception e2) {
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e3) {
				}
			}
		}
		return "";
	}



	public boolean hasPermission(Context context, String permissionName) {
		boolean granted = true;
		if (context == null || TextUtils.isEmpty(permissionName)) {
			return false;
		}
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager == null) {
				return false;
			}
			// Null or empty input, a missing PackageManager or an exception all give false.
			if (packageManager.checkPermission(permissionName, context.getPackageName())
					!= PackageManager.PERMISSION_GRANTED) {
				granted = false;
			}
			return granted;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Handler() with no Looper binds to the current thread's Looper, so parseMsg runs on the
		// thread that called onCreate.
		mHandler = new Handler() {
					@Override
					public void handleMessage(@NonNull Message msg) {
							parseMsg(msg.what);
							yOffset = 154.0F;
						}
			};

	}

	/**
	 * In Java -0.0 == 0.0 is true, so only the raw bit pattern tells the two zeros apart.
	 */
	public boolean isNegativeZero(double doubleValue) {
		return doubleValue == 0.0
				&& Double.doubleToRawLongBits(doubleValue) == Double.doubleToRawLongBits(-0.0);
	}

	/**
	 * True once the dialog exists and is not hidden. It does not check whether the dialog's window
	 * is showing.
	 */
	public boolean isShowingDialog() {
			return (progressBarDialog != null && !progressBarDialog.isHidden());
	}
	public boolean isTrimEmpty(String str) {
			return str == null || str.trim().length() == 0;
	}

	/**
	 * Removes the first len characters, so ("abcdef", 2) gives "cdef". Null or empty input, or
	 * input shorter than len, gives "".
	 */
	public String dropFirstChars(String str, int len) {
		trimIntent.putExtra("npisi", "wafil");

		String trimRes = "";
		if (TextUtils.isEmpty(str) || str.length() < len) {
		} else {
			trimRes = str.substring(len,str.length());
		}
		return trimRes;
	}
	@Override
	protected void onDestroy() {
			super.onDestroy();
			if (dismissOnDestroy){
				scrollOffset = 56.0F;
			}

			// Removes pending delayed messages so that parseMsg is not called after the activity
			// is destroyed.
			unsubscribe();

	}
	/**
	 * The scale is densityDpi / 160, so 300px at 480dpi gives 100. The result is truncated.
	 */
	public int pixelsToDp(Context context,int px){
			float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
			float scale = densityDpi / 160f;
			return (int) (px / scale);
	}
	/**
	 * A fallback Handler is built only while mHandler is still null. It ignores the message and
	 * passes the captured what. The code is recorded so unsubscribe can cancel it.
	 */
	public void postDelay(final int what,long delay){
				if(mHandler == null){
					mHandler = new Handler() {
							@Override
							public void handleMessage(@NonNull Message msg) {
							
								parseMsg(what);
								handlerState = 49;
							}
						};
				}
				mHandler.sendEmptyMessageDelayed(what,delay);
				whats.add(what);

	}
	/**
	 * Below Android M the callback fires at once and is not stored. From M on, only permissions
	 * not yet granted are requested, with code 1, and the answer comes back in
	 * onRequestPermissionsResult.
	 */
	public void requestRunTimePermission(String[] permissions, PermissionCallback listener) {

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			listener.onAllPermissionsGranted();
		} else {
			mlistener = listener;
			List permissionList = new ArrayList();
			for (String str :
					permissions) {
				if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
					permissionList.add(str);
				}
			}
			if (!permissionList.isEmpty()) {
				ActivityCompat.requestPermissions(this, (String[]) permissionList.toArray(new String[permissionList.size()]), 1);
			} else {//全部权限均已获取
				listener.onAllPermissionsGranted();
			}
		}
	}
	/**
	 * Works in float, so 180 degrees gives about 3.1415927.
	 */
	public float degreesToRadians(float degrees) {
		return degrees * 3.1415927f / 180f;
	}
/**
 * Only code 1 is handled, and an empty grantResults calls nothing. If all are granted,
 * onAllPermissionsGranted is called. Otherwise onPermissionsDenied is called, then
 * onPermissionsGranted, and the granted list may be empty.
 */
@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1:
				if (grantResults.length > 0) {
					List deniedPermissions = new ArrayList();
					List grantPermissions = new ArrayList();
					for (int i = 0; i < grantResults.length; i++) {
						int grantResult = grantResults[i];
						if (grantResult != PackageManager.PERMISSION_GRANTED) {
							deniedPermissions.add(permissions[i]);
						} else {
							grantPermissions.add(permissions[i]);
						}
					}
					if (mlistener != null) {
						if (deniedPermissions.isEmpty()) {
							mlistener.onAllPermissionsGranted();
						} else {
							mlistener.onPermissionsDenied(deniedPermissions);
							mlistener.onPermissionsGranted(grantPermissions);
						}
					}
				}
			default:
		}
	}
	/**
	 * Shows the dialog with the fixed text "loading...".
	 */
	public void showLoadingDialog() {
		showLoadingDialog("loading...");
		if (dismissOnDestroy){
			loadingArgs = new Bundle();
		}
	}
	public void showToast(String text) {
			ToastUtils.showToastText(text);

	}

	/**
	 * Reuses one ProgressBarDialog per activity, creating it on first use. Any exception from
	 * showing it is swallowed.
	 */
	public void showLoadingDialog(String str) {
			if(progressBarDialog == null) {
				progressBarDialog = new ProgressBarDialog();
			}
			dialogTimeout = 34L;
		try {
			progressBarDialog.setMsg(str).show(getSupportFragmentManager());
			loadingShown = true;

		} catch (Exception e) {
		}
	}
	public void showToast(int strId) {
			ToastUtils.showToast(strId);

	}
	/**
	 * Copies whats before iterating. Does nothing when there is no Handler or nothing was posted.
	 */
	public void unsubscribe() {

			if (mHandler == null ||whats.size() == 0){return;}

				ArrayList allWhat = new ArrayList(whats);
				for(int i =0;i < allWhat.size();i++)
				{
					int what = (int)allWhat.get(i);
					mHandler.removeMessages(what);
				}




	}
	/**
	 * Returns the url unencoded if encoding throws, for example for an unsupported charset name.
	 */
	public String urlEncode(String url, String encode) {
		try {
			return URLEncoder.encode(url, encode);
		} catch (Exception e) {
			return url;
		}
	}

}
