/*
 * Binds one CouponItem to a recycled row of the coupon center list. bind loads the image, sets the
 * text, and picks one of three layouts by coupon status. Each layout sets the visibility of the
 * status image and the received count, the button label and style, and the click listener.
 * applyStatusStyle supplies the price colors and backgrounds for three of the statuses. The
 * button's listener is set on every bound status; an unclaimed coupon claims it through the
 * adapter, and a claimed or used one opens its detail screen.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.ui.coupon.CouponCenterAdapter;
import com.norvivik.doyao.common.widget.ViewFinder;

public class CouponViewHolder extends ViewFinder {
  /**
   * The adapter supplies the context used for image loading and strings, and the claim call made
   * by ReceiveCouponClickListener.
   */
  final CouponCenterAdapter adapter;

  public CouponViewHolder(CouponCenterAdapter adapter, View itemView) {
    super(itemView);
      this.adapter = adapter;
    // All child views are looked up once here, so bind only changes properties.
    couponImage = findView(itemView, R.id.coupon_img);
    titleView = findView(itemView, R.id.coupon_title);
    priceView = findView(itemView, R.id.coupon_price);
    useExplainView = findView(itemView, R.id.coupon_use_explain);
    statusLayout = findView(itemView, R.id.status_layout);
    itemBgLayout = findView(itemView, R.id.item_bg_layout);
    buyedNumView = findView(itemView, R.id.coupon_buyed_num);
    statusImage = findView(itemView, R.id.coupon_status_img);
    operateButton = findView(itemView, R.id.operate_btn);
    priceUnitView = findView(itemView, R.id.coupon_price_unit);
  }

  public int position;

  ImageView couponImage;

  TextView titleView;

    TextView priceView;

  TextView useExplainView;

  LinearLayout statusLayout;

  RelativeLayout itemBgLayout;

  TextView buyedNumView;

    ImageView statusImage;

  TextView operateButton;

  TextView priceUnitView;

    public void bind(CouponItem item) {
        // The same placeholder drawable is used while loading and on error, so a failed load looks
        // like one still in progress.
        ImageUri.load(adapter.context, item.imageUri)
                .placeholder(R.drawable.lk_ic_home_placeholder_recommend_muli)
                .error(R.drawable.lk_ic_home_placeholder_recommend_muli)
                .into(couponImage);
        titleView.setText(item.couponName);
        // Appending "" turns the value into text; a bare int passed to setText would be read as a
        // resource id.
        priceView.setText(item.denomination + "");
        useExplainView.setText(item.useCondition);
        // A claimed coupon shows the status image, hides the count, uses the blue style, and its
        // button opens the detail screen.
        if(item.status == CouponStatus.HASRECEIVED){
            statusImage.setVisibility(View.VISIBLE);
            buyedNumView.setVisibility(View.GONE);
            operateButton.setText("去使用");
            applyStatusStyle(item.status);
            operateButton.setOnClickListener(new UseCouponClickListener(this, item));
        }else if(item.status == CouponStatus.NOTRECEIVING){
            buyedNumView.setVisibility(View.VISIBLE);
            statusImage.setVisibility(View.GONE);
            operateButton.setText("立即领取");
            applyStatusStyle(item.status);
            buyedNumView.setText(adapter.context.getResources().getString(R.string.lk_has_received_coupon_num, item.couponBuyedNum));
            operateButton.setOnClickListener(new ReceiveCouponClickListener(this, item));
        }else if(item.status == CouponStatus.NOBREAD || item.status == CouponStatus.HASUSE){
            buyedNumView.setVisibility(View.VISIBLE);
            statusImage.setVisibility(View.GONE);
            // applyStatusStyle has no HASUSE case, so the red price color is set here directly.
            if (item.status == CouponStatus.HASUSE){
                operateButton.setText("已使用");
                priceView.setTextColor(Color.parseColor("#ff3555"));
                priceUnitView.setTextColor(Color.parseColor("#ff3555"));
                operateButton.setOnClickListener(new UseCouponClickListener(this, item));
            }else {
                applyStatusStyle(item.status);
                operateButton.setText("已抢光");
                // Removing the listener matters because rows are recycled; otherwise a row reused
                // from a claimable coupon would keep its claim handler.
                operateButton.setOnClickListener(null);
            }
            statusLayout.setBackgroundResource(R.drawable.lk_coupon_item_gray_bg);
            operateButton.setBackgroundResource(R.drawable.lk_bt_use_grey_bg);
            buyedNumView.setText(adapter.context.getString(R.string.lk_has_received_coupon_num, item.couponBuyedNum));
        }
    }

    /**
     * Sets the price and unit colors and the button and layout backgrounds for HASRECEIVED (blue),
     * NOTRECEIVING (red) and NOBREAD (gray). Any other status changes nothing.
     */
    public void applyStatusStyle(CouponStatus status) {
        if (status == CouponStatus.HASRECEIVED) {
            priceView.setTextColor(Color.parseColor("#357cff"));
            priceUnitView.setTextColor(Color.parseColor("#357cff"));
            operateButton.setBackgroundResource(R.drawable.lk_bt_use_blue_bg);
            statusLayout.setBackgroundResource(R.drawable.lk_coupon_item_blue_bg);
        } else if (status == CouponStatus.NOTRECEIVING) {
            priceView.setTextColor(Color.parseColor("#ff3555"));
            priceUnitView.setTextColor(Color.parseColor("#ff3555"));
            operateButton.setBackgroundResource(R.drawable.lk_bt_use_red_bg);
            statusLayout.setBackgroundResource(R.drawable.lk_coupon_item_red_bg);
        } else if (status == CouponStatus.NOBREAD) {
            priceView.setTextColor(Color.parseColor("#ff3555"));
            priceUnitView.setTextColor(Color.parseColor("#ff3555"));
            operateButton.setBackgroundResource(R.drawable.lk_bt_use_grey_bg);
            statusLayout.setBackgroundResource(R.drawable.lk_coupon_item_gray_bg);
        }
    }
}
