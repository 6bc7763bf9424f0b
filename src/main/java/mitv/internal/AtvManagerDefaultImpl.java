/*
 * Gives an analog-TV manager in which each call does no work and reports failure or absence:
 * boolean operations return false, integer queries return -1 and the sound-mode list is null. No
 * call keeps state, so the order of scan, tune and listener calls has no effect on any later
 * result.
 */
package mitv.internal;

import mitv.tv.AtvManager;

public class AtvManagerDefaultImpl implements AtvManager {

    @Override
    public boolean startAutoScanning() {
        return false;
    }

    @Override
    public boolean pauseAutoScanning() {
        return false;
    }

    @Override
    public boolean stopAutoScanning() {
        return false;
    }

    @Override
    public boolean resumeAutoScanning() {
        return false;
    }

    @Override
    public int getCurScanningFreq() {
        return -1;
    }

    @Override
    public int getCurrentChannel() {
        return -1;
    }

    @Override
    public int getChannelCount() {
        return -1;
    }

    /**
     * Returns false for any channel number, and getCurrentChannel still gives -1 afterwards.
     */
    @Override
    public boolean tuneChannel(int chNum) {
        return false;
    }

    @Override
    public boolean cleanChannelTable() {
        return false;
    }

    /**
     * Returns null rather than an empty array, so callers must check for null before reading a
     * length.
     */
    @Override
    public int[] getCurrentAvailableMtsSoundModeList() {
        return null;
    }

    @Override
    public boolean setCurrentMtsSoundMode(int mode) {
        return false;
    }

    @Override
    public int getCurrentMtsSoundMode() {
        return -1;
    }

    @Override
    public boolean setCurrentAudioStandard(int stdNum) {
        return false;
    }

    @Override
    public int getCurrentAudioStandard() {
        return -1;
    }

    @Override
    public boolean addAtvListener(OnChannelChangeListener listener) {
        return false;
    }

    @Override
    public boolean removeAtvListener(OnChannelChangeListener listener) {
        return false;
    }

    /**
     * Not marked as an override; any command string and arguments get false.
     */
    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
