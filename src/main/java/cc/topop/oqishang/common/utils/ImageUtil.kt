/*
 * Picks, captures, sizes and encodes images. createPictureSelector builds a PictureSelector flow
 * (camera or gallery), optionally crops through UCrop, always compresses through Luban, and hands
 * the caller a list of file paths. takeBigPicture and choosePicture return intents for the caller
 * to launch. retrievePath later turns the returned intents back into a file path, preferring the
 * result data over the output Uri the capture intent carried. bmpToByteArray encodes a bitmap as
 * JPEG within a size budget, and getFileBitmapSize reads dimensions without decoding pixels.
 */
package cc.topop.oqishang.common.utils

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import cc.topop.oqishang.R
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.ByteArrayOutputStream
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Apart from TAG, no value is stored between calls. The path properties are recomputed on every
 * read, so each read of newPhotoPath gives a fresh name stamped with the current milliseconds.
 */
object ImageUtil {
private val TAG = "ImageUtil"
	/**
	 * Read on every access. It points under the external storage root; takeBigPicture creates the
	 * directory.
	 */
	val dirPath: String
		/**
		 * 图片目录
		 */
		get() = Environment.getExternalStorageDirectory().path + "/UploadImage"

	/**
	 * 生成新照片地址
	 */
	private val newPhotoPath: String
		get() = dirPath + "/" + System.currentTimeMillis() + ".jpg"

	/**
	 * 将bitmap转换成byte[]
	 */
	@JvmStatic
	fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
		// This first pass encodes at full quality only to measure the output size.
		val output = ByteArrayOutputStream()
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
		var result: ByteArray?
		// 图片超过32K 降低压缩率
		var length = output.toByteArray().size
		// Above 32 KB the quality is scaled down in proportion to the overshoot. A 64 KB first
		// pass gives 32768*100/65536 = 50. The product 3,276,800 fits in an Int. Any length above
		// 32768 yields a quality below 100, and the size after the second pass is not checked
		// again.
		if (length > 1024 * 32) {
			val quality = 1024 * 32 * 100 / length
			if (quality < 100) {
				// reset drops the first encoding so the buffer holds only the second one.
				output.reset()
				bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
			}
		}
		// Recycling comes after both compress calls, which still need the pixels. When needRecycle
		// is true, the caller must not use bmp afterwards.
		if (needRecycle) {
			bmp.recycle()
		}

		result = output.toByteArray()
		try {
			output.close()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return result!!
	}

	/**
	 * 判断文件是否存在
	 */
	private fun isFileExists(path: String?): Boolean {
		// A null or empty path counts as missing without touching the file system.
		return if (TextUtils.isEmpty(path)) false else File(path!!).exists()

	}

	/**
	 * 将 path转换成uri
	 */
	private fun newPictureUri(path: String): Uri {
		// Produces a file-scheme Uri, which is the only kind retrievePath accepts when it reads
		// EXTRA_OUTPUT back.
		return Uri.fromFile(File(path))
	}

