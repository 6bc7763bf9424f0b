/*
 * Link operations that GaiaWrapper provides: GAIA command sending, connection control, toasts and
 * the DFU steps, of which only dfuBegin and sendRaw pass IOException on to the caller.
 */
package mitv.soundbar;

import com.csr.gaia.android.library.GaiaLink;

import java.io.IOException;

public interface LinkAccess  {

    public void sendCsrCommand(int command);

    public void sendCsrCommand(int command, int... payload) ;

    public CharSequence[] getClientList() ;

    public void setTransport(GaiaLink.Transport transport) ;

    public void toast(CharSequence text, int duration);

    public void toast(CharSequence text);

    public void connectDevice(String address);

    public void disconnectDevice();

    public boolean getConnectedState();

    public void setDfuReconnect(boolean on) ;

    public void dfuBegin(int size, int crc) throws IOException;

    public void sendRaw(byte[] buf, int len) throws IOException;

}
