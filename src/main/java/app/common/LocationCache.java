package app.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Parcel;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import netinfo.NetworkInfoUtils;
import app.analytics.report.IoUtils.StreamUtil;
import app.text.lookup.StringDecoder.StringDecryptor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationCache {
    public static final String TYPE_GSM = StringDecryptor.decrypt("");
    public static final String TYPE_CDMA = StringDecryptor.decrypt("");
    public static LocationCache sharedInstance;
    public String[] wifiEntries;
    public String[] cellEntries;
    public double longitude;
    public double latitude;
    public double altitude;
    public double accuracy;
    public long fixTime;
    public String radioType = StringDecryptor.decrypt("");
    public int cellArea = -1;
    public int cellId = -1;
    public int cellPsc = -1;
    public long lastUpdate = 0;

    public static Location getProviderLocation(Context context, String provider) {
        boolean needsFirstPermission = provider.equals(StringDecryptor.decrypt("")) || provider.equals(StringDecryptor.decrypt(""));
        boolean firstPermissionGranted = needsFirstPermission && PermissionUtil.getPermissionState(context, StringDecryptor.decrypt("")) == 0;
        boolean needsSecondPermission = provider.equals(StringDecryptor.decrypt(""));
        boolean secondPermissionGranted = needsSecondPermission && PermissionUtil.getPermissionState(context, StringDecryptor.decrypt("")) == 0;
        boolean enabled = false;
        if (needsSecondPermission ? secondPermissionGranted : firstPermissionGranted) {
            enabled = ((LocationManager) context.getSystemService(StringDecryptor.decrypt(""))).isProviderEnabled(provider);
        }
        if (!enabled) return null;
        try {
            LocationManager manager = (LocationManager) ComponentHelper.getSystemService(context, StringDecryptor.decrypt(""));
            return manager.getLastKnownLocation(provider);
        } catch (Exception e) {
            return null;
        }
    }

    public static LocationCache obtainWithLocation(Context context, Location location, boolean collectWifi) {
        boolean hasPermissions = PermissionUtil.getPermissionState(context, StringDecryptor.decrypt("")) == 0;

        if (sharedInstance == null) {
            synchronized (LocationCache.class) {
                if (sharedInstance == null) {
                    sharedInstance = loadCache(context, hasPermissions, collectWifi);
                }
            }
        }
        long now = System.currentTimeMillis();
        long last = sharedInstance.lastUpdate;
        boolean shouldFetch = (now < last) || (now - last > 15 * 60 * 1000);
        if (location == null && shouldFetch) {
            location = getBestLocation(context);
        }
        if (location != null) {
            sharedInstance.longitude = location.getLongitude();
            sharedInstance.latitude = location.getLatitude();
            sharedInstance.altitude = location.getAltitude();
            sharedInstance.accuracy = location.getAccuracy();
            sharedInstance.fixTime = location.getTime();
        }
        if ((now < last) || (now - last > 15 * 60 * 1000)) {
            sharedInstance.collectCellData(context, hasPermissions, collectWifi);
            sharedInstance.lastUpdate = System.currentTimeMillis();
        }
        if (location != null) {
            sharedInstance.saveCache(context);
        }
        return sharedInstance;
    }

    public static LocationCache loadCache(Context context, boolean hasPermissions, boolean collectWifi) {
        File file = LocationCache.getCacheFile(context);
        if (file.isFile()) {
            synchronized (LocationCache.class) {
                DataInputStream d = null;
                try {
                    d = new DataInputStream(
                            new InflaterInputStream(new FileInputStream(file), new Inflater(true)));
                    long last = d.readLong();
                    long now = System.currentTimeMillis();
                    if (now >= last && now - last <= 1000 * 60 * 60) {
                        LocationCache c = LocationCache.fromParcelBytes(StreamUtil.readBytes(d));
                        // a cached full scan list is not reused when only the connected network is wanted
                        if (collectWifi || c.wifiEntries == null || c.wifiEntries.length <= 1) {
                            try {
                                d.close();
                            } catch (IOException ignored) {
                            }
                            return c;
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    try {
                        if (d != null) {
                            d.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        LocationCache c = new LocationCache();
        c.collectCellData(context, hasPermissions, collectWifi);
        return c;
    }

    public static Location getBestLocation(Context context) {
        if (context == null) return null;
        Location location = getProviderLocation(context, StringDecryptor.decrypt(""));
        if (location != null) return location;
        location = getProviderLocation(context, StringDecryptor.decrypt(""));
        if (location != null) return location;
        return getProviderLocation(context, StringDecryptor.decrypt(""));
    }

    public static LocationCache fromParcelBytes(byte[] data) {
        LocationCache c = new LocationCache();
        Parcel p = Parcel.obtain();
        p.unmarshall(data, 0, data.length);
        p.setDataPosition(0);

        c.longitude = p.readDouble();
        c.latitude = p.readDouble();
        c.altitude = p.readDouble();
        c.accuracy = p.readDouble();

        int l = p.readInt();
        if (l > 0) {
            c.wifiEntries = new String[l];
            p.readStringArray(c.wifiEntries);
            if (c.wifiEntries != null) {
                for (String wifiEntry : c.wifiEntries) {
                    if (wifiEntry == null) {
                        c.wifiEntries = null;
                        break;
                    }
                }
            }
        } else {
            c.wifiEntries = null;
        }

        l = p.readInt();
        if (l > 0) {
            c.cellEntries = new String[l];
            p.readStringArray(c.cellEntries);
            if (c.cellEntries != null) {
                for (String cellEntry : c.cellEntries) {
                    if (cellEntry == null) {
                        c.cellEntries = null;
                        break;
                    }
                }
            }
            if (c.cellEntries != null && c.cellEntries.length > 1) {
                String type = c.cellEntries[1];
                if (!TextUtils.isEmpty(type)) {
                    String[] head = type.split(StringDecryptor.decrypt(""));
                    if (head != null && head.length > 1) {
                        String t = head[0];
                        if (!TextUtils.isEmpty(t)) {
                            if (t.equals(TYPE_GSM)) {
                                c.radioType = TYPE_GSM;
                                try {
                                    c.cellPsc = Integer.parseInt(head[1]);
                                } catch (Exception ignored) {
                                }
                                String[] cell0 = c.cellEntries[0].split(StringDecryptor.decrypt(""));
                                if (cell0 != null && cell0.length > 1) {
                                    try {
                                        c.cellArea = Integer.parseInt(cell0[0]);
                                        c.cellId = Integer.parseInt(cell0[1]);
                                    } catch (Exception ignored) {
                                    }
                                }
                            } else if (t.equals(TYPE_CDMA)) {
                                c.radioType = TYPE_CDMA;
                                if (head.length > 2) {
                                    try {
                                        c.cellArea = Integer.parseInt(head[1]);
                                        c.cellId = Integer.parseInt(head[2]);
                                    } catch (Exception ignored) {
                                    }
                                    String[] cell0 = c.cellEntries[0].split(StringDecryptor.decrypt(""));
                                    if (cell0 != null && cell0.length > 1) {
                                        try {
                                            c.cellPsc = Integer.parseInt(cell0[1]);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            c.cellEntries = null;
        }

        c.fixTime = p.readLong();
        p.recycle();
        return c;
    }

    public static File getCacheFile(Context context) {
        if (!TextUtils.isEmpty(Build.HARDWARE)) {
            String k = Build.HARDWARE.replaceAll(StringDecryptor.decrypt(""), "");
            if (!TextUtils.isEmpty(k)) {
                return context.getFileStreamPath(k);
            }
        }
        return context.getFileStreamPath(StringDecryptor.decrypt(""));
    }

    public static LocationCache getSnapshot(Context context) {
        return obtainWithLocation(context, null, true);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public String toLocationJson() {
        try {
            JSONObject o = new JSONObject();
            o.put(StringDecryptor.decrypt(""), longitude);
            o.put(StringDecryptor.decrypt(""), latitude);
            o.put(StringDecryptor.decrypt(""), altitude);
            return o.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public String toCellJson() {
        try {
            JSONObject o = new JSONObject();
            o.put(StringDecryptor.decrypt(""), cellArea);
            o.put(StringDecryptor.decrypt(""), cellId);
            o.put(StringDecryptor.decrypt(""), cellPsc);
            o.put(StringDecryptor.decrypt(""), radioType);
            return o.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public byte[] toParcelBytes() {
        Parcel p = Parcel.obtain();
        p.writeDouble(longitude);
        p.writeDouble(latitude);
        p.writeDouble(altitude);
        p.writeDouble(accuracy);
        if (wifiEntries != null) {
            p.writeInt(wifiEntries.length);
            p.writeStringArray(wifiEntries);
        } else {
            p.writeInt(0);
        }
        if (cellEntries != null) {
            p.writeInt(cellEntries.length);
            p.writeStringArray(cellEntries);
        } else {
            p.writeInt(0);
        }
        p.writeLong(fixTime);
        byte[] data = p.marshall();
        p.recycle();
        return data;
    }

    public final void saveCache(Context context) {
        File file = LocationCache.getCacheFile(context);
        File tmp = new File(file.getAbsolutePath() + StringDecryptor.decrypt(""));
        synchronized (LocationCache.class) {
            FileOutputStream fos = null;
            DeflaterOutputStream dos = null;
            DataOutputStream dos2 = null;
            Deflater d = new Deflater(9, true);
            try {
                fos = new FileOutputStream(tmp);
                dos = new DeflaterOutputStream(fos, d);
                dos2 = new DataOutputStream(dos);
                dos2.writeLong(System.currentTimeMillis());
                dos2.write(this.toParcelBytes());
                dos2.flush();
                dos.finish();
                file.delete();
                tmp.renameTo(file);
                tmp.delete();
            } catch (Exception e) {
                tmp.delete();
            } finally {
                try {
                    if (dos2 != null) dos2.close();
                } catch (IOException ignored) {
                }
                try {
                    if (fos != null) fos.close();
                } catch (IOException ignored) {
                }
                d.end();
            }
        }
    }

    public final void collectCellData(Context context, boolean hasPermissions, boolean collectWifi) {
        if (!hasPermissions) return;
        try {
            if (collectWifi) {
                WifiManager wifi = (WifiManager) context.getSystemService(StringDecryptor.decrypt(""));
                if (wifi != null) {
                    List<ScanResult> results = wifi.getScanResults();
                    if (results != null) {
                        int l = results.size();
                        if (l > 0) {
                            wifiEntries = new String[l];
                            int i = 0;
                            for (ScanResult r : results) {
                                wifiEntries[i++] = r.SSID + StringDecryptor.decrypt("") + r.BSSID;
                            }
                        }
                    }
                }
            } else {
                if (NetworkInfoUtils.isWifiConnected(context)) {
                    wifiEntries = new String[1];
                    wifiEntries[0] = NetworkInfoUtils.getWifiInfo(context);
                } else {
                    wifiEntries = null;
                }
            }

            TelephonyManager tel = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(""));
            if (tel != null && tel.hasIccCard()) {
                CellLocation cellLocation = tel.getCellLocation();
                if (cellLocation != null) {
                    List<CellInfo> cellInfos = null;
                    try {
                        cellInfos = tel.getAllCellInfo();
                    } catch (Exception ignored) {
                    }
                    if (cellInfos != null) {
                        cellInfos.size();
                    }

                    List<String> entries = new ArrayList<>(10);
                    if (cellLocation instanceof GsmCellLocation) {
                        GsmCellLocation c = (GsmCellLocation) cellLocation;
                        radioType = TYPE_GSM;
                        cellArea = c.getLac();
                        cellId = c.getCid();
                        cellPsc = c.getPsc();
                        entries.add(cellArea + StringDecryptor.decrypt("") + cellId);
                        entries.add(StringDecryptor.decrypt("") + cellPsc);
                    } else if (cellLocation instanceof CdmaCellLocation) {
                        CdmaCellLocation c = (CdmaCellLocation) cellLocation;
                        radioType = TYPE_CDMA;
                        cellArea = c.getBaseStationLatitude();
                        cellId = c.getBaseStationLongitude();
                        cellPsc = c.getBaseStationId();
                        entries.add(c.getNetworkId() + StringDecryptor.decrypt("") + cellPsc);
                        entries.add(StringDecryptor.decrypt("") + cellArea + StringDecryptor.decrypt("") + cellId);
                    }
                    cellEntries = new String[entries.size()];
                    entries.toArray(cellEntries);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
