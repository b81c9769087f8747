/*
 * Binds one coupon row: image, name, expiry date, and a status-dependent look for the action
 * button and state label. The constructor looks up the views once. bind records the position,
 * loads the image, and picks colors, backgrounds and state text from the coupon's status.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.doyao.common.util.DateFormats;
import com.norvivik.doyao.common.util.DateTimeUtils;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.adapter.MySecurityPackgeAdapter;

public class CouponPackageViewHolder extends ViewFinder{


    final MySecurityPackgeAdapter adapter;
    int position;

    final ImageView imageView;
    final TextView nameView;
    final TextView timeView;
    final TextView actionButton;
    final TextView stateView;


    public CouponPackageViewHolder(MySecurityPackgeAdapter adapter, View view){
        super(view);
        this.adapter=adapter;

        imageView=find(R.id.iv_coupon_image);
        nameView=find(R.id.tv_coupon_name);
        timeView=find(R.id.tv_coupon_time);

        actionButton=find(R.id.btn_coupon);
        stateView=find(R.id.tv_coupon_use_state);


    }
    public void bind(CouponItem item,int position){

        this.position=position;
        // The image is made visible on every bind, and the placeholder also serves as the error
        // image when loading fails.
        imageView.setVisibility(View.VISIBLE);

        ImageUri.load(adapter.getContext(), item.imageUri).placeholder(R.drawable.uc_ic_placeholder_large)
                .error(R.drawable.uc_ic_placeholder_large).into(imageView);

        nameView.setText(item.couponName);

        // Received and unused coupons get red text and the bordered button background, with the
        // state label hidden and the button shown.
        if(item.status== CouponStatus.HASRECEIVED || item.status== CouponStatus.NOTUSE){

            stateView.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);

            int color = adapter.getContext().getResources().getColor(R.color.uc__red_textColorTitle);
            actionButton.setTextColor(color);
            actionButton.setBackgroundResource(R.drawable.uc_textview_boder);
        }
        else if(item.status== CouponStatus.HASUSE){
            int color = adapter.getContext().getResources().getColor(R.color.uc__text_gray);
            actionButton.setTextColor(color);
            actionButton.setBackgroundResource(R.drawable.uc_textview_grey_border);

            stateView.setVisibility(View.VISIBLE);
            stateView.setText(R.string.uc__coupon_hus_use);
        }
        else if(item.status== CouponStatus.OVERDUE){
            int color = adapter.getContext().getResources().getColor(R.color.uc__text_gray);
            actionButton.setTextColor(color);
            actionButton.setBackgroundResource(R.drawable.uc_textview_grey_border);

            stateView.setVisibility(View.VISIBLE);
            stateView.setText(R.string.uc__coupon_overdue);
        }
        // Runs for every status: overdueTime is parsed by DateTimeUtils and shown as a date only,
        // in the UI date format.
        timeView.setText(DateFormats.ui().toDate(DateTimeUtils.parse(item.overdueTime)));
    }

}
