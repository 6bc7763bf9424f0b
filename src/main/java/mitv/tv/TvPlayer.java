/*
 * Extends MediaPlayer to meet the Player interface, leaving playback to MediaPlayer; each Player
 * method here returns a fixed value or does nothing, so screenCapture and getVideoInfo give null
 * and the boolean calls report false.
 */
package mitv.tv;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Parcel;

public class TvPlayer extends MediaPlayer implements Player {

	@Override
	public Bitmap screenCapture(int width, int height) {
		return null;
	}

	@Override
	public boolean setCommonCommand(String cmd, String... extra) {
		return false;
	}

	@Override
	public boolean setPicAspectRatio(int ratio) {
		return false;
	}

	@Override
	public int getPicAspectRatio() {
		return 0;
	}

	@Override
	public void setVolumeIndex(int percent) {
	}

	@Override
	public boolean setParameter(int key, Parcel request) {
		return false;
	}

	@Override
	public VideoInfo getVideoInfo() {
		return null;
	}

	@Override
	public boolean startPcModeAutoTune() {
		return false;
	}
}
