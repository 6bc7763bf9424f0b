package mitv.tv;

/**
 * This file defines SourceManager and its control constants.
 */
public interface SourceManager extends CommonCommand {

    /**
     * Input source type VGA.
     */
    public static final int TYPE_INPUT_SOURCE_VGA = 0;
    /**
     * Input source type TV.
     */
    public static final int TYPE_INPUT_SOURCE_ATV = 1;
    /**
     * Input source type CVBS.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS = 2;
    /**
     * Input source type CVBS2.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS2 = 3;
    /**
     * Input source type CVBS3.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS3 = 4;
    /**
     * Input source type CVBS4.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS4 = 5;
    /**
     * Input source type CVBS5.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS5 = 6;
    /**
     * Input source type CVBS6.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS6 = 7;
    /**
     * Input source type CVBS7.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS7 = 8;
    /**
     * Input source type CVBS8.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS8 = 9;
    /**
     * Input source type CVBS Max number.
     */
    public static final int TYPE_INPUT_SOURCE_CVBS_MAX = 10;
    /**
     * Input source type SVIDEO.
     */
    public static final int TYPE_INPUT_SOURCE_SVIDEO = 11;
    /**
     * Input source type SVIDEO2.
     */
    public static final int TYPE_INPUT_SOURCE_SVIDEO2 = 12;
    /**
     * Input source type SVIDEO3.
     */
    public static final int TYPE_INPUT_SOURCE_SVIDEO3 = 13;
    /**
     * Input source type SVIDEO4.
     */
    public static final int TYPE_INPUT_SOURCE_SVIDEO4 = 14;
    /**
     * Input source type SVIDEO Max number.
     */
    public static final int TYPE_INPUT_SOURCE_SVIDEO_MAX = 15;
    /**
     * Input source type YPBPR.
     */
    public static final int TYPE_INPUT_SOURCE_YPBPR = 16;
    /**
     * Input source type YPBPR2.
     */
    public static final int TYPE_INPUT_SOURCE_YPBPR2 = 17;
    /**
     * Input source type YPBPR3.
     */
    public static final int TYPE_INPUT_SOURCE_YPBPR3 = 18;
    /**
     * Input source type YPBPR Max number.
     */
    public static final int TYPE_INPUT_SOURCE_YPBPR_MAX = 19;
    /**
     * Input source type SCART.
     */
    public static final int TYPE_INPUT_SOURCE_SCART = 20;
    /**
     * Input source type SCART2.
     */
    public static final int TYPE_INPUT_SOURCE_SCART2 = 21;
    /**
     * Input source type SCART Max number.
     */
    public static final int TYPE_INPUT_SOURCE_SCART_MAX = 22;
    /**
     * Input source type HDMI.
     */
    public static final int TYPE_INPUT_SOURCE_HDMI = 23;
    /**
     * Input source type HDMI2.
     */
    public static final int TYPE_INPUT_SOURCE_HDMI2 = 24;
    /**
     * Input source type HDMI3.
     */
    public static final int TYPE_INPUT_SOURCE_HDMI3 = 25;
    /**
     * Input source type HDMI4.
     */
    public static final int TYPE_INPUT_SOURCE_HDMI4 = 26;
    /**
     * Input source type HDMI Max number.
     */
    public static final int TYPE_INPUT_SOURCE_HDMI_MAX = 27;
    /**
     * Input source type DTV.
     */
    public static final int TYPE_INPUT_SOURCE_DTV = 28;
    /**
     * Input source type DVI.
     */
    public static final int TYPE_INPUT_SOURCE_DVI = 29;
    /**
     * Input source type DVI2.
     */
    public static final int TYPE_INPUT_SOURCE_DVI2 = 30;
    /**
     * Input source type DVI3.
     */
    public static final int TYPE_INPUT_SOURCE_DVI3 = 31;
    /**
     * Input source type DVI4.
     */
    public static final int TYPE_INPUT_SOURCE_DVI4 = 32;
    /**
     * Input source type DVI Max number.
     */
    public static final int TYPE_INPUT_SOURCE_DVI_MAX = 33;
    /**
     * Input source type storage.
     */
    public static final int TYPE_INPUT_SOURCE_STORAGE = 34;
    /**
     * Input source type KTV.
     */
    public static final int TYPE_INPUT_SOURCE_KTV = 35;
    /**
     * Input source type JPEG.
     */
    public static final int TYPE_INPUT_SOURCE_JPEG = 36;
    /**
     * Input source type DTV2.
     */
    public static final int TYPE_INPUT_SOURCE_DTV2 = 37;
    /**
     * Input source type Storage2.
     */
    public static final int TYPE_INPUT_SOURCE_STORAGE2 = 38;
    /**
     * Input source type DTV3.
     */
    public static final int TYPE_INPUT_SOURCE_DTV3 = 39;
    /**
     * Input source type SCALER_OP.
     */
    public static final int TYPE_INPUT_SOURCE_SCALER_OP = 40;
    /**
     * Input source type RVU.
     */
    public static final int TYPE_INPUT_SOURCE_RVU = 41;
    /**
     * Input source type AUX.
     */
    public static final int TYPE_INPUT_SOURCE_AUX = 42;
    /**
     * To accumulate TV input source type number.
     */
    public static final int TYPE_INPUT_SOURCE_NUM = 43;

    /**
     * Input source disconnect signal loss.
     */
    public static final int STATUS_INPUT_SOURCE_LOSS = 0;
    /**
     * Input source detect signal.
     */
    public static final int STATUS_INPUT_SOURCE_DETECT = 1;

    /**
     * Get current all connected source list.
     *
     * @return The connected input source list. Return null if no connected source.
     */
    public int[] getConnectedSourceList();

