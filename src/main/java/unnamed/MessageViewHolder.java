/*
 * Binds one message-center row: an optional image, title, subtitle, time and a detail marker. The
 * constructor finds every view once. bind stores the position and sets each view from the Message.
 * It hides the image when ImageUri gives no path and hides the detail marker when the message has
 * no detail.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.doyao.common.util.DateFormats;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.adapter.MessageCenterAdapter;
import com.norvivik.doyao.i.model.Message;

public class MessageViewHolder extends ViewFinder{

    final MessageCenterAdapter adapter;
    final RelativeLayout textLayout;
    final ImageView imageView;
    final TextView   titleView;
    final TextView substanceView;
    final TextView timeView;
    final TextView lookView;
    int position;
    public MessageViewHolder(MessageCenterAdapter adapter,View view){
        super(view);
        this.adapter=adapter;

        textLayout=find(R.id.rl_message_center_text);
        imageView=find(R.id.iv_message_center_image);
        titleView=find(R.id.tv_message_title);
        substanceView=find(R.id.tv_message_substance);
        timeView=find(R.id.tv_message_time);
        lookView=find(R.id.tv_message_look_text);

    }

    public void bind(Message message,int position){
        this.position=position;

        // Visibility is set in both branches because list holders are reused, so a row without an
        // image must hide a view an earlier row made visible.
        if(ImageUri.getPath(message.imageUrl)==null){
            imageView.setVisibility(View.GONE);
        }else{
            Log.d(">>>>>>>>>>>>>>>",message.imageUrl.toString());
            imageView.setVisibility(View.VISIBLE);
            // Images are resized to a fixed 240 by 160 pixels, and the placeholder also serves as
            // the error image.
            ImageUri.load(adapter.getContext(),message.imageUrl).placeholder(R.drawable.uc_ic_placeholder_large)
                    .error(R.drawable.uc_ic_placeholder_large).resize(240,160).into(imageView);
        }
        titleView.setText(message.title);
        substanceView.setText(message.subTitle);
        // The timestamp appears as date plus time in the shared UI format.
        timeView.setText(DateFormats.ui().toDatetime(message.time));
        // The detail marker shows only when hasDetail is true and is hidden otherwise, again
        // covering reused rows.
        if(message.hasDetail){

            lookView.setVisibility(View.VISIBLE);
        }else{
            lookView.setVisibility(View.GONE);
        }
    }
}
