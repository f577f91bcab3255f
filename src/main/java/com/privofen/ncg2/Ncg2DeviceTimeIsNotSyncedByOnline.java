/*
 * Exception asking for device time to be synced from the network, with fixed message and code.
 */
package com.privofen.ncg2;

public class Ncg2DeviceTimeIsNotSyncedByOnline extends Ncg2Exception {

    public Ncg2DeviceTimeIsNotSyncedByOnline() {
        super("Need to sync device time by network.\nIt means the automatic sync device-time option of Android Settings.", -268433663);
    }
}
