/*
 * A vertical list of pay rows filled by setYiFanList or setCommitOrderList, which differ only in
 * the row layout they inflate. Each fill clears the old rows and state. addRow then stores row n's
 * PayType, matched by name, at mPayTypes[n] and its check view at mCheckViews[n], so the two lists
 * stay index-aligned. mCheckedIndex points into both, with -1 meaning none. After a fill the first
 * row is checked. A tap checks its row and passes that row's PayType to the listener.
 */
package cc.topop.oqishang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import cc.topop.oqishang.bean.local.PayItemBean;
import cc.topop.oqishang.bean.local.enumtype.PayType;
import cc.topop.oqishang.databinding.ItemPayDialogRecyBinding;
import cc.topop.oqishang.databinding.ItemPayDialogRecyOrderBinding;

/**
 * 支付方式列表：每行一个支付渠道（图标、名称、勾选框），同一时间最多勾选一行。
 * 填充列表后默认勾选第一行；点一行就勾选它并通知 OnPayItemClickListener。
 * Java, because callers read the checked type both as checkedPayType and as getCheckedPayType().
 */
public class PayItemListView extends LinearLayout {

    /** Told of the pay type whose row was tapped. */
    public interface OnPayItemClickListener {
        void onPayItemClick(PayType payType);
    }

    private final List<PayType> mPayTypes = new ArrayList<>();
    private final List<SimpleSelectCheckView> mCheckViews = new ArrayList<>();
    private int mCheckedIndex = -1;
    @Nullable
    private OnPayItemClickListener mOnPayItemClickListener;

    public PayItemListView(Context context) {
        this(context, null);
    }

    public PayItemListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayItemListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Rows of the box and flea-market pay pop-ups. */
    public void setYiFanList(@Nullable List<PayItemBean> list) {
        // Rows are cleared before the null check, so a null list leaves the view empty with
        // nothing checked.
        removeRows();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PayItemBean bean : list) {
            // Passing true attaches the inflated row to this layout, so no separate addView is
            // needed.
            ItemPayDialogRecyBinding row = ItemPayDialogRecyBinding.inflate(inflater, this, true);
            addRow(bean, row.payItemTopLine, row.payItem, row.payIcon, row.payName, row.noobTipsTv,
                    row.payNum, row.paySelectView);
        }
        checkDefault();
    }

    /** Rows of the postage payment on the commit-order page. */
    public void setCommitOrderList(@Nullable List<PayItemBean> list) {
        removeRows();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PayItemBean bean : list) {
            ItemPayDialogRecyOrderBinding row = ItemPayDialogRecyOrderBinding.inflate(inflater, this, true);
            addRow(bean, row.payItemTopLine, row.payItem, row.payIcon, row.payName, row.noobTipsTv,
                    row.payNum, row.paySelectView);
        }
        checkDefault();
    }

    private void removeRows() {
        removeAllViews();
        mPayTypes.clear();
        mCheckViews.clear();
        mCheckedIndex = -1;
    }

    private void addRow(PayItemBean bean, View topLine, View item, ImageView icon, TextView name,
                        TextView tips, TextView num, SimpleSelectCheckView checkView) {
        // The row's index is the size of mPayTypes before the add, e.g. 0 for the first row and 2
        // for the third; the click listener captures it.
        final int index = mPayTypes.size();
        mPayTypes.add(payTypeOf(bean));
        mCheckViews.add(checkView);
        // 第一行上方不画分隔线
        topLine.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        // A zero icon resource keeps whatever image the row layout declares.
        if (bean.getPayIcon() != 0) {
            icon.setImageResource(bean.getPayIcon());
        }
        name.setText(bean.getPayName());
        // Both row layouts have tips and amount views, but this list always hides them.
        tips.setVisibility(View.GONE);
        num.setVisibility(View.GONE);
        checkView.setChecked(false);
        item.setOnClickListener(v -> {
            check(index);
            PayType type = mPayTypes.get(index);
            // A row whose name matched no PayType still becomes checked on tap. The listener is
            // not told, and getCheckedPayType returns null for that row.
            if (mOnPayItemClickListener != null && type != null) {
                mOnPayItemClickListener.onPayItemClick(type);
            }
        });
    }

    /** The rows name their channel by its description (PayType.payTypeDesc). */
    @Nullable
    private static PayType payTypeOf(PayItemBean bean) {
        // The first PayType whose description equals the row's name wins; when none matches, the
        // row's type is null.
        for (PayType type : PayType.values()) {
            if (type.getPayTypeDesc().equals(bean.getPayName())) {
                return type;
            }
        }
        return null;
    }

    private void checkDefault() {
        if (!mPayTypes.isEmpty()) {
            check(0);
        }
    }

    private void check(int index) {
        mCheckedIndex = index;
        // Walks every check view so at most one stays checked; -1, or any index outside the rows,
        // leaves all of them unchecked.
        for (int i = 0; i < mCheckViews.size(); i++) {
            mCheckViews.get(i).setChecked(i == index);
        }
    }

    /** Unchecks every row; getCheckedPayType() is null until a row is tapped. */
    public void setAllNotChecked() {
        check(-1);
    }

    /** The pay type of the checked row, null when none is checked. */
    @Nullable
    public PayType getCheckedPayType() {
        // Covers -1 (nothing checked) and any index outside the current rows.
        if (mCheckedIndex < 0 || mCheckedIndex >= mPayTypes.size()) {
            return null;
        }
        return mPayTypes.get(mCheckedIndex);
    }

    public void setOnPayItemClick(@Nullable OnPayItemClickListener listener) {
        mOnPayItemClickListener = listener;
    }
}
