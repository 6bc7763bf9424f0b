/*
 * Replacement for CSR's GAIA library (com.csr.gaia.android.library), which no registry serves:
 * one GAIA frame read from the device, written from GaiaWrapper's calls.
 */
package com.csr.gaia.android.library;

public class GaiaCommand {
    private final int mVendorId;
    private final int mCommandId;
    private final byte[] mPayload;

    public GaiaCommand(int vendorId, int commandId, byte[] payload) {
        mVendorId = vendorId;
        mCommandId = commandId;
        mPayload = payload;
    }

    public boolean isAcknowledgement() {
        return (mCommandId & Gaia.ACK_MASK) != 0;
    }

    /** The command id without the acknowledgement bit. */
    public int getCommand() {
        return mCommandId & ~Gaia.ACK_MASK;
    }

    /** The command id as received. */
    public int getCommandId() {
        return mCommandId;
    }

    public int getVendorId() {
        return mVendorId;
    }

    public byte[] getPayload() {
        return mPayload;
    }

    /** The status of an acknowledgement, its first payload byte. */
    public Gaia.Status getStatus() {
        return Gaia.Status.valueOf(getByte(0) & 0xff);
    }

    /** The event of an event notification, its first payload byte. */
    public Gaia.EventId getEventId() {
        return Gaia.EventId.valueOf(getByte(0) & 0xff);
    }

    /** The payload byte at index, 0 past the end. */
    public byte getByte(int index) {
        return index < mPayload.length ? mPayload[index] : 0;
    }

    /** The first byte after the status or event. */
    public byte getByte() {
        return getByte(1);
    }

    public boolean getBoolean() {
        return getByte() != 0;
    }

    /** Two payload bytes from index, big-endian. */
    public int getShort(int index) {
        return ((getByte(index) & 0xff) << 8) | (getByte(index + 1) & 0xff);
    }
}
