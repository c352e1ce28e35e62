/*
 * Holds a long handle and an ownership flag behind a set of media-session methods named for
 * codecs, audio processing, video settings, offers and DTMF. Apart from the constructors, getCPtr
 * and the finalize and delete pair, every method has an empty body. The void calls change nothing,
 * the String getters return an empty string, the double getters return 0.0 and setRemoteOffer
 * returns 0.
 */
package com.ti.voip;

import java.nio.ByteBuffer;

public class MediaRTP {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected MediaRTP(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null object, so callers can pass a missing instance without a check.
   */
  protected static long getCPtr(MediaRTP obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete so the handle is cleared when the garbage collector reclaims the object, which
   * means delete must be safe to call more than once.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the non-zero check, so a second call does nothing. It clears the
   * ownership flag when set and always zeroes the pointer, with no other release step.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        
      }
      swigCPtr = 0;
    }
  }

  /**
   * Leaves swigCPtr at 0, so delete on an instance built here changes nothing.
   */
  public MediaRTP() {
  }

  public void initMediaRTP() {
  }

  public String getLocalIP() {
    return "";
  }

  public String getInterfaceIP() {
    return "";
  }

  public String getLocalIP(String start_ip) {
    return "";
  }

  public void setAgcIncrement(int _inc) {
  }

  public void setBase64Sprop(String sps, String pps) {
  }

  public void setAgcDecrement(int _dec) {
  }

  public void setAgcOn(int _agcOn) {
  }

  public void setCngOn(int _cngOn) {
  }

  public void setAudioFEC(boolean bFEC) {
  }

  public void setAudioPLC(boolean bPLC) {
  }

  public void setAudioFECLevel(int level) {
  }

  public void setAudioPLCType(int level) {
  }

  public void setAudioGenPacketloss(int level) {
  }

  public void resetJB() {
  }

  public void setCodecs(int codec, int video_codec, int dtmf_codec) {
  }

  public void setPayloadType(int type, int profile) {
  }

  public void setPayloadTypeForDTMF(int type_dtmf) {
  }

  public void setInterface(String ip) {
  }

  public void setInterfaceFromLocalIP(String ip) {
  }

  public void setBase64Sps(ByteBuffer sps_buffer, long sps_length) {
  }

  public void setBase64Pps(ByteBuffer pps_buffer, long pps_length) {
  }

  public void requestIFrame() {
  }

  public void setResolution(int width, int height) {
  }

   public void setFPS(int fps) {
  }

   public void setBitrate(int bitrate) {
  }

   public void setGOP(int gop) {
  }

   public void setCRF(int crf) {
  }
  public void setUseOMX(int useOMX) {}

  public void setVideoRxSkip(boolean rxSkip) {
  }

  /**
   * Both overloads return 0.0 whatever mode or interface name is passed.
   */
  public double getLocalOffer(int mode, String interface_name) {
    return 0.0;
  }

  public double getLocalOffer(int mode, String interface_name,
                              int is_for_brand3, int is_bframe_on) {
    return 0.0;
  }

  public int setRemoteOffer(String sdp, int is_local_only, int num_of_threads) {
    return 0;
  }

  public void startMediaRTP() {
  }

  public void stopMediaRTP() {
  }

  public void resetNetworkQueue(int threshold_in_msec) {
  }

  public void sendDTMF(int dig) {
  }

  public void sendDtmfTone(char dig) {
  }

  public void setNoiseSuppress(int db) {
  }

  public void setDebugLevel(int level) {
  }

  public void setEchoSuppress(int db) {
  }

  public void setEchoSuppressActive(int db) {
  }

  public void setEchoTail(int ms) {
  }

  public double getTotalRecvBytes() {
    return 0.0;
  }

  public double getTotalSendBytes() {
    return 0.0;
  }

  public void setPacketSegmentLimit(int bytes) { }
}
