package app.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdentifier {

    public static UUID deviceUuid;
    public static DeviceIdentifier instance;
    public static DeviceIdentifier getInstance(){
        if (instance == null){
            instance = new DeviceIdentifier();
        }
        return instance;
    }
    /**
     * The id is computed once per process and persisted, so later launches read the same UUID from
     * prefs. Double-checked locking stops concurrent callers from computing it twice.
     */
    public void initDeviceId(Context context) {
        if (deviceUuid == null) {
            synchronized (DeviceIdentifier.class) {
                if (deviceUuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(
                            "device_id.xml", Context.MODE_PRIVATE);
                    final String id = prefs.getString("device_id", null);

                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        deviceUuid = UUID.fromString(id);

                    } else {

                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                        // Use the Android ID unless it's broken, in which case fall back on deviceId
                        // (only with the phone state permission), then on a random UUID
                        if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                            // nameUUIDFromBytes is deterministic, so the same Android ID always
                            // yields the same UUID.
                            deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                        } else {
                            // Without READ_PHONE_STATE nothing is set or saved. deviceUuid stays
                            // null and the next call tries again.
                            // With no Android ID at all there is nothing to retry: a random UUID is saved.
                            boolean canReadPhone = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                            if (!canReadPhone && androidId != null){
                                return;
                            }
                            final String deviceId = canReadPhone ? ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId() : null;
                            // A random UUID is used only when the device id is null; it stays
                            // stable because it is saved below.
                            deviceUuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)) : UUID.randomUUID();
                        }

                        // Write the value out to the prefs file
                        prefs.edit().putString("device_id", deviceUuid.toString()).commit();
                    }
                }
            }
        }

    }
    /**
     * Throws NullPointerException if initDeviceId has not set deviceUuid.
     */
    public String getDeviceId(){
        return deviceUuid.toString();
    }

}
