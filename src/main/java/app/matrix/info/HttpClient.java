/*
 * Sends a protobuf request to a server inside an envelope that carries device and client details,
 * and unwraps the typed reply. Device and app fields come from the HeaderInfoCache snapshot;
 * depending on the MatrixPreferences flags, identifiers are withheld or fetched lazily and written
 * back into that snapshot. The MAC address is cached in MacAddressCache. The envelope is POSTed
 * through one shared OkHttpClient, and only a status of 0 in the reply envelope yields a message
 * of the requested class.
 */
package app.matrix.info;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.matrix.nano.MatrixProto$ClientInfo;
import com.zenralix.matrix.nano.MatrixProto$DeviceInfo;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoRequest;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoResponse;

import app.util.ScreenUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class HttpClient {
    /**
     * Built once in the static initializer and shared by every request, so connections can be
     * pooled between calls.
     */
    public static OkHttpClient httpClient;

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // timeout fields of the builder, stored in milliseconds
        httpClientBuilder.connectTimeout(10L, unit);
        httpClientBuilder.readTimeout(30L, unit);
        httpClientBuilder.writeTimeout(30L, unit);
        httpClient = httpClientBuilder.build();
    }

    /**
     * Blocks on the network, so it must run off the Android main thread. It returns null when the
     * response has no body. It throws IOException for an HTTP error or a non-zero envelope status,
     * and InvalidProtocolBufferNanoException when the reply cannot be parsed or responseClass
     * cannot be instantiated.
     */
    public static <T extends MessageNano> T sendProtoPlainRequest(Context ctx, String url, MessageNano request, Class<T> responseClass) throws IOException {
        byte[] rawResp;
        ScreenUtils.warmUp();
        MatrixPreferences.debugLog(ctx, "HttpClient.sendProtoPlainRequest, isStrictVerifyMode:" + MatrixPreferences.isStrictVerifyMode(ctx));
        MatrixProto$HttpProtoRequest httpRequest = new MatrixProto$HttpProtoRequest();
        Map<String, Object> paramMap = DefaultStrings.extras;
        MatrixProto$DeviceInfo deviceInfo = new MatrixProto$DeviceInfo();
        HeaderInfoCache headerInfoCache = HeaderInfoCache.getInstance(ctx);
        deviceInfo.osType = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().osType);
        deviceInfo.osVersion = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().osVersion);

        // the device id is withheld in strict mode when the android id is disabled
        HeaderInfoCache.HeaderInfo idInfo = headerInfoCache.getCachedInfo();
        String deviceId;
        // Example: with strict mode on and the android id disabled, deviceId is sent empty. With
        // strict mode on alone, it is still sent, and it is fetched once if the snapshot holds
        // none.
        if (MatrixPreferences.isStrictVerifyMode(headerInfoCache.appContext) && MatrixPreferences.isDisableAndroidId(headerInfoCache.appContext)) {
            deviceId = null;
        } else {
            if (TextUtils.isEmpty(idInfo.deviceId)) {
                // Writes the fetched value back into the shared snapshot, so later requests skip
                // the lookup.
                idInfo.deviceId = headerInfoCache.emptyIfNull(ScreenUtils.getDeviceId(headerInfoCache.appContext));
            }
            deviceId = idInfo.deviceId;
        }
        deviceInfo.deviceId = DefaultStrings.orEmpty(deviceId);

        HeaderInfoCache.HeaderInfo groupInfo = headerInfoCache.getCachedInfo();
        int userGroupId;
        if (MatrixPreferences.isStrictVerifyMode(headerInfoCache.appContext)) {
            userGroupId = 0;
        } else {
            // A userGroupId of 0 counts as not fetched, so the lookup is repeated on each request
            // until it returns a non-zero value.
            if (groupInfo.userGroupId == 0) {
                groupInfo.userGroupId = ScreenUtils.getUserGroupId(headerInfoCache.appContext);
            }
            userGroupId = groupInfo.userGroupId;
        }
        deviceInfo.userGroupId = userGroupId;

        HeaderInfoCache.HeaderInfo imeiInfo = headerInfoCache.getCachedInfo();
        String imei;
        // Unlike deviceId, the IMEI and the carrier are withheld whenever strict mode is on,
        // whatever the android id flag says.
        if (MatrixPreferences.isStrictVerifyMode(headerInfoCache.appContext)) {
            imei = null;
        } else {
            if (TextUtils.isEmpty(imeiInfo.imei)) {
                // Stored as returned, without emptyIfNull, so a null result leaves the field empty
                // and the lookup runs again on the next request.
                imeiInfo.imei = ScreenUtils.getImei(headerInfoCache.appContext);
            }
            imei = imeiInfo.imei;
        }
        deviceInfo.imei = DefaultStrings.orEmpty(imei);

        HeaderInfoCache.HeaderInfo carrierInfo = headerInfoCache.getCachedInfo();
        String netCarrier;
        if (MatrixPreferences.isStrictVerifyMode(headerInfoCache.appContext)) {
            netCarrier = null;
        } else {
            if (TextUtils.isEmpty(carrierInfo.netCarrier)) {
                carrierInfo.netCarrier = ScreenUtils.getNetCarrier(headerInfoCache.appContext);
            }
            netCarrier = carrierInfo.netCarrier;
        }
        deviceInfo.netCarrier = DefaultStrings.orEmpty(netCarrier);

        // Network type and screen size are the values captured when the snapshot was built; they
        // are not read again per request.
        deviceInfo.networkType = headerInfoCache.getCachedInfo().networkType;
        deviceInfo.vendor = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().vendor);
        deviceInfo.model = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().model);
        deviceInfo.product = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().product);
        deviceInfo.brand = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().brand);
        deviceInfo.fingerprint = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().fingerprint);
        deviceInfo.width = headerInfoCache.getCachedInfo().screenWidth;
        deviceInfo.height = headerInfoCache.getCachedInfo().screenHeight;
        MatrixPreferences.debugLog(ctx, "BasicInfoUtils.buildDeviceInfo, isStrictVerifyMode:" + MatrixPreferences.isStrictVerifyMode(ctx));
        MatrixPreferences.debugLog(ctx, "MacAddressCacheUtil.getMacAddress, isStrictVerifyMode:" + MatrixPreferences.isStrictVerifyMode(ctx));
        String mac;
        if (MatrixPreferences.isStrictVerifyMode(ctx)) {
            mac = null;
        } else {
            MatrixPreferences.debugLog(ctx, "MatrixPreferencesUtil.isPermissionGranted:" + MatrixPreferences.isPermissionGranted(ctx));
            // The MAC is looked up only when permission is granted and the cache is empty. The
            // check inside the lock keeps two threads from both querying.
            if (TextUtils.isEmpty(MacAddressCache.mMacAddress) && MatrixPreferences.isPermissionGranted(ctx)) {
                synchronized (MacAddressCache.class) {
                    if (TextUtils.isEmpty(MacAddressCache.mMacAddress)) {
                        MacAddressCache.mMacAddress = ScreenUtils.getMacAddress("wlan0");
                    }
                    if (TextUtils.isEmpty(MacAddressCache.mMacAddress)) {
                        // Falls back to the Ethernet interface when wlan0 yields nothing.
                        MacAddressCache.mMacAddress = ScreenUtils.getMacAddress("eth0");
                    }
                }
            }
            // Without permission, this sends whatever an earlier lookup cached, or an empty string
            // when no lookup was made.
            mac = MacAddressCache.mMacAddress;
        }
        deviceInfo.mac = DefaultStrings.orEmpty(mac);
        deviceInfo.sdkInt = DefaultStrings.orEmpty(String.valueOf(Build.VERSION.SDK_INT));
        deviceInfo.oaid = DefaultStrings.orEmpty(headerInfoCache.getCachedInfo().oaid);
        deviceInfo.userAgent = DefaultStrings.orEmpty(ScreenUtils.getUserAgent(ctx));
        // 1 = available, 2 = not available
        boolean hasTelePhony = true;
        // The SIM state defaults to 2 unless a SIM is detected below.
        int i = 2;
        try {
            if (!ctx.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                hasTelePhony = false;
            }
            deviceInfo.telephonyState = hasTelePhony ? 1 : 2;
        } catch (Exception e) {
            e.printStackTrace();
            deviceInfo.telephonyState = ((TelephonyManager) ctx.getSystemService("phone")) == null ? 2 : 1;
        }
        TelephonyManager tm = (TelephonyManager) ctx.getApplicationContext().getSystemService("phone");
        // getSimState() returns 1 when there is no SIM; any other state, even locked or unknown,
        // sets 1 here. Example: a device with no SIM card, or with no phone service, keeps 2.
        if (tm != null && tm.getSimState() != 1) {
            i = 1;
        }
        deviceInfo.simState = i;
        // A stored value must be a String, or the cast throws ClassCastException; when the key is
        // absent, the distinct id is sent empty.
        Object distinctId = DefaultStrings.extras.get("key_distinct_id");
        if (distinctId != null) {
            deviceInfo.distinctId = (String) distinctId;
        } else {
            deviceInfo.distinctId = "";
        }
        httpRequest.deviceInfo = deviceInfo;
        MatrixPreferences.debugLog(ctx, "BasicInfoUtils.buildClientInfo Try to getPkgName");
        MatrixProto$ClientInfo clientInfo = new MatrixProto$ClientInfo();
        // The same singleton as above, so the client fields come from the same snapshot as the
        // device fields.
        HeaderInfoCache clientInfoCache = HeaderInfoCache.getInstance(ctx);
        clientInfo.channel = DefaultStrings.orEmpty(clientInfoCache.getCachedInfo().channel);
        clientInfo.versionCode = clientInfoCache.getCachedInfo().versionCode;
        clientInfo.pkgName = DefaultStrings.orEmpty(clientInfoCache.getCachedInfo().pkgName);
        clientInfo.versionName = DefaultStrings.orEmpty(clientInfoCache.getCachedInfo().versionName);
        clientInfo.firstUseTime = clientInfoCache.getCachedInfo().firstUseTime;
        httpRequest.clientInfo = clientInfo;
        // The caller's message is serialized into the envelope's data bytes, and the reply is
        // unwrapped from the data field of the response envelope in the same way.
        httpRequest.data = MessageNano.toByteArray(request);
        byte[] reqBytes = MessageNano.toByteArray(httpRequest);
        ScreenUtils.warmUp();
        RequestBody requestBody = RequestBody.Companion.create(reqBytes, MediaType.Companion.get("application/x-protobuf"));
        Request httpRequest2 = new Request.Builder().url(url).method("POST", requestBody).addHeader("Content-Type", "application/x-protobuf").addHeader("Accept", "application/x-protobuf").addHeader("Connection", "Keep-Alive").addHeader("Charset", "UTF-8").build();
        // execute() runs synchronously, bounded by the 10 s connect timeout and the 30 s read and
        // write timeouts set above.
        Response response = httpClient.newCall(httpRequest2).execute();
        // An HTTP error (its body is no policy envelope) fails like an error status
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        ResponseBody body = response.body();
        if (body != null) {
            // bytes() reads the whole body into memory and closes it.
            rawResp = body.bytes();
        } else {
            rawResp = null;
        }
        if (rawResp == null) {
            return null;
        }
        try {
            MatrixProto$HttpProtoResponse httpResponse = MatrixProto$HttpProtoResponse.parseFrom(rawResp);
            // Status 0 means success. Its data bytes are merged into a fresh instance of
            // responseClass, which needs an accessible no-argument constructor.
            if (httpResponse.status == 0) {
                return MessageNano.mergeFrom(responseClass.newInstance(), httpResponse.data);
            }
            // Any other status turns the server's error text into the exception message.
            throw new IOException(httpResponse.error);
        } catch (IllegalAccessException | InstantiationException e2) {
            throw new InvalidProtocolBufferNanoException("proto error");
        }
    }
}
