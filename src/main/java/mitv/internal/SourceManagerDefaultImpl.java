/*
 * Provides a source manager that sees no input: the connected list is null, the current source is
 * -1, switching and listener calls return false, and each connection check answers false.
 */
package mitv.internal;

import mitv.tv.SourceManager;

public class SourceManagerDefaultImpl implements SourceManager {

    @Override
    public int[] getConnectedSourceList() {
        return null;
    }

    @Override
    public int getCurrentSource() {
        return -1;
    }

    @Override
    public boolean setCurrentSource(int sourceToSet) {
        return false;
    }

    /**
     * The deprecated isSourceConncted and isSourceConnected both return false for any source.
     */
    @Deprecated
    @Override
    public boolean isSourceConncted(int source) {
        return false;
    }

    @Override
    public boolean isSourceConnected(int source) {
        return false;
    }

    @Override
    public boolean addSourceStatusListener(OnSourceChangeListener listener) {
        return false;
    }

    @Override
    public boolean removeSourceStatusListener(OnSourceChangeListener listener) {
        return false;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
