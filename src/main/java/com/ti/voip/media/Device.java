/*
 * Describes a device's camera and display capabilities for video: preview rotation and mirroring
 * per camera, the preview sizes each camera offers, and the on-screen rectangles for 3:4 video.
 * createDevice is the factory; the base constructor creates empty front and rear size lists, and
 * the subclass constructor then fills them. isSupportedPreviewSize, getOptimalCameraResolution and
 * getSupportedPreviewSizeString all read those lists. The two static converters map between
 * Resolution values and pixel sizes. setBound writes static rectangles that every instance shares.
 */
package com.ti.voip.media;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import com.talrivia.ptt.PTTVideo;

import java.util.ArrayList;
import java.util.List;

public abstract class Device {
    public static final String TAG = "Device" ;

    /**
     * These three static rectangles are shared by all instances, so a setBound call on any Device
     * replaces what an earlier call on another instance stored.
     */
    static Rect fitRect;
    static Rect minRect;
    static Rect maxRect;
    public int origin_height;
    public int origin_width;

    public static CPULoad cpuload = new CPULoad();

    public int width;

    public int height;
    /**
     * Both rotation defaults are overwritten by the constructor before any caller can read them.
     */
    public int front_rotation=0;
    public int rear_rotation=0;

    /**
     * Logs the model and SDK level, then returns an Others instance whatever the model is.
     */
    public static Device createDevice() {
    	Log.i("Ti2ME", "Device("+Build.MODEL+"-build:"+Build.VERSION.SDK_INT+")");

        return new Others();
    }

	/**
	 * Both branches return true, so every model reports Bluetooth as available.
	 */
	public static boolean isBluetoothAvailable() {
		if(Build.MODEL.matches("SHW-M485W")){
			return true;
		}else{
			return true;
		}
	}

    public int getFrontPreviewDegree()
    {
        return front_rotation;
    }

    /**
     * Front preview is mirrored exactly when isAvailableAPI holds; getRearPreviewFlip returns
     * false in both branches.
     */
    public boolean getFrontPreviewFlip()
    {
        if(isAvailableAPI())
            return true;
        else
            return false;
    }

    public int getRearPreviewDegree()
    {
        return rear_rotation;
    }

    public boolean getRearPreviewFlip()
    {
        if(isAvailableAPI())
            return false;
        else
            return false;
    }

