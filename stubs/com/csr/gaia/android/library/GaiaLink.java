/*
 * Replacement for CSR's GAIA library (com.csr.gaia.android.library), which no registry serves:
 * a GAIA link to a device over Bluetooth RFCOMM, written from GaiaWrapper's calls. Frames are
 * 0xFF, version 0x01, flags 0x00, payload length, vendor id and command id big-endian, payload.
 */
package com.csr.gaia.android.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class GaiaLink {
    private static final int SOF = 0xFF;
    private static final int VERSION = 0x01;

    /** The RFCOMM service that the link connects to. */
    public enum Transport {
        BT_GAIA("00001107-D102-11E1-9B23-00025B00A5A5"),
        BT_SPP("00001101-0000-1000-8000-00805F9B34FB");

        final UUID uuid;

        Transport(String uuid) {
            this.uuid = UUID.fromString(uuid);
        }
    }

    /** What the link posts to the receive handler; msg.what is the ordinal. */
    public enum Message {
        CONNECTED,
        DISCONNECTED,
        ERROR,
        UNHANDLED,
        STREAM;

        public static Message valueOf(int what) {
            return values()[what];
        }
    }

    private Transport mTransport;
    private Handler mReceiveHandler;
    private BluetoothDevice mDevice;
    private volatile BluetoothSocket mSocket;
    private OutputStream mOut;

    public GaiaLink(Transport transport) {
        mTransport = transport;
    }

    /** Sets the transport used by the next connect. */
    public void setTransport(Transport transport) throws IOException {
        mTransport = transport;
    }

    public void setReceiveHandler(Handler handler) {
        mReceiveHandler = handler;
    }

    public boolean getBluetoothAvailable() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean getBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** The addresses of the bonded devices. */
    public CharSequence[] getClientList() {
        List<CharSequence> list = new ArrayList<CharSequence>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                list.add(device.getAddress());
            }
        }
        return list.toArray(new CharSequence[0]);
    }

    /** The name of the connected device. */
    public String getName() {
        return mDevice == null ? null : mDevice.getName();
    }

    /**
     * Opens an RFCOMM socket to the device, starts reading its frames and posts CONNECTED.
     */
    public void connect(String address) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new IOException("Bluetooth is not available");
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(mTransport.uuid);
        socket.connect();
        synchronized (this) {
            mDevice = device;
            mOut = socket.getOutputStream();
            mSocket = socket;
        }
        Thread reader = new Thread(new Reader(socket), "GaiaLinkReader");
        reader.setDaemon(true);
        reader.start();
        post(Message.CONNECTED, null);
    }

    /** Closes an open link and posts DISCONNECTED; does nothing when none is open. */
    public void disconnect() throws IOException {
        BluetoothSocket socket;
        synchronized (this) {
            socket = mSocket;
            mSocket = null;
            mOut = null;
        }
        if (socket != null) {
            socket.close();
            post(Message.DISCONNECTED, null);
        }
    }

    public void sendCommand(int vendor, int command, int... payload) throws IOException {
        write(frame(vendor, command, null, payload));
    }

    /** Answers command with the same vendor, the acknowledgement bit, the status and payload. */
    public void sendAcknowledgement(GaiaCommand command, Gaia.Status status, int... payload)
            throws IOException {
        write(frame(command.getVendorId(), command.getCommand() | Gaia.ACK_MASK, status, payload));
    }

    /** Asks the device to begin a DFU of an image of size bytes with that crc. */
    public void dfuBegin(int size, int crc) throws IOException {
        sendCommand(Gaia.VENDOR_CSR, Gaia.COMMAND_DFU_BEGIN,
                size >>> 24, size >>> 16, size >>> 8, size,
                crc >>> 24, crc >>> 16, crc >>> 8, crc);
    }

    /** Writes the bytes as they are and posts STREAM. */
    public void sendRaw(byte[] buf, int len) throws IOException {
        synchronized (this) {
            out().write(buf, 0, len);
            mOut.flush();
        }
        post(Message.STREAM, null);
    }

    private static byte[] frame(int vendor, int command, Gaia.Status status, int... payload) {
        int extra = status == null ? 0 : 1;
        int length = payload.length + extra;
        byte[] frame = new byte[8 + length];
        frame[0] = (byte) SOF;
        frame[1] = VERSION;
        frame[2] = 0;
        frame[3] = (byte) length;
        frame[4] = (byte) (vendor >> 8);
        frame[5] = (byte) vendor;
        frame[6] = (byte) (command >> 8);
        frame[7] = (byte) command;
        if (status != null) {
            frame[8] = (byte) status.ordinal();
        }
        for (int i = 0; i < payload.length; i++) {
            frame[8 + extra + i] = (byte) payload[i];
        }
        return frame;
    }

    private synchronized void write(byte[] frame) throws IOException {
        out().write(frame);
        mOut.flush();
    }

    private OutputStream out() throws IOException {
        if (mOut == null) {
            throw new IOException("GAIA link is not connected");
        }
        return mOut;
    }

    private void post(Message message, Object obj) {
        if (mReceiveHandler != null) {
            mReceiveHandler.obtainMessage(message.ordinal(), obj).sendToTarget();
        }
    }

    /** Reads frames until the link closes; each is posted as UNHANDLED. */
    private class Reader implements Runnable {
        private final BluetoothSocket mReadSocket;

        Reader(BluetoothSocket socket) {
            mReadSocket = socket;
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(mReadSocket.getInputStream());
                while (true) {
                    if (in.readUnsignedByte() != SOF) {
                        continue;
                    }
                    in.readUnsignedByte(); // version
                    in.readUnsignedByte(); // flags
                    int length = in.readUnsignedByte();
                    int vendor = in.readUnsignedShort();
                    int command = in.readUnsignedShort();
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    post(Message.UNHANDLED, new GaiaCommand(vendor, command, payload));
                }
            } catch (EOFException e) {
                // The device closed the link.
                if (mSocket == mReadSocket) {
                    try {
                        disconnect();
                    } catch (IOException ex) {
                        post(Message.ERROR, ex);
                    }
                }
            } catch (IOException e) {
                if (mSocket == mReadSocket) {
                    post(Message.ERROR, e);
                }
            }
        }
    }
}
