/*
 * Shows every app that AppScanner reports as installed in a vertical list, where each row's switch
 * reads and writes the chosen packages held by SettingsStore. initData fills the shared apps list
 * once, then attaches the layout manager and the adapter. Switch changes are stored as soon as
 * they happen, so leaving the screen only handles navigation: the system back press writes -1 as
 * the light notify type and shows an interstitial, while the on-screen back icon opens
 * SettingActivity and closes this screen.
 */
package com.lanredor.alert.flashlightoncall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.base.BaseActivity;
import com.lanredor.alert.flashlightoncall.base.BaseFunActivity;
import com.lanredor.alert.flashlightoncall.base.BaseViewModel;
import com.lanredor.alert.flashlightoncall.bean.AppInfo;
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.cache.AppScanner;
import com.lanredor.alert.flashlightoncall.common.recycleView.CommonAdapter;
import com.lanredor.alert.flashlightoncall.databinding.ActivityIncomingAppsBinding;
import com.lanredor.alert.flashlightoncall.databinding.ItemOnAppBinding;
import com.lanredor.alert.flashlightoncall.lib.ads.InterstitialAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing installed apps, each with a switch that adds or removes the package from the chosen
 * ones whose notifications flash.
 */
public class IKIncomingAppsActivity extends BaseActivity<ActivityIncomingAppsBinding, BaseViewModel> {
    private int visibliState;
    private int state = 0;
    private Context appContext = FlashlightBlinker.getContext();
    private int maxRetries = 182;
    private Context hostContext = FlashlightBlinker.getContext();
    private Intent launchIntent2 = new Intent();
    private Bundle pendingArgs = new Bundle();
    private Context themeContext = FlashlightBlinker.getContext();
    private int requestCode2 = 124;
    private Bundle savedState = new Bundle();
    private boolean ready = false;
    private Intent resultIntent = new Intent();

    private long timeoutMs = 43;

    private Context serviceContext2 = FlashlightBlinker.getContext();
    private int pageSize = 10;

    private Bundle extraBundle = new Bundle();

    private long lastSeenTime = 118;
    private Bundle stateBundle2 = new Bundle();

    private String tagText = "axrnlrufzimlgaymbn";

    private Context packageContext = FlashlightBlinker.getContext();
    private Context windowContext = FlashlightBlinker.getContext();
    private Context activityContext = FlashlightBlinker.getContext();

    private boolean isBackProcess = false;
    /**
     * Only initView fills this list, and the adapter holds this same instance, so it must not be
     * swapped for a new list after the adapter is created.
     */
    List<AppInfo> apps = new ArrayList<>();
    /**
     * The adapter keeps a reference to apps, so the rows shown are whatever that list holds
     * when the list view lays out.
     */
    CommonAdapter appsAdapter = new CommonAdapter<AppInfo, ItemOnAppBinding>(this, apps, R.layout.item_on_app) {
        @Override
        public void contentConvert(ItemOnAppBinding binding, AppInfo appInfo, int position) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.viewRoot.setLayoutParams(linearParams);
            binding.appIconView.setBackground(appInfo.getIcon());
            binding.appNameTv.setText(appInfo.getName());

            // The switch shows whether this package is among the chosen ones that the flash
            // obeys. A recycled row still holds the listener of the package it showed before, so
            // that listener goes before the switch is set.
            binding.appSelectBtn.setOnCheckedChangeListener(null);
            binding.appSelectBtn.setChecked(SettingsStore.Companion.getCarePackages().contains(appInfo.getPkg()));
            binding.appSelectBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Each toggle is written straight away for this row's package, with no save
                    // step when the screen closes.
                    SettingsStore.Companion.updateCarePackage(appInfo.getPkg(), isChecked);
                }
            });
        }
        @Override
        protected void onItemClick(ItemOnAppBinding binding, AppInfo info, int position) {
            super.onItemClick(binding, info, position);
            // After the base click handling, every row is bound again, so each switch re-reads the
            // stored packages rather than keeping what it showed before.
            notifyDataSetChanged();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incoming_apps;
    }

    @Override
    protected void initData() {
        // The list is built here with no further setup, so the rows come from a single scan made
        // when the screen's data is set up.
        initView();
    }

    private void initView(){

        // addAll appends without clearing first, so running this twice would list each app twice.
        apps.addAll(AppScanner.INSTANCE.getInstalledApps(this, true));
        // The layout manager is set before the adapter, so the list has a vertical layout before
        // it has rows to lay out.
        LinearLayoutManager lm = new LinearLayoutManager(IKIncomingAppsActivity.this);
        lm.setOrientation(RecyclerView.VERTICAL);

        mBinding.listview.setLayoutManager(lm);
        mBinding.listview.setAdapter(appsAdapter);
    }

    /**
     * The new screen is started before the caller may finish. With finish true the caller closes,
     * and back from this screen then skips it.
     */
    public static void startBy(BaseFunActivity context, boolean finish){
        context.startActivity(new Intent(context, IKIncomingAppsActivity.class));
        if(finish)
            context.finish();
    }

    @Override
    public void onBackPressed() {
        // -1 is stored as the light notify type on every system back press, before the
        // interstitial starts and the default back handling closes the screen.
        SettingsStore.setLightNotifyType(this, -1);
        InterstitialAds.start();
        super.onBackPressed();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()){
            // The settings screen is opened with false, so this screen stays open beneath it and
            // back returns here.
            case R.id.more_apps_setting_iv: //点击设置
                IklncomingAppsSettingActivity.startBy(this,false);
                break;
            case R.id.more_apps_back_iv: // 点击返回
               // Passing true finishes this screen directly instead of going through
               // onBackPressed, so this path does not store the -1 light notify type.
               SettingActivity.startBy(this,true);
               InterstitialAds.start();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    @Override
    protected boolean isFullScreen() {
        // Returns true, so the base activity treats this screen as full screen.
        return true;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns null, so this screen hands no view model to the base activity.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void parseMsg(int what) {
        // Base handling runs first for any message code, and the bundle write follows whatever
        // value what has.
        super.parseMsg(what);
        stateBundle2.putString("caqc","wuhxs");
    }
}
