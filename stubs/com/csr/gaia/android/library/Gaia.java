/*
 * Replacement for CSR's GAIA library (com.csr.gaia.android.library), which no registry serves:
 * the protocol constants that GaiaWrapper and GaiaLink use, written from their calls.
 */
package com.csr.gaia.android.library;

public class Gaia {
    /** Vendor id of the CSR commands. */
    public static final int VENDOR_CSR = 0x000A;

    /** Asks the device to begin a DFU, with the image size and CRC as payload. */
    public static final int COMMAND_DFU_BEGIN = 0x0631;

    /** Set in the command id of an acknowledgement. */
    public static final int ACK_MASK = 0x8000;

    /** Status codes of acknowledgements; ordinal() is the code. */
    public enum Status {
        SUCCESS,
        NOT_SUPPORTED,
        NOT_AUTHENTICATED,
        INSUFFICIENT_RESOURCES,
        AUTHENTICATING,
        INVALID_PARAMETER,
        INCORRECT_STATE,
        IN_PROGRESS;

        /** The status of a code, null for an unknown one. */
        public static Status valueOf(int code) {
            return code >= 0 && code < values().length ? values()[code] : null;
        }
    }

    /** Event codes of event notifications; ordinal() is the code. */
    public enum EventId {
        EVENT_00,
        EVENT_01,
        EVENT_02,
        EVENT_03,
        EVENT_04,
        EVENT_05,
        EVENT_06,
        EVENT_07,
        EVENT_08,
        CHARGER_CONNECTION,
        EVENT_0A,
        USER_ACTION,
        EVENT_0C,
        EVENT_0D,
        EVENT_0E,
        EVENT_0F,
        DFU_STATE;

        /** The event of a code, null for an unknown one. */
        public static EventId valueOf(int code) {
            return code >= 0 && code < values().length ? values()[code] : null;
        }
    }
}
