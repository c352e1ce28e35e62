/*
 * Holds media format attributes as a map from short string keys to boxed values. Typed setters box
 * primitives into the map, and typed getters cast them back, so a value must be read with the
 * getter that matches the setter that stored it. Static factories seed an audio or video format
 * with its MIME type and two basic parameters. toArrays copies the map into the public parallel
 * arrays as a snapshot. Constant tables name the keys, color formats and MIME types, and static
 * helpers pack and unpack four-character codes and map Android codec color formats onto the local
 * color constants.
 */
package com.talrivia.ti2me.core;

import android.media.MediaCodecInfo;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Ti2MeFormat {
    /**
     * Backing store for every getter and setter. When built through the map constructor it is the
     * caller's own map, not a copy.
     */
    private Map<String, Object> mMap;

    /**
     * Parallel arrays filled only by toArrays, where keys[i] pairs with values[i]. They stay null
     * until a successful toArrays call, are set back to null when it runs on an empty map, and
     * setters do not update them, so call toArrays again after any change.
     */
    public String[] keys;
    public Object[] values;

    /**
     * Returns the live map, so code in this package that changes it changes this format directly.
     */
    Map<String, Object> getMap() {
        return mMap;
    }

    /**
     * Keeps the given reference, so later changes through either the caller's map or this format
     * are seen by both. A null map makes every later map access throw NullPointerException.
     */
    public Ti2MeFormat(Map<String, Object> map) {
        mMap = map;
    }

    public Ti2MeFormat() {
        mMap = new HashMap<String, Object>();
    }

    /**
     * Walks the map entries once, writing each key and value at the same index. The order follows
     * the map's iteration order, which a HashMap does not fix, but the pairing by index always
     * holds. It returns false and nulls both arrays for an empty map, and true otherwise.
     */
    public final boolean toArrays() {
        if (mMap.isEmpty()) {
            keys = null;
            values = null;
            return false;
        }

        keys = new String[mMap.size()];
        values = new Object[mMap.size()];

        int i = 0;
        for (Map.Entry<String, Object> entry : mMap.entrySet()) {
            keys[i] = entry.getKey();
            values[i] = entry.getValue();
            ++i;
        }

        return true;
    }

    public final boolean containsKey(String name) {
        return mMap.containsKey(name);
    }

    /**
     * Gives -1 both for a missing key and for a null value, so a stored -1 looks the same as an
     * absent key; use containsKey to tell them apart. A value of any other type, such as a Long
     * from setLong, throws ClassCastException.
     */
    public final int getInteger(String name) {
        if (mMap.get(name) != null) {
            return ((Integer) mMap.get(name)).intValue();
        }
        return -1;
    }

    /**
     * defaultValue comes back for an absent key, a null value or a value that is not an Integer.
     */
    public final int getInteger(String name, int defaultValue) {
        // A missing key yields null and the intValue call throws NullPointerException, while a
        // value of another type fails the cast. Both are caught so the method falls through to
        // defaultValue.
        try {
            return ((Integer) mMap.get(name)).intValue();
        } catch (NullPointerException e) { /* no such field */
        } catch (ClassCastException e) { /* field of different type */
        }
        return defaultValue;
    }

    /**
     * No default is offered. A missing key throws NullPointerException on unboxing, and an Integer
     * stored by setInteger throws ClassCastException because the cast does not widen.
     */
    public final long getLong(String name) {
        return ((Long) mMap.get(name)).longValue();
    }

    /**
     * Same rule as getLong: the key must hold a Float. A missing key or any other boxed number
     * throws.
     */
    public final float getFloat(String name) {
        return ((Float) mMap.get(name)).floatValue();
    }

    /**
     * Returns null for a missing key. A non-String value throws ClassCastException.
     */
    public final String getString(String name) {
        return (String) mMap.get(name);
    }

    /**
     * Hands back the stored buffer object itself, so moving its position or limit affects every
     * later reader of this key.
     */
    public final ByteBuffer getByteBuffer(String name) {
        return (ByteBuffer) mMap.get(name);
    }

    /**
     * Replaces whatever was stored under the name, whatever its type, so the matching getter must
     * change along with it.
     */
    public final void setInteger(String name, int value) {
        mMap.put(name, Integer.valueOf(value));
    }

    public final void setLong(String name, long value) {
        mMap.put(name, Long.valueOf(value));
    }

    public final void setFloat(String name, float value) {
        mMap.put(name, Float.valueOf(value));
    }

    /**
     * With the default HashMap a null value is stored as an entry. containsKey then reports true,
     * while getString returns null and getInteger(name) returns -1.
     */
    public final void setString(String name, String value) {
        mMap.put(name, value);
    }

    public final void setByteBuffer(String name, ByteBuffer bytes) {
        mMap.put(name, bytes);
    }

    /**
     * For example, createAudioFormat(MIMEType.AUDIO_AAC, 44100, 2) yields a map holding the MIME
     * string, 44100 under kKeySampleRate and 2 under kKeyChannelCount. The arguments are not
     * checked.
     */
    public final static Ti2MeFormat createAudioFormat(
            String mime, int samplerate, int channels) {

        Ti2MeFormat format = new Ti2MeFormat();
        format.setString(kKeyMIMEType, mime);
        format.setInteger(kKeySampleRate, samplerate);
        format.setInteger(kKeyChannelCount, channels);

        return format;
    }

    /**
     * Stores width and height as Integers, so read them back with getInteger. The arguments are
     * not checked.
     */
    public final static Ti2MeFormat createVideoFormat(
            String mime, int width, int height) {
        Ti2MeFormat format = new Ti2MeFormat();
        format.setString(kKeyMIMEType, mime);
        format.setInteger(kKeyWidth, width);
        format.setInteger(kKeyHeight, height);

        return format;
    }

    @Override
    public String toString() {
        // Prints the map's own form, with entries in its iteration order.
        return mMap.toString();
    }

    /**
     * Values are stored directly under these strings. Each key is four printable ASCII characters,
     * so FourCC accepts any of them. The trailing type notes describe the value, but the map
     * itself enforces no type.
     */
    public static final String kKeyIsADTS = "adts";
    public static final String kKeyBufferIndex = "jbui";
    public static final String kKeyMaxInputSize = "inpS";
    public static final String kKeyPlatformPrivate = "priv";
    public static final String kKeyWriter = "writ";
    public static final String kKeyCompilation = "cpil"; // bool (int32_t)
    public static final String kKeyAlbumArtist = "aart"; // cstring
    public static final String kKeyGenre = "genr"; // cstring
    public static final String kKeyAlbum = "albu"; // cstring
    public static final String kKeyArtist = "arti"; // cstring
    public static final String kKeyAuthor = "auth"; // cstring
    public static final String kKeyComposer = "comp"; // cstring
    public static final String kKeyMIMEType = "mime";  // cstring
    public static final String kKeyESDS = "esds";  // raw data
    public static final String kKeyHVCC = "hvcc";  // raw data
    public static final String kKeyAVCC = "avcc";  // raw data
    public static final String kKeyD263 = "d263";  // raw data
    public static final String kKeyVorbisInfo = "vinf";  // raw data
    public static final String kKeyVorbisBooks = "vboo";  // raw data
    public static final String kKeyWantsNALFragments = "NALf";
    public static final String kKeyIsSyncFrame            = "sync";  // bool (int32_t)
    public static final String kKeyIsCodecConfig          = "conf";  // bool (int32_t)
    public static final String kKeyTime                   = "time";  // int64_t (usecs)
    public static final String kKeyDecodingTime           = "decT";  // int64_t (usecs)
    public static final String kKeyNTPTime                = "ntpT";  // uint64_t (ntp-timestamp)
    public static final String kKeyTargetTime             = "tarT";  // int64_t (usecs)
    public static final String kKeyDriftTime              = "dftT";  // int64_t (usecs)
    public static final String kKeyAnchorTime             = "ancT";  // int64_t (usecs)
    public static final String kKeyDuration               = "dura";  // int64_t (usecs)
    public static final String kKeyColorFormat            = "colf";
    public static final String kKeyStride                 = "strd";
    public static final String kKeySliceHeight            = "slht";
    public static final String kKeyChannelCount           = "#chn";
    public static final String kKeyChannelMask            = "chnm";  // int32_t
    public static final String kKeySampleRate             = "srte";  // int32_t (Hz)
    public static final String kKeyFrameRate              = "frmR";  // int32_t (Hz)
    public static final String kKeyBitRate                = "brte";  // int32_t (bps)
    public static final String kKeyVideoProfile           = "vprf";
    public static final String kKeyVideoLevel             = "vlev";
    public static final String kKeyWidth                  = "widt";  // int32_t (video frame width)
    public static final String kKeyHeight                 = "heig";  // int32_t (video frame height)
    public static final String kKeyCropRect               = "crop";
    public static final String kKeyRotation               = "rotA";  // int32_t (clockwise degrees)
    public static final String kKeyIFramesGap             = "ifgp";
    public static final String kKeySPS                    = "vsps";  // raw data
    public static final String kKeyPPS                    = "vpps";  // raw data
    public static final String kKeyAudioBps               = "abps";
    public static final String kKeyEncoderDelay           = "encd";
    public static final String kKeyEncoderPadding         = "encp";
    public static final String kKeyCDTrackNumber          = "cdtr";  // int32_t
    public static final String kKeyDiscNumber             = "dnum";  // int32_t
    public static final String kKeyTitle                  = "titl";  // cstring
    public static final String kKeyX264Preset             = "xpst";
    public static final String kKeyYear                   = "year";  // cstring
    public static final String kKeyAlbumArt               = "albA";  // raw data
    public static final String kKeyThumbnailTime          = "thbT";  // int64_t (usecs)
    public static final String kKeyVideoCount             = "vicn";  // int32_t
    /**
     * The trailing space is part of the key and keeps it at four characters.
     */
    public static final String kKeyLocation               = "loc ";  // cstring
    public static final String kKeyTimeScale              = "tmsl";  // int32_t
    public static final String kKeyAACProfile             = "aacp";
    public static final String kKeyTrackID                = "trID";  // int32_t
    public static final String kKeyDisplayWidth           = "dWid";
    public static final String kKeyDisplayHeight          = "dHgt";
    public static final String kKeyMediaLanguage          = "lang";  // cstring
    public static final String kKeyTextFormatData         = "text";
    public static final String kKeyValidSamples           = "valD";
    public static final String kKeyJAudioSrc              = "jaud";
    public static final String kKeyFileType               = "ftyp";
    public static final String kKeyRequiresSecureBuffers  = "secu";
    public static final String kKeyPtime                  = "ptme";
    public static final String kKeyRemoteSsrc             = "rmid";
    public static final String kKey64BitFileOffset        = "fobt";  // int32_t
    public static final String kKeyIntraFrame             = "itra";  // bool (int32_t)
    public static final String kKeyTrackTimeStatus        = "tktm";  // int64_t

    // image
    public static final String kKeyImgFlip                = "Iflp";
    public static final String kKeyImgRotate              = "Irot";

    public static final String kKeyIsUnreadable           = "unre";  // bool (int32_t)

    /* Video Coding */
    public static final String kKeyAvcNalLength           = "AcNl"; // int32_t (NAL Length)

    public static final String kKeyDecoderComponent       = "decC";  // cstring
    public static final String kKeyBufferID               = "bfID";
    public static final String kKeySkipToKeyframe         = "stkf";
    public static final String kKey2ByteNalLength         = "2NAL";
    public static final String kKeyRecvTime               = "rcvT";
    public static final String kKeyRendered               = "rend";
    public static final String kKeySeqNo                  = "sqno";


    // Audio effects
    public static final String kKeyAECOn                  = "aeco"; // int32_t
    public static final String kKeyAGCOn                  = "agco"; // int32_t
    public static final String kKeyNSOn                   = "nson"; // int32_t
    public static final String kKeyVADOn                  = "vado"; // int32_t
    public static final String kKeyCNGOn                  = "cngo"; // int32_t

    public static final String kKeyAGCIncrement           = "agci"; // int32_t
    public static final String kKeyAGCDecrement           = "agcd"; // int32_t
    public static final String kKeyAGCLevel               = "alev";
    public static final String kKeyAGCMaxGain             = "amxg";

    public static final String kKeyNoiseSuppress          = "nsup";

    public static final String kKeyHeightRx   = "heir"; // int32_t
    public static final String kKeyWidthRx    = "widr"; // int32_t

    // DRM related
    public static final String kKeyIsDRM                  = "idrm"; // int32_t (bool)
    public static final String kKeyDate                   = "date"; // cstring
    public static final String kKeyAlbumArtMIME           = "alAM"; // cstring

    public static final String kKeyAutoLoop               = "autL";  // bool (int32_t)

    public static final String kParamNativeFrameCount     = "~nfc";  // uint64_t
    public static final String kParamNativeSampleRate     = "~nsr";  // uint64_t

    public static final String kKeyEchoTail               = "aect";
    public static final String kKeyEchoSkew               = "aecs";

    public static final String kKeyNotRealTime            = "ntrt";  // bool (int32_t)

    // Audio encoder options
    public static final String kKeyAMREncoderMode         = "aenm";
    public static final String kKeyAMRmodeBE              = "amrB"; // int32_t


    /**
     * An inner class holding only compile-time int constants, reachable as ColorFormat.I420
     * without an instance. None of these values is 0, which lets ConvAndroidColorFormat use 0 to
     * mean no match.
     */
    public class ColorFormat {

        public final static int I420 = 0x49343230;
        public final static int NV21 = 0x4e563231;
        public final static int NV12 = 0x4E563132;
        public final static int NV12MT = 0x544D3132;
        public final static int RGB565 = 0x52474250;
        public final static int RGB24  = 0x52474233;
        public final static int RGB32  = 0x52474234;

    }

    /**
     * Strings to pass as the mime argument of the factories or to store under kKeyMIMEType. They
     * are compared as plain strings, so case matters.
     */
    public class MIMEType {
        public final static String AUDIO_AMR_NB = "audio/AMR";
        public final static String AUDIO_AMR_WB = "audio/AMR-WB";
        public final static String AUDIO_G711_MLAW = "audio/PCMU";
        public final static String AUDIO_G711_ALAW = "audio/PCMA";
        public final static String AUDIO_RAW = "audio/raw";
        public final static String AUDIO_AAC = "audio/mp4a-latm";
        public final static String AUDIO_AAC_ADTS = "audio/aac-adts";
        public final static String AUDIO_OPUS = "audio/opus";
        public final static String AUDIO_SILK = "audio/SILK";
        public final static String AUDIO_SPEEX = "audio/speex";
        public final static String AUDIO_G729AB = "audio/G729";
        public final static String AUDIO_GSM = "audio/GSM";
        public final static String AUDIO_ILBC = "audio/iLBC";
        public final static String AUDIO_G722 = "audio/G722";
        public final static String AUDIO_ADPCM = "audio/ADPCM";

        public final static String VIDEO_AVC = "video/H264";
        public final static String VIDEO_HEVC = "video/hevc";
        public final static String VIDEO_MPEG4 = "video/MP4V-ES";
        public final static String VIDEO_H263 = "video/H263";
        public final static String VIDEO_RAW = "video/raw";
        public final static String VIDEO_VP8 = "video/x-vnd.on2.vp8";
        public final static String VIDEO_VP9 = "video/x-vnd.on2.vp9";
    }

    /**
     * Rejects null, any length other than four, and any character outside 32 to 126, so at most
     * seven bits are used per byte and the result is never negative.
     */
    public static final int FourCC(String FourCC) {
        Objects.requireNonNull(FourCC, "FourCC cannot be null");
        if (FourCC.length() != 4) {
            throw new IllegalArgumentException("FourCC must be four characters long");
        }

        char[] charr = FourCC.toCharArray();
        for (char c : charr) {
            if (c < 32 || c > 126) {
                throw new IllegalArgumentException("FourCC must be ASCII printable");
            }
        }

        int fcc = 0;
        // The first character ends up in the high byte. For "abcd" the value goes 0x61, 0x6162,
        // 0x616263, then 0x61626364.
        for (int i = 0; i < 4; i++) {
            fcc = (fcc << 8) | FourCC.charAt(i);
        }
        return fcc;
    }

    /**
     * Inverse of FourCC: it takes the high byte first and masks each byte to 0 to 255. For
     * 0x61626364 it returns "abcd". Any int is accepted, so the result may hold non-printable
     * characters.
     */
    public static final String FourCCtoString(int FourCC) {
        return "" + (char) ((FourCC >> 24) & 0xff)
                  + (char) ((FourCC >> 16) & 0xff)
                  + (char) ((FourCC >>  8) & 0xff)
                  + (char) ((FourCC >>  0) & 0xff);
    }


    /**
     * Maps an Android MediaCodecInfo color format to the matching ColorFormat constant, with two
     * vendor codes folded into NV12 and NV12MT.
     */
    public static int ConvAndroidColorFormat(int Fmt) {
        switch(Fmt) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                return ColorFormat.I420;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case 0x7FA30C00: // vendor YUV420 semi-planar
                return ColorFormat.NV12;
            case 0x7FA30C03: // vendor tiled YUV420 semi-planar
                return ColorFormat.NV12MT;
            // Every other format, including other standard Android ones, returns 0, which callers
            // must treat as unsupported.
            default:
                return 0;
        }    
    }
    
}