    // Builds the fit rect plus the inner (min) and outer (max) rects matching a 3:4 aspect ratio.
    public void setBound(int width, int height, int w, int h) {
        // The width and height parameters shadow the fields and act as the left and top offset,
        // while w and h are the size stored in the fields.
        this.height = h;
        this.width = w;

        // For example, setBound(10, 20, 480, 480) gives fitRect (10,20)-(490,500).
        fitRect = new Rect(width, height, width + this.width, height + this.height);

        TiLog.i(TAG, "********************Parent Rect: width:"+w+", height:"+h);

        // The 0.75 threshold is 3:4 (width over height). If both w and h are 0, vratio is NaN, no
        // branch below matches, and minRect and maxRect keep their old values.
        float vratio = (float)this.width/(float)this.height;
        // Wider than 3:4: the inner rect keeps the height and narrows the width, e.g. 480x480
        // gives nw 360 and minRect (x,y)-(x+360,y+480).
        if ( 0.75f < vratio) {
            int nw = Math.round(this.height * 0.75f);
            TiLog.i(TAG, "CRITERIA_MIN @@@@@@@@@@@@@ ratio:"+0.75f+", vratio:"+vratio+", width :"+nw+", height:"
                    + this.height);
            minRect = new Rect(width, height, width + nw, height + this.height);
        } else if (0.75f > vratio) {
            // Taller than 3:4: the inner rect keeps the width and shortens the height, e.g.
            // 300x480 gives nh round(400.00002)=400 and minRect (x,y)-(x+300,y+400).
            int nh = Math.round(this.width * 1.3333334f);
            TiLog.i(TAG, "CRITERIA_MIN @@@@@@@@@@@@@ ratio:"+0.75f+", vratio:"+vratio+", width :"+this.width+", height:"
                    + nh);
            minRect = new Rect(width, height, width + this.width, height + nh);
        } else if (0.75f == vratio) {
            minRect = new Rect(width, height, width + this.width, height + this.height);
        }

        // The outer rect keeps the width and grows the height to 4/3 of it, centered vertically.
        // For 480x480, nh 640 and yoffset 80 give maxRect (x,y-80)-(x+480,y+560), which overhangs
        // the fit rect above and below.
        if ( 0.75f < vratio) {
            int nh = Math.round(1.3333334f * this.width);
            TiLog.i(TAG, "CRITERIA_MAX @@@@@@@@@@@@@ ratio:"+0.75f+", vratio:"+vratio+", width :"+this.width+", height:"
                    + nh);
            // Integer division truncates an odd overhang, so the extra pixel lands on the bottom
            // edge.
            int yoffset =  (nh - this.height)/ 2;
            maxRect = new Rect(width, height - yoffset, width + this.width, height - yoffset + nh);
        } else if (0.75f > vratio) {
            int nw = Math.round(this.height * 0.75f);
            TiLog.i(TAG, "CRITERIA_MAX @@@@@@@@@@@@@ ratio:"+0.75f+", vratio:"+vratio+", width :"+nw+", height:"
                    + this.height);
            // Taller case, centered horizontally: 300x480 gives nw 360 and xoffset 30, so maxRect
            // is (x-30,y)-(x+330,y+480).
            int xoffset = (nw - this.width)/ 2;
            maxRect = new Rect(width - xoffset, height, width - xoffset + nw, height + this.height);
        } else if (0.75f == vratio) {
            maxRect = new Rect(width, height, width + this.width, height + this.height);
        }

    }

    public void setOriginBound(int w, int h) {
        this.origin_height = h;
        this.origin_width = w;
    }

    /**
     * Returns true unconditionally.
     */
    protected static boolean isNeon() {
        return true;
    }

