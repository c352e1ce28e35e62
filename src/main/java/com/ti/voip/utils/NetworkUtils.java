/*
 * Static helpers that find the device's local IPv4 address and the interface that carries it, read
 * Wi-Fi details, and check address text. Address lookup goes one of three ways: parsing the Wi-Fi
 * DHCP info, scanning interfaces named wlan0, rmnet0 or v4-rmnet1, or opening a TCP connection to
 * a host and reading the socket's local address. TestSKTAPCS keeps the last address and its
 * interface in the static mInf and mIP, and looks them up again only when that pair no longer
 * holds.
 */
package com.ti.voip.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.ti.voip.media.TiLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

/**
* @brief Utilities for Network
*/
public class NetworkUtils {
	private final static String TAG="NetworkUtils";

	/**
	 * Cache shared by TestSKTAPCS and checkLocalIpAddress. Null means no interface has been found
	 * yet, which forces a lookup on the next call.
	 */
	static String mInf = null;
	static String mIP = "0.0.0.0";
    
    /**
     * Tries Wi-Fi first, then falls back to the interface scan when no Wi-Fi address is found.
     */
    public static String getLocalIpAddress(Context context) {
    	/*for wifi only .....*/
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = wifiManager.getDhcpInfo();
        
        String ipAddress = "0.0.0.0";
        String data = info.toString();
        String[] ip = data.split(" ");

        for(int i=0; i<ip.length; i++)
        {
            if(ip[i].equals("ipaddr")){
                ipAddress = ip[i+1];
                break;
            }
        }
        
        /*try network*/
        if(!ipAddress.contains("0.0.0.0")){
        	return ipAddress;
        } 
    
        return NetworkUtils.getLocalIpAddress();
    }
    
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
               NetworkInterface intf = en.nextElement();
               for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                   InetAddress inetAddress = enumIpAddr.nextElement();
                   if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                           Log.e("TiV","interface name : "+intf.getName());
                           Log.e("kdm","interface addr : "+inetAddress.getHostAddress().toString());
                           if( intf.getName().compareToIgnoreCase("wlan0") ==0||intf.getName().compareToIgnoreCase("rmnet0")==0||intf.getName().compareToIgnoreCase("v4-rmnet1")==0)

                        	   return inetAddress.getHostAddress().toString();
                   }
               }
            }
        } catch (SocketException ex) {
            Log.e("ptrw", ex.toString());
        }
        return "127.0.0.1";
    }

    @Deprecated
    public static String getMacAddress(Context context) {
    	WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        WifiInfo info = wifiManager.getConnectionInfo();
        if(info == null) {
        	return null;
        }
        return info.getMacAddress();
    }
    
    public static boolean isIP(String ip) {
    	ip.matches("");
    	if (ip.matches("[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}")) {
		    return true;
    	}
		Log.e("lm", String.format("Invalid ip address [%s]", ip));
    	return false;
    }

    public static int getWifiRssi(Context context) {
    	WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    	WifiInfo info = wifiManager.getConnectionInfo();
        int rssi = info.getRssi();
    	Log.i(TAG, "wifi rssi : " + rssi);
        return rssi;
    }
    
    public static String getInterfaceIPFromRemoteHost(String host, int port) {
		String ipaddr = "0.0.0.0";

    	try {
    		Socket socket = new Socket(host, port);

    		ipaddr = socket.getLocalAddress().toString();

    		int i = ipaddr.indexOf("/");
    		if (ipaddr.length() > 0 && i >= 0) {
    			ipaddr = ipaddr.substring(i + 1);
    		}
    		socket.close();
    	} catch (Exception ex) {
    		TiLog.d(TAG, "setInterfaceFromRemoteHost " + ex.getMessage());
    	}
    	return ipaddr;
    }
    
    /**
     * Returns the name of the interface that owns ipAddr, or null if the address cannot be
     * resolved or no interface has it.
     */
    public static String findNetworkInterface(String ipAddr) {
		NetworkInterface networkInterface = null;
		try {
			networkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(ipAddr));
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return (networkInterface == null)? null : networkInterface.getName();
    }
	/**
	 * True only when the named interface exists and one of its addresses has exactly the text
	 * ipAddr.
	 */
	public static boolean checkLocalIpAddress(String inf, String ipAddr){
	    try {
	    	NetworkInterface intf = NetworkInterface.getByName(inf);
	    	if (intf == null)
	    		return false;
	    	else {
	               Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
	               while(enumIpAddr.hasMoreElements()) {
	                   InetAddress inetAddress = enumIpAddr.nextElement();
	                   if(ipAddr.compareTo(inetAddress.getHostAddress()) == 0 )
	                	   return true;
	               }
	    	}
	    } catch (SocketException ex) {
	    	ex.printStackTrace();
	    }
		return false;
	}  	

	
    public static String getLocalIpFromRemoteHost(String host, int port) {
		String ipaddr = "0.0.0.0";

    	try {
    		Socket socket = new Socket(host, port);

    		ipaddr = socket.getLocalAddress().toString();

    		int i = ipaddr.indexOf("/");
    		if (ipaddr.length() > 0 && i >= 0) {
    			ipaddr = ipaddr.substring(i + 1);
    		}
    		socket.close();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return ipaddr;
    }
    
    public static String TestSKTAPCS() {
		
		// A connection is made only when no interface is cached or the cached IP is no longer on
		// it, so repeated calls on an unchanged network do no network I/O.
		if (mInf == null || !checkLocalIpAddress(mInf, mIP)) {
			mIP = getLocalIpFromRemoteHost("rcs.apcs.example", 443);
			mInf = findNetworkInterface(mIP);
		}
		Log.d(TAG, "inf="+mInf + ", IP="+mIP);
		
		return mIP;
    }
}
