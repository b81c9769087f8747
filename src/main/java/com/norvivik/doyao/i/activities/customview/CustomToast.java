/*
 * Builds and shows custom toasts that report points gained or lost. Every method inflates the same
 * bonus layout and reveals only the sections it fills. Each public method returns at once on a
 * null context, sets the title and amount views, and shows a short toast in the centre of the
 * screen. setBonusText colours each amount. The string constants are messages for plain toasts
 * elsewhere, such as the no-network warning on the email screen.
 */
package com.norvivik.doyao.i.activities.customview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.doyao.i.R;

public class CustomToast {

    /**
     * Plain message texts that callers pass to Toasts.show; the custom layouts below do not use
     * them.
     */
    public static final String TOAST_NET_REQUEST_EXCEPTION = "系统出错";//错误统一toast提示
    public static final String TOAST_NET_CONN_FAILURE = "网络异常";
    public static final String TOAST_NET_CONN_NONE = "请先开启网络!";

    /** 显示增加积分的自定义toast */
    public static void showPlusBonusToast(Context context, int plusBonusNum) {
        if (context == null) {
            return;
        }
        //布局
        View layout = LayoutInflater.from(context).inflate(R.layout.uc_custom_bonus, null);
        View bonusContent = layout.findViewById(R.id.ll_bonus_content);
        // Each method turns on only the sections it fills; the other sections keep the visibility
        // the layout gives them.
        bonusContent.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_bonus_title);
        tvTitle.setText(context.getResources().getString(R.string.uc__tv_plus_bonus_title));

        //增加积分的个数
        TextView tvBonusNum = (TextView) layout.findViewById(R.id.tv_bonus_num);
        // The amount becomes text by string concatenation, so 15 shows as "15" with no sign; mode
        // 1 selects the gain colour.
        setBonusText(tvBonusNum, plusBonusNum + "", 1);

        // A custom view needs a Toast built directly; CENTER gravity with zero offsets puts it in
        // the middle of the screen.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /** 同时增加积分和爱币的情况 */
    public static void showPlusBonusAndGiftPointToast(Context context,
                                                      int plusBonusNum, int plusGiftPointNum) {
        if (context == null) {
            return;
        }
        //布局
        View layout = LayoutInflater.from(context).inflate(R.layout.uc_custom_bonus, null);
        View bonusContent = layout.findViewById(R.id.ll_bonus_content);
        bonusContent.setVisibility(View.VISIBLE);
        // The gift point section is shown as well, so both gains appear in one toast.
        View giftContent = layout.findViewById(R.id.ll_gift_point_content);
        giftContent.setVisibility(View.VISIBLE);
        TextView tvTitleBonus = (TextView) layout.findViewById(R.id.tv_bonus_title);
        tvTitleBonus.setText(context.getResources().getString(R.string.uc__tv_plus_bonus_title));

        TextView tvTitleGiftPoint = (TextView) layout.findViewById(R.id.tv_gift_point_title);
        tvTitleGiftPoint.setText(context.getResources().getString(R.string.uc__tv_plus_gift_point_title));
        //增加积分的个数
        TextView tvBonusNum = (TextView) layout.findViewById(R.id.tv_bonus_num);
        TextView tvGiftPointNum = (TextView) layout.findViewById(R.id.tv_gift_point_num);
        setBonusText(tvBonusNum, plusBonusNum + "", 1);
        // Both amounts use mode 1, so both are drawn in the gain colour.
        setBonusText(tvGiftPointNum, plusGiftPointNum + "", 1);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /** 减少积分的自定义toast */
    public static void showMinusBonusToast(Context context, int minusBonusNum) {
        if (context == null) {
            return;
        }
        //布局
        View layout = LayoutInflater.from(context).inflate(R.layout.uc_custom_bonus, null);
        View bonusContent = layout.findViewById(R.id.ll_bonus_content);
        bonusContent.setVisibility(View.VISIBLE);
        //修改布局图片
        ImageView ivBonusIcon = (ImageView) layout.findViewById(R.id.iv_bonus_icon);
        // Only the minus toast replaces the icon; the other two keep the layout's own icon.
        ivBonusIcon.setImageResource(R.drawable.uc_bonus_minus);
        //布局标题
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_bonus_title);
        tvTitle.setText(context.getResources().getString(R.string.uc__tv_minus_bonus_title));

        //减少积分的个数
        TextView tvBonusNum = (TextView) layout.findViewById(R.id.tv_bonus_num);
        // Mode 2 selects the loss colour; the number is shown as passed, so 20 displays as "20"
        // and a negative argument would show its minus sign too.
        setBonusText(tvBonusNum, minusBonusNum + "", 2);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    /**
     * 填充布局中的积分内容
     * @param textView 需要设置值的TextView
     * @param bonusNum 展示的积分数
     * @param isPlus : 1表示加
     *                 2表示减
     */
    private static void setBonusText(TextView textView, String bonusNum, int isPlus) {
        SpannableString str = new SpannableString(bonusNum);
        // Any isPlus other than 1 takes the else branch, so 2 and every other value get the loss
        // colour.
        ForegroundColorSpan foregroundColorSpan = null;
        //增加积分,绿字
        if (isPlus == 1) {
            foregroundColorSpan = new ForegroundColorSpan( 0xFF00FF00);
        }
        //减少积分,红字
        else {
            foregroundColorSpan = new ForegroundColorSpan( 0xFFFF0000);
        }
        // The span covers indices 0 to length, so for "15" it colours both characters.
        // EXCLUSIVE_EXCLUSIVE stops it from spreading to text inserted at either end.
        str.setSpan(foregroundColorSpan, 0, bonusNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(str);
    }

}
