/*
 * Holds equalizer data that SoundManager's equalizer getters return and setEqualizerSettings
 * accepts.
 */
package mitv.sound;

public class Equalizer {

	/**
	 * Describes one band: its number, level, and center frequency.
	 */
	public static class BandInfo {
		public short mNo = -1; // band number
		public short mLevel = 0; // band level
		public int mCenterFreq = 0;
		public int mRawCenterFreq = 0;
		
		public BandInfo() {
		}
		
		public BandInfo(short no, short level, int centerFreq, int rawCenterFreq) {
		}
	}
		
	/**
	 * Groups an id, a base preset id, a name, the bands, and an applied flag.
	 */
	public static class Settings {
		public short mId = -1;
		public short mBasedPresetId = -1;
		public String mName = null;
		public BandInfo[] mBandInfos = null;
        public boolean mApplied = false;
		
		public Settings() {
        }
       
		public Settings(String encodedStr) {
		}
		
		public Settings(Settings other) {
		}
		
		public Settings(short id, String name, BandInfo[] bandInfos) {
		}
	};		
	
};
