package cc.topop.oqishang.common.utils

import android.media.MediaPlayer
import cc.topop.oqishang.OQiApplication

/**
 * Sound effects of the buy screens. The gacha (capsule machine) screens and the other screens
 * each have their own mute switch, kept in settings; both start with sound on.
 */
object AudioUtils {

    private const val KEY_NO_SOUND = "AudioNoSound"
    private const val KEY_GACHA_NO_SOUND = "AudioGachaNoSound"

    private var player: MediaPlayer? = null

    /** Whether the sound of the non-gacha screens is muted. */
    fun isNoSound(): Boolean = SPUtils.getInstance().getBoolean(KEY_NO_SOUND, false)

    fun openSound() = SPUtils.getInstance().putBoolean(KEY_NO_SOUND, false)

    fun closeSound() = SPUtils.getInstance().putBoolean(KEY_NO_SOUND, true)

    /** Whether the gacha screens' sound is muted. */
    fun isGachaSound(): Boolean = SPUtils.getInstance().getBoolean(KEY_GACHA_NO_SOUND, false)

    fun openGachaSound() = SPUtils.getInstance().putBoolean(KEY_GACHA_NO_SOUND, false)

    fun closeGachaSound() = SPUtils.getInstance().putBoolean(KEY_GACHA_NO_SOUND, true)

    /**
     * Plays the raw sound resources one after another, stopping whatever was playing. isGacha
     * picks the gacha mute switch; a muted switch plays nothing.
     */
    fun playAudio(rawIds: IntArray, isGacha: Boolean = false) {
        if (if (isGacha) isGachaSound() else isNoSound()) return
        release()
        playAt(rawIds, 0)
    }

    private fun playAt(rawIds: IntArray, index: Int) {
        if (index >= rawIds.size) {
            release()
            return
        }
        val context = OQiApplication.getAppContext() ?: return
        // A sound that cannot be decoded is skipped; the buy flow goes on without it.
        val mediaPlayer = runCatching { MediaPlayer.create(context, rawIds[index]) }.getOrNull()
        if (mediaPlayer == null) {
            playAt(rawIds, index + 1)
            return
        }
        release()
        player = mediaPlayer
        mediaPlayer.setOnCompletionListener { playAt(rawIds, index + 1) }
        mediaPlayer.start()
    }

    private fun release() {
        player?.release()
        player = null
    }
}
