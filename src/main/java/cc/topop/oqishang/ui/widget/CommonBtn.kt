/*
 * Builds a composite button by inflating a layout that holds a background image, two text views, a
 * border and a gray mask, then configures them from XML attributes in init. All three constructors
 * lead into init. It reads the TypedArray, sets visibility, font, size and colors, and picks the
 * background before recycling the array. Later calls such as setText, setBgResource, setIsGray and
 * showGrayMask change the inflated children directly, so they depend on init having run first.
 * mText and mIsGray keep the last value that was set.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.oqishang.R

/**
 * 通用按钮
 *
 */
class CommonBtn: FrameLayout {
    /**
     * Zero means no custom color was given, so the text views keep the colors from the layout.
     */
    private var mTxtColor: Int = 0
    private var mIvContent: ImageView? = null
    private var mTvContent: StrokeTextView? = null
    private var mTvNormal: TextView? = null
    private var mMaskGrayView: View? = null
    private var mBorderView: View? = null

    private var mIsBgGreen: Boolean? = false//是否是绿色背景的按钮
    private var mIsBgRed: Boolean? = false//是否是红色背景的按钮
    private var mIsRoundBgRed: Boolean? = false//是否是圆角红色背景的按钮
    private var mIsBold: Boolean = true//是否加粗
    private var mTextSize:Int = 0//设置文本大小

    private var mText: String ? = ""//中间填充文字

    private var mIsGray: Boolean ? = false//是否置灰操作
    private var mCommonBgResourceId : Int ?=null//按钮背景
    /**
     * -1 marks a missing stroke attribute; only other values are passed to the stroke text view.
     */
    private var mStrokeWidth: Int = -1  //描边的大小

    constructor(context: Context): this(context,null)

    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        init(attrs)
    }

    /**
     * Saturation 0 makes the image grayscale, while 1 would leave its colors unchanged.
     */
    private fun getColorFilter(ratio: Int): ColorMatrixColorFilter {
        val matrix = ColorMatrix()
        matrix.setSaturation(ratio.toFloat())
        return ColorMatrixColorFilter(matrix)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.common_btn_layout, this)

        mTvContent = findViewById(com.qidianluck.R.id.tv_title)
        mIvContent = findViewById(R.id.iv_bg_content)
        mMaskGrayView = findViewById(R.id.view_gray_mask)
        mBorderView = findViewById(R.id.view_border)
        mTvNormal = findViewById(R.id.tv_normal)

        // The attributes below are read by index into the CommonBtn styleable array, so each index
        // must match the order of that declaration.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonBtn)

        mIsBgGreen = array.getBoolean(4,false)
        mIsBgRed = array.getBoolean(5,false)
        mIsRoundBgRed = array.getBoolean(6,false)
        mIsBold = array.getBoolean(1,false)
        // The default is the current value of 0, so the text size is only overridden when the
        // attribute is present.
        mTextSize = array.getDimensionPixelSize(11,mTextSize)
        mTxtColor = array.getColor(12,0)
        mText = array.getString(10)
        mStrokeWidth = array.getDimensionPixelSize(9,-1)
        mCommonBgResourceId = array.getResourceId(0,0)

        var showNormalText = array.getBoolean(8,false)
        val isDefaultTxt = array.getBoolean(3,false)
        val chineseTxtBold = array.getBoolean(2,true)//汉字是否加粗，默认加粗
        val showBorder = array.getBoolean(7,true)
        if(showBorder){
            mBorderView?.visibility = View.VISIBLE
        }else{
            mBorderView?.visibility = View.GONE
        }

        // Only one of the two text views is visible at a time; INVISIBLE keeps the hidden one in
        // the layout, so it still takes part in sizing.
        if(showNormalText){
            mTvNormal?.visibility = View.VISIBLE
            mTvContent?.visibility = View.INVISIBLE
        }else{
            mTvNormal?.visibility = View.INVISIBLE
            mTvContent?.visibility = View.VISIBLE
        }


        // getResourceId returns 0 when the attribute is missing, so in practice the background is
        // set only for a real resource id.
        if(mCommonBgResourceId == null || mCommonBgResourceId != 0){
            mCommonBgResourceId?.let {
                setBgResource(it)
            }
        }
        if(mTextSize != 0){
            mTvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
        }
        // mIsBold defaults to false when read from the attributes, so fake bold is turned off
        // unless the attribute is true.
        if(!mIsBold){
            mTvContent?.paint?.isFakeBoldText = false
        }
        if(mStrokeWidth != -1){
            mTvContent?.setStrokeWidth(mStrokeWidth)
        }
        if(!chineseTxtBold){
            mTvContent?.setChineTxtBold(chineseTxtBold)//汉字不加粗
        }
        // Without the border, the background image drops its padding and fills the button.
        if(!showBorder){
            mIvContent?.setPadding(0,0,0,0)
        }

        setIsDefaultTxt(isDefaultTxt)
        setText(mText?:"")

        // These run after the custom background, so any color flag replaces it; if several flags
        // are true, green wins over red, and red wins over round red.
        if(mIsBgGreen == true){
            setBgResource(R.mipmap.bg_login_green)
        } else if(mIsBgRed == true){
            setBgResource(R.mipmap.bg_red_btn)
        } else if(mIsRoundBgRed == true){
            setBgResource(R.mipmap.gacha_btn_bg_red)
        }

        if(mTxtColor != 0){
            mTvNormal?.setTextColor(mTxtColor)
            mTvContent?.setTextColor(mTxtColor)
        }
        // Recycled only after every read, because the array must not be read once it is recycled.
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        //宽高均为固定值时，让背景图铺满
        if( widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY){
            val params = mIvContent?.layoutParams as ConstraintLayout.LayoutParams?
            val needAdjustHeight = (params?.height == ConstraintLayout.LayoutParams.MATCH_PARENT)
            val needAdjustWidth = (params?.width == ConstraintLayout.LayoutParams.MATCH_PARENT)
            // The params are reassigned only when they are not already MATCH_PARENT in both
            // directions, because setting layoutParams requests another layout and would otherwise
            // do so on every measure.
            if(! needAdjustHeight || !needAdjustWidth){//重新测绘一下
                params?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                params?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                mIvContent?.layoutParams = params
            }
        }
    }

    /**
     * 设置按钮背景
     */
    fun setBgResource(resId: Int){
        mIvContent!!.setImageResource(resId)
    }

    /**
     * 设置是否使用默认字体
     */
    fun setIsDefaultTxt(isDefaultTxt: Boolean){
        mTvContent?.setDefaultFont(isDefaultTxt)
    }

    /**
     * 是否置灰判断
     */
    fun setIsGray(isGrayDisableClick:Boolean?){
        // Hiding the mask first swaps any overlay from showGrayMask for the color-filter style of
        // graying.
        mMaskGrayView?.visibility = View.GONE
        mIsGray = isGrayDisableClick
        // A null argument throws here because of the non-null assertion.
        if(isGrayDisableClick!!){
            mIvContent?.colorFilter = getColorFilter(0)
        }else{
            mIvContent?.colorFilter = null
        }
    }

    /**
     * 设置背景
     */
    fun setIvDrawable(drawable: Drawable?){
        mIvContent!!.setImageDrawable(drawable)
    }

    /**
     * 设置按钮文字
     */
    fun setText(text: String){
        mText = text
        mTvContent?.text = text
        mTvNormal?.text = text
    }

    /**
     * Unlike setIsGray, this leaves the image colors as they are and covers the button with the
     * mask view.
     */
    fun showGrayMask(){
        mMaskGrayView?.visibility = View.VISIBLE
        mIsGray = true
    }


}
