/*
 * Holds and binds one swipe-to-delete row of the collection list. The constructor finds the image
 * and description views, wires the delete action to a DeleteClickListener and configures the root
 * SwipeLayout. bind fills the row and records its position, and deleteItem later uses that
 * position to fetch the item from the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.common.widget.RoundImageView;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.adapter.CollectionAdapter;
import com.norvivik.doyao.i.model.Collection;
import com.daimajia.swipe.SwipeLayout;
import com.squareup.picasso.Picasso;

public class CollectionViewHolder extends ViewFinder{

    final CollectionAdapter adapter;
    int position;

    private final RoundImageView imageView;
    private final TextView descView;

    public final SwipeLayout swipeLayout;

    public CollectionViewHolder(CollectionAdapter adapter,View view){
        super(view);
        this.adapter=adapter;
        imageView = findView(view,R.id.image_iv);
        descView=findView(view,R.id.desc_tv);

        onClick(R.id.action_delete,new DeleteClickListener(this, adapter));

        // The row's root view must itself be a SwipeLayout, or this cast throws; it is set to pull
        // out from the right edge.
        swipeLayout = (SwipeLayout) view;
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
    }
    public void bind(Collection collection,int position){

        this.position=position;
        // A null collection keeps the position but leaves whatever text and image the holder
        // showed before.
        if(collection!=null){
           descView.setText(collection.itemDesc);

            Picasso.with(adapter.getContext())
                    .load(collection.imagePath)
                    .placeholder(R.drawable.list_item_loading_bg)
                    .error(R.drawable.list_item_loading_bg)
                    .resizeDimen(R.dimen.uc__aggregate_image_width,R.dimen.uc__aggregate_image_height)
                    .into(imageView);
        }

    }


    /**
     * Uses the position stored by the latest bind and re-reads the item from the adapter when the
     * click happens.
     */
    void deleteItem() {
        Collection item=adapter.getItem(this.position);
        adapter.deleteCollection(item);
    }

}
