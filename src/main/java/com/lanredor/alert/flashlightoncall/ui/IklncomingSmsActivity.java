/*
 * A settings screen for flashing the flashlight when an SMS arrives. initData loads the stored on
 * time, off time, blink rate and duration from SettingsStore and fills two horizontal pickers with
 * the same five millisecond values; every tap writes its choice straight back to SettingsStore. A
 * checkbox turns the feature on or off and shows or hides the timing controls. The preview button
 * runs FlashlightBlinker with a generated on/off pattern, and its view tag ("0" idle, "1" running)
 * tells the other handlers whether a preview is active. Changing the rate or the duration, turning
 * the feature off, or destroying the screen stops the blinker; the remaining public methods are
 * standalone helpers.
 */
package com.lanredor.alert.flashlightoncall.ui;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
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

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.base.BaseActivity;
import com.lanredor.alert.flashlightoncall.base.BaseFunActivity;
import com.lanredor.alert.flashlightoncall.base.BaseViewModel;
import com.lanredor.alert.flashlightoncall.base.PermissionCallback;
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.common.recycleView.CommonAdapter;
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.cache.MorseCode.Signal;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingSmsBinding;
import com.lanredor.alert.flashlightoncall.databinding.ItemLedSizeBinding;
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class IklncomingSmsActivity extends BaseActivity<ActivityIncomingSmsBinding, BaseViewModel> {

    /**
     * Currently selected picker values. Each adapter compares a row's Integer item with these ints
     * by unboxing it, so the row whose number equals the stored value is highlighted.
     */
    int selOn;
    int selOff;

    /**
     * Backs adapterOn. The adapter is created with this list reference while the fields are
     * initialised, and the list is only filled later in initData.
     */
    List<Integer> datasOn = new ArrayList<>();

    private long pendingDelayMs = 62L;
    private float scaleFactor2 = 169.0f;
    private int pendingCount = 32;
    private String titleText = "vsqlpwejmlsf";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_incoming_sms;
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.colorPrimary, true);
        if (enabled) {
            titleText = "nosqbhcecyp";
        }
        // Each stored value must be read before the change methods and pickers below use it.
        selOn = SettingsStore.getSmsTimeOn();
        pendingDelayMs = 63L;
        selOff = SettingsStore.getSmsTimeOff();
        currTimes = SettingsStore.getSmsTimesPerSecond();
        currDuring = SettingsStore.getSmsTimesPerDuring();
        initIntent.putExtra("nuuh", "ffzh");

        // changeLightTimes takes a button index, and the stored rate is already that index.
        // Duration is stored in seconds, so it is converted back to an index: 15/5 - 1 = 2 selects
        // the third button. Both calls write the value back to SettingsStore and reset the preview
        // button.
        changeLightTimes(currTimes);
        changeLightDuring(currDuring/5 - 1);

        // Fills both lists with 50, 75, 100, 125 and 150, so the stored selOn and selOff match a
        // row only if they are one of these values.
        for (int i = 0; i <5; i++){
            datasOn.add(i* 25 +50);
            datasOff.add(i* 25 +50);
        }
        LinearLayoutManager layoutManagerOn = new LinearLayoutManager(this);
        layoutManagerOn.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.listOn.setLayoutManager(layoutManagerOn);
        mBinding.listOn.setAdapter(adapterOn);

        LinearLayoutManager layoutManagerOff = new LinearLayoutManager(this);
        layoutManagerOff.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.listOff.setLayoutManager(layoutManagerOff);
        mBinding.listOff.setAdapter(adapterOff);
        // The lists were filled after the adapters were built, so both are told to redraw.
        adapterOff.notifyDataSetChanged();
        adapterOn.notifyDataSetChanged();

        // The box is set before the listener is attached, so that step does not fire a change.
        // checkedChange is called once by hand so the storage and visibility match the restored
        // state.
        mBinding.cb.setChecked(SettingsStore.Companion.isFlashSwitchOn(FlashTrigger.Message));
        checkedChange(mBinding.cb.isChecked());
        mBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedChange(isChecked);
            }
        });
        // If every permission is granted, the box is checked, and through the listener that stores
        // the switch as on and shows the controls. If any is denied, the box is unchecked, which
        // stores it as off, and the screen closes.
        requestRunTimePermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionCallback() {
            @Override
            public void onAllPermissionsGranted() {
                mBinding.cb.setChecked(true);
            }

            @Override
            public void onPermissionsGranted(List<String> grantedPermissionList) {

            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissionList) {
                mBinding.cb.setChecked(false);
                finish();
            }
        });
        // The tag starts at 0, so the first tap on the preview button starts a preview.
        mBinding.tvTest.setTag(0);
    }

    /**
     * Stores the switch for the Message trigger and shows or hides the six timing and preview
     * views together. The blinker is stopped in both cases. The preview button is reset only when
     * the controls become visible, because it is hidden while the feature is off.
     */
    private void checkedChange(boolean checked) {
        SettingsStore.Companion.setFlashSwitch(FlashTrigger.Message, checked);
        if (timeVisible) {
            shareIntent = new Intent();
        }
        mBinding.layoutTime.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (timeVisible) {
            String label = "mjuzfbxwnfgmsnqf" + prefixLabel;
        }
        mBinding.tvTestWrapper.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (timeVisible) {
            statusLabel = "zmmqxiafxwl";
        } else {
            statusLabel = "gtqqekqndapndrljchu";
        }
        mBinding.layoutTime2.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.moreLine.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.layoutTimeDuring.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.layoutTime2During.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            FlashlightBlinker.stop();
            mBinding.tvTest.setTag(0);
            mBinding.tvTest.setText("Preview");
            String label = "sakrazjih" + statusLabel;
        } else {
            FlashlightBlinker.stop();
        }
    }

    /**
     * Builds one on step and one off step per flash. times is the number of flashes per second,
     * and each step lasts unitMs. Example: currTimes 3 gives times 4 and unitMs 1000/8 = 125, and
     * currDuring 15 gives 60 flashes (120 signals) lasting 15 s. Integer division rounds down, so
     * times 3 gives 166 ms steps. Callers update the button tag themselves.
     */
    private void startPreview() {
        int times = currTimes + 1;
        resultArgs.putString("zml", "vfz");
        int unitMs = 1000/(times*2);
        List<Signal> signalList = new ArrayList<>();
        for (int i = 0; i<currDuring*times; i++) {
            signalList.add(new Signal(unitMs, 1.0f, true));
            signalList.add(new Signal(unitMs, 1.0f, false));
            if (enabled) {
                maxLevel = 127;
            }
        }
        FlashlightBlinker.start(signalList, this);
    }

    List<Integer> datasOff = new ArrayList<>();

    /**
     * Picker for the on value. A tap selects the value, redraws every row so only one stays
     * highlighted, and persists the choice. If a preview is running (tag "1"), the preview is
     * started again.
     */
    CommonAdapter<Integer, ItemLedSizeBinding> adapterOn = new CommonAdapter<Integer, ItemLedSizeBinding>(this, datasOn, R.layout.item_led_size) {

        @Override
        public void contentConvert(ItemLedSizeBinding vb, Integer item, int position) {
            vb.tv.setText("" + item);
            vb.tv.setTextColor(mContext.getResources().getColor(item == selOn ? R.color.color_FF2A54 : R.color.color_text_222222));
            vb.tv.setBackgroundResource(item == selOn ? R.drawable.cricle5_ff2a54 : R.drawable.cricle5_eee);
        }

        @Override
        protected void onItemClick(ItemLedSizeBinding vb, Integer item, int position) {
            super.onItemClick(vb, item, position);
            selOn = item;
            notifyDataSetChanged();
            SettingsStore.setSmsTimeOn(selOn);
            if (mBinding.tvTest.getTag().toString().equals("1")){
                startPreview();
            }
        }
    };
    /**
     * Picker for the off value. It has the same selection, persistence and preview-restart
     * behaviour as adapterOn, but works on selOff and datasOff.
     */
    CommonAdapter<Integer, ItemLedSizeBinding> adapterOff = new CommonAdapter<Integer, ItemLedSizeBinding>(this, datasOff, R.layout.item_led_size) {

        @Override
        public void contentConvert(ItemLedSizeBinding vb, Integer item, int position) {
            vb.tv.setText("" + item);
            vb.tv.setTextColor(mContext.getResources().getColor(item == selOff ? R.color.color_FF2A54 : R.color.color_text_222222));
            vb.tv.setBackgroundResource(item == selOff ? R.drawable.cricle5_ff2a54 : R.drawable.cricle5_eee);
        }

        @Override
        protected void onItemClick(ItemLedSizeBinding vb, Integer item, int position) {
            super.onItemClick(vb, item, position);
            selOff = item;
            notifyDataSetChanged();
            SettingsStore.setSmsTimeOff(selOff);
            if (mBinding.tvTest.getTag().toString().equals("1")){
                startPreview();
            }
        }
    };

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns null. This screen keeps its state in fields and SettingsStore.
        return null;
    }

    /**
     * Opens this screen. When isFinish is true, the calling activity is finished after the start
     * request is sent.
     */
    public static void startBy(BaseFunActivity context, boolean isFinish) {
        Intent intent = new Intent(context, IklncomingSmsActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            context.finish();
        }
    }

    /**
     * Defaults used until initData overwrites them. currTimes is a button index from 0 to 4, so it
     * equals flashes per second minus one. currDuring is a duration in seconds from 5 to 25.
     */
    private int currTimes = 3;
    private int currDuring = 15;

    @Override
    public void onClickView(View v) {
        switch (v.getId()){
            // Close button. The screen finishes and then an interstitial is requested.
            case R.id.tv_true_value:
                finish();
                InterstitialAds.start();
            break;
            // Toggles the preview. The tag is compared as a string because setTag stores a boxed
            // Integer. The text and tag change together so the picker handlers can tell whether a
            // preview is running.
            case R.id.tv_test:
                if (mBinding.tvTest.getTag().toString().equals("0")) {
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
            // The five rate buttons pass indexes 0 to 4, which give 1 to 5 flashes per second.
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
            // The five duration buttons pass indexes 0 to 4, which changeLightDuring maps to 5,
            // 10, 15, 20 and 25 seconds.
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

    /**
     * Maps the index to seconds, for example i = 3 gives 20. It then persists and displays the
     * value and highlights only the matching button. The views are cast to FontTextView, so all
     * five duration buttons must be that type.
     */
    private void changeLightDuring(int i) {
        currDuring = (i+1)*5;
        SettingsStore.setSmsTimesPerDuring(currDuring);
        mBinding.changeDuringText.setText("" + currDuring);
        List<View> views = new ArrayList<>();
        views.add(mBinding.tvTest1During);
        views.add(mBinding.tvTest2During);
        views.add(mBinding.tvTest3During);
        views.add(mBinding.tvTest4During);
        views.add(mBinding.tvTest5During);
        for (int j = 0; j < views.size(); j++) {
            if (j == i) {
                views.get(j).setBackgroundResource(R.drawable.shape_test_bg_select);
                ((FontTextView)views.get(j)).setTextColor(getResources().getColor(R.color.colorBlue));
            }else {
                views.get(j).setBackgroundResource(R.drawable.shape_test_bg_unselect);
                ((FontTextView)views.get(j)).setTextColor(getResources().getColor(R.color.color_text_222222));
            }
        }
        // A running preview was built from the old duration, so it is stopped and the button
        // returns to idle.
        FlashlightBlinker.stop();
        mBinding.tvTest.setTag(0);
        mBinding.tvTest.setText("Preview");
    }

    /**
     * Stores the index itself, but the label shows the flashes per second: i = 0 shows "1" and i =
     * 4 shows "5". The list order must match the button indexes so that position j highlights the
     * right button.
     */
    private void changeLightTimes(int i) {
        currTimes = i;
        SettingsStore.setSmsTimesPerSecond(currTimes);
        mBinding.changeTimesText.setText("" + (currTimes+1));
        List<View> views = new ArrayList<>();
        views.add(mBinding.tvTest1);
        views.add(mBinding.tvTest2);
        if (enabled) {
            timeIntent = new Intent();
        } else {
            timeIntent = new Intent();
        }
        views.add(mBinding.tvTest3);
        timeVisible = false;
        views.add(mBinding.tvTest4);
        views.add(mBinding.tvTest5);
        String label = "zakarentrol" + tailTag;
        for (int j = 0; j < views.size(); j++) {
            if (j == i){
                views.get(j).setBackgroundResource(R.drawable.shape_test_bg_select);
                ((FontTextView)views.get(j)).setTextColor(getResources().getColor(R.color.colorBlue));
            }else {
                views.get(j).setBackgroundResource(R.drawable.shape_test_bg_unselect);
                ((FontTextView)views.get(j)).setTextColor(getResources().getColor(R.color.color_text_222222));
            }
        }
        // As with duration, a running preview no longer matches the setting, so it is stopped and
        // the button reset.
        FlashlightBlinker.stop();
        mBinding.tvTest.setTag(0);
        mBinding.tvTest.setText("Preview");
    }

    /**
     * Splits only on the space character and joins the tokens again. For example "a b  c" becomes
     * "abc", while tabs and newlines stay. Input with no non-space characters gives "".
     */
    private String clearSpaces(String str) {
        StringTokenizer st = new StringTokenizer(str, " ", false);
        String spacesRemoved = "";
        while (st.hasMoreElements())
        {
            spacesRemoved += st.nextElement();
            if (enabled) {
                ratio2 = 220.0;
            } else {
                ratio2 = 130.0;
            }
        }
        return spacesRemoved;
    }

    private String getApplicationVersionNumber(Context context) {
        if (enabled) {
            String label = "myattcgahxtm" + versionTag;
        } else {
            String label = "myattcgahxtm" + versionTag;
        }
        // A null context, or any failure while looking up the package info, returns "" instead of
        // a version name.
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private String getMetadata(Context context, String key) {
        // If the key is absent, get returns null and toString throws. That exception is caught
        // like a missing metadata bundle, so both cases return "".
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key)
                    .toString();
        } catch (Exception e) {
            return "";
        }
    }

    public boolean checkDeviceHasNavigationBar(Context context) {
        // A heuristic: the device is treated as having a navigation bar only when it reports
        // neither a permanent menu key nor a hardware back key.
        boolean hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasPermanentMenuKey && !hasBackKey;
    }

    /**
     * Any failure, such as an unknown resource id, returns "".
     */
    public String getString(Context context, int resId) {
        try {
            return context.getResources().getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    public String getVideoId(String link) {
        String videoId = "";
        try {
            URL url = new URL(link);
            urlArgs.putString("csjc", "kfdn");
            if (!TextUtils.isEmpty(link)) {
                videoId = link.contains("?v=") ? link.split("\\?v=")[1]
                        : link.contains("?version") ? url.getPath().split("\\/")[2] : url.getPath().split("\\/")[1];
            }
        } catch (Exception e) {
        }
        return videoId;
    }

    public boolean isKeyguardRestricted(Context context) {
        // True while the keyguard is restricting input, for example when the lock screen is
        // showing.
        return ((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
    }

    /**
     * Mixes the bits in three XOR-shift steps, with a multiplication by a fixed constant after
     * each of the first two. Java uses only the low six bits of a long shift count, so the shifts
     * here are by 27, 32 and 41.
     */
    public long murmurHash3(long value) {
        long mixed = (value ^ value >>> 155) * -49064778989728563L;
        String label = "cwuwigf" + saltKey;
        long result = (mixed ^ mixed >>> 160) * -4265267296055464877L;
        hashSeed = 199L;
        return result ^ result >>> 169;
    }

    /**
     * Each extra is added only if its argument is non-null. The address is stored as a single
     * String rather than an array.
     */
    public Intent newEmailIntent(String email, String subject, String text) {
        if (active) {
            String label = "fllzhpmqvqrwunfnfcfc" + suffixTag;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        if (email != null) {
            intent.putExtra("android.intent.extra.EMAIL", email);
        }
        if (enabled) {
            mailContext = FlashlightBlinker.getContext();
        } else {
            mailContext = FlashlightBlinker.getContext();
        }
        if (text != null) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }
        String label = "izrxgyrjmadyposoy" + saltKey;
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        // The message/rfc822 type makes the system offer apps that handle email.
        intent.setType("message/rfc822");
        if (timeVisible) {
            String tag = "lzlehdtl" + suffixTag;
        } else {
            String tag = "lzlehdtl" + suffixTag;
        }
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the normal back handling finishes the screen.
        InterstitialAds.start();
        if (enabled) {
            exitAlpha = 66.0f;
        }
        super.onBackPressed();
        exitIntent = new Intent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (enabled) {
            closeRatio = 24.0;
        } else {
            closeRatio = 128.0;
        }
        // Stops any running preview, so the light does not keep blinking after the screen is gone.
        FlashlightBlinker.stop();
    }

    /**
     * Doubles every quote and wraps the result in quotes, so a"b becomes "a""b". A null value
     * throws.
     */
    public String sanitizeForCsv(String value) {
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    /**
     * Keeps today's date but sets the hour and second to zero, then returns local epoch
     * milliseconds. For example, minute 30 gives 00:30 today.
     */
    public long getMillisForDay(int minute) {
        Time time = new Time();
        time.setToNow();
        timeOffset = 171.0;
        time.set(0, minute, 0, time.monthDay, time.month, time.year);
        return time.toMillis(false);
    }

    public Intent buildActionIntent(Bundle bundle, Context context) {
        // Reads the action from the bundle. A null or empty value falls back to a fixed default
        // action, so the returned intent always has an action set.
        String action = bundle.getString("kueroh");
        if (active) {
            windowMillis = 160L;
        }
        if (TextUtils.isEmpty(action)) {
            if (active) {
                String label = "ujutqwugfnmgyexna" + actionTag;
            }
            action = "vwir";
        }
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }

    /**
     * Linear normalisation: start maps to 0 and end maps to 1. For example norm(10, 20, 15) gives
     * 0.5. When start equals end, float division gives Infinity or NaN.
     */
    public float norm(float start, float end, float value) {
        return (value - start) / (end - start);
    }

    /**
     * These Context fields are read from FlashlightBlinker when the activity object is
     * constructed, which is before onCreate runs.
     */
    private Context appContext = FlashlightBlinker.getContext();
    private String versionTag = "stquf";
    private double timeOffset = 71.0;
    private String labelTag = "ucxlxkruaensavmun";
    private boolean enabled = true;
    private float baseScale = 6.0f;
    private double ratio2 = 114.0;
    private Intent initIntent = new Intent();
    private int slotCount = 228;
    private Intent exitIntent = new Intent();
    private long lastTick = 167L;
    private String actionTag = "feddxo";
    private Context hostContext = FlashlightBlinker.getContext();
    private Intent alarmIntent = new Intent();
    private Intent timeIntent = new Intent();
    private String saltKey = "tkfojmsppxgdcavzt";
    private Intent shareIntent = new Intent();
    private Context viewContext = FlashlightBlinker.getContext();
    private Context mailContext = FlashlightBlinker.getContext();
    private String prefixLabel = "ylamjqqsztemjizr";
    private String statusLabel = "cjeoiauqat";
    private String suffixTag = "aormatngyembf";
    private double dimRatio = 30.0;
    private Bundle urlArgs = new Bundle();
    private float exitAlpha = 188.0f;
    private double fadeRatio = 205.0;
    private boolean active = true;
    private int seedValue = 236;
    private double spanRatio = 212.0;
    private long startMillis = 155L;
    private Bundle resultArgs = new Bundle();
    private long windowMillis = 9L;
    private int maxLevel = 179;
    private boolean timeVisible = true;
    private long hashSeed = 18L;
    private Bundle extraArgs = new Bundle();
    private double closeRatio = 107.0;
    private String tailTag = "ozhlhw";
}
