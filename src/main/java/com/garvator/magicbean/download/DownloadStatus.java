/*
 * Maps the five download states to fixed integer codes and back, so a state can be stored as a
 * number and rebuilt from it.
 */
package com.garvator.magicbean.download;

public enum DownloadStatus {

    WAITING(0), STARTED(1), FINISHED(2), STOPPED(3), ERROR(4);

    private final int value;

    DownloadStatus(int i) {
        value = i;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes outside 0 to 4 fall back to STOPPED instead of throwing; for example, fromValue(7)
     * returns STOPPED.
     */
    public static DownloadStatus fromValue(int i) {
        switch (i) {
            case 0:
                return WAITING;
            case 1:
                return STARTED;
            case 2:
                return FINISHED;
            case 3:
                return STOPPED;
            case 4:
                return ERROR;
            default:
                return STOPPED;
        }
    }
}
