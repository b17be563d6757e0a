package com.ValriVia.AppData;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.ValriVia.AppData";
  public static final String BASE_API = new Object() {
    int seed;

    @Override
    public String toString() {
      byte[] buf = new byte[22];
      seed = 439524265;
      buf[0] = (byte) (seed >>> 22);
      seed = -1613524059;
      buf[1] = (byte) (seed >>> 3);
      seed = 958897439;
      buf[2] = (byte) (seed >>> 6);
      seed = -1407248640;
      buf[3] = (byte) (seed >>> 4);
      seed = 438341278;
      buf[4] = (byte) (seed >>> 6);
      seed = 154081212;
      buf[5] = (byte) (seed >>> 7);
      seed = -1393086276;
      buf[6] = (byte) (seed >>> 2);
      seed = 2093173914;
      buf[7] = (byte) (seed >>> 11);
      seed = -12355962;
      buf[8] = (byte) (seed >>> 11);
      seed = 1097719366;
      buf[9] = (byte) (seed >>> 13);
      seed = 117046219;
      buf[10] = (byte) (seed >>> 20);
      seed = 641448699;
      buf[11] = (byte) (seed >>> 15);
      seed = 1122033468;
      buf[12] = (byte) (seed >>> 20);
      seed = 1452714290;
      buf[13] = (byte) (seed >>> 20);
      seed = -1682431257;
      buf[14] = (byte) (seed >>> 22);
      seed = 1714555899;
      buf[15] = (byte) (seed >>> 24);
      seed = -210147694;
      buf[16] = (byte) (seed >>> 19);
      seed = -1003280912;
      buf[17] = (byte) (seed >>> 5);
      seed = -14374521;
      buf[18] = (byte) (seed >>> 2);
      seed = 1881085991;
      buf[19] = (byte) (seed >>> 24);
      seed = -237354484;
      buf[20] = (byte) (seed >>> 14);
      seed = -765464184;
      buf[21] = (byte) (seed >>> 17);
      return new String(buf);
    }
  }.toString();
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
