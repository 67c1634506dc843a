/*
 * Shows a privacy settings screen whose switches and text fields edit one SettingsData object,
 * which is fetched from SettingsManager when the screen is created. initViews fills each widget
 * from config and then attaches a listener that writes every change straight back into config, so
 * config is the state that all listeners share and change. Nothing is persisted while the user
 * edits. onStop saves config through SettingsManager and then calls update on ZjCustomController,
 * so changes are written whenever the screen stops, including when it only goes to the background.
 */
package com.zj.daylottery.demo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.zj.zjsdk.ZjCustomController;

import org.zzh.relax.R;

import model.SettingsData;

import settings.SettingsManager;

/**
 * 隐私权限管理
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before initViews runs. Every listener below reads or writes it, so
     * initViews called before this assignment would throw NullPointerException at its first use.
     */
    public SettingsData config;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar can be absent under a theme without one, hence the null check. When it is
        // present it gets an up arrow, which onOptionsItemSelected handles.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.privacy_settings);
        setContentView(R.layout.activity_setting);
        // Order matters here: config must be loaded and the layout inflated before initViews,
        // which reads config and looks up every view by id.
        config = SettingsManager.getInstance().getSettings();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow is routed through the back dispatcher so it behaves like the system back
        // button, and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        // onStop runs on every stop, not only on exit, so edits are saved each time the screen
        // leaves the foreground. The save is done before the update call below.
        super.onStop();
        //保存参数配置
        SettingsManager.getInstance().saveSettings(config);
        ZjCustomController.getInstance().update();
    }

    /**
     * Each widget follows the same pattern: it is set from config first and the listener is
     * attached afterwards, so the initial setChecked or setText fires no write-back. The widgets
     * keep no state of their own beyond what they push into config.
     */
    public final void initViews() {
        SwitchCompat canReadLocation = findViewById(R.id.canReadLocation);
        canReadLocation.setChecked(config.canReadLocation);
        canReadLocation.setOnCheckedChangeListener((compoundButton, b) -> onLocationChanged(compoundButton, b));
        EditText longitude = findViewById(R.id.longitude);
        // String.valueOf on a double always gives text such as 0.0, so this field is never blank
        // at start, unlike the string fields below.
        longitude.setText(String.valueOf(config.longitude));
        longitude.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Parsing runs on every edit. Partial input such as a lone minus sign, or an
                    // emptied field, throws NumberFormatException, and config.longitude then keeps
                    // its last parsed value. Example: deleting 12.5 one character at a time parses
                    // 12.0, then 12, then 1, and the empty field fails, so 1.0 is what stays
                    // stored.
                    config.longitude = Double.parseDouble(longitude.getText().toString());
                } catch (NumberFormatException ignored) {
                    // 输入未完成时保留原值
                }
            }
        });
        EditText latitude = findViewById(R.id.latitude);
        latitude.setText(String.valueOf(config.latitude));
        latitude.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Same rule as longitude: text that does not parse keeps the previous
                    // latitude.
                    config.latitude = Double.parseDouble(latitude.getText().toString());
                } catch (NumberFormatException ignored) {
                    // 输入未完成时保留原值
                }
            }
        });

        SwitchCompat canUsePhoneState = findViewById(R.id.canUsePhoneState);
        canUsePhoneState.setChecked(config.canUsePhoneState);
        canUsePhoneState.setOnCheckedChangeListener((compoundButton, b) -> onPhoneStateChanged(compoundButton, b));

        EditText imei = findViewById(R.id.imei);
        // TextUtils.isEmpty covers both null and empty, so a null imei leaves the field blank
        // instead of letting String.valueOf show the text null.
        if (!TextUtils.isEmpty(config.imei)){
            imei.setText(String.valueOf(config.imei));
        }
        imei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is stored exactly as typed, with no validation. Clearing the field
                // stores an empty string rather than null, which the isEmpty check above treats as
                // unset on the next open.
                config.imei = imei.getText().toString();
            }
        });


        SwitchCompat canUseAndroidId = findViewById(R.id.canUseAndroidId);
        canUseAndroidId.setChecked(config.canUseAndroidId);
        canUseAndroidId.setOnCheckedChangeListener((compoundButton, b) -> onAndroidIdChanged(compoundButton, b));

        EditText androidId = findViewById(R.id.androidId);
        if (!TextUtils.isEmpty(config.androidId)){
            androidId.setText(String.valueOf(config.androidId));
        }
        androidId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored exactly as typed, like imei. The android ID switch above writes a
                // separate flag, so a value here is kept even while that switch is off.
                config.androidId = androidId.getText().toString();
            }
        });


        SwitchCompat canUseMacAddress = findViewById(R.id.canUseMacAddress);
        canUseMacAddress.setChecked(config.canUseMacAddress);
        canUseMacAddress.setOnCheckedChangeListener((compoundButton, b) -> onMacChanged(compoundButton, b));

        EditText mac = findViewById(R.id.mac);
        if (!TextUtils.isEmpty(config.mac)){
            mac.setText(String.valueOf(config.mac));
        }
        mac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                config.mac = mac.getText().toString();
            }
        });


        SwitchCompat canUseOaid = findViewById(R.id.canUseOaid);
        canUseOaid.setChecked(config.canUseOaid);
        canUseOaid.setOnCheckedChangeListener((compoundButton, b) -> onOaidChanged(compoundButton, b));

        EditText oaid = findViewById(R.id.oaid);
        if (!TextUtils.isEmpty(config.oaid)){
            oaid.setText(String.valueOf(config.oaid));
        }
        oaid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                config.oaid = oaid.getText().toString();
            }
        });


        // Switches that have no matching text field only toggle a flag in config.
        SwitchCompat canUseNetworkState = findViewById(R.id.canUseNetworkState);
        canUseNetworkState.setChecked(config.canUseNetworkState);
        canUseNetworkState.setOnCheckedChangeListener((compoundButton, b) -> onNetworkStateChanged(compoundButton, b));


        SwitchCompat canUseStoragePermission = findViewById(R.id.canUseStoragePermission);
        canUseStoragePermission.setChecked(config.canUseStoragePermission);
        canUseStoragePermission.setOnCheckedChangeListener((compoundButton, b) -> onStoragePermissionChanged(compoundButton, b));


        SwitchCompat canReadInstalledPackages = findViewById(R.id.canReadInstalledPackages);
        canReadInstalledPackages.setChecked(config.canReadInstalledPackages);
        canReadInstalledPackages.setOnCheckedChangeListener((compoundButton, b) -> onInstalledPackagesChanged(compoundButton, b));

        EditText installedPackages = findViewById(R.id.installedPackages);
        // config.installedPackages must be non-null here, since isEmpty is called on it directly.
        // The list is shown joined with semicolons: for [a, b] the builder holds a;b; and
        // deleteCharAt drops the final separator, giving a;b. The non-empty check guarantees at
        // least one separator, so deleteCharAt never runs on an empty builder.
        if (!config.installedPackages.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String s : config.installedPackages) {
                sb.append(s).append(";");
            }
            installedPackages.setText(sb.deleteCharAt(sb.length() - 1).toString());
        }
        installedPackages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole list is rebuilt from the text on every edit: it is cleared first, then
                // refilled from the semicolon-separated pieces. Example: a;; b; splits into a, an
                // empty piece and space-b, because split drops trailing empty pieces. The blank
                // piece is skipped, and each kept piece is added as typed, so the second entry
                // keeps its leading space.
                String packagesStr = installedPackages.getText().toString().trim();
                config.installedPackages.clear();
                if (!TextUtils.isEmpty(packagesStr)) {
                    try {
                        String[] packageArr = packagesStr.split(";");
                        for (String s : packageArr) {
                            if (!TextUtils.isEmpty(s.trim())){
                                config.installedPackages.add(s);
                            }
                        }
                    } catch (Throwable throwable) {
                        Log.w("Settings", throwable);
                    }
                }
            }
        });

        SwitchCompat canRecordAudio = findViewById(R.id.canRecordAudio);
        canRecordAudio.setChecked(config.canRecordAudio);
        canRecordAudio.setOnCheckedChangeListener((compoundButton, b) -> onRecordAudioChanged(compoundButton, b));


        SwitchCompat canReadBootId = findViewById(R.id.canReadBootId);
        canReadBootId.setChecked(config.canReadBootId);
        canReadBootId.setOnCheckedChangeListener((compoundButton, b) -> onBootIdChanged(compoundButton, b));


        SwitchCompat canReadNearbyWifiList = findViewById(R.id.canReadNearbyWifiList);
        canReadNearbyWifiList.setChecked(config.canReadNearbyWifiList);
        canReadNearbyWifiList.setOnCheckedChangeListener((compoundButton, b) -> onNearbyWifiChanged(compoundButton, b));


        SwitchCompat canUseSensor = findViewById(R.id.canUseSensor);
        canUseSensor.setChecked(config.canUseSensor);
        canUseSensor.setOnCheckedChangeListener((compoundButton, b) -> onSensorChanged(compoundButton, b));


        SwitchCompat canUseSimOperator = findViewById(R.id.canUseSimOperator);
        canUseSimOperator.setChecked(config.canUseSimOperator);
        canUseSimOperator.setOnCheckedChangeListener((compoundButton, b) -> onSimOperatorChanged(compoundButton, b));

        // Operator code and operator name are two separate text fields under the single
        // canUseSimOperator switch, and both are copied exactly as typed.
        EditText simOperatorCode = findViewById(R.id.simOperatorCode);
        if (!TextUtils.isEmpty(config.simOperatorCode)) {
            simOperatorCode.setText(config.simOperatorCode);
        }
        simOperatorCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                config.simOperatorCode = simOperatorCode.getText().toString();
            }
        });

        EditText simOperatorName = findViewById(R.id.simOperatorName);
        if (!TextUtils.isEmpty(config.simOperatorName)) {
            simOperatorName.setText(config.simOperatorName);
        }
        simOperatorName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                config.simOperatorName = simOperatorName.getText().toString();
            }
        });
    }

    /**
     * Each of these handlers mirrors one switch into one boolean of config, using only the boolean
     * argument. The value reaches storage only when onStop saves config.
     */
    public final void onStoragePermissionChanged(CompoundButton compoundButton, boolean b) {
        config.canUseStoragePermission = b;
    }

    public final void onNetworkStateChanged(CompoundButton compoundButton, boolean b) {
        config.canUseNetworkState = b;
    }

    public final void onRecordAudioChanged(CompoundButton compoundButton, boolean b) {
        config.canRecordAudio = b;
    }

    public final void onInstalledPackagesChanged(CompoundButton compoundButton, boolean b) {
        config.canReadInstalledPackages = b;
    }

    public final void onBootIdChanged(CompoundButton compoundButton, boolean b) {
        config.canReadBootId = b;
    }

    public final void onNearbyWifiChanged(CompoundButton compoundButton, boolean b) {
        config.canReadNearbyWifiList = b;
    }

    public final void onSensorChanged(CompoundButton compoundButton, boolean b) {
        config.canUseSensor = b;
    }

    public final void onSimOperatorChanged(CompoundButton compoundButton, boolean b) {
        config.canUseSimOperator = b;
    }

    /**
     * The location, phone state, android ID, MAC and OAID handlers follow the same one-flag
     * pattern. Their text fields are kept independently of these flags.
     */
    public final void onLocationChanged(CompoundButton compoundButton, boolean checked) {
        config.canReadLocation = checked;
    }

    public final void onPhoneStateChanged(CompoundButton compoundButton, boolean checked) {
        config.canUsePhoneState = checked;
    }

    public final void onAndroidIdChanged(CompoundButton compoundButton, boolean checked) {
        config.canUseAndroidId = checked;
    }

    public final void onMacChanged(CompoundButton compoundButton, boolean checked) {
        config.canUseMacAddress = checked;
    }

    public final void onOaidChanged(CompoundButton compoundButton, boolean checked) {
        config.canUseOaid = checked;
    }



}
