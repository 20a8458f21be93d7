/*
 * Drives a signed-in user's profile screens through Robolectric and checks them against
 * TestBackend's server: the profile page, the nickname editor and the avatar picker. setUp gives
 * every test a token and a saved user with an old nickname and a phone number. Each test then
 * builds its activities and clicks their views. It checks both what the screens show and the
 * requests the server recorded. The avatar test also registers a media provider with one picture,
 * so the picture selector has something to pick.
 */
package cc.topop.oqishang.mine

import account.AccountManager
import cc.topop.oqishang.testing.waitFor
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.view.View
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.bindphonenumber.ChangePhoneNumActivity
import cc.topop.oqishang.ui.mine.setting.view.ChangeNameActivity
import cc.topop.oqishang.ui.mine.setting.view.DeleteAccountActivity
import cc.topop.oqishang.ui.mine.setting.view.ModifyUserInfoActivity
import cc.topop.oqishang.ui.mine.setting.view.MyPhotoActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import com.luck.picture.lib.R as PsR

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Requests sent by the screens are looked up here with received(method, path). The assertions
     * treat the result as a list with one entry per matching request.
     */
    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        // The token and the saved user are set after fresh(), so every screen a test opens starts
        // signed in as user 10086 with the old nickname.
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 10086; nickname = "旧名字"; mobile = "13800001234" })
    }


    @Test
    fun profileShowsTheUserAndOpensItsScreensAndANewNicknameIsSentAndShown() {
        // A bare Activity serves only as the context DIntent starts from. The intent it fires is
        // read back with nextStartedActivity and used to build the profile page, so the page gets
        // whatever extras DIntent puts in.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DIntent.showModifyActivity(host)
        val profile = Robolectric.buildActivity(ModifyUserInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val nick = profile.findViewById<TextView>(R.id.tv_nick_name)
        // onResume reloads the user from the server
        waitFor { nick.text.toString() == "欧气小王" }
        // The nickname shown differs from the one saved in setUp. The id and phone equal the saved
        // values.
        assertEquals("欧气小王", nick.text.toString())
        assertEquals("10086", profile.findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("13800001234", profile.findViewById<TextView>(R.id.tv_phone_number).text.toString())

        // Each row is clicked in turn, and the intent it started is read at once.
        // nextStartedActivity removes the intent it returns, so each read sees only what that
        // click started, and the list keeps click order. A click that starts nothing fails on the
        // !!.
        val opened = listOf(R.id.avatar_layout, R.id.nickname_layout, R.id.phone_layout, R.id.tv_delete_account).map {
            profile.findViewById<android.view.View>(it).performClick()
            shadowOf(profile).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(MyPhotoActivity::class.java.name, ChangeNameActivity::class.java.name,
            ChangePhoneNumActivity::class.java.name, DeleteAccountActivity::class.java.name), opened)

        // The editor is built directly rather than from the profile row, so it starts without
        // extras. The profile page from above stays alive to show whether it picks up the change.
        val change = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        change.findViewById<TextView>(R.id.et_nickname).text = "新名字"
        change.findViewById<android.view.View>(R.id.tv_save).performClick()
        waitFor { change.isFinishing }
        assertTrue(change.isFinishing)
        assertEquals("""{"nickname":"新名字"}""", server.received("POST", "/v1/me/nickname").single().body)
        // Runs the main-looper work still pending after the editor finished, so the profile page's
        // label can update before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("新名字", nick.text.toString())
    }

    @Test
    fun anEmptyNicknameIsNotSent() {
        val change = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        // Whitespace alone is refused like an empty name. The toast is read right after the click,
        // without waitFor, and nothing reaches the server.
        change.findViewById<TextView>(R.id.et_nickname).text = "  "
        change.findViewById<android.view.View>(R.id.tv_save).performClick()
        assertEquals("昵称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("POST", "/v1/me/nickname").isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureFromTheAlbumIsCroppedSquareAndSentAsTheAvatar() {
        // NATIVE graphics mode lets Bitmap compress and decode real pixels. The final size check
        // on the uploaded file depends on this.
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "album.png")
        picture.outputStream().use {
            // Writes a 300×200 PNG. Or-ing with -0x1000000 sets every pixel's alpha byte to 0xFF,
            // so all pixels are opaque, and the index product gives neighbouring pixels different
            // colours.
            Bitmap.createBitmap(IntArray(300 * 200) { i -> i * 7919 or -0x1000000 }, 300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The album holds this one picture, and the user lets the app read it.
        ShadowContentResolver.registerProviderInternal("media", OnePictureAlbum(picture).apply { attachInfo(app, ProviderInfo().apply { authority = "media" }) })
        // The URI ends in id 1, which matches the _id the provider reports, so opening the picked
        // item streams the PNG written above.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1")) { picture.inputStream() }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val photo = Robolectric.buildActivity(MyPhotoActivity::class.java).setup().get()
        // Lets delayed main-looper work on the photo page run for a simulated second before its
        // change button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        photo.findViewById<View>(R.id.tv_change_photo).performClick()
        // The selector is built from the intent the photo page started, so it runs with the
        // options that page chose.
        val album = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(photo).nextStartedActivity).setup().get()
        // Each check advances the main looper by 100 ms. The check button only appears once the
        // album has shown its picture row.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); album.findViewById<View>(PsR.id.btnCheck) != null }
        // Ticks the one picture, then confirms the choice.
        album.findViewById<View>(PsR.id.btnCheck).performClick()
        album.findViewById<View>(PsR.id.ps_complete_select).performClick()
        waitFor { photo.isFinishing }
        assertEquals("头像已更新", ShadowToast.getTextOfLatestToast())
        // The avatar request's body carries the uploaded file's path under "image". The regex
        // takes that path, and the file is decoded to read its size.
        val sent = Regex("\"image\":\"(.+)\"").find(server.received("POST", "/v1/me/avatar").single().body)!!.groupValues[1]
        val avatar = File(sent).inputStream().use { BitmapFactory.decodeStream(it) }
        // The 300×200 picture comes back 200×200: the square's side equals the shorter edge.
        assertEquals(listOf(200, 200), listOf(avatar.width, avatar.height))
    }

    /** The device's media store with one picture; pages after the first are empty. */
    private class OnePictureAlbum(val file: File) : ContentProvider() {
        /**
         * Paged queries pass a SQL limit clause. Only a clause ending in " offset 0", the first
         * page, gets the row; later pages get an empty cursor. A missing limit makes the chain
         * null, which is not false, so an unpaged query also gets the row. For example, "60 offset
         * 0" yields the picture and "60 offset 60" yields nothing.
         */
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor =
            if (queryArgs?.getString("android:query-arg-sql-limit")?.endsWith(" offset 0") == false) MatrixCursor(projection)
            else query(uri, projection, null, null, null)

        /**
         * Builds one row in the order of the requested columns. Width and height match the PNG,
         * _data points at the file, and any unlisted column is null. A null projection fails on
         * the !!.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(projection!!.map {
                    when (it) {
                        "_id", "bucket_id" -> 1L
                        "_data" -> file.path
                        "mime_type" -> "image/png"
                        "width" -> 300
                        "height" -> 200
                        "_size" -> file.length()
                        "_display_name" -> file.name
                        else -> null
                    }
                })
            }

        /**
         * Writes do nothing: inserts return null and deletes and updates report zero rows.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
