/*
 * Stand-in for the DRM agent's holder of the serial-authentication key (not served): it holds no
 * real key, only zero bytes, so the serial authentication server cannot read the request.
 */
package com.privofen.ncg2;

class AppLogger {
    byte[] getKey() { return new byte[16]; }

    byte[] getIv() { return new byte[16]; }
}