	/**
	 * 从内存取图片
	 */
	fun choosePicture(): Intent {
		val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
		getAlbum.type = "image/*"
		// No chooser title is set, and the inner intent accepts any image MIME type.
		return Intent.createChooser(getAlbum, null)
	}
	/**
	 * Opens the selector and reports the chosen paths through listener. maxCount, selectorStyle,
	 * the Glide image engine and the default album name are applied only in the gallery branch;
	 * the camera branch leaves them at the library defaults. Every branch ends in forResult with
	 * the same onResultCallListener.
	 */
	fun createPictureSelector(
		context: Context,
		isCamera: Boolean,
		maxCount:Int,
		useCrop:Boolean,
		listener:(ArrayList<String>)->Unit
	) {
		val selectorStyle = PictureSelectorStyle()
		selectorStyle.titleBarStyle = TitleBarStyle()
		val titleBarStyle = selectorStyle.titleBarStyle
		titleBarStyle.isHideCancelButton = true
		titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
		titleBarStyle.titleBackgroundColor = Color.WHITE
		titleBarStyle.titleTextColor = Color.parseColor("#333333")

		selectorStyle.selectMainStyle = SelectMainStyle()
		val pictureCropParameterStyle = selectorStyle.selectMainStyle
		pictureCropParameterStyle.mainListBackgroundColor = Color.WHITE
		pictureCropParameterStyle.isSelectNumberStyle = true
		pictureCropParameterStyle.isPreviewSelectNumberStyle = true
		pictureCropParameterStyle.isCompleteSelectRelativeTop = true
		// The counter text carries the limit; for example, maxCount 9 gives "/ 9 已选择".
		pictureCropParameterStyle.setSelectNormalText("/ $maxCount 已选择")
		pictureCropParameterStyle.selectBackground = R.drawable.choose_pic_selector
		pictureCropParameterStyle.selectTextColor = Color.parseColor("#FCA043")

		selectorStyle.bottomBarStyle = BottomNavBarStyle()
		val bottomNavBarStyle=selectorStyle.bottomBarStyle
		bottomNavBarStyle.bottomPreviewSelectTextColor = Color.parseColor("#FCA043")
		bottomNavBarStyle.bottomSelectNumResources = R.drawable.selected_num_shape
		bottomNavBarStyle.bottomSelectNumTextColor = Color.parseColor("#FCA043")
		bottomNavBarStyle.bottomSelectNumTextSize = 14
		bottomNavBarStyle.bottomNarBarBackgroundColor = Color.WHITE

		// Each item maps to media.compressPath, or to media.availablePath when that is null. A null
		// result gives the listener an empty list. onCancel does nothing, so the listener is not
		// called on cancel.
		val onResultCallListener=object :OnResultCallbackListener<LocalMedia>{
			override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
				val data= java.util.ArrayList<String>()
				result?.forEach { media ->
					data.add(media.compressPath?:media.availablePath)
				}
				listener.invoke(data)
			}

			override fun onCancel() {

			}
		}
		//相机
		if(isCamera){
			val openCamera = PictureSelector.create(context).openCamera(SelectMimeType.ofImage())
			if(useCrop){
				// The crop engine starts UCrop from the selector's fragment with the requestCode
				// the library supplies, so the crop result returns to the selector. The ratio
				// opens at 1:1, but free-style cropping lets the user change it.
				openCamera
					.setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
						val uCrop = UCrop.of(srcUri, destinationUri)
						val options = UCrop.Options()
						options.setHideBottomControls(true)
						options.withAspectRatio(1F, 1F)
						options.setFreeStyleCropEnabled(true)
						uCrop.withOptions(options).start(context, fragment, requestCode)
					}).setCompressEngine(CompressFileEngine { context1, sources, call ->
						Luban.with(context1).load(sources).ignoreBy(200).setCompressListener(object :
							OnNewCompressListener {
							// Every compress outcome reports back through call.onCallback. An error passes
							// the source with a null compressed path.
							override fun onError(source: String?, e: Throwable?) {
								call.onCallback(source,null)
							}

							// Nothing is done when compression starts; only the outcome is
							// reported.
							override fun onStart() {

							}

							override fun onSuccess(source: String?, compressFile: File?) {
								call.onCallback(source,compressFile?.absolutePath)
							}

						}).launch()
					}).forResult(onResultCallListener)
			}else{
				// Without crop, only compression is configured. Luban leaves inputs smaller than
				// the ignoreBy threshold of 200 KB uncompressed.
				openCamera.setCompressEngine(CompressFileEngine { context1, sources, call ->
					Luban.with(context1).load(sources).ignoreBy(200).setCompressListener(object :
						OnNewCompressListener {
						override fun onError(source: String?, e: Throwable?) {
							call.onCallback(source,null)
						}

						override fun onStart() {

						}

						override fun onSuccess(source: String?, compressFile: File?) {
							call.onCallback(source,compressFile?.absolutePath)
						}

					}).launch()
				}).forResult(onResultCallListener)
			}
		}else{
			//相册
			val items = PictureSelector.create(context)
				.openGallery(SelectMimeType.ofImage())
				.setImageEngine(GlideEngine.createGlideEngine())
				.isDisplayCamera(false)
				.setMaxSelectNum(maxCount)
				.setDefaultAlbumName("相册")
				.setSelectorUIStyle(selectorStyle)
			// The gallery branch repeats the camera branch's crop and compress setup, so a change
			// to one usually has to be mirrored in the other.
			if(useCrop){
				items.setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
						val uCrop = UCrop.of(srcUri, destinationUri)
						val options = UCrop.Options()
						options.setHideBottomControls(true)
						options.withAspectRatio(1F, 1F)
						options.setFreeStyleCropEnabled(true)
						uCrop.withOptions(options).start(context, fragment, requestCode)
				}).setCompressEngine(CompressFileEngine { context, sources, call ->
					Luban.with(context).load(sources)
						.ignoreBy(200).setCompressListener(object : OnNewCompressListener {
							override fun onError(source: String?, e: Throwable?) {
								call.onCallback(source,null)
							}

							override fun onStart() {

							}

							override fun onSuccess(source: String?, compressFile: File?) {
								call.onCallback(source,compressFile?.absolutePath)
							}

						}).launch()
				}).forResult(onResultCallListener)
			}else{
				items.setCompressEngine(CompressFileEngine { context, sources, call ->
					Luban.with(context).load(sources)
						.ignoreBy(200).setCompressListener(object : OnNewCompressListener {
							override fun onError(source: String?, e: Throwable?) {
								call.onCallback(source,null)
							}

							override fun onStart() {

							}

							override fun onSuccess(source: String?, compressFile: File?) {
								call.onCallback(source,compressFile?.absolutePath)
							}

						}).launch()
				}).forResult(onResultCallListener)
			}
		}
	}

	/**
	 * 获取本地图片大小
	 *
	 * @return 0-width,1-height
	 */
	fun getFileBitmapSize(path: String): IntArray {
		// With inJustDecodeBounds, decodeFile reads only the image header: no pixel memory is
		// allocated, the returned bitmap is null and only outWidth and outHeight are filled. For a
		// file that cannot be decoded they are -1, so the caller gets [-1, -1].
		val size = IntArray(2)
		val options: BitmapFactory.Options
		options = BitmapFactory.Options()
		options.inJustDecodeBounds = true
		options.inPreferredConfig = Bitmap.Config.ARGB_8888
		BitmapFactory.decodeFile(path, options)
		size[0] = options.outWidth
		size[1] = options.outHeight
		return size
	}

	/**
	 * 从Intent中获取图片路径
	 */
	fun retrievePath(context: Context, sourceIntent: Intent?, dataIntent: Intent?): String? {
		// The dataIntent Uri wins when it resolves to an existing file. Otherwise a file-scheme
		// EXTRA_OUTPUT Uri from sourceIntent is used, and that path is returned even when the file
		// is missing, with only a warning logged. If sourceIntent has no such Uri, a path resolved
		// from dataIntent is still returned despite failing the existence check. With both intents
		// null the result is null.
		var retAbsolutePathOrNull: String? = null
		try {
			if (null != dataIntent) {
				val selectedImage = dataIntent.data
				if (selectedImage != null) {
					retAbsolutePathOrNull = ContentUtil.getPath(context, selectedImage)
				}
				if (isFileExists(retAbsolutePathOrNull)) {
					return retAbsolutePathOrNull
				} else {
					TLog.w(
						TAG,
						String.format(
							"retrievePath failed from dataIntent:%s, extras:%s",
							dataIntent,
							dataIntent.extras
						)
					)
				}
			}
			if (null != sourceIntent) {
				// 根据图片地址获取绝对路径
				val sourceUri = sourceIntent.getParcelableExtra<Parcelable>(MediaStore.EXTRA_OUTPUT) as Uri?
				if (sourceUri != null) {
					val scheme = sourceUri.scheme
					// Only a file-scheme Uri yields a usable path. Any other scheme leaves the
					// earlier value unchanged.
					if (scheme != null && scheme.startsWith("file")) {
						retAbsolutePathOrNull = sourceUri.path
					}
				}
				val isEmpty = TextUtils.isEmpty(retAbsolutePathOrNull)
				if (!isEmpty) {
					val file = File(retAbsolutePathOrNull!!)
					if (!file.exists()
						|| !file.isFile
					) {
						TLog.w(
							TAG,
							String.format(
								"retrievePath file not found from sourceIntent path:%s",
								retAbsolutePathOrNull
							)
						)
					}
				}
			}
		} finally {
			// The finally block logs the outcome on every exit, including the early return above.
			TLog.d(
				TAG,
				"retrievePath($sourceIntent,$dataIntent) ret: $retAbsolutePathOrNull"
			)
		}
		return retAbsolutePathOrNull
	}

	/**
	 * 拍大图
	 */
	fun takeBigPicture(): Intent {
		// The camera app writes the full-size photo to the EXTRA_OUTPUT file. retrievePath reads
		// the same extra when this intent is passed to it as sourceIntent.
		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		// The directory must exist before the camera writes into it; the result of mkdirs is not
		// checked.
		File(dirPath).mkdirs()
		intent.putExtra(MediaStore.EXTRA_OUTPUT, newPictureUri(newPhotoPath))
		return intent
	}
}