    /**
     * True on API levels above FROYO (8), which decides the flip result and the rotations and
     * sizes set at construction.
     */
    protected static boolean isAvailableAPI() {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO)
            return true;
        else
            return false;
    }

    /**
     * Both lists start empty in the constructor and are filled by the subclass; each Point holds
     * width in x and height in y.
     */
    protected List<Point> listFrontPreviewSizes = null;
    protected List<Point> listRearPreviewSizes = null;
    protected boolean hasFrontCamera = true;

    /**
     * Needs an exact width and height match. A null or empty list gives false, and any type other
     * than FRONT_CAMERA reads the rear list.
     */
    public boolean isSupportedPreviewSize(PTTVideo.CameraType type, int w, int h)
    {
        List<Point> listPreviewSizes=null;

        if(type == PTTVideo.CameraType.FRONT_CAMERA)
            listPreviewSizes = listFrontPreviewSizes;
        else
            listPreviewSizes = listRearPreviewSizes;

        if(listPreviewSizes == null)
            return false;

        for(Point size : listPreviewSizes) {
            if( (size.x == w) && (size.y == h) ) {
                TiLog.d(TAG, "Supported preview size w = "+w+" h = "+h);
                return true;
            }
        }

        return false;
    }

    public boolean isSupportedPreviewSize(PTTVideo.CameraType type, PTTVideo.Resolution resolution)
    {
        List<Point> listPreviewSizes=null;
        Point size = new Point();
        // An enum value that convertResolutionToWidthHeight does not map comes back as (0,0),
        // which matches no listed size.
        size = convertResolutionToWidthHeight(resolution);

        if(type == PTTVideo.CameraType.FRONT_CAMERA)
            listPreviewSizes = listFrontPreviewSizes;
        else
            listPreviewSizes = listRearPreviewSizes;

        if(listPreviewSizes == null)
            return false;

        for(Point listSize : listPreviewSizes) {
            if( (listSize.x == size.x) && (listSize.y == size.y) ) {
                TiLog.d(TAG, "Supported preview size w = "+size.x+" h = "+size.y);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the request itself if it is supported. Otherwise it looks for a listed size that
     * maps back to a Resolution, or returns null if none is found.
     */
    public PTTVideo.Resolution getOptimalCameraResolution(PTTVideo.CameraType type, PTTVideo.Resolution resolution)
    {
        Point smallSize = new Point();
        Point largeSize = new Point();
        List<Point> listPreviewSizes = null;
        Point resSize = new Point();
        PTTVideo.Resolution newRes = null;

        resSize = convertResolutionToWidthHeight(resolution);

        // check supported
        if(isSupportedPreviewSize(type, resolution) == true) {
            return resolution;
        }

        // get proper size which is related resolution
        if(type == PTTVideo.CameraType.FRONT_CAMERA)
            listPreviewSizes = listFrontPreviewSizes;
        else
            listPreviewSizes = listRearPreviewSizes;

        // Walks the list from both ends at once. index checks for a size that covers the request,
        // and sIndex checks for a size the request covers, so which one wins depends on list
        // order. With sizes [320x240, 640x480] and CIF (352x288): step 0 matches neither 320x240
        // nor 640x480, and step 1 finds that 640x480 covers 352x288, so it returns VGA.
        int index=0;
        int len = listPreviewSizes.size();

        int sIndex = len -1;
        while(index < len)
        {
            smallSize= listPreviewSizes.get(index);
            largeSize = listPreviewSizes.get(sIndex);

            if( ( resSize.x <= smallSize.x ) &&
                    ( resSize.y <= smallSize.y )
              ){
                newRes = convertResolutionFromWidthHeight(smallSize.x, smallSize.y);

                // A covering size with no Resolution mapping is skipped, and the walk goes on.
                if(newRes != null) {
                    return newRes;
                }
            }

            if ( ( resSize.x >= largeSize.x ) &&
                    ( resSize.y >= largeSize.y ) ) {
                newRes = convertResolutionFromWidthHeight(largeSize.x, largeSize.y);
                if(newRes != null) {
                    return newRes;
                }

            }

            index++;
            sIndex--;
        }

        // Also reached when every candidate size lacks a Resolution mapping.
        return null;
    }

    /**
     * Pairs that match no case, including 1280x960 and 960x1280, give null, so sizes reached
     * through SXGA or VSXGA cannot be turned back into a Resolution here.
     */
    public static PTTVideo.Resolution convertResolutionFromWidthHeight(int width, int height)
    {

        if( (width == 128) && (height == 96) )
            return PTTVideo.Resolution.SQCIF;
        else if( (width == 96) && (height == 128) )
            return PTTVideo.Resolution.VSQCIF;
        else if( (width == 176) && (height == 144) )
            return PTTVideo.Resolution.QCIF;
        else if( (width == 144) && (height == 176) )
            return PTTVideo.Resolution.VQCIF;
        else if( (width == 352) && (height == 288) )
            return PTTVideo.Resolution.CIF;
        else if( (width == 288) && (height == 352) )
            return PTTVideo.Resolution.VCIF;
        else if( (width == 320) && (height == 240) )
            return PTTVideo.Resolution.QVGA;
        else if( (width == 240) && (height == 320) )
            return PTTVideo.Resolution.VQVGA;
        else if( (width == 400) && (height == 240) )
            return PTTVideo.Resolution.WQVGA;
        else if( (width == 240) && (height == 400) )
            return PTTVideo.Resolution.VWQVGA;
        else if( (width == 640) && (height == 480) )
            return PTTVideo.Resolution.VGA;
        else if( (width == 480) && (height == 640) )
            return PTTVideo.Resolution.VVGA;
        else if( (width == 1280) && (height == 720) )
            return PTTVideo.Resolution.HD720;
        else if( (width == 720) && (height == 1280) )
            return PTTVideo.Resolution.VHD720;
        else if( (width == 1920) && (height == 1080) )
            return PTTVideo.Resolution.HD1080;
        else if( (width == 1080) && (height == 1920) )
            return PTTVideo.Resolution.VHD1080;


        return null;
    }

    public static Point convertResolutionToWidthHeight(PTTVideo.Resolution res)
    {
        // The point stays (0,0) for any Resolution that matches no case below.
        Point point = new Point();

        if(res.equals(PTTVideo.Resolution.SQCIF)) {
            point.x =  128;
            point.y = 96;
        }
        else if(res.equals(PTTVideo.Resolution.VSQCIF)) {
            point.x =  96;
            point.y = 128;
        }
        else if(res.equals(PTTVideo.Resolution.QCIF)) {
            point.x =  176;
            point.y = 144;
        }
        else if(res.equals(PTTVideo.Resolution.VQCIF)) {
            point.x =  144;
            point.y = 176;
        }
        else if(res.equals(PTTVideo.Resolution.CIF)) {
            point.x =  352;
            point.y = 288;
        }
        else if(res.equals(PTTVideo.Resolution.VCIF)) {
            point.x =  288;
            point.y = 352;
        }
        else if(res.equals(PTTVideo.Resolution.QVGA)) {
            point.x =  320;
            point.y = 240;
        }
        else if(res.equals(PTTVideo.Resolution.VQVGA)) {
            point.x =  240;
            point.y = 320;
        }
        else if(res.equals(PTTVideo.Resolution.WQVGA)) {
            point.x =  400;
            point.y = 240;
        }
        else if(res.equals(PTTVideo.Resolution.VWQVGA)) {
            point.x =  240;
            point.y = 400;
        }
        else if(res.equals(PTTVideo.Resolution.VGA)) {
            point.x =  640;
            point.y = 480;
        }
        else if(res.equals(PTTVideo.Resolution.VVGA)) {
            point.x =  480;
            point.y = 640;
        }
        else if(res.equals(PTTVideo.Resolution.HD720)) {
            point.x =  1280;
            point.y = 720;
        }
        else if(res.equals(PTTVideo.Resolution.VHD720)) {
            point.x =  720;
            point.y = 1280;
        }
        else if(res.equals(PTTVideo.Resolution.SXGA)) {
            point.x =  1280;
            point.y = 960;
        }
        else if(res.equals(PTTVideo.Resolution.VSXGA)) {
            point.x =  960;
            point.y = 1280;
        }
        else if(res.equals(PTTVideo.Resolution.HD1080)) {
            point.x =  1920;
            point.y = 1080;
        }
        else if(res.equals(PTTVideo.Resolution.VHD1080)) {
            point.x =  1080;
            point.y = 1920;
        }

        return point;
    }

    /**
     * Joins the sizes as "w,h " with a trailing space, e.g. "320,240 640,480 ". A null list gives
     * the empty string.
     */
    public String getSupportedPreviewSizeString(PTTVideo.CameraType type)
    {
        String sizeString = "";
        List<Point> listPreviewSizes = null;

        if(type == PTTVideo.CameraType.FRONT_CAMERA)
            listPreviewSizes = listFrontPreviewSizes;
        else
            listPreviewSizes = listRearPreviewSizes;

        if(listPreviewSizes != null) {
            for(Point size : listPreviewSizes) {
                sizeString = sizeString + size.x +"," + size.y + " ";
            }
        }

        return sizeString;
    }

    public void setHasFrontCamera(boolean status) {
        hasFrontCamera = status;
    }

    public boolean hasFrontCamera() {
        return hasFrontCamera;
    }

    /**
     * Set to true by Others.
     */
    protected boolean bUnnamed = false;

    public boolean isUnNamed() {
        return bUnnamed;
    }

    /**
     * Runs before the subclass constructor, so the lists exist and the rotations are set before
     * subclasses add sizes or override them.
     */
    protected Device() {
        listFrontPreviewSizes = new ArrayList<Point>();
        listRearPreviewSizes = new ArrayList<Point>();

        // Newer APIs get 270 for the front camera; rear stays 90 either way.
        if(isAvailableAPI()) {
            front_rotation = 270;
            rear_rotation = 90;
        }
        else {
            front_rotation = 0;
            rear_rotation = 90;
        }
    }
}
