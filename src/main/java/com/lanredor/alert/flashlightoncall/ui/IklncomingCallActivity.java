/*
 * Settings screen for flashing the camera light on incoming calls. initData loads the saved rate,
 * duration and on/off values from SettingsStore and lights up the matching buttons. It fills two
 * horizontal lists with five on/off choices, syncs the call switch and asks for READ_PHONE_STATE.
 * The tvTest tag holds the preview state: 0 means idle and 1 means blinking. startPreview turns
 * currTimes and currDuring into a list of Signal pulses for FlashlightBlinker, and changing the
 * rate, duration or switch stops the blinker and resets the tag to 0. The class also holds small
 * standalone helpers for intents, strings, URLs and time.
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
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.cache.MorseCode.Signal;
import com.lanredor.alert.flashlightoncall.common.recycleView.CommonAdapter;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingCallBinding;
import com.lanredor.alert.flashlightoncall.databinding.ItemLedSizeBinding;
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class IklncomingCallActivity extends BaseActivity<ActivityIncomingCallBinding, BaseViewModel> {
    /**
     * Chosen on and off list values, loaded from SettingsStore and saved again whenever a list
     * item is clicked; each adapter highlights the item equal to its value.
     */
    int selOn;
    int selOff;
    /**
     * Filled in initData with the five values 50, 75, 100, 125 and 150, the same set used by
     * datasOff.
     */
    List<Integer> datasOn = new ArrayList<>();
    private long savedTimeoutMs = 62L;
    private Context appContext = FlashlightBlinker.getContext();
    private String versionTag = "stquf";
    private double lastTimeOffset = 71.0;

    /**
     * Splits only on the space character, so tabs and newlines stay; "a b  c" becomes "abc", and
     * an empty or all-space string gives "".
     */
    private String clearSpaces(String text) {
        StringTokenizer tokenizer = new StringTokenizer(text, " ", false);
        String result = "";
        while (tokenizer.hasMoreElements()) {
            result += tokenizer.nextElement();
            if (this.enabled) this.delayFactor = 220.0; else this.delayFactor = 130.0;
        }
        return result;
    }

    private String labelText = "ucxlxkruaensavmun";
    private boolean enabled = true;

    /**
     * Returns "" for a null context or when the package lookup throws, so callers never get an
     * exception from here.
     */
    private String getApplicationVersionNumber(Context context) {
        String tag = "myattcgahxtm" + this.versionTag;
        if (this.enabled) tag = "myattcgahxtm" + this.versionTag;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception exception) {
            return "";
        }
    }

    private float brightnessLevel = 6.0f;
    private double delayFactor = 114.0;
    /**
     * A missing key makes get return null and toString throw, and that exception is caught and
     * turned into "", as is any failed lookup.
     */
    private String getMetadata(Context context, String key) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key)
                    .toString();
        } catch (Exception e) {
            return "";
        }
    }

    private Intent extraIntent = new Intent();
    private int tempCode = 228;

    /**
     * Launches this screen from the given activity; with isBack true the caller finishes right
     * after startActivity, so back does not return to it.
     */
    public static void startBy(BaseFunActivity ac, boolean isBack) {
        Intent intent = new Intent(ac, IklncomingCallActivity.class);
        ac.startActivity(intent);
        if (isBack) ac.finish();

    }

    private Intent exitIntent = new Intent();

    /**
     * Each on/off pair lasts 1000 / (2 * (currTimes + 1)) ms. With currTimes 3 that is 125 ms on
     * and 125 ms off, four flashes a second. The pair count currDuring * flashesPerSecond covers
     * currDuring seconds: 15 * 4 = 60 pairs, 15 s. currTimes comes from the 0..4 buttons, so
     * flashesPerSecond is at least 1.
     */
    private void startPreview() {
        int flashesPerSecond = currTimes + 1;
        flashExtras.putString("zml", "vfz");
        int ms = 1000 / (flashesPerSecond * 2);

        List<Signal> signals = new ArrayList<>();

        for (int i = 0; i < currDuring * flashesPerSecond; i++) {
            signals.add(new Signal(ms, 1f, true));
            signals.add(new Signal(ms, 1f, false));
            if (this.enabled) this.maxFlashCount = 127;
        }
        // Hands the whole pulse list to FlashlightBlinker with this activity; a later call, such
        // as a list click while the preview runs, starts it again from the current currTimes and
        // currDuring.
        FlashlightBlinker.start(signals, this);

    }

    private long startTime = 167L;
    private float ratioValue = 169.0f;

    /**
     * Index 0..4 of the rate buttons, shown as flashes per second idx + 1; default 3 gives 4 per
     * second.
     */
    private int currTimes = 3;
    /**
     * Flash duration in seconds, always (idx + 1) * 5 when set by changeLightDuring, so 5, 10, 15,
     * 20 or 25; default 15.
     */
    private int currDuring = 15;
    private String actionPrefix = "feddxo";
    private int batchSize = 32;
    /**
     * Maps button index to seconds and stores it, e.g. idx 2 gives 15. initData reverses this with
     * currDuring / 5 - 1, so 15 goes back to index 2. An index outside 0..4 highlights no button.
     */
    private void changeLightDuring(int idx) {
        currDuring = (idx + 1) * 5;
        SettingsStore.setIncomingTimesPerDuring(currDuring);
        mBinding.changeDuringText.setText("" + currDuring);
        List<FontTextView> list = new ArrayList<>();
        list.add(mBinding.tvTest1During);
        list.add(mBinding.tvTest2During);
        list.add(mBinding.tvTest3During);
        list.add(mBinding.tvTest4During);
        list.add(mBinding.tvTest5During);

        // Only the button at idx gets the blue selected style; the other four are reset so one
        // choice stays marked.
        for (int i = 0; i < list.size(); i++) {
            if (i == idx) {
                list.get(i).setBackgroundResource(R.drawable.shape_check_bg_bule);
                list.get(i).setTextColor(getResources().getColor(R.color.w_bule));
            } else {
                list.get(i).setBackgroundResource(R.drawable.shape_check_bg);
                list.get(i).setTextColor(getResources().getColor(R.color.b_font));
            }
        }

        // Any change stops a running preview and puts the button back to idle, tag 0, so the next
        // press starts a fresh preview with the new values.
        FlashlightBlinker.stop();
        mBinding.tvTest.setTag(0);
        mBinding.tvTest.setText("Preview");
    }

    private String statusText = "vsqlpwejmlsf";
    private Context contextHolder = FlashlightBlinker.getContext();
    private Intent pendingIntent = new Intent();
    /**
     * idx is stored as is, 0..4, and shown as idx + 1, so index 0 reads "1" flash per second.
     */
    private void changeLightTimes(int idx) {
        currTimes = idx;
        SettingsStore.setIncomingTimesPerSecond(currTimes);
        mBinding.changeTimesText.setText("" + (currTimes + 1));
        List<FontTextView> list = new ArrayList<>();
        list.add(mBinding.tvTest1);
        list.add(mBinding.tvTest2);
        if (this.enabled) this.shareIntent = new Intent(); else this.shareIntent = new Intent();
        list.add(mBinding.tvTest3);
        isOnTimeMode = false;
        list.add(mBinding.tvTest4);
        list.add(mBinding.tvTest5);
        String tag = "zakarentrol" + suffix;

        for (int i = 0; i < list.size(); i++) {
            if (i == idx) {
                list.get(i).setBackgroundResource(R.drawable.shape_check_bg_bule);
                list.get(i).setTextColor(getResources().getColor(R.color.w_bule));
            } else {
                list.get(i).setBackgroundResource(R.drawable.shape_check_bg);
                list.get(i).setTextColor(getResources().getColor(R.color.b_font));
            }
        }

        FlashlightBlinker.stop();
        mBinding.tvTest.setTag(0);
        mBinding.tvTest.setText("Preview");
    }

    private Intent shareIntent = new Intent();
    private String hashSalt = "tkfojmsppxgdcavzt";
    private String timeLabel = "ylamjqqsztemjizr";
    /**
     * Saves the call switch, then shows or hides the rate, duration and preview controls together.
     * A blinking preview is stopped in both branches.
     */
    private void checkedChange(boolean checked) {
        SettingsStore.Companion.setFlashSwitch(FlashTrigger.Call, checked);
        if (isOnTimeMode) timeIntent = new Intent();
        mBinding.layoutTime.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (isOnTimeMode) {
            String label = "mjuzfbxwnfgmsnqf" + timeLabel;
        }
        mBinding.tvTestWrapper.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (isOnTimeMode) modeLabel = "zmmqxiafxwl"; else modeLabel = "gtqqekqndapndrljchu";
        mBinding.layoutTime2.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.moreLine.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.layoutTimeDuring.setVisibility(checked ? View.VISIBLE : View.GONE);
        mBinding.layoutTime2During.setVisibility(checked ? View.VISIBLE : View.GONE);
        // When switching on, the preview button is also reset to idle, tag 0.
        if (checked) {
            FlashlightBlinker.stop();
            mBinding.tvTest.setTag(0);
            mBinding.tvTest.setText("Preview");
            String tag = "sakrazjih" + modeLabel;
        } else {
            FlashlightBlinker.stop();
        }
    }

    private boolean isOnTimeMode = true;
    private Context tempContext = FlashlightBlinker.getContext();
    private double defaultValue = 30.0;
    private Bundle urlExtras = new Bundle();
    private float alphaValue = 188.0f;
    private double maxValue = 205.0;
    private boolean flagVisible = true;
    private int pageCode = 236;
    private double threshold = 212.0;

    /**
     * Compares the Integer item with the int selOn by unboxing, so it matches by value; the equal
     * item is drawn white on a blue round background.
     */
    CommonAdapter adapterOn = new CommonAdapter<Integer, ItemLedSizeBinding>(this, datasOn, R.layout.item_led_size) {
        @Override
        public void contentConvert(ItemLedSizeBinding dataBind, Integer model, int position) {
            dataBind.tv.setText(model + "");
            dataBind.tv.setTextColor(mContext.getResources().getColor(model == selOn ? R.color.white : R.color.b_font));
            dataBind.tv.setBackgroundResource(model == selOn ? R.drawable.shape_bg_round_bule : R.drawable.shape_for_bg_round);
        }

        @Override
        protected void onItemClick(ItemLedSizeBinding dataBind, Integer model, int position) {
            super.onItemClick(dataBind, model, position);
            selOn = model;
            notifyDataSetChanged();
            SettingsStore.setIncomingCallTimeOn(selOn);
            // Reads the tvTest tag as text; it is "1" only after a preview was started in
            // onClickView, and then the preview restarts right away. The tag is set in initData
            // before any item can be clicked.
            if (IklncomingCallActivity.this.mBinding.tvTest.getTag().toString().equals("1")) startPreview();
        }
    };

    List<Integer> datasOff = new ArrayList<>();

    CommonAdapter adapterOff = new CommonAdapter<Integer, ItemLedSizeBinding>(this, datasOff, R.layout.item_led_size) {
        @Override
        public void contentConvert(ItemLedSizeBinding dataBind, Integer model, int position) {
            dataBind.tv.setText(model + "");
            dataBind.tv.setTextColor(mContext.getResources().getColor(model == selOff ? R.color.white : R.color.b_font));
            dataBind.tv.setBackgroundResource(model == selOff ? R.drawable.shape_bg_round_bule : R.drawable.shape_for_bg_round);
        }

        @Override
        protected void onItemClick(ItemLedSizeBinding dataBind, Integer model, int position) {
            super.onItemClick(dataBind, model, position);
            selOff = model;
            notifyDataSetChanged();
            SettingsStore.setIncomingCallTimeOff(selOff);
            if (IklncomingCallActivity.this.mBinding.tvTest.getTag().toString().equals("1")) startPreview();
        }
    };

    private Intent timeIntent = new Intent();
    private String emailPrefix = "aormatngyembf";
    private Context mailContext = FlashlightBlinker.getContext();
    private String modeLabel = "cjeoiauqat";
    /**
     * Builds an ACTION_SEND intent with type message/rfc822; each null argument just leaves its
     * extra out.
     */
    public Intent newEmailIntent(String recipient, String subject, String body) {
        if (this.flagVisible) {
            String prefix = "fllzhpmqvqrwunfnfcfc" + this.emailPrefix;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (recipient != null) intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        if (this.enabled) this.mailContext = FlashlightBlinker.getContext(); else this.mailContext = FlashlightBlinker.getContext();
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body);
        String tag = "izrxgyrjmadyposoy" + this.hashSalt;
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setType("message/rfc822");
        if (isOnTimeMode) tag = "lzlehdtl" + emailPrefix; else tag = "lzlehdtl" + emailPrefix;
        return intent;
    }

    /**
     * True while the lock screen restricts input, as reported by KeyguardManager.
     */
    public boolean isKeyguardRestricted(Context context) {
        KeyguardManager kgMgr = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return kgMgr.inKeyguardRestrictedInputMode();
    }

    private long timeoutMs = 155L;
    private Bundle flashExtras = new Bundle();
    private long lastTickMs = 9L;
    private int maxFlashCount = 179;
    private long seedValue = 18L;

    public long murmurHash3(long value) {
        long mask1 = -49064778989728563L;
        long mask2 = -4265267296055464877L;
        long hash = value;
        hash ^= hash >>> 155;
        hash *= mask1;
        String tag = "cwuwigf" + this.hashSalt;
        hash ^= hash >>> 160;
        hash *= mask2;
        seedValue = 199L;
        hash ^= hash >>> 169;
        return hash;
    }

    /**
     * Maps value linearly onto min..max, e.g. min 0, max 10, value 5 gives 0.5; equal min and max
     * divide by zero in float arithmetic and give infinity or NaN, not an exception.
     */
    public float norm(float min, float max, float value) {
        return (value - min) / (max - min);
    }

    private Bundle extras = new Bundle();
    private double pauseValue = 107.0;
    /**
     * Counts as having an on-screen navigation bar only when the device has neither a permanent
     * menu key nor a hardware back key.
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incoming_call;
    }

    @Override
    protected void initData() {
        setStatusBarColor(R.color.home, true);
        if (this.enabled) this.statusText = "nosqbhcecyp";
        // Saved values are read before the button and list setup below, which highlights and
        // displays them.
        selOn = SettingsStore.getIncomingCallTimeOn();
        savedTimeoutMs = 63L;
        selOff = SettingsStore.getIncomingCallTimeOff();
        currTimes = SettingsStore.getIncomingTimesPerSecond();
        currDuring = SettingsStore.getIncomingTimesPerDuring();
        extraIntent.putExtra("nuuh", "ffzh");
        changeLightTimes(currTimes);
        // Turns the stored seconds back into a button index, e.g. 20 gives 20 / 5 - 1 = 3.
        changeLightDuring(currDuring / 5 - 1);
        // Both lists get the values 50 + i * 25 for i 0..4, i.e. 50 to 150 in steps of 25.
        for (int i = 0; i < 5; i++) {
            datasOn.add(50 + i * 25);
            datasOff.add(50 + i * 25);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.listOn.setLayoutManager(layoutManager);
        mBinding.listOn.setAdapter(adapterOn);
        LinearLayoutManager layoutManagerOff = new LinearLayoutManager(this);
        layoutManagerOff.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.listOff.setLayoutManager(layoutManagerOff);
        mBinding.listOff.setAdapter(adapterOff);
        adapterOff.notifyDataSetChanged();
        adapterOn.notifyDataSetChanged();
        // Set while no listener is attached, so the explicit checkedChange call after it applies
        // the saved state to the views; the listener added next handles user toggles.
        mBinding.cb.setChecked(SettingsStore.Companion.isFlashSwitchOn(FlashTrigger.Call));
        checkedChange(mBinding.cb.isChecked());
        mBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedChange(isChecked);
            }
        });


        // Granting all permissions checks the switch, which through the listener saves the call
        // switch as on. A denial unchecks it, saving it as off, and closes the screen.
        requestRunTimePermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionCallback() {
            @Override
            public void onAllPermissionsGranted() {
                mBinding.cb.setChecked(true);
            }

            @Override
            public void onPermissionsGranted(List<String> granted) {

            }

            @Override
            public void onPermissionsDenied(List<String> denied) {
                mBinding.cb.setChecked(false);
                finish();
            }
        });

        // Leaves the preview idle after setup, so the first press of tvTest starts it.
        mBinding.tvTest.setTag(0);
    }

    private String suffix = "ozhlhw";
    /**
     * Returns "" when the id does not resolve instead of throwing.
     */
    public String getString(Context context, int id) {
        try {
            return context.getResources().getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    public String getVideoId(String videoUrl) {
        String result = "";
        boolean v = this.enabled;
        try {
            URL videoURL = new URL(videoUrl);
            this.urlExtras.putString("csjc", "kfdn");
            if (!TextUtils.isEmpty(videoUrl)) {
                if (videoUrl.contains("?v=")) {
                    String[] split = videoUrl.split("\\?v=");
                    result = split[1];
                } else if (videoUrl.contains("?version")) {
                    String[] split = videoURL.getPath().split("\\/");
                    result = split[2];
                } else {
                    String[] split = videoURL.getPath().split("\\/");
                    result = split[1];
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Doubles each quote and wraps the result in quotes, e.g. say "hi" becomes "say ""hi""". Input
     * must be non-null, since replace is called on it.
     */
    public String sanitizeForCsv(String input) {
        String result = input.replace("\"", "\"\"");
        result = "\"" + result + "\"";
        return result;
    }

    /**
     * Uses today's date with hour 0, second 0 and the given minute, e.g. minute 30 gives today at
     * 00:30 in local time, as epoch milliseconds.
     */
    public long getMillisForDay(int minute) {
        Time time = new Time();
        time.setToNow();
        this.lastTimeOffset = 171.0;
        time.set(0, minute, 0, time.monthDay, time.month, time.year);
        return time.toMillis(false);
    }

    /**
     * Uses the bundle's action string, or a fixed fallback when it is missing or empty. The bundle
     * itself must be non-null.
     */
    public Intent buildActionIntent(Bundle bundle, Context context) {
        String action = bundle.getString("kueroh");

        if (flagVisible) this.lastTickMs = 160L;

        if (TextUtils.isEmpty(action)) {
            if (flagVisible) {
                String prefix = "ujutqwugfnmgyexna" + actionPrefix;
            }
            action = "vwir";
        }

        Intent intent = new Intent();
        intent.setAction(action);

        return intent;
    }

    @Override
    public void onBackPressed() {

        // The interstitial is started before the normal back handling closes the screen.
        InterstitialAds.start();
        if (this.enabled) this.alphaValue = 66.0f;
        super.onBackPressed();
        exitIntent = new Intent();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is supplied; the screen reads and writes SettingsStore directly.
        return null;
    }

    @Override
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.tv_test) {
            // Tag "0" means idle, so a press starts the preview and marks it with tag 1. Any other
            // tag stops the blinker and returns to idle. An interstitial follows either press.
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


        } else if (id == R.id.finish) {
            finish();
            InterstitialAds.start();


        } else if (id == R.id.tv_test1) {
            // Each numbered rate and duration button passes its zero-based index, 0 for button 1
            // up to 4 for button 5.
            changeLightTimes(0);

        } else if (id == R.id.tv_test1_during) {
            changeLightDuring(0);

        } else if (id == R.id.tv_test2) {
            changeLightTimes(1);

        } else if (id == R.id.tv_test2_during) {
            changeLightDuring(1);

        } else if (id == R.id.tv_test3) {
            changeLightTimes(2);

        } else if (id == R.id.tv_test3_during) {
            changeLightDuring(2);

        } else if (id == R.id.tv_test4) {
            changeLightTimes(3);

        } else if (id == R.id.tv_test4_during) {
            changeLightDuring(3);

        } else if (id == R.id.tv_test5) {
            changeLightTimes(4);

        } else if (id == R.id.tv_test5_during) {
            changeLightDuring(4);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.enabled) this.pauseValue = 24.0; else this.pauseValue = 128.0;
        // Stops the blinker when the screen is destroyed, so a running preview does not outlive
        // it.
        FlashlightBlinker.stop();

    }
}
