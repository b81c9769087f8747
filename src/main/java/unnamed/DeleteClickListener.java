/*
 * Click handler for a collection row's delete action; it calls the holder's deleteItem, which
 * removes the item at the holder's last bound position.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.adapter.CollectionAdapter;

class DeleteClickListener implements View.OnClickListener {
    final CollectionViewHolder holder;
    final CollectionAdapter adapter;

    DeleteClickListener(CollectionViewHolder holder, CollectionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.holder.deleteItem();
    }
}
