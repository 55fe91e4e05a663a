/*
 * Screen for the app flash trigger: it loads the stored on value, off value, flash rate and
 * duration from SettingsStore, shows them as two horizontal number lists and two rows of five
 * buttons, and writes each change straight back. A switch stores whether the App trigger is on and
 * shows or hides every timing control. The Preview button starts or stops a FlashlightBlinker run
 * built from the current rate and duration. Its state lives in the button's tag, 0 for idle and 1
 * for running. Changing the rate or duration stops the light and resets the tag. Picking an on or
 * off value restarts the preview if it is running. The light is also stopped when the screen is
 * destroyed.
 */
package com.lanredor.alert.flashlightoncall.ui;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.base.BaseActivity;
import com.lanredor.alert.flashlightoncall.base.BaseFunActivity;
import com.lanredor.alert.flashlightoncall.base.BaseViewModel;
import com.lanredor.alert.flashlightoncall.base.PermissionCallback;
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.cache.MorseCode.Signal;
import com.lanredor.alert.flashlightoncall.common.recycleView.CommonAdapter;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingAppsSetBinding;
import com.lanredor.alert.flashlightoncall.databinding.ItemLedSizeBinding;
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class IklncomingAppsSettingActivity extends BaseActivity<ActivityIncomingAppsSetBinding, BaseViewModel> {

    private long pendingSeconds = 62;

    private Context appContext = FlashlightBlinker.getContext();

    private String versionSalt = "stquf";

    private double baseRatio = 71;

    private String labelText = "ucxlxkruaensavmun";

    private boolean enabledFlag = true;

    private float scaleFactor = 6F;

    private double delayFactor = 114;

    private Intent initialIntent = new Intent();

    private int spareInt = 228;

    private Intent backIntent = new Intent();

    private long lastTick = 167;

    private float gainLevel = 169F;

    private String defaultActionKey = "feddxo";

    private int pulseSlots = 32;

    private String stateTag = "vsqlpwejmlsf";

    private Context serviceContext = FlashlightBlinker.getContext();

    private Intent extraIntent = new Intent();

    private Intent toggleIntent = new Intent();

    private String hashSalt = "tkfojmsppxgdcavzt";

    private Intent timeIntent = new Intent();

    /**
     * Opens this screen from act. When finish is true the caller is finished right after
     * startActivity, so going back from here does not return to it.
     */
    public static void startBy(BaseFunActivity act, boolean finish) {
        Intent intent = new Intent(act, IklncomingAppsSettingActivity.class);
        act.startActivity(intent);
        if (finish) {
            act.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incoming_apps_set;
    }

    /**
     * Chosen on and off values, in the same units as the list entries. Each adapter highlights the
     * entry equal to its value, so a stored value outside 50..150 in steps of 25 leaves no entry
     * marked.
     */
    int selOn;
    int selOff;

    /**
     * Shared by adapterOn and filled only in initData. The field is declared before adapterOn, so
     * it is already non-null when that field initializer runs.
     */
    List<Integer> datasOn = new ArrayList<>();

    private long lastSeen = 155;

    private Bundle testBundle = new Bundle();

    private long extraTick = 9;

    /**
     * Shared by adapterOff and filled in initData with the same five values as datasOn.
     */
    List<Integer> datasOff = new ArrayList<>();


    @Override
    protected void initData() {
        setStatusBarColor(R.color.home, true);
        if (enabledFlag) {
            stateTag = "nosqbhcecyp";
        }
        // Stored values are read before the lists are filled, so the first bind already shows the
        // saved selection.
        selOn = SettingsStore.getAppsTimeOn();
        pendingSeconds = 63;
        selOff = SettingsStore.getAppsTimeOff();
        currTimes = SettingsStore.getAppsTimesPerSecond();
        currDuring = SettingsStore.getAppsTimesPerDuring();
        initialIntent.putExtra("nuuh", "ffzh");
        // The rate is stored as an index from 0 to 4, so it goes in directly. This call also
        // writes it back, marks the matching button and stops the blinker.
        changeLightTimes(currTimes);
        // The duration is stored in seconds, and currDuring / 5 - 1 turns it back into a button
        // index: 15 gives 2 and 25 gives 4. Integer division means a stored 17 would also map to
        // 2.
        changeLightDuring(currDuring / 5 - 1);


        // Builds 50, 75, 100, 125 and 150 for both lists.
        for (int i = 0; i < 5; i++) {
            datasOn.add(50 + 25 * i);
            datasOff.add(50 + 25 * i);
        }
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager ledLayoutManager = new LinearLayoutManager(this);
        ledLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.listOn.setLayoutManager(ledLayoutManager);
        mBinding.listOn.setAdapter(adapterOn);

        LinearLayoutManager ledLayoutManagerOff = new LinearLayoutManager(this);
        ledLayoutManagerOff.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.listOff.setLayoutManager(ledLayoutManagerOff);
        mBinding.listOff.setAdapter(adapterOff);

        // Refreshes both lists now that the entries exist; the adapters were created when the
        // lists were still empty.
        adapterOff.notifyDataSetChanged();
        adapterOn.notifyDataSetChanged();

        // The stored switch state is applied before the listener is attached, so this setChecked
        // does not reach checkedChange. The next line calls it by hand to set the visibility of
        // the timing rows.
        mBinding.cb.setChecked(SettingsStore.Companion.isFlashSwitchOn(FlashTrigger.App));
        checkedChange(mBinding.cb.isChecked());

        mBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checkedChange(isChecked);
            }
        });

        // Granting the permission ticks the switch, which runs the listener and stores it on.
        // Denial stores it off and closes the screen.
        requestRunTimePermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionCallback() {
            @Override
            public void onAllPermissionsGranted() {
                mBinding.cb.setChecked(true);
            }

            @Override
            public void onPermissionsGranted(List<String> grantedPermission) {

            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermission) {
                mBinding.cb.setChecked(false);
                finish();
            }
        });
        // Tag 0 marks the preview as idle. Readers compare getTag().toString() with "0" or "1", so
        // Integer tags work here.
        mBinding.tvTest.setTag(0);
    }


    /**
     * Binds each on value: the selected one gets red text and a red circle, the rest get dark text
     * and a grey circle.
     */
    CommonAdapter adapterOn = new CommonAdapter<Integer, ItemLedSizeBinding>(this, datasOn, R.layout.item_led_size) {
        @Override
        public void
        contentConvert(ItemLedSizeBinding binding, Integer o, final int position) {
            binding.tv.setText(o + "");
            binding.tv.setTextColor(mContext.getResources().getColor(o == selOn ? R.color.color_FF2A54 : R.color.color_text_222222));
            binding.tv.setBackgroundResource(o == selOn ? R.drawable.cricle5_ff2a54 : R.drawable.cricle5_eee);
        }

        @Override
        protected void onItemClick(ItemLedSizeBinding viewHolderBinding, Integer o, int position) {
            super.onItemClick(viewHolderBinding, o, position);
            // Redraws the whole list so both the old and the new highlight update, stores the
            // value, then restarts the preview only while the tag reads "1".
            selOn = o;
            notifyDataSetChanged();
            SettingsStore.setAppsTimeOn(selOn);
            if (mBinding.tvTest.getTag().toString().equals("1")) {
                startPreview();
            }
        }
    };


    /**
     * Same binding as adapterOn, but driven by selOff and stored through setAppsTimeOff.
     */
    CommonAdapter adapterOff = new CommonAdapter<Integer, ItemLedSizeBinding>(this, datasOff, R.layout.item_led_size) {
        @Override
        public void
        contentConvert(ItemLedSizeBinding binding, Integer o, final int position) {
            binding.tv.setText(o + "");
            binding.tv.setTextColor(mContext.getResources().getColor(o == selOff ? R.color.color_FF2A54 : R.color.color_text_222222));
            binding.tv.setBackgroundResource(o == selOff ? R.drawable.cricle5_ff2a54 : R.drawable.cricle5_eee);
        }

        @Override
        protected void onItemClick(ItemLedSizeBinding viewHolderBinding, Integer o, int position) {
            super.onItemClick(viewHolderBinding, o, position);
            // Mirrors the on list: update, redraw, store, and restart the preview if it is
            // running.
            selOff = o;
            notifyDataSetChanged();
            SettingsStore.setAppsTimeOff(selOff);
            if (mBinding.tvTest.getTag().toString().equals("1")) {
                startPreview();
            }
        }
    };


    /**
     * Stores the switch as the app trigger's and shows or hides every timing row. The blinker is
     * stopped either way. When turning on, the Preview button goes back to idle so its label
     * matches the stopped light.
     */
    private void checkedChange(boolean checked) {
        SettingsStore.Companion.setFlashSwitch(FlashTrigger.App, checked);
        if (timeEnabled) {
            timeIntent = new Intent();
        }
        mBinding.layoutTime.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (timeEnabled) {
            String delimiter = "mjuzfbxwnfgmsnqf";
            String tagText = delimiter + timeTag;
        }
        mBinding.tvTestWrapper.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (timeEnabled) {
            secondTag = "zmmqxiafxwl";
        } else {
            secondTag = "gtqqekqndapndrljchu";
        }
        mBinding.layoutTime2.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.moreLine.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.layoutTimeDuring.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.layoutTime2During.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            FlashlightBlinker.stop();
            mBinding.tvTest.setTag(0);
            mBinding.tvTest.setText("Preview");
            String txt = "sakrazjih" + secondTag;
        } else {
            FlashlightBlinker.stop();
        }
    }

    /**
     * Rate index from 0 to 4, one less than the flashes per second; it is 3 until initData loads
     * the stored value.
     */
    private int currTimes = 3;

    /**
     * Drops every space by joining the tokens split on " ", so "a b  c" becomes "abc". Other
     * whitespace such as tabs is kept.
     */
    private String clearSpaces(String str) {
        String returnString = "";
        StringTokenizer st = new StringTokenizer(str, " ", false);
        while (st.hasMoreElements()) {
            returnString += st.nextElement();
            if (enabledFlag) {
                delayFactor = 220;
            } else {
                delayFactor = 130;
            }
        }
        return returnString;
    }


    /**
     * Returns the versionName of this context's own package, or "" when context is null or the
     * lookup throws.
     */
    private String getApplicationVersionNumber(Context context) {
        if (enabledFlag) {
            String txt = "myattcgahxtm";
            String versionText = txt + versionSalt;
        } else {
            String txt = "myattcgahxtm";
            String versionText = txt + versionSalt;
        }
        if (context == null) {
            return "";
        }
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public boolean checkDeviceHasNavigationBar(Context context) {
        //通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
        boolean haveMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean haveBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !haveMenuKey && !haveBackKey;
    }

    /**
     * Returns "" instead of throwing when the resource id cannot be resolved. It takes a Context,
     * so it overloads rather than replaces Activity.getString(int).
     */
    public String getString(Context context, int id) {
        try {
            return context.getResources().getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * With "?v=" in the URL it returns everything after the first "?v=", so ".../watch?v=abc&t=5"
     * gives "abc&t=5". With "?version" it returns the second path segment, so a path "/embed/xyz"
     * gives "xyz". Otherwise it returns the first segment, so "/xyz" gives "xyz". Any exception,
     * such as an empty or malformed URL or too few path segments, leaves the result at "".
     */
    public String getVideoId(String videoUrl) {
        String result = "";
        boolean edge = enabledFlag;
        try {
            URL url = new URL(videoUrl);
            videoBundle.putString("csjc", "kfdn");
            if (!TextUtils.isEmpty(videoUrl)) {
                result = videoUrl.contains("?v=") ? videoUrl.split("\\?v=")[1]
                        : videoUrl.contains("?version")
                        ? url.getPath().split("\\/")[2] : url.getPath().split("\\/")[1];
            }
        } catch (Exception ignored) {
        }
        return result;
    }


    /**
     * @param v1 开始值
     * @param v2 结束值
     * @param v  当前值
     * @return 将v转化到范围0~1内
     */
    public float norm(float v1, float v2, float v) {
        // Example: norm(10, 20, 15) is 0.5, and values outside v1..v2 fall below 0 or above 1.
        // When v1 equals v2 the float division yields Infinity or NaN rather than throwing.
        return (v - v1) / (v2 - v1);
    }

    public long murmurHash3(long h1) {
        h1 = (h1 ^ (h1 >>> 155)) * -49064778989728563L;
        String txt = "cwuwigf";
        String saltText = txt + hashSalt;
        h1 = (h1 ^ (h1 >>> 160)) * -4265267296055464877L;
        waitTicks = 199;
        return h1 ^ (h1 >>> 169);
    }


    @Override
    public void onClickView(View v) {
        // One handler for every clickable view, dispatched by id.
        switch (v.getId()) {
            // The back icon finishes the screen and then starts an interstitial.
            case R.id.iv_back:
                finish();
                InterstitialAds.start();
                break;
            case R.id.tv_test:
                // 0+"" is "0", the idle tag. Idle starts the preview and switches the button to
                // "Turn off"; running stops the blinker and goes back to "Preview".
                if (mBinding.tvTest.getTag().toString().equals(0+"")) {
                    startPreview();
                    mBinding.tvTest.setTag(1);
                    mBinding.tvTest.setText("Turn off");
                } else {
                    FlashlightBlinker.stop();
                    mBinding.tvTest.setTag(0);
                    mBinding.tvTest.setText("Preview");
                }
                InterstitialAds.start();
                break;
            // The five rate buttons map to indexes 0 to 4, meaning 1 to 5 flashes per second.
            case R.id.tv_test1:
                changeLightTimes(0);
                break;
            case R.id.tv_test2:
                changeLightTimes(1);
                break;
            case R.id.tv_test3:
                changeLightTimes(2);
                break;
            case R.id.tv_test4:
                changeLightTimes(3);
                break;
            case R.id.tv_test5:
                changeLightTimes(4);
                break;
            // The five duration buttons map to indexes 0 to 4, meaning 5 to 25 seconds.
            case R.id.tv_test1_during:
                changeLightDuring(0);
                break;
            case R.id.tv_test2_during:
                changeLightDuring(1);
                break;
            case R.id.tv_test3_during:
                changeLightDuring(2);
                break;
            case R.id.tv_test4_during:
                changeLightDuring(3);
                break;
            case R.id.tv_test5_during:
                changeLightDuring(4);
                break;
        }
    }

    private void changeLightDuring(int index) {
        // Index 0 to 4 becomes 5, 10, 15, 20 or 25 seconds. Seconds, not the index, are stored and
        // shown.
        currDuring = (index + 1) * 5;
        SettingsStore.setAppsTimesPerDuring(currDuring);
        mBinding.changeDuringText.setText(currDuring + "");

        // The buttons are added in index order so that position i matches index.
        List<FontTextView> views = new ArrayList<>();
        views.add(mBinding.tvTest1During);
        views.add(mBinding.tvTest2During);
        views.add(mBinding.tvTest3During);
        views.add(mBinding.tvTest4During);
        views.add(mBinding.tvTest5During);

        for (int i = 0; i < views.size(); i++) {
            if (i == index) {
                views.get(i).setBackgroundResource(R.drawable.shape_test_bg_select);
                views.get(i).setTextColor(getResources().getColor(R.color.colorBlue));
            } else {
                views.get(i).setBackgroundResource(R.drawable.shape_test_bg_unselect);
                views.get(i).setTextColor(getResources().getColor(R.color.color_text_222222));
            }
        }

        // Stops any running preview, because its signal list was built from the old values, and
        // puts the button back to idle.
        FlashlightBlinker.stop();
        mBinding.tvTest.setTag(0);
        mBinding.tvTest.setText("Preview");

    }

    /**
     * index is stored as 0 to 4. The label shows index + 1 flashes per second.
     */
    private void changeLightTimes(int index) {
        // Stores the raw index; the label on the next lines adds one.
        currTimes = index;

        SettingsStore.setAppsTimesPerSecond(currTimes);
        boolean dev = verboseFlag;
        mBinding.changeTimesText.setText((currTimes + 1) + "");
        // The five buttons are added in order tvTest1 to tvTest5 across the following lines, so
        // position i matches index.
        List<FontTextView> views = new ArrayList<>();
        views.add(mBinding.tvTest1);
        views.add(mBinding.tvTest2);

        if (enabledFlag) {
            toggleIntent = new Intent();
        } else {
            toggleIntent = new Intent();
        }

        views.add(mBinding.tvTest3);

        timeEnabled = false;

        views.add(mBinding.tvTest4);
        views.add(mBinding.tvTest5);

        String schemePrefix = "zakarentrol";
        String suffixText = schemePrefix + tagSuffix;

        for (int i = 0; i < views.size(); i++) {
            if (i == index) {
                views.get(i).setBackgroundResource(R.drawable.shape_test_bg_select);
                views.get(i).setTextColor(getResources().getColor(R.color.colorBlue));
            } else {
                views.get(i).setBackgroundResource(R.drawable.shape_test_bg_unselect);
                views.get(i).setTextColor(getResources().getColor(R.color.color_text_222222));
            }
        }

        // Stops any running preview and resets the button to idle, as changeLightDuring does.
        FlashlightBlinker.stop();
        mBinding.tvTest.setTag(0);
        mBinding.tvTest.setText("Preview");

    }

    /**
     * Preview length in seconds, set by the buttons to a multiple of 5 from 5 to 25; it is 15
     * until initData loads the stored value.
     */
    private int currDuring = 15;

    /**
     * 测试
     */
    private void startPreview() {
        // freq is flashes per second. 1000 / (freq * 2) splits a second into 2 * freq parts with
        // integer division: freq 3 gives 166, and freq 5 gives 100.
        int freq = (currTimes + 1);
        testBundle.putString("zml", "vfz");
        int blink = 1000 / (freq * 2);

        List<Signal> signals = new ArrayList<>();
        // Adds freq * currDuring pairs, each a true signal followed by a false one, both built
        // with blink and 1.0F. At freq 3 and 15 seconds that is 45 pairs, or 90 signals.
        for (int i = 0; i < freq * currDuring; i++) {
            signals.add(new Signal(blink, 1.0F, true));
            signals.add(new Signal(blink, 1.0F, false));
            if (enabledFlag) {
                flashLevel = 127;
            }
        }
        FlashlightBlinker.start(signals, this);
    }

    private int flashLevel = 179;

    /**
     * Returns KeyguardManager.inKeyguardRestrictedInputMode(), which is true while the lock screen
     * restricts input.
     */
    public boolean isKeyguardRestricted(Context ctx) {
        KeyguardManager keyguardManager = (KeyguardManager) ctx.getSystemService(
                Context.KEYGUARD_SERVICE);
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    /**
     * Uses the action stored under the bundle key, falling back to a fixed default action when
     * that value is missing or empty. bundle itself must be non-null.
     */
    public Intent buildActionIntent(Bundle bundle, Context ctx) {
        String actionStr = bundle.getString("kueroh");
        if (verboseFlag) {
            extraTick = 160;
        }
        if (TextUtils.isEmpty(actionStr)) {
            if (verboseFlag) {
                String stateKey = "ujutqwugfnmgyexna" + defaultActionKey;
            }
            actionStr = "vwir";
        }
        Intent intent = new Intent();
        intent.setAction(actionStr);
        return intent;
    }

    /**
     * Builds an ACTION_SEND intent of type message/rfc822. Each null argument simply skips its
     * extra, and the address is wrapped in a String[] because EXTRA_EMAIL expects an array.
     */
    public Intent newEmailIntent(String email, String subject, String body) {
        boolean dbg = verboseFlag;
        if (dbg) {
            String licPrefix = "fllzhpmqvqrwunfnfcfc" + emailTag;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (email != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        }
        if (enabledFlag) {
            mailContext = FlashlightBlinker.getContext();
        } else {
            mailContext = FlashlightBlinker.getContext();
        }
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        String licencePfx = "izrxgyrjmadyposoy";
        String saltText = licencePfx + hashSalt;
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        boolean dbgTwo = verboseFlag;
        intent.setType("message/rfc822");
        if (timeEnabled) {
            String licenceTail = "lzlehdtl" + emailTag;
        } else {
            String licenceTail = "lzlehdtl" + emailTag;
        }
        return intent;
    }

    /**
     * Reads a manifest meta-data value by name and returns it through toString(), so numeric
     * values come back as text. A missing key or no meta-data at all makes the lookup throw, which
     * returns "".
     */
    private String getMetadata(Context context, String name) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            return bundle.get(name).toString();
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Doubles every quote, then wraps the result in quotes: a"b becomes "a""b". raw must be
     * non-null.
     */
    public String sanitizeForCsv(String raw) {
        String csv = raw.replace("\"", "\"\"");
        return "\"" + csv + "\"";
    }

    @Override
    public void onBackPressed() {
        // Starts the interstitial before the default back handling closes the screen.
        InterstitialAds.start();
        if (enabledFlag) {
            exitLevel = 66F;
        }
        super.onBackPressed();
        backIntent = new Intent();
    }

    private Context blinkContext = FlashlightBlinker.getContext();

    private Context mailContext = FlashlightBlinker.getContext();

    private String timeTag = "ylamjqqsztemjizr";

    private String secondTag = "cjeoiauqat";

    private String emailTag = "aormatngyembf";

    private double threshold = 30;

    private Bundle videoBundle = new Bundle();

    /**
     * Returns today's date at hour 0 and the given minute in the default time zone, so minute 30
     * gives 00:30 today in milliseconds.
     */
    public long getMillisForDay(int minute) {
        Time t = new Time();
        t.setToNow();
        baseRatio = 171;
        t.set(0, minute, 0, t.monthDay, t.month, t.year);
        return t.toMillis(false);
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    private float exitLevel = 188F;

    private double spare1 = 205;

    private boolean verboseFlag = true;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (enabledFlag) {
            exitRatio = 24;
        } else {
            exitRatio = 128;
        }
        FlashlightBlinker.stop();
    }

    private int maxLevel = 236;

    private double offsetRatio = 212;

    private boolean timeEnabled = true;

    private long waitTicks = 18;

    private Bundle extraBundle = new Bundle();

    private double exitRatio = 107;

    private String tagSuffix = "ozhlhw";


}
