/*
 * Settings dialog for an answering screen: two switches stored under keys the caller supplies, a
 * sound switch, four text sizes and three backgrounds. On creation it loads the stored values into
 * fields, wires the click handlers and paints the views from those fields. Each handler updates a
 * field, saves it with AppUtils.saveSetting, repaints, and reports a numeric code through the
 * inherited callback. Only the two keyed switches also send their state to the server through
 * postSettings.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.DatiSetDialogBinding;
import com.tang.pai.R;

import app.base.BaseDialog;
import app.callback.ResponseCallback;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;

public class DatiSetDialog extends BaseDialog<DatiSetDialogBinding> {

    /**
     * Storage keys for the two switches. They must be set through setFirstKey and setSecondKey
     * before onCreate, because loadPreferences reads them there.
     */
    public String firstKey = "";
    public String secondKey = "";
    public boolean firstChecked = false;
    public boolean secondChecked = false;
    public boolean soundChecked = false;

    /**
     * 0 is small, 1 normal, 2 big, 3 biggest. A stored value outside 0..3 leaves every size label
     * grey.
     */
    public int textSize = 1;

    /**
     * Background choice 0..2. Any other value shows all three background images in their
     * unselected form.
     */
    public int bgIndex = 0;

    public DatiSetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DatiSetDialogBinding createBinding() {
          return DatiSetDialogBinding.inflate(getLayoutInflater());
    }

    public void bindClickListeners() {
        // First switch: toggles, persists "1" or "0", repaints, reports code 1, then uploads both
        // switch states.
        binding.llAutopage.setOnClickListener(v -> {
            preventDoubleClick(binding.llAutopage, 1000);

            firstChecked = !firstChecked;
            AppUtils.saveSetting(firstKey, firstChecked ? "1" : "0");
            refreshViews();
            if (callback != null) {
                callback.onResult(1);
            }
            postSettings();
        });

        // Second switch works like the first but reports code 2.
        binding.llRemove.setOnClickListener(v -> {

            preventDoubleClick(binding.llRemove, 1000);

            secondChecked = !secondChecked;
            AppUtils.saveSetting(secondKey, secondChecked ? "1" : "0");
            refreshViews();
            if (callback != null) {
                callback.onResult(2);
            }
            postSettings();
        });

        // The sound switch reports code 3 and is only saved locally, not uploaded.
        binding.llSound.setOnClickListener(v -> {

            preventDoubleClick(binding.llSound, 1000);

            soundChecked = !soundChecked;
            AppUtils.saveSetting("dati_sound_key", soundChecked ? "1" : "0");
            refreshViews();
            if (callback != null) {
                callback.onResult(3);
            }
        });

        // Text size codes are 10 plus the size, so choosing big stores "2" and reports 12.
        binding.tvTSSmall.setOnClickListener(v -> {
            textSize = 0;
            AppUtils.saveSetting("dati_textsize_key", String.valueOf(textSize));
            refreshViews();

            if (callback != null) {
                callback.onResult(10);
            }

        });

        binding.tvTSNormal.setOnClickListener(v -> {
            textSize = 1;
            AppUtils.saveSetting("dati_textsize_key", String.valueOf(textSize));
            refreshViews();

            if (callback != null) {
                callback.onResult(11);
            }

        });

        binding.tvTSBig.setOnClickListener(v -> {
            textSize = 2;
            AppUtils.saveSetting("dati_textsize_key", String.valueOf(textSize));
            refreshViews();

            if (callback != null) {
                callback.onResult(12);
            }

        });

        binding.tvTSBigest.setOnClickListener(v -> {
            textSize = 3;
            AppUtils.saveSetting("dati_textsize_key", String.valueOf(textSize));
            refreshViews();

            if (callback != null) {
                callback.onResult(13);
            }

        });

        // Background codes are 20 plus the index, so the third background stores "2" and reports
        // 22.
        binding.llBg1.setOnClickListener(v -> {
            bgIndex = 0;
            AppUtils.saveSetting("dati_bgidx_key", String.valueOf(bgIndex));
            refreshViews();

            if (callback != null) {
                callback.onResult(20);
            }

        });

        binding.llBg2.setOnClickListener(v -> {
            bgIndex = 1;
            AppUtils.saveSetting("dati_bgidx_key", String.valueOf(bgIndex));
            refreshViews();

            if (callback != null) {
                callback.onResult(21);
            }

        });

        binding.llBg3.setOnClickListener(v -> {
            bgIndex = 2;
            AppUtils.saveSetting("dati_bgidx_key", String.valueOf(bgIndex));
            refreshViews();
            if (callback != null) {
                callback.onResult(22);
            }
        });

        binding.btnBack.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Reads the stored switch, text size and background settings.
     */
    public void loadPreferences() {

        {
            // An empty stored value keeps the field default. Any non-empty value other than "1"
            // turns the switch off.
            String firstValue = AppUtils.getSetting(firstKey);
            if (!TextUtils.isEmpty(firstValue)) {
                firstChecked = TextUtils.equals(firstValue, "1");
            }
        }

        {
            String secondValue = AppUtils.getSetting(secondKey);
            if (!TextUtils.isEmpty(secondValue)) {
                secondChecked = TextUtils.equals(secondValue, "1");
            }
        }

        {
            String soundValue = AppUtils.getSetting("dati_sound_key");
            if (!TextUtils.isEmpty(soundValue)) {
                soundChecked = TextUtils.equals(soundValue, "1");
            }
        }

        {
            String textValue = AppUtils.getSetting("dati_textsize_key");
            if (!TextUtils.isEmpty(textValue)) {
                // Integer.parseInt throws NumberFormatException if the stored text is not a whole
                // number.
                textSize = Integer.parseInt(textValue);
            }
        }

        {
            String bgIdxValue = AppUtils.getSetting("dati_bgidx_key");
            if (!TextUtils.isEmpty(bgIdxValue)) {
                bgIndex = Integer.parseInt(bgIdxValue);
            }
        }

    }

    public void refreshViews() {
        // The checkboxes only mirror the fields; the row click handlers are what change them.
        binding.cbAutopage.setChecked(firstChecked);
        binding.cbDroperr.setChecked(secondChecked);
        binding.cbMusic.setChecked(soundChecked);

        // The selected size label is drawn in the highlight colour and the other three in grey.
        binding.tvTSSmall.setTextColor(getContext().getColor(
                textSize == 0 ? R.color._3f7efa : R.color._9e9e9e));
        binding.tvTSNormal.setTextColor(getContext().getColor(
                textSize == 1 ? R.color._3f7efa : R.color._9e9e9e));
        binding.tvTSBig.setTextColor(getContext().getColor(
                textSize == 2 ? R.color._3f7efa : R.color._9e9e9e));
        binding.tvTSBigest.setTextColor(getContext().getColor(
                textSize == 3 ? R.color._3f7efa : R.color._9e9e9e));

        // Each background image has a selected drawable (…1) and an unselected one (…2), chosen by
        // comparing with bgIndex.
        binding.imgBg1.setImageResource(bgIndex == 0 ?
                R.mipmap.icon_dati_tab11 : R.mipmap.icon_dati_tab12);

        binding.imgBg2.setImageResource(bgIndex == 1 ?
                R.mipmap.icon_dati_tab21 : R.mipmap.icon_dati_tab22);

        binding.imgBg3.setImageResource(bgIndex == 2 ?
                R.mipmap.icon_dati_tab31 : R.mipmap.icon_dati_tab32);

    }

    public void setFirstKey(String key) {
        this.firstKey = key;
    }

    public void setSecondKey(String key) {
        this.secondKey = key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must load before refreshViews so that the first paint shows the stored state
        // rather than the field defaults.
        loadPreferences();
        bindClickListeners();
        refreshViews();
    }

    // Sends the two switch states to the server.
    public void postSettings() {
        // Booleans are sent as 1 or 0; the sound, size and background settings are not part of
        // this request.
        int pv = firstChecked ? 1 : 0;
        int lv = secondChecked ? 1 : 0;

        // The response is parsed into a ResponseResult, but the dialog state does not depend on
        // it; a failure leaves the local setting saved.
        ApiClient.getInstance().submitSettings(pv, lv, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult result = JsonUtil.fromJson(data, ResponseResult.class);
            }

            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }

}