    /**
     * Get current selected input source.
     *
     * @return The selected input source.
     */
    public int getCurrentSource();

    /**
     * Set input source.
     *
     * @param source
     *            Input source that wants to set.
     *
     * @return True if set source success, otherwise return false.
     */
    public boolean setCurrentSource(int source);

    /**
     * Is this source is connected or not?(deprecated)
     *
     * @param source
     *            The source that wants to check.
     *
     * @return True if current is connected, otherwise return false.
     *
     * @deprecated Use isSourceConnected() instead.
     * @see isSourceConnected().
     */
    @Deprecated
    public boolean isSourceConncted(int source);

    /**
     * Is this source is connected or not?
     *
     * @param source
     *            The source that wants to check.
     *
     * @return True if current is connected, otherwise return false.
     */
    public boolean isSourceConnected(int source);

    /**
     * Add a source status listener. Similar to add a source status's observer.
     *
     * @param listener
     *            The listener that wants to add. It will registered all status change event of all
     *            input sources.
     *
     * @return True if register this listener success, otherwise return false.
     *
     * @see OnSourceChangeListener.
     */
    public boolean addSourceStatusListener(final OnSourceChangeListener listener);

    /**
     * Remove a source status listener.
     *
     * @param listener
     *            The listener that wants to remove. Remove a registed listener.
     *
     * @return True if register this listener success, otherwise return false.
     *
     * @see OnSourceChangeListener.
     */
    public boolean removeSourceStatusListener(final OnSourceChangeListener listener);

    /**
     * This class includes two callbacks. The first one is when source connected and the second one
     * is when source disconnected.
     */
    public interface OnSourceChangeListener {
        /**
         * This callback is called when source connected.
         *
         * @param source
         *            The source that registed callback.
         *
         * @return If handled this status event, return true and listener will not broadcast this
         *         event to others. Otherwise, return false.
         */
        public boolean onSourceConnected(final int source);

        /**
         * This callback is called when source disconnected.
         *
         * @param source
         *            The source that registed callback.
         *
         * @return If handled this status event, return true and listener will not broadcast this
         *         event to others. Otherwise, return false.
         */
        public boolean onSourceRemoved(final int source);

        /**
         * This callback is called when selected source changed.
         *
         * @param source
         *            The source that current selected.
         *
         * @return If handled this status event, return true and listener will not broadcast this
         *         event to others. Otherwise, return false.
         */
        public boolean onCurrentSourceChanged(final int source);

        /**
         * This callback is called when source's first frame stable or signal status change.
         *
         * @param source
         *            The source that registed callback.
         * @param stable
         *            The source status. If it is true, current source is stable now, otherwise it
         *            is unstable.
         *
         * @return If handled this status event, return true and listener will not broadcast this
         *         event to others. Otherwise, return false.
         */
        public boolean onSourceSignalStable(final int source, final boolean stable);

        /**
         * This callback is called when source's first signal stable.(deprecated)
         *
         * @param source
         *            The source that registed callback.
         * @param stable
         *            The source status. If it is true, current source is stable now, otherwise it
         *            is unstable.
         *
         * @return If handled this status event, return true and listener will not broadcast this
         *         event to others. Otherwise, return false.
         *
         * @deprecated Use onFirstFrameStable(int, boolean) instead.
         * @see onFirstFrameStable(int, boolean).
         */
        @Deprecated
        public boolean onSignalFirstStable(int source, boolean stable);

        /**
         * This callback is called when source's first frame stable.
         *
         * @param source
         *            The source that registed callback.
         * @param stable
         *            The source status. If it is true, current source is stable now, otherwise it
         *            is unstable.
         *
         * @return If handled this status event, return true and listener will not broadcast this
         *         event to others. Otherwise, return false.
         */
        public boolean onFirstFrameStable(final int source, final boolean stable);
    }

    /**
     * This is a common implement class of OnSourceChangeListener interface. You can overwrite some
     * method according to your request.
     */
    public static class CommonSourceChangeListener implements OnSourceChangeListener {

        /**
         * Default implement this callback. Returns false.
         */
        public boolean onSourceConnected(final int source) {
            // Returning false leaves the event unhandled, so it keeps going to the other
            // registered listeners. A subclass that returns true stops that broadcast for everyone
            // after it.
            return false;
        }

        /**
         * Default implement this callback. Returns false.
         */
        public boolean onSourceRemoved(final int source) {
            // False lets the removal event reach the remaining listeners. Override and return true
            // only when no other listener should see this source disappear.
            return false;
        }

        /**
         * Default implement this callback. Returns false.
         */
        public boolean onCurrentSourceChanged(final int source) {
            // The default does not claim the current-source change, so the other listeners are
            // still told which source is now selected.
            return false;
        }

        /**
         * Default implement this callback. Returns false.
         */
        public boolean onSourceSignalStable(final int source, final boolean stable) {
            // Both the stable and the unstable case fall through here unhandled. A subclass should
            // check the stable flag before it acts and return true only for the case it consumes.
            return false;
        }

        /**
         * Default implement this callback. Returns false.(deprecated)
         *
         * @deprecated Use onFirstFrameStable(int, boolean) instead.
         * @see onFirstFrameStable(int, boolean).
         */
        @Deprecated
        public boolean onSignalFirstStable(int source, boolean stable) {
            // Kept so that old callers still compile against the deprecated callback. New code
            // should override onFirstFrameStable, because overriding only this method will not
            // react to first-frame events delivered through the newer callback.
            return false;
        }

        /**
         * Default implement this callback. Returns false.
         */
        public boolean onFirstFrameStable(final int source, final boolean stable) {
            // False keeps the first-frame event flowing to later listeners. The stable flag tells
            // you whether the first frame settled or the source became unstable again.
            return false;
        }
    }

}
